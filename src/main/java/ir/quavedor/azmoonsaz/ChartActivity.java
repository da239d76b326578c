/*
 * Shows a line chart of stored quiz results, either for all lessons or for one lesson picked from
 * the navigation drawer. onCreate builds the drawer from the lesson names in DBHelper and draws
 * the first chart. Each drawer pick sets selectedLession and calls createChart again, which
 * reloads results and rebuilds both data sets. The results list is shared state: createChart
 * replaces it and the axis formatter reads it while labelling, so rows and chart entries must stay
 * in the same order. Each row is read as a timestamp followed by two percentages.
 */
package ir.quavedor.azmoonsaz;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.navigation.NavigationView;

import ir.quavedor.azmoonsaz.model.DBHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ChartActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    LineChart chart;
    DBHelper db;
    TextView text;
    /**
     * Rows from db.getResult: index 0 is a Long used as milliseconds for Date, and indexes 1 and 2
     * are Double percentages for the two plotted series.
     */
    List<Object[]> results;
    /**
     * Lesson names in drawer order; a drawer item with id n maps to lessions.get(n - 1).
     */
    List<String> lessions;
    /**
     * Null is what the all-lessons drawer item sets; otherwise it is passed to db.getResult as the
     * lesson filter.
     */
    String selectedLession;
    /**
     * Turns x-axis positions back into the timestamp of the matching row in results. It depends on
     * results being the same list whose rows built the entries.
     */
    IAxisValueFormatter formatter = new IAxisValueFormatter() {
        // Only the time of day comes from this pattern; the date part is built from the
        // SolarCalendar fields.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            // The x value of each entry is its index in results, so anything outside 0..size-1
            // (such as axis padding) gets an empty label.
            if ((value < 0) || (value >= results.size())) return "";
            // The float value is truncated to an int index, so with granularity 1 each label maps
            // to one row; for value 2.0 the label is built from row 2's timestamp as
            // year/month/day followed by HH:mm.
            SolarCalendar c = new SolarCalendar(new Date((Long) results.get((int) value)[0]));
            return String.format("%d/%02d/%02d %s", c.year, c.month, c.date,
                    sdf.format(new Date((Long) results.get((int) value)[0])));
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the decor view is already right-to-left when the layout
        // is set.
        forceRTLIfSupported();
        setContentView(R.layout.activity_chart);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        db = new DBHelper(getApplicationContext());
        chart = findViewById(R.id.chart);
        text = findViewById(R.id.chartText);
        // The drawer offers all lessons (item 200) and each stored lesson (item i + 1).
        lessions = db.getLession();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Id 200 is kept for the all-lessons item while lesson items use 1 to size, so
        // onNavigationItemSelected can tell them apart.
        applyFontToMenuItem(navigationView.getMenu().add(Menu.NONE, 200, Menu.NONE, "همه دروس"));
        for (int i = 0; i < lessions.size(); i++) {
            applyFontToMenuItem(navigationView.getMenu().add(Menu.NONE, i + 1, Menu.NONE, lessions.get(i)));
        }
        navigationView.setNavigationItemSelectedListener(this);
        // Draws the initial chart with selectedLession still null, the all-lessons case.
        createChart();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Reloads results for the current lesson selection and redraws the chart. It is called again
     * each time the drawer selection changes.
     */
    private void createChart() {
        results = db.getResult(selectedLession);
        if(selectedLession == null)
            text.setText(" نمودار پیشرفت تحصیلی");
        else text.setText("نمودار پیشرفت تحصیلی درس " +selectedLession);

        // With no rows all chart setup is skipped, so only the title text and fonts are refreshed.
        if(!results.isEmpty()) {

            List<Entry> entries = new ArrayList<>();
            List<Entry> entries1 = new ArrayList<>();
            List<ILineDataSet> dataSets = new ArrayList<>();
            LineData data = null;

            // Entries are placed at x = 0, 1, 2… rather than at the timestamp, so the points are
            // evenly spaced and the formatter can index results directly.
            int i = 0;
            for (Object[] os : results) {
                // Column 1 feeds the red series and column 2 the blue one; the casts require
                // Double values in those columns.
                entries.add(new Entry(i, ((Double) os[1]).floatValue()));
                entries1.add(new Entry(i, ((Double) os[2]).floatValue()));
                i++;
            }
            LineDataSet dataSet = new LineDataSet(entries, "درصد با نمره منفی");
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
            LineDataSet dataSet2 = new LineDataSet(entries1, "درصد بدون نمره منفی");
            dataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet2.setColor(ContextCompat.getColor(getApplicationContext(), R.color.blue));
            dataSets.add(dataSet);
            dataSets.add(dataSet2);
            data = new LineData(dataSets);
            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Labels are long date-and-time strings, so they are turned nearly vertical.
            xAxis.setLabelRotationAngle(-80);
            // Granularity 1 keeps axis labels at whole indices, matching the x positions given to
            // the entries.
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(formatter);
            YAxis yAxisL = chart.getAxisLeft();
            YAxis yAxisR = chart.getAxisRight();
            // Both axes get the same fixed range, -33 to 100, so their scales line up.
            yAxisL.setAxisMaximum(100f);
            yAxisL.setAxisMinimum(-33f);
            yAxisR.setAxisMaximum(100f);
            yAxisR.setAxisMinimum(-33f);
            yAxisL.setZeroLineColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
            // Setting the data replaces both previous series; invalidate below makes the chart
            // redraw.
            chart.setData(data);
            Legend l = chart.getLegend();
            l.setFormSize(10);
            l.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);
            l.setTextSize(14);
            chart.invalidate();
        }
        // The font is reapplied to the whole window root on every call, including after each
        // drawer selection.
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/BKoodak.ttf");
        QuizInfo.setAppFont(root, typeface, true);
    }

    private void applyFontToMenuItem(MenuItem mi) {
        // The typeface is loaded from assets on every call, so once per drawer item.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/BYekan.ttf");
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // The span covers the whole title, from 0 to its length.
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0 , mNewTitle.length(),  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply fonts to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.chart, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Going home clears QuizInfo and starts MainActivity with NEW_TASK and CLEAR_TASK, which
        // removes the task's existing activities before MainActivity opens.
        if (id == R.id.home) {
            QuizInfo.clean();
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (id == R.id.answer) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Example: the drawer item for the third lesson has id 3, so i is 2 and lessions.get(2)
        // becomes the selection.
        if (id == 200) {
            selectedLession = null;
            createChart();
        } else {
            int i = id - 1;
            selectedLession = lessions.get(i);
            createChart();
        }
        // The drawer is closed only after the chart has been rebuilt.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void forceRTLIfSupported()
    {
        // setLayoutDirection exists from API 17, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }
}
