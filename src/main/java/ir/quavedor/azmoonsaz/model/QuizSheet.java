/*
 * Holds one quiz's questions and settings, and works out result tallies from them. Each of shak,
 * zamanbar, hard and rightQuestions walks the same question list once and returns a three-slot
 * array of right, wrong and unanswered counts, filtered by a different per-question property.
 * persentQuestions builds two percentages from rightQuestions and getSize. Every method that loops
 * over the list needs it to be non-null; only getSize handles a null list.
 */
package ir.quavedor.azmoonsaz.model;

import java.io.Serializable;
import java.util.List;

public class QuizSheet implements Serializable {
    private List<Integer> lid;
    private String name;
    private String zarib;
    private List<LoheQuestions> question;
    private LoheLessionInQuiz lessionInQuiz;
    private String direction;
    /**
     * No constructor sets this, so it stays null until setTime is called.
     */
    private Integer time;
    private boolean isArabic;


    public QuizSheet(List<LoheQuestions> question, LoheLessionInQuiz lessionInQuiz) {
        this.question = question;
        this.lessionInQuiz=lessionInQuiz;
    }

    public QuizSheet(String zarib, String name, List<LoheQuestions> question) {
        this.zarib = zarib;
        this.name = name;
        this.question = question;
    }

    public QuizSheet(List<Integer> lid, String zarib,boolean isArabic,String direction, String name, List<LoheQuestions> question) {
        this.lid = lid;
        this.name = name;
        this.question = question;
        this.zarib = zarib;
        this.isArabic=isArabic;
        this.direction=direction;
    }

    public QuizSheet() {
    }
    /**
     * Splits a count of seconds into whole minutes and leftover seconds. For example 125 gives m=2
     * and sec=5, which yields both parts, while 120 yields only the minutes part. A null argument
     * throws when it is unboxed.
     */
    public static String getTimeFormat(Integer s){
        int m=s/60;
        int sec=s%60;
        if(sec!=0){
            return String.valueOf(m)+"دقیقه "+" و"+String.valueOf(sec)+" ثانیه";
        }else {
            return String.valueOf(m)+"دقیقه ";
        }
    }

    public boolean isArabic() {
        return isArabic;
    }

    public void setArabic(boolean arabic) {
        isArabic = arabic;
    }

    public LoheLessionInQuiz getLessionInQuiz() {
        return lessionInQuiz;
    }

    public void setLessionInQuiz(LoheLessionInQuiz lessionInQuiz) {
        this.lessionInQuiz = lessionInQuiz;
    }

    /**
     * Reads the same field as isArabic, and setIsArabic writes the same field as setArabic, so the
     * two pairs are interchangeable.
     */
    public boolean isIsArabic() {
        return isArabic;
    }

    public void setIsArabic(boolean isArabic) {
        this.isArabic = isArabic;
    }

    public List<Integer> getLid() {
        return lid;
    }

    public void setLid(List<Integer> lid) {
        this.lid = lid;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getZarib() {
        return zarib;
    }

    public void setZarib(String zarib) {
        this.zarib = zarib;
    }

    /**
     * Adds up getTimeOfQuestion over every question and returns 0 for an empty list.
     */
    public Integer getTotalTime(){
        Integer count=0;
        for (LoheQuestions i:question){
            count+=i.getTimeOfQuestion();
        }
        return count;
    }
    /**
     * Counts only questions flagged by isShak. An answer of 0 means unanswered, so a non-zero
     * answer is compared with getSAnswer to decide right or wrong.
     */
    public Integer[] shak(){
        Integer[] integers=new Integer[3];
        integers[0]=0;//true
        integers[1]=0;//false
        integers[2]=0;//empty
        for(LoheQuestions q:question){
            if(q.isShak()&&q.getAnsewer()!=0&&q.getAnsewer()==q.getSAnswer()){
                integers[0]+=1;
            }else if(q.isShak()&&q.getAnsewer()!=0&&q.getAnsewer()!=q.getSAnswer()){
                integers[1]+=1;
            }else if(q.isShak()&&q.getAnsewer()==0){
                integers[2]+=1;
            }
        }
        return integers;
    }

    public Integer[] zamanbar(){
        Integer[] integers=new Integer[3];
        integers[0]=0;//true
        integers[1]=0;//false
        integers[2]=0;//empty
        for(LoheQuestions q:question){
            // The same tally as shak, but it selects questions whose technique code is 1 rather
            // than using the shak flag.
            if(q.getTeqnic()==1&&q.getAnsewer()!=0&&q.getAnsewer()==q.getSAnswer()){
                integers[0]+=1;
            }else if(q.getTeqnic()==1&&q.getAnsewer()!=0&&q.getAnsewer()!=q.getSAnswer()){
                integers[1]+=1;
            }else if(q.getTeqnic()==1&&q.getAnsewer()==0){
                integers[2]+=1;
            }
        }
        return integers;
    }

    public Integer[] hard(){
        Integer[] integers=new Integer[3];
        integers[0]=0;//true
        integers[1]=0;//false
        integers[2]=0;//empty
        for(LoheQuestions q:question){
            // Unlike zamanbar, the right-answer test here does not require a non-zero answer. An
            // unanswered question whose getSAnswer is also 0 is therefore counted as right, not
            // empty.
            if(q.getTeqnic()==2&&q.getAnsewer()==q.getSAnswer()){
                integers[0]+=1;
            }else if(q.getTeqnic()==2&&q.getAnsewer()!=0&&q.getAnsewer()!=q.getSAnswer()){
                integers[1]+=1;
            }else if(q.getTeqnic()==2&&q.getAnsewer()==0){
                integers[2]+=1;
            }
        }
        return integers;
    }

    public Integer[] rightQuestions(){
        Integer[] integers=new Integer[3];
        integers[0]=0;//true
        integers[1]=0;//false
        integers[2]=0;//empty
        for(LoheQuestions q:question){
            // The equality test runs before the zero check, so an unanswered question counts as
            // empty only when its getSAnswer differs from 0.
            if(q.getAnsewer()==q.getSAnswer()){
                integers[0]+=1;
            }else if(q.getAnsewer()!=0&&q.getAnsewer()!=q.getSAnswer()){
                integers[1]+=1;
            }else if(q.getAnsewer()==0){
                integers[2]+=1;
            }
        }
        return integers;
    }

    public float[] persentQuestions(){
        float[] floats={0,0};
        // The guard avoids dividing by zero and leaves both values at 0 for an empty or null list.
        if(getSize()>0) {
            // [0]: score where each wrong answer cancels a third of a right one, [1]: plain right percentage
            floats[0]=(rightQuestions()[0]*3-rightQuestions()[1])*100/(getSize()*3);
            floats[1]=rightQuestions()[0]*100/getSize();
        }
        return floats;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<LoheQuestions> getQuestion() {
        return question;
    }

    public void setQuestion(List<LoheQuestions> question) {
        this.question = question;
    }

    /**
     * Returns 0 for a null list, but the tally methods iterate the list directly and throw on
     * null.
     */
    public Integer getSize(){
        if(question!=null){
            return question.size();
        }
        return 0;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }
    /**
     * Throws if direction was never set.
     */
    public boolean isRtl(){
        return this.direction.toUpperCase().equals("RTL");
    }
}
