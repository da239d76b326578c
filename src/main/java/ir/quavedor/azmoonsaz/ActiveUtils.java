package ir.quavedor.azmoonsaz;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The licence check: an activation code is valid only for this device and app serial, derived
 * with the password that DBHelper.versionIsValid hands over.
 */
public class ActiveUtils {
    private static final String PREFS = "activation";

    /** Set only by DBHelper.versionIsValid; with none, no code is accepted. */
    public static String password;

    /** The first two characters of every app serial. */
    public static final int preCode = 98;

    /**
     * Returns the device's ANDROID_ID. A null result still reaches activeApp and is joined into
     * the digest text as "null".
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * True only when activeCode is the first 16 hex characters of the SHA-256 digest of the
     * device id, the app serial and the password.
     */
    public static boolean activeApp(String deviceId, String appCode, String activeCode, Context context) {
        // Any missing piece rejects the code before hashing. This includes a password that
        // versionIsValid has not set yet.
        if (password == null || appCode == null || activeCode == null) {
            return false;
        }
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // The parts are joined as device id, serial, password, separated by ":". Changing the
            // order or the separator changes every valid code.
            byte[] digest = sha.digest((deviceId + ":" + appCode + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // Eight bytes give sixteen hex characters. "%02x" keeps leading zeros, so the byte
            // 0x0a becomes "0a".
            for (int i = 0; i < 8; i++) {
                hex.append(String.format("%02x", digest[i]));
            }
            // Codes typed in upper case are accepted too.
            return hex.toString().equalsIgnoreCase(activeCode);
        } catch (Exception e) {
            // A failure while hashing counts as not activated.
            return false;
        }
    }

    /**
     * The pair is stored unchecked; check() validates it again on every read.
     */
    public static void write(String appCode, String activeCode, Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("appCode", appCode)
                .putString("activeCode", activeCode)
                .apply();
    }

    /**
     * True only when a stored pair still passes activeApp for this device.
     */
    public static boolean check(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Missing keys read as null, which activeApp rejects.
        return activeApp(getDeviceId(context), prefs.getString("appCode", null),
                prefs.getString("activeCode", null), context);
    }
}
