/*
 * Shows one of two images, chosen by the "showImageType" extra, above a white spinner. Three
 * seconds after each resume it opens QuizActivity for type 1 or AnswerSheetActivity for any other
 * value, in a cleared task. onStop cancels the pending navigation.
 */
package ir.quavedor.azmoonsaz;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class WaitingActivity extends AppCompatActivity {

    private ImageView image_HooshBartar06;
    private ProgressBar pbLoading;

    /**
     * show image type
     */
    private int showImageType;

    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting);
        initView();
        loadImages();
    }

    private void initView() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
            getWindow().setStatusBarColor(Color.parseColor("#50000000"));
        }

        // A missing extra counts as type 1, the quiz path.
        showImageType = getIntent().getIntExtra("showImageType",1);

        image_HooshBartar06 = findViewById(R.id.image_HooshBartar06);
        pbLoading = findViewById(R.id.pb_Loading);
        // SRC_IN paints the indeterminate spinner solid white.
        pbLoading.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

    }

    private void loadImages() {
        // Any value other than 1 shows the second image.
        Glide.with(this)
                .load(showImageType == 1 ? R.drawable.hoosh_bartar_06_01 : R.drawable.hoosh_bartar_06_02)
                .dontAnimate()
                .into(image_HooshBartar06);


    }


    @Override
    protected void onResume() {
        super.onResume();
        // A post still pending from an earlier resume (paused without a stop) is dropped first.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        mHandler = new Handler();
        // Each resume restarts the full 3000 ms wait.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                if (showImageType == 1){
                    intent = new Intent(WaitingActivity.this, QuizActivity.class);
                }else {
                    intent = new Intent(WaitingActivity.this, AnswerSheetActivity.class);
                }
                // NEW_TASK with CLEAR_TASK empties the current task, so this screen is removed
                // without an explicit finish and Back does not return to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }, 3000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving before the 3 seconds pass cancels navigation; coming back starts a new wait in
        // onResume.
        mHandler.removeCallbacksAndMessages(null);
    }
}
