/*
 * Checks the progress chart against results stored through DBHelper, and checks the SolarCalendar
 * conversion. The first test stores three results for two lessons at two times and opens
 * ChartActivity. It compares the two line data sets, their colors, the axis labels and the drawer
 * menu. It then picks one lesson from the menu, and afterwards all lessons again. The second test
 * converts fixed Gregorian dates and compares year, month and day.
 */
package ir.quavedor.azmoonsaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.view.Menu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.navigation.NavigationView;

import ir.quavedor.azmoonsaz.model.DBHelper;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/** The progress chart, and the Persian dates of its axis. */
public class ChartTest extends Host {

    private static long time(int year, int month, int day, int hour, int minute) {
        // GregorianCalendar months start at 0, so month is lowered by one; the time uses the JVM's
        // default time zone.
        return new GregorianCalendar(year, month - 1, day, hour, minute).getTimeInMillis();
    }

    private static void assertPoints(ILineDataSet set, float... ys) {
        assertEquals(ys.length, set.getEntryCount());
        for (int i = 0; i < ys.length; i++) {
            // Each point's x must equal its position, so the chart places results by index rather
            // than by time.
            assertEquals(i, set.getEntryForIndex(i).getX(), 0);
            assertEquals(ys[i], set.getEntryForIndex(i).getY(), 0.001);
        }
    }

    @Test
    public void chartDrawsStoredResultsForAllLessonsOrThePickedOne() {
        DBHelper db = new DBHelper(app());
        long first = time(2024, 3, 20, 10, 30), second = time(2024, 4, 1, 9, 5);
        db.insert("ادبیات", 50, 60, first);
        db.insert("ریاضی", 20, 40, first);
        db.insert("ادبیات", 70, 80, second);

        ChartActivity chart = launch(new Intent(app(), ChartActivity.class));
        LineChart lineChart = chart.findViewById(R.id.chart);
        List<ILineDataSet> sets = lineChart.getData().getDataSets();
        assertEquals(2, sets.size());
        // With all lessons, each point matches the mean of the lessons stored at that time: 35 is
        // (50 + 20) / 2 and 50 is (60 + 40) / 2 at the first time, while the second time has only
        // 70 and 80.
        assertPoints(sets.get(0), 35, 70);
        assertPoints(sets.get(1), 50, 80);
        assertEquals(ContextCompat.getColor(app(), R.color.red), sets.get(0).getColor());
        assertEquals(ContextCompat.getColor(app(), R.color.blue), sets.get(1).getColor());
        XAxis xAxis = lineChart.getXAxis();
        // The axis formatter turns point index 0 into the first stored time written in the solar
        // calendar, and index 1 into the second.
        assertEquals("1403/01/01 10:30", xAxis.getValueFormatter().getFormattedValue(0, xAxis));
        assertEquals("1403/01/13 09:05", xAxis.getValueFormatter().getFormattedValue(1, xAxis));

        NavigationView drawer = chart.findViewById(R.id.nav_view);
        Menu menu = drawer.getMenu();
        // The drawer holds the all-lessons item with id 200 and one item per lesson with ids 1 and
        // 2; each lesson title carries a CustomTypefaceSpan.
        assertEquals(3, menu.size());
        assertEquals("همه دروس", menu.findItem(200).getTitle().toString());
        assertEquals("ادبیات", menu.findItem(1).getTitle().toString());
        assertEquals("ریاضی", menu.findItem(2).getTitle().toString());
        assertTrue(((Spanned) menu.findItem(2).getTitle()).getSpans(0, 1, CustomTypefaceSpan.class).length == 1);

        // Choosing lesson id 2 leaves only that lesson's single result, 20 and 40, and renames the
        // chart heading after it.
        menu.performIdentifierAction(2, 0);
        sets = lineChart.getData().getDataSets();
        assertPoints(sets.get(0), 20);
        assertPoints(sets.get(1), 40);
        assertEquals("نمودار پیشرفت تحصیلی درس ریاضی", ((TextView) chart.findViewById(R.id.chartText)).getText().toString());

        // Id 200 brings back the all-lessons points, 35 then 70.
        menu.performIdentifierAction(200, 0);
        assertPoints(lineChart.getData().getDataSets().get(0), 35, 70);
        db.close();
    }

    @Test
    public void solarCalendarConvertsKnownDates() {
        int[][] cases = {
                {2024, 3, 20, 1403, 1, 1},   // first of Farvardin
                {2024, 3, 19, 1402, 12, 29}, // last day of Esfand in a common year
                {2025, 3, 20, 1403, 12, 30}, // last day of Esfand in a leap year
                {2026, 12, 12, 1405, 9, 21},
        };
        // Each case compares year, month and day as one joined string, so a failure shows all
        // three at once.
        for (int[] c : cases) {
            SolarCalendar solar = new SolarCalendar(new GregorianCalendar(c[0], c[1] - 1, c[2]).getTime());
            assertEquals(c[3] + "/" + c[4] + "/" + c[5], solar.year + "/" + solar.month + "/" + solar.date);
        }
    }
}
