/*
 * Lists every province in the local greenDAO database, sorted by name, as buttons placed two per
 * table row, and opens the quiz start screen for the one tapped. Each button's view id is the
 * province key, so onClick can reload the record from the same DaoSession and store it in the
 * static QuizInfo.province for PreQuizActivity to read. The window is switched to right-to-left
 * before the layout is inflated. The custom font is applied to the whole view tree only after all
 * buttons exist, so they receive it too.
 */
package ir.quavedor.azmoonsaz;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import ir.quavedor.azmoonsaz.model.DaoSession;
import ir.quavedor.azmoonsaz.model.LoheProvince;
import ir.quavedor.azmoonsaz.model.LoheProvinceDao;

import org.greenrobot.greendao.query.QueryBuilder;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ProvinceActivity extends AppCompatActivity implements View.OnClickListener {
    TableLayout buttonContainer;
    DaoSession daoSession;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forceRTLIfSupported();
        setContentView(R.layout.activity_province);
        Toolbar toolbar = findViewById(R.id.toolbar);
        buttonContainer = findViewById(R.id.buttonContainer);

        // Set toolbar as the ActionBar with setSupportActionBar() call
        setSupportActionBar(toolbar);
        daoSession = ((App) getApplication()).getDaoSession();
        final float scale = getResources().getDisplayMetrics().density;
        // convert 5 dp into pixels
        int marginPx = (int) (5 * scale + 0.5f);

        QueryBuilder<LoheProvince> builder = daoSession.getLoheProvinceDao()
                .queryBuilder().orderAsc(LoheProvinceDao.Properties.Name);
        TableRow row =null;
        int i=0;
        // i counts the buttons placed so far, and a new row starts on each even index: provinces 0
        // and 1 share the first row, 2 and 3 the second. With an odd count the last row holds one
        // button, and an empty table adds no rows at all.
        for(LoheProvince p: builder.build().list()) {
            if(i%2==0) {
                row = new TableRow(getApplicationContext());
                row.setGravity(Gravity.CENTER);
                TableLayout.LayoutParams rowParams =
                        new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                                TableLayout.LayoutParams.MATCH_PARENT);
                row.setLayoutParams(rowParams);
                buttonContainer.addView(row);
            }
            Button btn = new Button(this);
            // The province key is narrowed to int here and cast back to long in onClick, so it
            // round-trips only while keys fit in an int.
            btn.setId(p.getId().intValue());

            btn.setText(p.getName());
            btn.setBackground(getResources().getDrawable(R.drawable.buttonshape));
            btn.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.btn_color));
            btn.setOnClickListener(this);
            // A zero width with weight 0.5 makes the two buttons in a row split its width equally;
            // a lone last button still takes only its half.
            TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.5f);
            params.setMargins(marginPx, marginPx, marginPx, marginPx);
            btn.setLayoutParams(params);
            row.addView(btn);
            i++;
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ViewGroup contentViewGroup = findViewById(android.R.id.content);
        ViewGroup rootView = (ViewGroup) contentViewGroup.getRootView();
        Typeface myCustomFont=Typeface.createFromAsset(getAssets(), "fonts/BKoodak.ttf");

        // This runs after the loop so the generated buttons get the typeface along with the static
        // layout.
        QuizInfo.setAppFont(rootView,myCustomFont,true);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    @Override
    public void onClick(View v) {
        // The province is reloaded by the id of the tapped view and kept in shared static state
        // rather than passed in the intent.
        QuizInfo.province = daoSession.getLoheProvinceDao().load((long) v.getId());
            Intent intent = new Intent(ProvinceActivity.this, PreQuizActivity.class);
            startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            // The toolbar's up arrow behaves like back and closes this screen; the call still
            // falls through to the superclass.
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void forceRTLIfSupported() {
        // setLayoutDirection exists only from API 17, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }
}
