package ir.quavedor.azmoonsaz;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown while the app is not activated: opens the activation screen or the installation help.
 */
public class ChooseActivationTypeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Right-to-left layout is forced regardless of the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        setContentView(R.layout.activity_choose_activation_type);
        findViewById(R.id.submit).setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        findViewById(R.id.help).setOnClickListener(v -> startActivity(new Intent(this, InstallHelpActivity.class)));
        // The font is set after setContentView, so the inflated views exist to receive it.
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content).getRootView();
        QuizInfo.setAppFont(root, Typeface.createFromAsset(getAssets(), "fonts/BKoodak.ttf"), true);
    }
}
