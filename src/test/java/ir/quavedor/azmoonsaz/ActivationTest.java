/*
 * Drives the activation screens under Robolectric and checks the database copied from assets. The
 * login helper fills the serial and activation code fields and presses submit. The tests then read
 * field errors, the latest toast, the activation preferences and the next started activity. The
 * last test resets ActiveUtils.password, then checks that building a DBCopy sets it and that
 * checkDatabase writes databases/data.db and records version 1.
 */
package ir.quavedor.azmoonsaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import ir.quavedor.azmoonsaz.SqliteCopy.DBCopy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Activation (the licence check stays in force) and the packaged database copy. */
public class ActivationTest extends Host {

    private LoginActivity login(String appCode, String activeCode) {
        // setup() takes the activity through creation and resume, so its views exist before the
        // fields are filled.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.appCode)).setText(appCode);
        ((EditText) activity.findViewById(R.id.activeCode)).setText(activeCode);
        activity.findViewById(R.id.submit).performClick();
        return activity;
    }

    private static CharSequence error(LoginActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    @Test
    public void loginRefusesEmptyMalformedAndWrongCodes() {
        LoginActivity empty = login("", "");
        assertEquals("سریال اختصاصی نرم افزار را وارد کنید.", error(empty, R.id.appCode));
        assertEquals("کد فعال سازی نرم افزار را وارد کنید.", error(empty, R.id.activeCode));

        // An 11-character serial and a 15-character code fail the format checks, each field with
        // its own message.
        LoginActivity malformed = login("12345678901", "123456789012345");
        assertEquals("سریال اختصاصی نرم افزار وارد شده معتبر نیست.", error(malformed, R.id.appCode));
        assertEquals("کد فعال سازی نرم افزار معتبر نیست.", error(malformed, R.id.activeCode));

        // These values pass both format checks, so no field shows an error. They still do not
        // match, so the refusal comes only as a toast, nothing is stored, the check stays false
        // and no screen starts.
        LoginActivity wrong = login(ActiveUtils.preCode + "123456789", "0123456789abcdef");
        assertNull(error(wrong, R.id.appCode));
        assertNull(error(wrong, R.id.activeCode));
        assertEquals("سریال اختصاصی یا کد فعال سازی وارد شده معتبر نیست.", ShadowToast.getTextOfLatestToast());
        assertTrue(app().getSharedPreferences("activation", Context.MODE_PRIVATE).getAll().isEmpty());
        assertFalse(ActiveUtils.check(app()));
        assertNull(awaitStartOrNull());
    }

    @Test
    public void activationChoiceAndLoginOpenTheirScreens() {
        ChooseActivationTypeActivity choice = Robolectric.buildActivity(ChooseActivationTypeActivity.class).setup().get();
        choice.findViewById(R.id.submit).performClick();
        assertEquals(LoginActivity.class.getName(), awaitStart().getComponent().getClassName());
        choice.findViewById(R.id.help).performClick();
        assertEquals(InstallHelpActivity.class.getName(), awaitStart().getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.help).performClick();
        assertEquals(InstallHelpActivity.class.getName(), awaitStart().getComponent().getClassName());
    }

    @Test
    public void dbCopyCopiesAssetDatabaseAndSetsPassword() {
        // Cleared first so that the assertion below proves the DBCopy constructor itself sets the
        // password.
        ActiveUtils.password = null;
        DBCopy copy = new DBCopy(app(), "data.db", null, 8);
        assertNotNull(ActiveUtils.password);

        copy.checkDatabase(null);
        File copied = new File(app().getApplicationInfo().dataDir + "/databases/data.db");
        assertTrue(copied.length() > 0);
        // Reads 1 after the copy; 0 is only the default when no version was written.
        assertEquals(1, app().getSharedPreferences("CHANGE_TO_SOME_FILE_NAME", Context.MODE_PRIVATE)
                .getInt("db_version", 0));
    }

    /**
     * Returns null when no activity was started, which the wrong-code case relies on.
     */
    private static Intent awaitStartOrNull() {
        return org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
    }
}
