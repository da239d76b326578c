package ir.quavedor.azmoonsaz;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ir.quavedor.azmoonsaz.model.DBHelper;
import ir.quavedor.azmoonsaz.model.LoheQuestions;
import ir.quavedor.azmoonsaz.model.QuizSheet;

import java.util.Date;
import java.util.Locale;

/**
 * The answer sheet of the quiz just taken: each sheet's and the total right, wrong and empty
 * counts with both percentages, the tallies of the marks, and the answer key. Each sheet's result
 * is stored once in the history that ChartActivity draws.
 */
public class AnswerSheetActivity extends AppCompatActivity {
    /** Start time of the quiz whose results were last stored. */
    private static Date storedQuiz;

    /**
     * Builds three tables: results per sheet plus a total row, tallies per mark, and the answer
     * key with numbering running through all sheets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        setContentView(R.layout.activity_answer_sheet);
        setSupportActionBar(findViewById(R.id.toolbar));

        TableLayout result = findViewById(R.id.resQuiz);
        result.addView(row(header("درس", 0.22f), header("سوال", 0.13f), header("درست", 0.13f), header("نادرست", 0.13f),
                header("نزده", 0.13f), header("درصد با نمره منفی", 0.13f), header("درصد بدون نمره منفی", 0.13f)));
        // each sheet's result goes into the history once per quiz, however often this screen opens
        boolean store = QuizInfo.timeQuiz != null && !QuizInfo.timeQuiz.equals(storedQuiz);
        // Recorded even when nothing is stored, so reopening this screen for the same quiz never
        // stores again.
        storedQuiz = QuizInfo.timeQuiz;
        DBHelper db = new DBHelper(getApplicationContext());
        for (QuizSheet sheet : QuizInfo.sheets) {
            // Both arrays follow the column order of the header row.
            Integer[] answers = sheet.rightQuestions();
            float[] persent = sheet.persentQuestions();
            result.addView(row(text(sheet.getLessionInQuiz().getName(), 0.22f), number(sheet.getSize()),
                    number(answers[0]), number(answers[1]), number(answers[2]), percent(persent[0]), percent(persent[1])));
            if (store) {
                // Every sheet of one quiz is stored with the same start time in milliseconds.
                db.insert(sheet.getLessionInQuiz().getName(), persent[0], persent[1], QuizInfo.timeQuiz.getTime());
            }
        }
        // Layout: [0] questions, [1..3] the three answer counts, [4] and [5] the two percentages,
        // then [6..14] the mark tallies, three per mark.
        float[] total = QuizInfo.getTotalAnswer();
        result.addView(row(text("جمع", 0.22f), number(total[0]), number(total[1]), number(total[2]),
                number(total[3]), percent(total[4]), percent(total[5])));
        ((TextView) findViewById(R.id.timer)).setText("زمان پاسخگویی: " + QuizInfo.getTimeFormat(QuizInfo.time));

        TableLayout marks = findViewById(R.id.marks);
        marks.addView(row(text("", 0.1f), text("", 0.3f), text("درست", 0.2f), text("نادرست", 0.2f), text("نزده", 0.2f)));
        String[] markNames = {"مشکوک", "دشوار", "زمان بر"};
        // markIcons[i] pairs with markNames[i]. Both arrays must keep the order that the tallies
        // in total use.
        int[] markIcons = {7, 5, 6};
        for (int i = 0; i < 3; i++) {
            // Mark i reads total[6 + 3i] to total[8 + 3i]; for example, i = 1 uses 9, 10 and 11.
            marks.addView(row(QuizInfo.addImage(markIcons[i], 0.1f, this), text(markNames[i], 0.3f),
                    number(total[6 + 3 * i], 0.2f), number(total[7 + 3 * i], 0.2f), number(total[8 + 3 * i], 0.2f)));
        }

        TableLayout answers = findViewById(R.id.answers);
        answers.addView(row(text("سوال", 0.2f), text("", 0.1f), text("پاسخ شما", 0.3f), text("", 0.1f), text("پاسخ درست", 0.3f)));
        // Numbers questions across all sheets in the same flattened order QuizActivity shows them
        // in.
        int n = 0;
        for (QuizSheet sheet : QuizInfo.sheets) {
            for (LoheQuestions q : sheet.getQuestion()) {
                n++;
                // Icon 1 when right, 3 when answered but wrong, 2 when unanswered (answer 0).
                int icon = q.isTrue() ? 1 : q.getAnsewer() != 0 ? 3 : 2;
                answers.addView(row(text(String.valueOf(n), 0.2f), QuizInfo.addImage(icon, 0.1f, this),
                        text(q.getAnsewer() == 0 ? "-" : String.valueOf(q.getAnsewer()), 0.3f),
                        QuizInfo.addImage(4, 0.1f, this), text(String.valueOf(q.getSAnswer()), 0.3f)));
                if (q.getCAnswer() != null && !q.getCAnswer().isEmpty()) {
                    // a row of its own across the whole table, as a spanning cell of width 0 is never widened
                    TextView descriptive = text(q.getCAnswer(), 1f);
                    descriptive.setLayoutParams(new TableLayout.LayoutParams());
                    answers.addView(descriptive);
                }
            }
        }

        ViewGroup root = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // Applied last so the font reaches every cell added above.
        QuizInfo.setAppFont(root, Typeface.createFromAsset(getAssets(), "fonts/BKoodak.ttf"), true);
    }

    private TextView text(String t, float weight) {
        return QuizInfo.addText(t, weight, R.color.black, this);
    }

    /** A results header cell, in smaller type and padding so that each word fits its narrow column whole. */
    private TextView header(String t, float weight) {
        TextView cell = text(t, weight);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        cell.setPadding(2, 5, 2, 5);
        return cell;
    }

    private TextView number(float value) {
        return number(value, 0.13f);
    }

    private TextView number(float value, float weight) {
        // Truncates toward zero; for example, 3.9 shows as "3".
        return text(String.valueOf((int) value), weight);
    }

    private TextView percent(float value) {
        // Locale.US keeps a point and Latin digits whatever the device locale; 66.66 shows as
        // "66.7".
        return text(String.format(Locale.US, "%.1f", value), 0.13f);
    }

    private TableRow row(View... cells) {
        TableRow row = new TableRow(this);
        for (View cell : cells) {
            row.addView(cell);
        }
        return row;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.answer_sheet, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.chart) {
            startActivity(new Intent(this, ChartActivity.class));
        } else if (id == R.id.home) {
            // Going home drops the quiz state and clears the back stack.
            QuizInfo.clean();
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
