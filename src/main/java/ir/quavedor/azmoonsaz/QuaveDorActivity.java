/*
 * Shows a full-screen branded page with two drawable images loaded through Glide and a
 * white-tinted loading spinner, then opens SplashActivity after three seconds and closes itself.
 * The delay is posted in onResume and every pending post is cancelled in onStop. Leaving early
 * therefore stops the switch, and coming back restarts the full three-second wait.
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

public class QuaveDorActivity extends AppCompatActivity {

    private ImageView bg_QuaveDor;
    private ImageView image_QuaveDor;
    private ProgressBar pbLoading;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lohe_bartar);
        initView();
        loadImages();
    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // The first byte of this ARGB colour, 0x50, sets alpha to about 31%, giving a
            // translucent dark status bar over the full-screen background.
            getWindow().setStatusBarColor(Color.parseColor("#50000000"));
        }
        bg_QuaveDor = findViewById(R.id.bg_QuaveDor);
        image_QuaveDor = findViewById(R.id.image_QuaveDor);
        pbLoading = findViewById(R.id.pb_Loading);
        // SRC_IN keeps the spinner's shape and replaces its colour with white.
        pbLoading.getIndeterminateDrawable()
                .setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
    }

    private void loadImages() {
        // dontAnimate makes both images appear at once without a fade.
        Glide.with(QuaveDorActivity.this)
                .load(R.drawable.lohe_bartar_bg)
                .dontAnimate()
                .into(bg_QuaveDor);
        Glide.with(QuaveDorActivity.this)
                .load(R.drawable.lohe_bartar)
                .dontAnimate()
                .into(image_QuaveDor);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Show the splash screen after three seconds
        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent intent = new Intent(QuaveDorActivity.this, SplashActivity.class);
                startActivity(intent);
                // Finishing removes this page from the back stack, so back from the splash screen
                // does not return here.
                finish();
            }
        }, 3000L);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Passing null removes every pending callback and message, including the delayed switch.
        // mHandler is already set because onResume always runs before onStop.
        mHandler.removeCallbacksAndMessages(null);
    }
}
