/*
 * Checks the counts that QuizSheet and QuizInfo.getTotalAnswer compute from LoheQuestions, with no
 * Android runner. Each count array holds right, wrong and empty, in that order. The total adds up
 * every sheet in QuizInfo.sheets, so the test fills that static list and clears it again at the
 * end.
 */
package ir.quavedor.azmoonsaz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import ir.quavedor.azmoonsaz.model.LoheQuestions;
import ir.quavedor.azmoonsaz.model.QuizSheet;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The tallies behind the answer sheet, on a mix of right, wrong, empty and marked questions. */
public class TalliesTest {

    /**
     * The marks are set only when wanted because setting a mark again takes it off.
     */
    private static LoheQuestions question(int correct, int answer, boolean shak, int teqnic) {
        LoheQuestions q = new LoheQuestions();
        q.setSAnswer(correct);
        q.setAnsewer(answer);
        if (shak) q.setShak();
        if (teqnic != 0) q.setTeqnic(teqnic);
        return q;
    }

    @Test
    public void sheetsAndTotalCountEachOutcomeAndMark() {
        List<LoheQuestions> first = new ArrayList<>(Arrays.asList(
                question(1, 1, true, 1),   // right, doubt, time-consuming
                question(2, 3, true, 2),   // wrong, doubt, hard
                question(3, 0, true, 2),   // empty, doubt, hard
                question(4, 4, false, 2),  // right, hard
                question(1, 2, false, 1),  // wrong, time-consuming
                question(2, 0, false, 0)));// empty
        QuizSheet sheet = new QuizSheet(first, null);
        // Right are questions 1 and 4, wrong are 2 and 5, empty are 3 and 6, which gives 2 of
        // each.
        assertArrayEquals(new Integer[]{2, 2, 2}, sheet.rightQuestions());
        assertArrayEquals(new Integer[]{1, 1, 1}, sheet.shak());
        assertArrayEquals(new Integer[]{1, 1, 1}, sheet.hard());
        // The time-consuming marks are on one right and one wrong question, and on no empty one.
        assertArrayEquals(new Integer[]{1, 1, 0}, sheet.zamanbar());
        // (2 * 3 - 2) * 100 / 18 = 22 with a third off per wrong answer; 2 * 100 / 6 = 33 without
        assertEquals(22f, sheet.persentQuestions()[0], 0);
        assertEquals(33f, sheet.persentQuestions()[1], 0);

        // setting a mark again takes it off
        LoheQuestions toggled = question(3, 3, true, 1);
        toggled.setShak();
        toggled.setTeqnic(1);
        // The toggled question is right and the other one wrong, so the second sheet adds 1 right
        // and 1 wrong and no marks.
        QuizSheet second = new QuizSheet(new ArrayList<>(Arrays.asList(toggled, question(1, 2, false, 0))), null);
        assertArrayEquals(new Integer[]{0, 0, 0}, second.shak());
        assertArrayEquals(new Integer[]{0, 0, 0}, second.zamanbar());

        QuizInfo.sheets.clear();
        QuizInfo.sheets.add(sheet);
        QuizInfo.sheets.add(second);
        float[] total = QuizInfo.getTotalAnswer();
        // The first four values are count, right, wrong and empty: 6+2 = 8, 2+1 = 3, 2+1 = 3 and
        // 2+0 = 2.
        assertArrayEquals(new float[]{8, 3, 3, 2}, Arrays.copyOf(total, 4), 0);
        // With a third off per wrong answer: (9-3)*100/24 = 25. The plain percent is 300/8 = 37.5.
        assertEquals((3 * 3 - 3) * 100f / 24, total[4], 0.001);
        assertEquals(3 * 100f / 8, total[5], 0.001);
        // Indexes 6 to 14 hold doubt, hard and time-consuming, each split into right, wrong and
        // empty. Only the first sheet contributes to them.
        assertArrayEquals(new float[]{1, 1, 1, 1, 1, 1, 1, 1, 0}, Arrays.copyOfRange(total, 6, 15), 0);
        QuizInfo.sheets.clear();
    }
}
