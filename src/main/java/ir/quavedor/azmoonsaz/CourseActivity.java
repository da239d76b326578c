/*
 * Lists the courses of QuizInfo.base as one button each and opens TopicsActivity for the course
 * tapped. Each button's view id is the course id, which onClick turns back into a course through
 * QuizInfo.getSelectedCourse and stores in QuizInfo.course before starting the next screen.
 * QuizInfo.base must already be set when this activity is created.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import ir.quavedor.azmoonsaz.model.LoheCourse;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CourseActivity extends AppCompatActivity implements View.OnClickListener {
    LinearLayout buttonContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forceRTLIfSupported();
        setContentView(R.layout.activity_course);
        Toolbar toolbar = findViewById(R.id.toolbar);
        buttonContainer = findViewById(R.id.buttonContainer);
        setSupportActionBar(toolbar);
        List<LoheCourse> courses = QuizInfo.base.getCourses();
        for (LoheCourse c : courses) {
            Button b = new Button(this);
            // The button id carries the course id, so onClick can find the course without a
            // separate lookup table.
            b.setId(c.getId().intValue());
            b.setText(c.getLoheLession().getName());
            b.setBackground(getResources().getDrawable(R.drawable.buttonshape));
            b.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.btn_color));
            buttonContainer.addView(b);
            b.setOnClickListener(this);
        }
        // Shows the up arrow, whose android.R.id.home click is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/BKoodak.ttf");
        // Fonts are applied after the buttons are added, so the new buttons are already under root
        // when it runs.
        QuizInfo.setAppFont(root, typeface, true);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {
        // QuizInfo.course is assigned before the check, so a failed lookup leaves it null and only
        // shows a toast.
        QuizInfo.course = QuizInfo.getSelectedCourse(Long.valueOf(v.getId()));
        if (QuizInfo.course == null) Toast.makeText(this, "درس انتخاب شده نامعتبر است.", Toast.LENGTH_LONG).show();
        else {
            Intent intent = new Intent(this, TopicsActivity.class);
            // No extras are passed; the selection travels only through QuizInfo.course.
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Up navigation behaves like back, which here just finishes the activity.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void forceRTLIfSupported()
    {
        // setLayoutDirection exists from API 17, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }
}
