/*
 * Walks the quiz-choosing screens under Robolectric from the home screen to PreQuizActivity and
 * checks what they leave behind. Helpers read the static QuizInfo state, turning each built
 * QuizSheet into its list of question ids, and read the rows and labels of the pre-quiz table. The
 * tests cover quizzes chosen by kind, period, province, course and topics, and as a custom mix.
 * They also cover the input checks on question counts and base shares, and the final dialog that
 * starts the quiz with or without a time limit.
 */
package ir.quavedor.azmoonsaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import ir.quavedor.azmoonsaz.model.LoheQuestions;
import ir.quavedor.azmoonsaz.model.QuizSheet;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Choosing a quiz by kind, by course and topic, or custom, up to its start. */
public class ChooseQuizTest extends Host {

    private static SelectQuizActivity quizzes() {
        return open(home(), "کنکور سراسری");
    }

    /** The question ids of each sheet that PreQuizActivity built. */
    private static List<List<Long>> sheets() {
        List<List<Long>> result = new ArrayList<>();
        // QuizInfo.sheets is static, so each call reads whatever the most recent PreQuizActivity
        // left there.
        for (QuizSheet sheet : QuizInfo.sheets) {
            List<Long> ids = new ArrayList<>();
            for (LoheQuestions q : sheet.getQuestion()) {
                ids.add(q.getId());
            }
            result.add(ids);
        }
        return result;
    }

    /** The texts of one row of the pre-quiz table. */
    private static List<String> row(PreQuizActivity preQuiz, int index) {
        // Every cell of the row is cast to TextView, so the table must hold only text cells.
        TableRow row = (TableRow) ((TableLayout) preQuiz.findViewById(R.id.resQuiz)).getChildAt(index);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            texts.add(((TextView) row.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static int rows(PreQuizActivity preQuiz) {
        return ((TableLayout) preQuiz.findViewById(R.id.resQuiz)).getChildCount();
    }

    private static String text(PreQuizActivity preQuiz, int id) {
        return ((TextView) preQuiz.findViewById(id)).getText().toString();
    }

    @Test
    public void quizByKindNewestFirstWithPeriodDialog() {
        SelectQuizActivity select = quizzes();
        // The first button is the newest exam, which shows that the list is ordered newest first.
        TextView first = (TextView) ((android.view.ViewGroup) select.findViewById(R.id.buttonContainer)).getChildAt(0);
        assertEquals("کنکور ۱۳۹۹", first.getText().toString());

        withText(select, "آزمون دوره ای ۱۳۹۷").performClick();
        // Lets the main looper run the pending fragment transaction, so the dialog can be found by
        // its tag.
        idle(java.time.Duration.ZERO);
        PriodDialog dialog = (PriodDialog) select.getFragmentManager().findFragmentByTag("dialog");
        assertEquals(2, ((android.view.ViewGroup) dialog.getView().findViewById(R.id.buttonContainer)).getChildCount());
        // Pressing the dialog button whose view id is 2 must store 2 in QuizInfo.priod.
        dialog.getView().findViewById(2).performClick();
        assertEquals(2, QuizInfo.priod);

        PreQuizActivity preQuiz = launch(awaitStart());
        assertEquals("جامع - دوره دوم", text(preQuiz, R.id.description));
        assertEquals(Arrays.asList(Arrays.asList(12L, 13L)), sheets());
        // Row cells are the lesson, the question count, a second figure, and the time in the
        // format QuizSheet.getTimeFormat gives for 120.
        assertEquals(Arrays.asList("ریاضی", "2", "3", QuizSheet.getTimeFormat(120)), row(preQuiz, 0));
    }

    @Test
    public void quizWithOneLessonGoesStraightToSummary() {
        // A quiz with one lesson skips the type screen, so this click leads straight to
        // PreQuizActivity.
        PreQuizActivity preQuiz = open(quizzes(), "کنکور ۱۳۹۸");
        assertEquals("کنکور ۱۳۹۸", text(preQuiz, R.id.quizName));
        assertEquals("جامع", text(preQuiz, R.id.description));
        assertEquals(Arrays.asList(Arrays.asList(8L, 9L)), sheets());
        // One lesson means one sheet and a single table row.
        assertEquals(1, rows(preQuiz));
    }

    @Test
    public void quizWithTwoLessonsOffersGeneralOrOneLesson() {
        SelectTypeQuizActivity type = open(quizzes(), "کنکور ۱۳۹۹");
        PreQuizActivity general = open(type, "جامع");
        // each lesson's first numbersQuestions questions in myorder
        assertEquals(Arrays.asList(Arrays.asList(1L, 2L, 3L), Arrays.asList(5L, 6L, 7L)), sheets());
        assertEquals(2, rows(general));
        assertEquals("منابع آزمون: کتاب های درسی", text(general, R.id.src));

        // Choosing one lesson gives the same questions as that lesson's sheet in the general quiz,
        // ids 5 to 7, and an empty source line.
        PreQuizActivity one = open(type, "ریاضی");
        assertEquals("درس ریاضی", text(one, R.id.description));
        assertEquals(Arrays.asList(Arrays.asList(5L, 6L, 7L)), sheets());
        assertEquals("", text(one, R.id.src));
    }

    @Test
    public void provinceQuizAsksForProvinceAndNamesProvincesSharingQuestions() {
        SelectTypeQuizActivity type = open(quizzes(), "آزمون استانی ۱۳۹۶");
        ProvinceActivity provinces = open(type, "جامع");
        // The description names the province that shares questions with the one picked, and the
        // result is two sheets, [14] and [16, 17].
        PreQuizActivity tehran = open(provinces, "تهران");
        assertEquals("استان تهران ( مشترک با اصفهان )  - جامع", text(tehran, R.id.description));
        assertEquals(Arrays.asList(Arrays.asList(14L), Arrays.asList(16L, 17L)), sheets());

        // Another province gets a different single sheet, so the questions depend on the province
        // picked.
        open(provinces, "فارس");
        assertEquals(Arrays.asList(Arrays.asList(15L)), sheets());
    }

    private static TopicsActivity topics() {
        return open(open(home(), "پایه دهم"), "ادبیات");
    }

    @Test
    public void quizByCourseAndTopicsShowsARowPerTopicAndTheTotal() {
        TopicsActivity topics = topics();
        MultiSelectSpinner spinner = topics.findViewById(R.id.multiselectSpinner);
        assertEquals("تمام کتاب", spinner.getText().toString());
        // Both active topics start ticked, which the spinner shows with its whole-book label;
        // 50.00 and 33.33 are 3 and 2 out of six questions.
        assertEquals(2, spinner.getSelected().length);
        // the active topics only, with their share of the course's six questions
        assertEquals(Arrays.asList("آرایه ها ( سهم مبحث در درس: 50.00 درصد) ",
                "دستور زبان ( سهم مبحث در درس: 33.33 درصد) "), topics.options);

        ((EditText) topics.findViewById(R.id.count)).setText("5");
        PreQuizActivity preQuiz = open(topics, "ادامه");
        assertEquals("درس ادبیات - پایه دهم", text(preQuiz, R.id.description));
        // With five ids drawn and all five expected ids present, the sheet holds exactly 1, 2, 3,
        // 8 and 14 in some order.
        assertEquals(Arrays.asList(5), Arrays.asList(sheets().get(0).size()));
        assertTrue(sheets().get(0).containsAll(Arrays.asList(1L, 2L, 3L, 8L, 14L)));
        assertEquals(3, rows(preQuiz));
        // One row per ticked topic with 3 and 2 questions, then a total row with 5 questions and
        // time 285, the sum of 165 and 120.
        assertEquals(Arrays.asList("آرایه ها", "3", "-", QuizSheet.getTimeFormat(165)), row(preQuiz, 0));
        assertEquals(Arrays.asList("دستور زبان", "2", "-", QuizSheet.getTimeFormat(120)), row(preQuiz, 1));
        assertEquals(Arrays.asList("جمع", "5", "4", QuizSheet.getTimeFormat(285)), row(preQuiz, 2));
    }

    @Test
    public void topicsAfterAnInactiveTopicAreTheOnesTicked() {
        TopicsActivity topics = topics();
        MultiSelectSpinner spinner = topics.findViewById(R.id.multiselectSpinner);
        spinner.performClick();
        idle(java.time.Duration.ZERO);
        // Unticks option 0 in the spinner's dialog, leaving the second active topic as the only
        // one ticked.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle(java.time.Duration.ZERO);
        assertEquals("دستور زبان ( سهم مبحث در درس: 33.33 درصد) ", spinner.getText().toString());

        ((EditText) topics.findViewById(R.id.count)).setText("5");
        PreQuizActivity preQuiz = open(topics, "ادامه");
        assertEquals(1, QuizInfo.topics.size());
        // The remaining ticked option must resolve to topic id 3, and every drawn question must be
        // id 2 or id 8.
        assertEquals(Long.valueOf(3), QuizInfo.topics.get(0).getId());
        assertTrue(Arrays.asList(2L, 8L).containsAll(sheets().get(0)));
        assertEquals("دستور زبان", row(preQuiz, 0).get(0));
    }

    @Test
    public void questionCountMustLieBetweenFiveAndOneHundredFifty() {
        TopicsActivity topics = topics();
        EditText count = topics.findViewById(R.id.count);
        String range = "تعداد سوال آزمون باید بین ۵ تا ۱۵۰ سوال وارد شود.";
        String[][] refused = {{"4", range}, {"151", range}, {"abc", "تعداد سوال آزمون را به درستی انتخاب کنید."}};
        for (String[] entry : refused) {
            count.setText(entry[0]);
            topics.findViewById(R.id.start).performClick();
            // The input doubles as the failure message, and String.valueOf turns a missing error
            // into the text null so the comparison fails with a readable message.
            assertEquals(entry[0], entry[1], String.valueOf(count.getError()));
            // A refused count must not start any screen.
            assertNull(shadowOf(app()).getNextStartedActivity());
        }
        // 150 is the top of the allowed range and is accepted, with no error and PreQuizActivity
        // started.
        count.setText("150");
        topics.findViewById(R.id.start).performClick();
        assertNull(count.getError());
        assertEquals(PreQuizActivity.class.getName(), awaitStart().getComponent().getClassName());
    }

    private static List<EditText> fields(CustomActivity custom, int id) {
        // Only EditText children are collected, in layout order, so labels between the fields are
        // skipped.
        GridLayout grid = custom.findViewById(id);
        List<EditText> fields = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i) instanceof EditText) {
                fields.add((EditText) grid.getChildAt(i));
            }
        }
        return fields;
    }

    @Test
    public void customQuizDrawsEachLessonByTheBaseShares() {
        CustomActivity custom = open(home(), "آزمون جامع دلخواه");
        List<EditText> counts = fields(custom, R.id.buttonContainer);
        List<EditText> shares = fields(custom, R.id.baseContainer);
        // lessons with num_offer > 0, and each base's share from its descr
        assertEquals(2, counts.size());
        // The first lesson's count field starts at 5, and the two base shares start at 60 and 40.
        assertEquals("5", counts.get(0).getText().toString());
        assertEquals("60", shares.get(0).getText().toString());
        assertEquals("40", shares.get(1).getText().toString());

        counts.get(0).setText("3");
        PreQuizActivity preQuiz = open(custom, "ادامه");
        assertEquals(5, (int) QuizInfo.quiz.getGeo());
        List<List<Long>> sheets = sheets();
        assertEquals(2, sheets.size());
        // ادبیات: 2 questions of base 1 (60% of 3 rounded up) and the last 1 from base 2 (ids 9, 15)
        assertEquals(3, sheets.get(0).size());
        // Removing both base-2 ids leaves 2, which shows exactly one base-2 question was drawn.
        sheets.get(0).removeAll(Arrays.asList(9L, 15L));
        assertEquals(2, sheets.get(0).size());
        // ریاضی has no questions in base 1: base 2 gives all 5
        assertEquals(5, sheets.get(1).size());
        assertEquals(2, rows(preQuiz));
        // The quiz total is the sum of the two sheets, 3 plus 5.
        assertEquals(Integer.valueOf(8), QuizInfo.quiz.getNumbersQuestions());
    }

    @Test
    public void customQuizRefusesBadCountsAndSharesNotAddingUpToHundred() {
        CustomActivity custom = open(home(), "آزمون جامع دلخواه");
        List<EditText> counts = fields(custom, R.id.buttonContainer);
        List<EditText> shares = fields(custom, R.id.baseContainer);
        counts.get(0).setText("51");
        counts.get(1).setText("x");
        custom.findViewById(R.id.start).performClick();
        // 51 is above the 0 to 50 range and x is not a number; each field gets its own error.
        assertEquals("تعداد سوال باید بین ۰ تا ۵۰ انتخاب شود.", counts.get(0).getError());
        assertEquals("لطفا تعداد سوال را به درستی وارد کنید.", counts.get(1).getError());

        counts.get(0).setText("0");
        counts.get(1).setText("0");
        custom.findViewById(R.id.start).performClick();
        // Zero for every lesson is refused, and the error goes on the first field.
        assertEquals("باید حداقل تعداد سوال های یک درس بیش از ۰ سوال باشد.", counts.get(0).getError());

        counts.get(0).setText("5");
        // With the count valid again, the shares 60 and 30 add up to 90, so only a toast refuses
        // the start and no screen opens.
        shares.get(1).setText("30");
        custom.findViewById(R.id.start).performClick();
        assertEquals("مجموع درصد های سهم سوال های هر پایه باید برابر با ۱۰۰ باشد.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void summaryButtonStartsTheQuizWithOrWithoutTimeLimit() {
        PreQuizActivity preQuiz = open(quizzes(), "کنکور ۱۳۹۸");
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            // Each pass opens the start dialog from the floating button; the negative button
            // starts without a time limit and the positive one with a limit, as QuizInfo.limit
            // records.
            preQuiz.findViewById(R.id.floatingActionButton).performClick();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            Intent waiting = awaitStart();
            assertEquals(WaitingActivity.class.getName(), waiting.getComponent().getClassName());
            // Both choices lead to WaitingActivity with showImageType set to 1.
            assertEquals(1, waiting.getIntExtra("showImageType", 0));
            assertEquals(button == DialogInterface.BUTTON_POSITIVE, QuizInfo.limit);
        }
        // Starting the quiz keeps the built sheets in QuizInfo.
        assertFalse(QuizInfo.sheets.isEmpty());
    }
}
