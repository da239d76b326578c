package ir.quavedor.azmoonsaz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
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
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app()).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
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
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs SplashActivity until it has stored the DaoSession and routed on; returns its route. */
    static Intent prepareDatabase() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(Duration.ofMillis(1500));
        return awaitStart();
    }

    @After
    public void closeDatabase() {
        if (app().getDaoSession() != null) {
            app().getDaoSession().getDatabase().close();
        }
    }
}
