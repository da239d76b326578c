/*
 * Collects an app serial and an activation code, validates their format locally, then asks
 * ActiveUtils to activate them against this device's ID. The layout is forced right-to-left and
 * given bundled fonts, and the device ID is shown so the user can quote it. Only after a
 * successful activation are the codes written through ActiveUtils and SplashActivity started in a
 * fresh task; a failed activation only shows a toast and leaves the user here.
 */
package ir.quavedor.azmoonsaz;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    EditText appCode, activeCode;
    TextView deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView. It sets the direction on the window's decor view so the
        // whole inflated layout is laid out right-to-left.
        forceRTLIfSupported();
        setContentView(R.layout.activity_login);
        deviceId = findViewById(R.id.deviceId);
        appCode = findViewById(R.id.appCode);
        activeCode = findViewById(R.id.activeCode);
        Button submit = findViewById(R.id.submit);
        submit.setOnClickListener(this);

        Button help = findViewById(R.id.help);
        Button back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, InstallHelpActivity.class);
                startActivity(intent);
            }
        });
        deviceId.setText("سریال گوشی : " + ActiveUtils.getDeviceId(this));

        // The root view is passed to QuizInfo.setAppFont so the BKoodak font reaches every view in
        // the hierarchy.
        ViewGroup vg = (ViewGroup) this
                .findViewById(android.R.id.content).getRootView();
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/BKoodak.ttf");
        QuizInfo.setAppFont(vg, myCustomFont, true);

        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/BYekan.ttf");

        // This must come after setAppFont, or that call would overwrite it; the device ID line
        // ends up in BYekan while everything else uses BKoodak.
        deviceId.setTypeface(myFont);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {
        String realAppCode = appCode.getText().toString();
        String realActiveCode = activeCode.getText().toString();

        // Every check below runs even after one fails, so both fields can show their errors at the
        // same time.
        boolean res = true;

        if (TextUtils.isEmpty(realAppCode)) {
            appCode.setError("سریال اختصاصی نرم افزار را وارد کنید.");
            res = false;
        }

        if (!TextUtils.isEmpty(realAppCode)) {
            // Requires exactly 11 characters whose first two equal ActiveUtils.preCode as text.
            // Because || short-circuits, substring(0, 2) only runs on an 11-character string and
            // cannot throw. The prefix test can pass only if preCode prints as exactly two
            // characters.
            if (realAppCode.length() != 11 || !realAppCode.substring(0, 2).equals(String.valueOf(ActiveUtils.preCode))) {
                appCode.setError("سریال اختصاصی نرم افزار وارد شده معتبر نیست.");
                res = false;
            }
        }

        if (TextUtils.isEmpty(realActiveCode)) {
            activeCode.setError("کد فعال سازی نرم افزار را وارد کنید.");
            res = false;
        }

        // The activation code is checked for length only (16); its content is judged by
        // ActiveUtils.activeApp.
        if (!TextUtils.isEmpty(realActiveCode) && realActiveCode.length() != 16) {
            activeCode.setError("کد فعال سازی نرم افزار معتبر نیست.");
            res = false;
        }

        if (res) {
            String deviceId = ActiveUtils.getDeviceId(this);
            // The device ID is read again rather than parsed from the label, so activation uses
            // the raw value.
            boolean activeResult = ActiveUtils.activeApp(deviceId, realAppCode, realActiveCode, this);
            if (activeResult) {
                Toast.makeText(this, "به خانواده بزرگ انتشارات نمونه خوش آمدید.", Toast.LENGTH_LONG).show();
                // The codes are handed to ActiveUtils.write only after activeApp succeeds, so a
                // rejected pair is never stored.
                ActiveUtils.write(realAppCode, realActiveCode, this);
                Intent intent = new Intent(this, SplashActivity.class);
                // NEW_TASK with CLEAR_TASK replaces the current task, so back from the splash
                // screen does not return to this login screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                Toast.makeText(this, "سریال اختصاصی یا کد فعال سازی وارد شده معتبر نیست.", Toast.LENGTH_LONG).show();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void forceRTLIfSupported() {
        // Below API 17 the call is skipped and the layout keeps its default direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }
}
