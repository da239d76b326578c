/*
 * Runs quizzes on the bundled sample data through the real screens: PreQuizActivity, the
 * time-limit dialog, WaitingActivity and QuizActivity. It checks answering, marks, navigation, the
 * timer and finishing, then the answer sheet's tallies, table layout and history rows, and the
 * sheet's menu. The tests share state through the static QuizInfo fields, such as the sheets, the
 * running flag and the times. Host clears that state before each test and closes the database
 * after it.
 */
package ir.quavedor.azmoonsaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import ir.quavedor.azmoonsaz.model.DBHelper;
import ir.quavedor.azmoonsaz.model.LoheQuestions;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Taking the quiz, and its answer sheet and history. */
public class QuizTest extends Host {

    /** Chooses a quiz on the sample data and lets WaitingActivity open the quiz. */
    private static QuizActivity startQuiz(String quiz, int limitButton) {
        // Home, then the national-exam kind, then the named quiz, ends on PreQuizActivity. Its
        // button opens a dialog whose positive button starts a timed quiz and whose negative
        // button an untimed one, as the two tests show.
        PreQuizActivity preQuiz = open(open(home(), "کنکور سراسری"), quiz);
        preQuiz.findViewById(R.id.floatingActionButton).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(limitButton).performClick();
        // This launches the waiting screen. After three seconds that screen starts the quiz, which
        // the next launch opens.
        launch(awaitStart());
        idle(Duration.ofSeconds(3));
        return launch(awaitStart());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void answersMarksTimerAndFinish() {
        QuizActivity quiz = startQuiz("کنکور ۱۳۹۸", DialogInterface.BUTTON_NEGATIVE);
        // the quiz replaces the task, so Back cannot return to the waiting screen
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Only the two task flags are masked out, so other flags on the intent do not matter.
        assertEquals(cleared, quiz.getIntent().getFlags() & cleared);
        assertTrue(QuizInfo.isRunning);
        assertNotNull(QuizInfo.timeQuiz);
        // Taken before any click, so the checks below read the same model object that the screen
        // updates.
        LoheQuestions first = QuizInfo.sheets.get(0).getQuestion().get(0);
        assertEquals("سوال 1 از 2 - درس ادبیات", text(quiz, R.id.number));
        assertEquals("سوال ادبیات ۱۳۹۸ الف", text(quiz, R.id.question));
        RadioGroup options = quiz.findViewById(R.id.options);
        assertEquals(4, options.getChildCount());
        // The options are numbered from 1, so child 1 shows "2) ".
        assertEquals("2) گزینه ب", ((TextView) options.getChildAt(1)).getText().toString());

        // Clicking the second option stores answer 2, which is 1-based, with 0 meaning unanswered.
        options.getChildAt(1).performClick();
        assertEquals(2, first.getAnsewer());
        CheckBox shak = quiz.findViewById(R.id.shak);
        shak.performClick();
        // Two clicks toggle the doubt mark on and then off again, in both the model and the
        // checkbox.
        shak.performClick();
        assertFalse(first.isShak());
        assertFalse(shak.isChecked());
        // "hard" sets teqnic to 2 and "zaman" sets it to 1. The second click replaces the first
        // and unchecks "hard", so a question carries at most one of the two.
        quiz.findViewById(R.id.hard).performClick();
        assertEquals(2, first.getTeqnic());
        quiz.findViewById(R.id.zaman).performClick();
        assertEquals(1, first.getTeqnic());
        assertFalse(((CheckBox) quiz.findViewById(R.id.hard)).isChecked());
        assertTrue(((CheckBox) quiz.findViewById(R.id.zaman)).isChecked());

        quiz.findViewById(R.id.next).performClick();
        assertEquals("سوال 2 از 2 - درس ادبیات", text(quiz, R.id.number));
        // The second question is unanswered, so no option is checked.
        assertEquals(-1, options.getCheckedRadioButtonId());
        quiz.findViewById(R.id.previous).performClick();
        // Going back restores the check. The checked id, 2, is the same number as the stored
        // answer.
        assertEquals(2, options.getCheckedRadioButtonId());

        // without a limit the timer counts up
        idle(Duration.ofSeconds(5));
        // Compared with the app's own formatter, so the test does not depend on how the time is
        // written.
        assertEquals(QuizInfo.getTimeFormatByLession(5, "ادبیات"), text(quiz, R.id.timer));
        quiz.findViewById(R.id.finish).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent waiting = awaitStart();
        assertEquals(WaitingActivity.class.getName(), waiting.getComponent().getClassName());
        // The value 2 is sent on finish both by hand here and by timeout in the next test.
        assertEquals(2, waiting.getIntExtra("showImageType", 0));
        assertFalse(QuizInfo.isRunning);
        // Without a limit, QuizInfo.time holds the elapsed seconds: 5.
        assertEquals(5, QuizInfo.time);
    }

    @Test
    public void timeLimitCountsDownAndEndsTheQuiz() {
        QuizActivity quiz = startQuiz("کنکور ۱۳۹۸", DialogInterface.BUTTON_POSITIVE);
        // With the limit this quiz starts at 120 seconds and counts down.
        assertEquals(QuizInfo.getTimeFormatByLession(120, "ادبیات"), text(quiz, R.id.timer));
        // After 119 seconds, 1 second is left; the last second ends the quiz without a click.
        idle(Duration.ofSeconds(119));
        assertEquals(QuizInfo.getTimeFormatByLession(1, "ادبیات"), text(quiz, R.id.timer));
        idle(Duration.ofSeconds(1));
        Intent waiting = awaitStart();
        assertEquals(2, waiting.getIntExtra("showImageType", 0));
        assertTrue(quiz.isFinishing());
        // On timeout the whole limit, 120 seconds, is recorded as the time used.
        assertEquals(120, QuizInfo.time);
    }

    /**
     * Only TextView children are collected, so list positions can differ from child indexes.
     */
    private static List<String> row(TableLayout table, int index) {
        TableRow row = (TableRow) table.getChildAt(index);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView) {
                texts.add(((TextView) row.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void answerSheetCountsAndStoresEachSheetOnce() {
        // The answers are then written straight into QuizInfo.sheets rather than clicked, and the
        // sheet is launched directly.
        open(open(open(home(), "کنکور سراسری"), "کنکور ۱۳۹۹"), "جامع");
        // There are two sheets of three questions each, where 0 leaves a question empty.
        int[] answers = {1, 3, 0, 2, 3, 1};
        int i = 0;
        for (int s = 0; s < 2; s++) {
            for (LoheQuestions q : QuizInfo.sheets.get(s).getQuestion()) {
                q.setAnsewer(answers[i++]);
            }
        }
        QuizInfo.sheets.get(0).getQuestion().get(0).setShak();
        QuizInfo.sheets.get(0).getQuestion().get(1).setTeqnic(2);
        QuizInfo.sheets.get(0).getQuestion().get(2).setTeqnic(1);
        QuizInfo.time = 125;
        QuizInfo.timeQuiz = new Date();

        AnswerSheetActivity sheet = launch(new Intent(app(), AnswerSheetActivity.class));
        TableLayout result = sheet.findViewById(R.id.resQuiz);
        // The columns are count, right, wrong, empty, then the percent with a third taken off per
        // wrong answer, then the plain percent. For literature, with 1 right and 1 wrong:
        // (1*3-1)*100/9 = 22.2, shown as 22.0, and 100/3 = 33.3, shown as 33.0.
        assertEquals(Arrays.asList("ادبیات", "3", "1", "1", "1", "22.0", "33.0"), row(result, 1));
        assertEquals(Arrays.asList("ریاضی", "3", "2", "1", "0", "55.0", "66.0"), row(result, 2));
        // The total keeps one decimal. With 3 right and 2 wrong out of 6: (3*3-2)*100/18 = 38.89,
        // shown as 38.9, and 3*100/6 = 50.0.
        assertEquals(Arrays.asList("جمع", "6", "3", "2", "1", "38.9", "50.0"), row(result, 3));
        // 125 seconds is 2 minutes and 5 seconds.
        assertEquals("زمان پاسخگویی: 00:02:05", text(sheet, R.id.timer));
        TableLayout marks = sheet.findViewById(R.id.marks);
        // The mark columns are right, wrong and empty. The doubted first question was answered
        // right, the hard second one wrong, and the time-consuming third one left empty.
        assertEquals(Arrays.asList("مشکوک", "1", "0", "0"), row(marks, 1));
        assertEquals(Arrays.asList("دشوار", "0", "1", "0"), row(marks, 2));
        assertEquals(Arrays.asList("زمان بر", "0", "0", "1"), row(marks, 3));
        // Columns 2 to 4 of the header row must line up with the value row, in both left edge and
        // width.
        for (int c = 2; c < 5; c++) {
            View header = ((TableRow) marks.getChildAt(0)).getChildAt(c);
            View value = ((TableRow) marks.getChildAt(1)).getChildAt(c);
            assertEquals(value.getLeft(), header.getLeft());
            assertEquals(value.getWidth(), header.getWidth());
        }
        TableLayout key = sheet.findViewById(R.id.answers);
        assertEquals(Arrays.asList("1", "1", "1"), row(key, 1));
        // A width above 0 shows that the explanation was laid out, not collapsed.
        assertTrue(withText(sheet, "پاسخ تشریحی سوال 1").getWidth() > 0);
        assertEquals(Arrays.asList("2", "3", "2"), row(key, 3));

        // Opening the sheet a second time must not store the results again.
        launch(new Intent(app(), AnswerSheetActivity.class));
        DBHelper db = new DBHelper(app());
        assertEquals(Arrays.asList("ادبیات", "ریاضی"), db.getLession());
        Object[] stored = db.getResult("ادبیات").get(0);
        assertEquals(QuizInfo.timeQuiz.getTime(), stored[0]);
        assertEquals(22.0, (Double) stored[1], 0.001);
        assertEquals(33.0, (Double) stored[2], 0.001);
        Cursor count = db.getReadableDatabase().rawQuery("select count(*) from history", null);
        count.moveToFirst();
        // Two rows: one for each lesson, even though the sheet was opened twice.
        assertEquals(2, count.getInt(0));
        count.close();
        db.close();
    }

    @Test
    public void answerSheetMenuOpensChartAndGoesHomeClean() {
        prepareDatabase();
        AnswerSheetActivity sheet = launch(new Intent(app(), AnswerSheetActivity.class));
        org.robolectric.Shadows.shadowOf(sheet).clickMenuItem(R.id.chart);
        assertEquals(ChartActivity.class.getName(), awaitStart().getComponent().getClassName());
        // Set to 3 so that the -1 read after going home can only come from the reset.
        QuizInfo.lession = 3;
        org.robolectric.Shadows.shadowOf(sheet).clickMenuItem(R.id.home);
        Intent home = awaitStart();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Going home must clear the task, leaving MainActivity as its only screen.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(-1, QuizInfo.lession);
    }
}
