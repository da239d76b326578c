/*
 * Opens the prepackaged data.db through SQLiteAssetHelper at schema version 8; getVersion exposes
 * that number without needing an instance.
 */
package ir.quavedor.azmoonsaz.SqliteCopy;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class QuavedorDB extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "data.db";
    private static final int DATABASE_VERSION = 8;

    public QuavedorDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static int getVersion() {
        return DATABASE_VERSION;
    }
}
