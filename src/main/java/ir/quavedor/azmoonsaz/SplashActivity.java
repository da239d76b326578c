/*
 * Shows a full-screen splash image, then 1.5 seconds after each resume runs a background task that
 * opens the bundled "data.db" through QuavedorDB, builds a DAO session from it and stores that
 * session on the App object. It calls setForcedUpgrade on the helper first when the file is
 * missing or its stored version is below QuavedorDB.getVersion(). When the task finishes it opens
 * ChooseActivationTypeActivity or MainActivity, depending on ActiveUtils.check, and finishes
 * itself. The shared progress dialog is built in onCreate and is shown and dismissed by the task.
 */
package ir.quavedor.azmoonsaz;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import ir.quavedor.azmoonsaz.SqliteCopy.QuavedorDB;
import ir.quavedor.azmoonsaz.model.DaoMaster;

import java.io.File;

public class SplashActivity extends Activity {

    /**
     * Replaced on every resume; onStop clears its pending post, so the load only starts after the
     * splash has stayed visible for the full delay.
     */
    private Handler mHandler;
    /**
     * Built once in onCreate and shared by the task's onPreExecute and onPostExecute.
     */
    ProgressDialog dlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // On Lollipop and later the layout extends under the status bar, which is tinted
        // semi-transparent black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
            getWindow().setStatusBarColor(Color.parseColor("#50000000"));
        }
        ImageView imageView = findViewById(R.id.image_HooshBartar06);
        Glide.with(this).load(R.drawable.hoosh_bartar_06_01).dontAnimate().into(imageView);
        dlg = new ProgressDialog(this,android.R.style.Theme_DeviceDefault_Light_Dialog);
        dlg.setIndeterminate(true);
        // It cannot be cancelled, so the user cannot dismiss it while the database is still
        // loading.
        dlg.setCancelable(false);
        dlg.setMessage("لطفا منتظر بمانید...");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A post still pending from an earlier resume (paused without a stop) is dropped first.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        mHandler = new Handler();
        // After 1500 ms a fresh LoadDatabaseTask is created and executed on the UI thread.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadDatabaseTask loadDatabaseTask = new LoadDatabaseTask();
                loadDatabaseTask.execute();
            }
        }, 1500);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen within the 1.5 seconds drops the pending post so no load starts; a
        // task that is already running is not cancelled here.
        mHandler.removeCallbacksAndMessages(null);
    }


    private class LoadDatabaseTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the dialog is visible for the whole
            // load.
            dlg.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            SQLiteDatabase db;
            // Absolute path of "data.db" in the app's private database directory.
            String path = getDatabasePath("data.db").getPath();
            QuavedorDB helper = new QuavedorDB(getApplicationContext());
            // With no file on disk the helper is told to force its upgrade step.
            if (!new File(path).exists()) {
                helper.setForcedUpgrade();
            } else {
                // An existing database older than the bundled version is replaced
                SQLiteDatabase databaseOld = SQLiteDatabase.openOrCreateDatabase(path, null);
                Log.e("db", "new version" + databaseOld.getVersion());
                // Example: stored version 2 and QuavedorDB.getVersion() 3 forces the upgrade; an
                // equal or higher stored version leaves the file as it is.
                if (databaseOld.getVersion() < QuavedorDB.getVersion()) {
                    helper.setForcedUpgrade();
                }
                // The probe connection is closed before the helper opens the same file.
                databaseOld.close();
            }
            // The helper opens the database only here, after any setForcedUpgrade call, so the
            // flag is already set when it opens the file.
            db = helper.getReadableDatabase();
            DaoMaster daoMaster = new DaoMaster(db);
            App app = (App) getApplication();
            // Other screens read this session through App.getDaoSession, so it must be set before
            // either next activity starts.
            app.setDaoSession(daoMaster.newSession());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dlg.dismiss();
            // If the activation check fails the user is sent to choose an activation type;
            // otherwise straight to MainActivity.
            if (!ActiveUtils.check(getApplicationContext())) {
                Intent intent = new Intent(SplashActivity.this, ChooseActivationTypeActivity.class);
                // NEW_TASK with CLEAR_TASK leaves the new activity alone in its task, so Back
                // does not return to the splash.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            // The splash finishes itself after starting either screen.
            SplashActivity.this.finish();
        }
    }
}
