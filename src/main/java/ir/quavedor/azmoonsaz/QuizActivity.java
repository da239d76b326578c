package ir.quavedor.azmoonsaz;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ir.quavedor.azmoonsaz.model.LoheQuestions;
import ir.quavedor.azmoonsaz.model.QuizSheet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Takes the quiz: the questions of QuizInfo.sheets one at a time with their options and marks,
 * under a timer that counts down from the quiz time (QuizInfo.limit) or up from zero.
 */
public class QuizActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * All questions of all sheets flattened into one list. lessionNames holds the lesson name at
     * the same index.
     */
    private final List<LoheQuestions> questions = new ArrayList<>();
    private final List<String> lessionNames = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays in range only because previous and next are disabled at the ends.
     */
    private int current;
    /**
     * Elapsed seconds; counts up even when the quiz has a time limit.
     */
    private int seconds;
    private TextView timer, number, question;
    private RadioGroup options;
    private CheckBox shak, hard, zaman;
    private View previous, next;
    private Typeface font;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            showTime();
            // With a limit, the quiz ends on the tick that reaches the total; a total of 600 ends
            // at the 600th tick.
            if (QuizInfo.limit && seconds >= QuizInfo.totalTime()) {
                endQuiz();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        setContentView(R.layout.activity_quiz);
        setSupportActionBar(findViewById(R.id.toolbar));
        QuizInfo.isRunning = true;
        // AnswerSheetActivity keys its one-time storing on this start time.
        QuizInfo.timeQuiz = new Date();
        for (QuizSheet sheet : QuizInfo.sheets) {
            for (LoheQuestions q : sheet.getQuestion()) {
                questions.add(q);
                lessionNames.add(sheet.getLessionInQuiz().getName());
            }
        }
        timer = findViewById(R.id.timer);
        number = findViewById(R.id.number);
        question = findViewById(R.id.question);
        options = findViewById(R.id.options);
        shak = findViewById(R.id.shak);
        hard = findViewById(R.id.hard);
        zaman = findViewById(R.id.zaman);
        previous = findViewById(R.id.previous);
        next = findViewById(R.id.next);
        for (View v : new View[]{shak, hard, zaman, previous, next, findViewById(R.id.finish)}) {
            v.setOnClickListener(this);
        }
        font = Typeface.createFromAsset(getAssets(), "fonts/BKoodak.ttf");
        QuizInfo.setAppFont((ViewGroup) findViewById(android.R.id.content).getRootView(), font, true);
        showQuestion();
        showTime();
        // The first tick comes after one second, since showTime has already shown zero.
        handler.postDelayed(tick, 1000);
    }

    private void showQuestion() {
        // With no questions, nothing is shown and option and mark clicks are ignored.
        if (questions.isEmpty()) {
            return;
        }
        LoheQuestions q = questions.get(current);
        number.setText(String.format("سوال %d از %d - درس %s", current + 1, questions.size(), lessionNames.get(current)));
        question.setText(q.getName());
        options.clearCheck();
        options.removeAllViews();
        String[] alters = {q.getAlter1(), q.getAlter2(), q.getAlter3(), q.getAlter4(), q.getAlter5(), q.getAlter6()};
        // A null or zero count shows four options; larger counts are capped at the six
        // alternatives.
        int n = q.getNAnswer() == null || q.getNAnswer() == 0 ? 4 : Math.min(q.getNAnswer(), alters.length);
        for (int i = 1; i <= n; i++) {
            RadioButton option = new RadioButton(this);
            // The view id is the option number 1..n. onClick stores that number as the answer, and
            // 0 means unanswered.
            option.setId(i);
            option.setText(i + ") " + (alters[i - 1] == null ? "" : alters[i - 1]));
            option.setTypeface(font);
            option.setOnClickListener(this);
            options.addView(option);
        }
        if (q.getAnsewer() != 0) {
            options.check(q.getAnsewer());
        }
        previous.setEnabled(current > 0);
        next.setEnabled(current < questions.size() - 1);
        showMarks(q);
        showTime();
    }

    private void showMarks(LoheQuestions q) {
        shak.setChecked(q.isShak());
        // 2 marks the question as hard and 1 as taking time, so at most one of the two boxes is
        // checked.
        hard.setChecked(q.getTeqnic() == 2);
        zaman.setChecked(q.getTeqnic() == 1);
    }

    private void showTime() {
        // With a limit, shows the remaining time, never below zero.
        int shown = QuizInfo.limit ? Math.max(QuizInfo.totalTime() - seconds, 0) : seconds;
        timer.setText(QuizInfo.getTimeFormatByLession(shown, questions.isEmpty() ? "" : lessionNames.get(current)));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.previous || id == R.id.next) {
            // Relies on the buttons being disabled at the ends of the list.
            current += id == R.id.next ? 1 : -1;
            showQuestion();
        } else if (id == R.id.finish) {
            onBackPressed();
        } else if (!questions.isEmpty()) {
            LoheQuestions q = questions.get(current);
            if (v instanceof RadioButton) {
                // choosing the chosen option again leaves the question unanswered
                if (q.getAnsewer() == id) {
                    q.setAnsewer(0);
                    options.clearCheck();
                } else {
                    q.setAnsewer(id);
                }
            } else if (id == R.id.shak) {
                q.setShak();
            } else {
                q.setTeqnic(id == R.id.hard ? 2 : 1);
            }
            // Redraws all three boxes from the question, so they always show its stored marks.
            showMarks(q);
        }
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("آزمون به پایان برسد؟")
                .setPositiveButton("بله", (dialog, which) -> endQuiz())
                .setNegativeButton("خیر", null)
                .show();
    }

    private void endQuiz() {
        // The timer stops before the time is recorded, so no later tick changes it.
        handler.removeCallbacks(tick);
        QuizInfo.time = seconds;
        QuizInfo.isRunning = false;
        Intent intent = new Intent(this, WaitingActivity.class);
        intent.putExtra("showImageType", 2);
        // Clears the task, so back cannot return into the finished quiz.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps the timer from running after the activity is destroyed.
        handler.removeCallbacks(tick);
    }
}
