/*
 * Lists the quizzes of one kind, whose number arrives in the "id" intent extra, newest begin_years
 * first and then by geo. A tap loads the chosen quiz into the static QuizInfo.quiz and routes by
 * its shape. A quiz with more than one period opens PriodDialog. Otherwise a quiz with several
 * lessons goes to SelectTypeQuizActivity, and any other goes straight to PreQuizActivity. Each
 * button's view id is the quiz key.
 */
package ir.quavedor.azmoonsaz;

import android.annotation.TargetApi;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import ir.quavedor.azmoonsaz.model.DaoSession;
import ir.quavedor.azmoonsaz.model.LoheQuiz;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SelectQuizActivity extends AppCompatActivity implements View.OnClickListener {
    LinearLayout buttonContainer;
    DaoSession daoSession;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forceRTLIfSupported();
        setContentView(R.layout.activity_select_quiz);
        Toolbar toolbar = findViewById(R.id.toolbar);
        buttonContainer = findViewById(R.id.buttonContainer);

        // Set toolbar as the ActionBar with setSupportActionBar() call
        setSupportActionBar(toolbar);
        daoSession = ((App) getApplication()).getDaoSession();
        // -1 marks a missing extra. finish() only schedules the close, so onCreate keeps running
        // and still builds the list with kind -1.
        int kind = getIntent().getIntExtra("id", -1);
        if (kind == -1) finish();
        // kind is an int, so it is concatenated directly. The ORDER BY is written into the raw
        // where text, so the query ends with that ordering.
        QueryBuilder<LoheQuiz> builder = daoSession.getLoheQuizDao().queryBuilder()
                .where(new WhereCondition.StringCondition("lohe_kind_of_question = " + kind + " ORDER BY begin_years DESC,geo ASC"));
        for(LoheQuiz q: builder.build().list()){
            Button btn = new Button(this);
            btn.setId(q.getId().intValue());
            btn.setText(q.getName());
            // Quiz names are forced left-to-right even though the window is right-to-left.
            btn.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            btn.setTextDirection(View.TEXT_DIRECTION_LTR);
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
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    @Override
    public void onClick(View v) {
        try {
            // Any failure, such as a missing quiz making toString throw, is caught and printed,
            // and the screen stays as it is.
            QuizInfo.quiz = daoSession.getLoheQuizDao().loadDeep((long) v.getId());
            Log.i("SELECT QUIZ : ",QuizInfo.quiz.toString());
            // The checks run in order: more than one period takes priority over the number of
            // lessons.
            if (QuizInfo.quiz.getPriod() > 1)
                showDialog();
            else {
                if(QuizInfo.quiz.getLessions().size()>1)
                {
                    Intent intent = new Intent(SelectQuizActivity.this, SelectTypeQuizActivity.class);
                    startActivity(intent);
                }else {

                    Intent intent = new Intent(SelectQuizActivity.this, PreQuizActivity.class);
                    startActivity(intent);
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void showDialog() {
        try {
            // An already showing "dialog" fragment is removed in the same transaction before the
            // new one is shown. The back-stack entry lets back dismiss the dialog.
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            Fragment prev = getFragmentManager().findFragmentByTag("dialog");
            if (prev != null)
                ft.remove(prev);
            ft.addToBackStack(null);

            DialogFragment dialogFrag = PriodDialog.newInstance(QuizInfo.quiz.getPriod());
            dialogFrag.show(ft, "dialog");
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only the up arrow, closes the screen and is reported as handled.
        this.onBackPressed();
        return true;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void forceRTLIfSupported() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // setLayoutDirection exists only from API 17.
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }
}
