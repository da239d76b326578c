package ir.quavedor.azmoonsaz;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * How to activate: where the phone serial is shown and where the serial and code come from.
 */
public class InstallHelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        setContentView(R.layout.activity_install_help);
        setSupportActionBar(findViewById(R.id.toolbar));
        // The up arrow is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content).getRootView();
        QuizInfo.setAppFont(root, Typeface.createFromAsset(getAssets(), "fonts/BKoodak.ttf"), true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up just finishes, returning to whichever screen opened this one, not to a fixed parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
