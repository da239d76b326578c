/*
 * Static holder for the quiz being set up and taken, shared by all screens in the process. The
 * selection activities write quiz, lession, province and the other fields as the user moves
 * forward, later screens read them, and clean() puts everything back to its starting values. It
 * also aggregates results over the answer sheets (question count, time, a score array), formats
 * second counts as hh:mm:ss, and builds weighted TableRow cells (text or icon). Further helpers
 * turn a comma-separated list of province ids into names and apply a typeface across a view tree.
 * Nothing here is synchronized, so all access is expected on the UI thread.
 */
package ir.quavedor.azmoonsaz;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ir.quavedor.azmoonsaz.model.DaoSession;
import ir.quavedor.azmoonsaz.model.LoheBaseOfStudy;
import ir.quavedor.azmoonsaz.model.LoheCourse;
import ir.quavedor.azmoonsaz.model.LoheProvince;
import ir.quavedor.azmoonsaz.model.LoheQuestions;
import ir.quavedor.azmoonsaz.model.LoheQuiz;
import ir.quavedor.azmoonsaz.model.LoheTopicsInCourse;
import ir.quavedor.azmoonsaz.model.QuizSheet;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.WhereCondition;

public class QuizInfo {
    public static LoheQuiz quiz;
    public static LoheCourse course;
    public static LoheBaseOfStudy base;
    public static Map<Integer,Integer> baseMap = new HashMap<>();
    public static List<LoheTopicsInCourse> topics = new ArrayList<>();
    public static boolean limit = true;
    public static int lession;
    public static int priod;
    public static int level;
    public static String[] priodName = {"دوره اول","دوره دوم","دوره سوم","دوره چهارم","دوره پنجم","دوره ششم"};
    public static LoheProvince province;
    public static int time;
    public static int count;
    public static Date timeQuiz;
    public static boolean isDemo;
    public static List<QuizSheet> sheets = new ArrayList<>();
    public static boolean isRunning;
    public static void clean(){
        QuizInfo.quiz = null;
        // -1 is also the id that SelectTypeQuizActivity gives its general button, so a cleared
        // state and a general choice look the same.
        lession = -1;
        baseMap.clear();
        priod = 1;
        level = 0;
        province = null;
        base = null;
        time = 0;
        count = 0;
        timeQuiz = null;
        limit = true;
        course = null;
        topics.clear();
        sheets.clear();
        isRunning = false;
    }

    /**
     * Sums getSize() over every sheet; with no sheets the result is 0.
     */
    public static int totalSize() {
        int size = 0;
        for (QuizSheet sheet : sheets) {
            size+= sheet.getSize();
        }
        return size;
    }

    public static int totalTime() {
        int size = 0;
        for (QuizSheet sheet : sheets) {
            // A sheet uses its lesson's fixed time when both the lesson and that time are set;
            // otherwise it adds up the time of each of its questions.
            if(sheet.getLessionInQuiz()!=null && sheet.getLessionInQuiz().getTimeQuestions()!=null) size+=sheet.getLessionInQuiz().getTimeQuestions();
            else {
                for(LoheQuestions q : sheet.getQuestion()) size+=q.getTimeOfQuestion();
            }
        }
        return size;
    }

    public static float[] getTotalAnswer() {
        // Fifteen slots: 0 holds the question total, 1-3 the three rightQuestions() counts, 6-8
        // shak(), 9-11 hard() and 12-14 zamanbar(). Slots 4 and 5 are derived after the loop.
        float[] result = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
        for(QuizSheet s : QuizInfo.sheets){
            result[0] += s.getSize();
            result[1] += s.rightQuestions()[0];
            result[2] += s.rightQuestions()[1];
            result[3] += s.rightQuestions()[2];
            result[6] += s.shak()[0];
            result[7] += s.shak()[1];
            result[8] += s.shak()[2];
            result[9] += s.hard()[0];
            result[10] += s.hard()[1];
            result[11] += s.hard()[2];
            result[12] += s.zamanbar()[0];
            result[13] += s.zamanbar()[1];
            result[14] += s.zamanbar()[2];
        }
        // The zero guard leaves slots 4 and 5 at 0 when there are no questions. With 20 questions,
        // result[1] = 10 and result[2] = 6: slot 4 is (30 - 6) * 100 / 60 = 40 and slot 5 is 10 *
        // 100 / 20 = 50.
        if(result[0] > 0) {
            result[4] = ((3 * result[1]) - result[2] ) * 100 / (3 * result[0]);
            result[5] = result[1] * 100 / result[0];
        }

        return result;
    }

    public static String getTimeFormatByLession(int time,String lession) {
        // The same split as getTimeFormat, with the label put before the time.
        int sec = time % 3600;
        int h = time / 3600;
        int min = sec / 60;
        sec = sec % 60;
        return String.format("%s     %02d:%02d:%02d",lession, h, min, sec);
    }
    public static String getTimeFormat(int t) {
        // Example: 3725 seconds gives sec = 125, h = 1, then min = 2 and sec = 5, so "01:02:05".
        // Hours never wrap at 24 and simply widen past two digits.
        int sec = t % 3600;
        int h = t / 3600;
        int min = sec / 60;
        sec = sec % 60;
        return String.format("%02d:%02d:%02d", h, min, sec);
    }

    public static LoheCourse getSelectedCourse(long id) {
        // Returns null when no base is chosen yet or when none of its courses has the given id.
        if(base == null) return null;
        for(LoheCourse c : base.getCourses())
            if(c.getId() == id) return c;
        return null;
    }

    public static TextView addText(String t,float weight,int color,Context context){
        TextView tv = new TextView(context);
        tv.setText(t);
        tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
       try {
           // numeric text is shown left-to-right
           Double.valueOf(t);
           tv.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
       }catch (Exception e) {

       }
        // A zero width plus a weight lets the cells of one TableRow share its width in proportion
        // to their weights.
        TableRow.LayoutParams params = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT, weight);
        tv.setLayoutParams(params);
        tv.setBackground(ContextCompat.getDrawable(context,R.drawable.line_divider));
        tv.setTextColor(ContextCompat.getColor(context,color));
        tv.setPadding(10,5,10,5);
        return tv;
    }

    public static ImageView addImage(int type ,float weight,Context context){
        ImageView v = new ImageView(context);

        // Types 1 to 7 each pick a specific icon; any other value gets the default drawable.
        switch (type) {
            case 1:
                v.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.green));
                break;
            case 2:
                v.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.blue));
                break;
            case 3:
                v.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.red));
                break;
            case 4:
                v.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.tik));
                break;
            case 5:
                v.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.hard));
                break;
            case 6:
                v.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.zaman));
                break;
            case 7:
                v.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.shak));
                break;
            default:
                v.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.def));
                break;
        }

        TableRow.LayoutParams params = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.MATCH_PARENT, weight);
        v.setLayoutParams(params);
        v.setScaleType(ImageView.ScaleType.FIT_START);
        return v;
    }

    public static String getSameProvince(String ids,DaoSession daoSession) {
        StringBuilder sb = new StringBuilder();

        // bind each id as a query parameter instead of pasting the text into the SQL
        StringBuilder marks = new StringBuilder();
        List<Object> args = new ArrayList<>();
        if (ids != null) {
            // Commas split the ids, each piece is trimmed, and empty pieces are dropped. For
            // example "3, 5,,7" yields "?,?,?" with the arguments 3, 5 and 7.
            for (String part : ids.split(",")) {
                part = part.trim();
                if (part.isEmpty()) continue;
                if (marks.length() > 0) marks.append(",");
                marks.append("?");
                args.add(part);
            }
        }

        boolean st = false;
        Query<LoheProvince> q = daoSession.getLoheProvinceDao().queryBuilder().where(new WhereCondition.StringCondition("id IN ("+marks+")", args.toArray())).build();
        for(LoheProvince p : q.list()){
            // st becomes true after the first name, so the separator goes only between names.
            if(st) sb.append(", ");
            sb.append(p.getName());
            st = true;
        }

        // When nothing matches the result is the empty string; otherwise the joined names are
        // wrapped in the Persian text.
        if(q.list().isEmpty()) return "";
        else return " ( مشترک با " + sb.toString() + " ) ";
    }

    /**
     * Walks the children of mContainer. A TextView (Buttons included) gets the font directly, and
     * a nested ViewGroup is handled recursively, always with mOverrideBold set to true. Any other
     * view gets the font only when mOverrideBold is set, through a reflective setTypeface call
     * whose failure is ignored. A null container or font leaves the views unchanged.
     */
    public static final void setAppFont(ViewGroup mContainer, Typeface mFont, boolean mOverrideBold) {
        if (mContainer == null || mFont == null) return;

        final int mCount = mContainer.getChildCount();

        // Loop through all of the children.
        for (int i = 0; i < mCount; ++i) {
            final View mChild = mContainer.getChildAt(i);
            if (mChild instanceof TextView) {

                ((TextView)mChild).setTypeface(mFont);
            } else if (mChild instanceof ViewGroup) {
                // Recursively attempt another ViewGroup.
                setAppFont((ViewGroup)mChild, mFont, true);
            } else
            if (mOverrideBold) {
                try {
                    // Slower than prior :(
                    mChild.getClass().getMethod("setTypeface",Typeface.class)
                            .invoke(mChild, mFont);
                } catch (Exception ive) {}

            }
        }
    }
}
