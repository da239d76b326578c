/*
 * Lets the user configure a quiz for the course in QuizInfo.course by choosing a level, a subset
 * of the course's active topics and a question count. init counts the course's questions per topic
 * with a grouped raw SQL query and labels each active topic with its percentage share of the
 * course. On Start, onClick checks that the count lies between 5 and 150, writes the count, the
 * level id and the chosen topics into QuizInfo's static fields, and opens PreQuizActivity. The
 * layout is forced right-to-left and the BKoodak font is applied to every view.
 */
package ir.quavedor.azmoonsaz;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import ir.quavedor.azmoonsaz.model.DaoSession;
import ir.quavedor.azmoonsaz.model.LoheLevel;
import ir.quavedor.azmoonsaz.model.LoheTopicsInCourse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.Query;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class TopicsActivity extends AppCompatActivity implements View.OnClickListener{

    MultiSelectSpinner multiSelectSpinner;
    Spinner level;
    EditText count;
    Button start;
    DaoSession daoSession;
    List<LoheLevel> levelList;
    /**
     * One label per active topic, in the order of course.getTopics(); the spinner's selection
     * flags share these indices.
     */
    ArrayList<String> options;
    /**
     * Maps a topic-in-course id to its question count in the current course; topics with no
     * questions have no entry.
     */
    Map<Integer,Integer> numberOfQuestionsInTopics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, and only takes effect on API 17 and later.
        forceRTLIfSupported();
        setContentView(R.layout.activity_topics);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        multiSelectSpinner = findViewById(R.id.multiselectSpinner);
        level = findViewById(R.id.levelSpinner);
        count = findViewById(R.id.count);
        start = findViewById(R.id.start);
        daoSession = ((App) getApplication()).getDaoSession();
        // Levels are sorted by their descr column in ascending order.
        Query<LoheLevel> query = daoSession.getLoheLevelDao().queryBuilder().orderRaw("descr ASC").build();
        // A synthetic "all levels" entry with id 0 is placed first, so it is selected by default
        // and sends level 0 to QuizInfo.
        LoheLevel all = new LoheLevel();
        all.setId(0L);
        all.setName("همه سطوح");
        all.setDescr("0");
        levelList = new ArrayList<>();
        levelList.add(all);
        levelList.addAll(query.list());

        // The adapter labels each level with its toString() value.
        ArrayAdapter<LoheLevel> levelAdapter = new ArrayAdapter<LoheLevel>(getApplicationContext(), R.layout.spinner_item, levelList);
        levelAdapter.setDropDownViewResource(R.layout.spinner_item);
        level.setAdapter(levelAdapter);
        start.setOnClickListener(this);
        init();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The font is applied from the window's root view, so it reaches every view after the
        // content is set.
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content).getRootView();
        QuizInfo.setAppFont(root, Typeface.createFromAsset(getAssets(), "fonts/BKoodak.ttf"), true);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void init(){

        numberOfQuestionsInTopics = new HashMap<>();
        // The course id is concatenated into the SQL; rows hold topic id and question count for
        // each topic that has questions in this course.
        Cursor cursor = daoSession.getLoheQuestionsDao().getDatabase().rawQuery("SELECT q.lohe_topics_in_course,count(q.id) as count from lohe_questions q "+
        "where q.lohe_course = "+QuizInfo.course.getId()+" group by q.lohe_topics_in_course",null);
        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and the total stays 0.
        cursor.moveToFirst();
        int numberOfQuestionsInCourse=0;
        while (!cursor.isAfterLast()){
            numberOfQuestionsInTopics.put(cursor.getInt(0),cursor.getInt(1));
            // The total covers every topic in the course, active or not, so the shares of active
            // topics can add up to less than 100.
            numberOfQuestionsInCourse+=cursor.getInt(1);
            cursor.moveToNext();
        }
        cursor.close();
        options = new ArrayList<>();
        // share of each active topic's questions in the course, as a percentage
        for (LoheTopicsInCourse topicsInCourse : QuizInfo.course.getTopics()) {
            if (topicsInCourse.getActive() == 1) {
                // Example: 30 questions in a course of 120 gives (float)(3000)/120 = 25.00
                // percent; a topic missing from the map is labelled 0.
                if (numberOfQuestionsInTopics.get(topicsInCourse.getId().intValue()) != null) {

                    options.add(topicsInCourse.getLoheTopics().getName() +
                            String.format(" ( سهم مبحث در درس: %2.2f درصد) ",
                                    (float)(numberOfQuestionsInTopics.get(topicsInCourse.getId().intValue())*100)/numberOfQuestionsInCourse));
                }else{
                    options.add(topicsInCourse.getLoheTopics().getName() +
                            String.format(" ( سهم مبحث در درس: %2.2f درصد) ",
                                    0f));
                }
            }
        }
        ArrayAdapter<String> optionsAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.multiselect_layout, options);
        // All topics start checked, at least one must stay checked, and the "whole book" text is
        // shown while all are checked.
        multiSelectSpinner.setListAdapter(optionsAdapter)
                .setAllCheckedText("تمام کتاب")
                .setSelectAll(true)
                .setMinSelectedItems(1);

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onClick(View view) {
        boolean isValid = true;
        // Clears the error left by the previous tap.
        count.setError(null);
        try {
            // Empty or non-numeric text makes Integer.valueOf throw, which is reported as an
            // invalid count. QuizInfo.count is assigned before the range check, so a rejected
            // value stays there until the next attempt.
            QuizInfo.count = Integer.valueOf(count.getText().toString());
        }catch (Exception e){
            count.setError("تعداد سوال آزمون را به درستی انتخاب کنید.");
            isValid = false;
        }
        // Only checked after a successful parse, so the parse error is not overwritten; 4 and 151
        // are rejected, while 5 and 150 are accepted.
        if(isValid && (QuizInfo.count < 5 || QuizInfo.count > 150)) {
            count.setError("تعداد سوال آزمون باید بین ۵ تا ۱۵۰ سوال وارد شود.");
            isValid = false;
        }
        if (!isValid) {
            return;
        }
        // Id 0 means the "all levels" entry.
        QuizInfo.level = ((LoheLevel)level.getSelectedItem()).getId().intValue();
        selectTopics();
        startActivity(new Intent(TopicsActivity.this, PreQuizActivity.class));

    }

    private void selectTopics(){
        // Cleared first so repeated taps on Start do not add the same topics twice.
        QuizInfo.topics.clear();
        int index=0;
        // The selection flags follow options, which holds the active topics only, in the order of
        // getTopics().
        for (LoheTopicsInCourse topic : QuizInfo.course.getTopics()) {
            if (topic.getActive() == 1) {
                // index advances only for active topics, matching how init built options.
                if (multiSelectSpinner.getSelected()[index]) QuizInfo.topics.add(topic);
                index++;
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's Up arrow simply closes this screen.
        if (id == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void forceRTLIfSupported()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

}
