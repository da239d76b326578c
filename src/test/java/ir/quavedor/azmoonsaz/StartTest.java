/*
 * Checks start-up in order: the branding screen hands over to SplashActivity after three seconds,
 * and SplashActivity copies the bundled database, stores the DaoSession in the App and routes to
 * activation. The last test puts an older database at the same path first, and expects it to be
 * replaced by the bundled one.
 */
package ir.quavedor.azmoonsaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.time.Duration;

/** Branding, and database preparation and routing. */
public class StartTest extends Host {

    @Test
    public void brandingOpensSplashAfterThreeSecondsAndFinishes() {
        QuaveDorActivity activity = Robolectric.buildActivity(QuaveDorActivity.class).setup().get();
        // At 2.9 seconds it must still be showing; after the next 100 milliseconds it must have
        // started SplashActivity and be finishing.
        idle(Duration.ofMillis(2900));
        assertFalse(activity.isFinishing());
        idle(Duration.ofMillis(100));
        Intent next = awaitStart();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashCopiesDatabaseStoresSessionAndAsksForActivation() {
        Intent route = prepareDatabase();
        // Only the route and its effects are checked here, not the activation screen itself.
        assertEquals(ChooseActivationTypeActivity.class.getName(), route.getComponent().getClassName());
        assertTrue(app().getDatabasePath("data.db").exists());
        assertEquals("کنکور سراسری", app().getDaoSession().getLoheKindOfQuestionDao().load(1L).getName());
    }

    @Test
    public void olderDatabaseOnDiskIsReplaced() {
        File path = app().getDatabasePath("data.db");
        path.getParentFile().mkdirs();
        // The fake old database has the same file name and table, a different row 1, and user
        // version 7.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
        old.execSQL("CREATE TABLE lohe_kind_of_question (id INTEGER PRIMARY KEY, name TEXT)");
        old.execSQL("INSERT INTO lohe_kind_of_question VALUES (1, 'old')");
        old.setVersion(7);
        old.close();

        prepareDatabase();

        assertEquals("کنکور سراسری", app().getDaoSession().getLoheKindOfQuestionDao().load(1L).getName());
        Cursor version = app().getDaoSession().getDatabase().rawQuery("PRAGMA user_version", null);
        version.moveToFirst();
        // The bundled database reports user version 8, and row 1 reads "کنکور سراسری", so the old
        // file was replaced rather than kept.
        assertEquals(8, version.getInt(0));
        version.close();
    }
}
