/*
 * Checks the home screen built from a freshly prepared database: the four buttons in their order,
 * then, for three of them, what the click writes into the static QuizInfo state and which activity
 * it starts. Because QuizInfo is shared static state, each effect is read right after its click,
 * and Host resets it before the test.
 */
package ir.quavedor.azmoonsaz;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;

/** The home screen, behind the licence check. */
public class MainMenuTest extends Host {

    @Test
    public void homeOffersKindsBasesAndCustomQuizFromCleanState() {
        MainActivity home = home();
        LinearLayout buttons = home.findViewById(R.id.buttonContainer);
        String[] expected = {"کنکور سراسری", "پایه دهم", "پایه یازدهم", "آزمون جامع دلخواه"};
        assertEquals(expected.length, buttons.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((Button) buttons.getChildAt(i)).getText().toString());
        }

        // Both are set to 0 first, so the -1 and 1 read below can only come from the click.
        QuizInfo.lession = 0;
        QuizInfo.priod = 0;
        withText(home, "کنکور سراسری").performClick();
        Intent select = awaitStart();
        assertEquals(SelectQuizActivity.class.getName(), select.getComponent().getClassName());
        assertEquals(1, select.getIntExtra("id", -1));
        assertEquals(-1, QuizInfo.lession);
        assertEquals(1, QuizInfo.priod);

        withText(home, "پایه یازدهم").performClick();
        assertEquals(CourseActivity.class.getName(), awaitStart().getComponent().getClassName());
        // The eleventh-grade button stores the base whose id is 2 before CourseActivity starts.
        assertEquals(Long.valueOf(2), QuizInfo.base.getId());

        withText(home, "آزمون جامع دلخواه").performClick();
        assertEquals(CustomActivity.class.getName(), awaitStart().getComponent().getClassName());
        // The custom quiz clears the base that the previous click stored.
        assertEquals(null, QuizInfo.base);
    }
}
