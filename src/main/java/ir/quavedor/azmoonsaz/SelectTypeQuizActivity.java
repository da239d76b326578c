/*
 * Lets the user take the current quiz as a whole or pick one of its lessons, reading the quiz from
 * the static QuizInfo.quiz that SelectQuizActivity set. One general button (id -1) comes first,
 * then one button per lesson whose id is the lesson key. A tap stores that id in QuizInfo.lession.
 * It then opens ProvinceActivity when the quiz's geo is 2 and PreQuizActivity otherwise. Without a
 * quiz the screen closes at once.
 */
package ir.quavedor.azmoonsaz;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import ir.quavedor.azmoonsaz.model.LoheLessionInQuiz;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SelectTypeQuizActivity extends AppCompatActivity implements View.OnClickListener {
    LinearLayout buttonContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forceRTLIfSupported();
        setContentView(R.layout.activity_select_type_quiz);
        Toolbar toolbar = findViewById(R.id.toolbar);
        buttonContainer = findViewById(R.id.buttonContainer);

        // Set toolbar as the ActionBar with setSupportActionBar() call
        setSupportActionBar(toolbar);

        // Returning after finish() stops the lesson loop from reading a null quiz.
        if (QuizInfo.quiz == null) {
            finish();
            return;
        }
        Button btn = new Button(this);
        // -1 stands for the whole quiz and matches the value clean() leaves in QuizInfo.lession.
        btn.setId(-1);
        btn.setText(R.string.general);
        buttonContainer.addView(btn);
        btn.setOnClickListener(this);
        btn.setBackground(getResources().getDrawable(R.drawable.buttonshape));
        btn.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.btn_color));

        for (LoheLessionInQuiz l : QuizInfo.quiz.getLessions()) {
            btn = new Button(this);
            // Lesson keys are narrowed to int to serve as view ids, so they must fit in an int.
            btn.setId(l.getId().intValue());
            btn.setText(l.getName());
            btn.setBackground(getResources().getDrawable(R.drawable.buttonshape));
            btn.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.btn_color));
            buttonContainer.addView(btn);
            btn.setOnClickListener(this);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ViewGroup contentViewGroup = findViewById(android.R.id.content);
        ViewGroup rootView = (ViewGroup) contentViewGroup.getRootView();
        Typeface myCustomFont=Typeface.createFromAsset(getAssets(), "fonts/BKoodak.ttf");

        QuizInfo.setAppFont(rootView,myCustomFont,true);
    }



    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v) {
        QuizInfo.lession = v.getId();
        // Quizzes with geo 2 go through province selection before the quiz starts.
        if (QuizInfo.quiz.getGeo() == 2) {
            Intent intent = new Intent(SelectTypeQuizActivity.this, ProvinceActivity.class);
            startActivity(intent);
        }else{
            Intent intent = new Intent(SelectTypeQuizActivity.this, PreQuizActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the screen and is reported as handled.
        this.onBackPressed();
        return true;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void forceRTLIfSupported() {
        // setLayoutDirection exists only from API 17.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }
}
