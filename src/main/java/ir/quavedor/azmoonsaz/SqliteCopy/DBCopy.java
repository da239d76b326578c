/*
 * Copies a bundled SQLite file from the app's assets into a database folder on disk, and keeps a
 * version number in private SharedPreferences to decide when to copy again. The constructor fixes
 * the asset path and the destination folder. checkDatabase compares the stored version with the
 * version field and calls copyDatabaseFromAssets when the file is missing or the stored version is
 * lower. The copy tries a plain, a .zip and a .gz asset name in that order, then hands the stream
 * to Utils helpers that write the destination file.
 */
package ir.quavedor.azmoonsaz.SqliteCopy;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.zip.ZipInputStream;

public class DBCopy {
    /**
     * Name of the SharedPreferences file that holds the db_version key, which checkDatabase both
     * reads and writes.
     */
    private static final String PRIVATE_PREF = "CHANGE_TO_SOME_FILE_NAME";
    private static final String ASSET_DB_PATH = "databases";
    private final Context mContext;
    private String mName = "check_version";
    private String mDatabasePath;
    private String mAssetPath;
    public int mNewVersion;
    /**
     * Version that checkDatabase compares with the stored db_version. A missing key reads as 0,
     * which is below 1, so a copy happens even when the file already exists.
     */
    private int version = 1;

    public DBCopy(Context context, String databaseName, String databasePath, int databaseVersion) {
        this.mContext = context;
        this.mName = databaseName;
        this.mNewVersion = databaseVersion;

        try {
            Method method = Utils.class.getDeclaredMethod("check_version", Integer.class, Integer.class);
            method.invoke(null, this.mNewVersion, this.mNewVersion);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Error Log", "Invalid database version");
        }
        // Asset lookups use databases/<name>; the fallbacks in copyDatabaseFromAssets append .zip
        // or .gz to this path.
        this.mAssetPath = ASSET_DB_PATH + "/" + databaseName;
        if (databasePath != null) {
            this.mDatabasePath = databasePath;
        } else {
            // With no explicit path given, the file goes into the databases folder under the app's
            // data directory.
            this.mDatabasePath = context.getApplicationInfo().dataDir + "/databases";
        }
    }

    public void checkDatabase(String filePath) {
        Log.i("db copy", "check is exist..." + filePath);
        SharedPreferences sharedPref = mContext.getSharedPreferences(PRIVATE_PREF, Context.MODE_PRIVATE);
        int currentData = sharedPref.getInt("db_version", 0);
        filePath = mDatabasePath + "/" + mName;
        File database = new File(filePath);
        Log.w("db copy", "check is exist..." + currentData);
        if (!database.exists()) {
            Log.w("db copy", "database is not exist...");
            copyDatabaseFromAssets();
            sharedPref.edit().putInt("db_version", version).commit();
        } else {
            Log.w("db copy", "database is exist...");
            if (version > currentData) {
                // The version is stored before the copy runs, so if this copy fails, a later call
                // with the same version will not try again.
                sharedPref.edit().putInt("db_version", version).commit();
                copyDatabaseFromAssets();
            }
        }
    }

    public void copyDatabaseFromAssets() {
        Log.w("db copy", "copying database from assets...");
        String originalDb = mAssetPath;
        String destinationDb = mDatabasePath + "/" + mName;
        InputStream databaseInputStream = null;
        boolean asZip = false;
        try {
            databaseInputStream = mContext.getAssets().open(originalDb);
            asZip = false;
        } catch (IOException ezip) {
            try {
                databaseInputStream = mContext.getAssets().open(originalDb + ".zip");
                asZip = true;
            } catch (IOException ez) {
                try {
                    databaseInputStream = mContext.getAssets().open(originalDb + ".gz");
                    asZip = false;
                } catch (IOException e) {
                    // no packaged database found; the stream stays null
                }
            }
        }
        try {
            File databaseDirectory = new File(mDatabasePath + "/");
            if (!databaseDirectory.exists()) {
                // mkdir creates only the last folder, so the data directory above it must already
                // exist.
                databaseDirectory.mkdir();
            }
            if (asZip) {
                ZipInputStream zis = Utils.getFileFromZip(databaseInputStream);
                // A null entry stream means the archive held no usable file. Returning here leaves
                // any existing destination file as it was, because no output stream has been
                // opened yet.
                if (zis == null) {
                    Log.e("db copy", "Archive is missing a SQLite database file");

                    return;
                }
                Utils.writeExtractedFileToDisk(zis, new FileOutputStream(destinationDb));
            } else {
                Utils.writeExtractedFileToDisk(databaseInputStream, new FileOutputStream(destinationDb));
            }
            Log.w("db copy", "database copy complete");

        } catch (IOException e) {
            Log.e("db copy", "Archive is missing a SQLite database file");
        }
    }
}
