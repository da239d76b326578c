package ir.quavedor.azmoonsaz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Plays the host's part for the tests and the launcher: starts the activities that the app asks
 * for, lets time pass, and closes the database afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public abstract class Host {

    static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper and background work run until the app starts an activity. */
    static Intent awaitStart() {
        // The 20-second deadline makes a screen that never routes fail the test instead of hanging
        // it. The sleep between polls gives background threads time to finish their work.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper before each check, since a start posted
            // from background work lands there.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app()).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure, not as a silent return.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no activity was started");
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Creates, starts and resumes the activity that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) {
        try {
            // Only explicit intents work here, because an implicit one has no component to read
            // the class name from.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs SplashActivity until it has stored the DaoSession and routed on; returns its route. */
    static Intent prepareDatabase() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the main looper's clock by 1.5 s so that tasks SplashActivity posts with a
        // delay inside that span run. awaitStart then waits for any background work.
        idle(Duration.ofMillis(1500));
        return awaitStart();
    }

    /** Prepares the database as SplashActivity does, then opens the home screen directly. */
    static MainActivity home() {
        prepareDatabase();
        return launch(new Intent(app(), MainActivity.class));
    }

    /** Clicks the view showing the text and launches the activity that the click starts. */
    static <T extends Activity> T open(Activity activity, String text) {
        withText(activity, text).performClick();
        return launch(awaitStart());
    }

    /** The first view under the activity's window whose text is the given one. */
    @SuppressWarnings("unchecked")
    static <T extends View> T withText(Activity activity, String text) {
        T found = find(activity.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, String text) {
        // The whole text must match exactly. The search is depth-first, so the first match in
        // child order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Before
    public void cleanQuiz() {
        // QuizInfo keeps static state, so each test starts from its cleaned state and not from
        // what an earlier test left behind.
        QuizInfo.clean();
    }

    @After
    public void closeDatabase() {
        // Tests that never ran SplashActivity have no session to close.
        if (app().getDaoSession() != null) {
            app().getDaoSession().getDatabase().close();
        }
    }
}
