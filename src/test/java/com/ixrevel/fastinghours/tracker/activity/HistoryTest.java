/*
 * Checks HistoryActivity's statistics and its three charts against rows written straight into
 * storage. Fasts and weights go into DemoDB, and water goals and drinks go into the Room
 * AppDatabase. Each chart is read back through its MPAndroidChart data sets and x-axis formatter,
 * and the month, year and custom controls are clicked to change the range. All timestamps are
 * built relative to the start of the current month, so the expected bars hold on whatever day the
 * tests run.
 */
package com.ixrevel.fastinghours.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.LineDataSet;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.database.AppDatabase;
import com.ixrevel.fastinghours.tracker.database.DemoDB;
import com.ixrevel.fastinghours.tracker.modal.WaterHistory;
import com.ixrevel.fastinghours.tracker.modal.WaterMaster;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

/** Home's history card: fasting statistics and bar chart, weight chart and water-goal chart. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private static final long H = 3600_000L;
    private final Context context = RuntimeEnvironment.getApplication();
    private final DemoDB db = new DemoDB(context);
    /**
     * Start of the current month in milliseconds; every seeded timestamp is anchored to it.
     */
    private final long monthStart = AppConstants.getStartDateOfCurrentMonth();

    @Before
    public void freshWaterDatabase() throws Exception {
        // The Room instance is a static singleton; drop the one left by an earlier test.
        Field f = AppDatabase.class.getDeclaredField("instance");
        f.setAccessible(true);
        // Setting a static field through reflection takes null as the target instance.
        f.set(null, null);
    }

    @Test
    public void fastingStatisticsAndChartByMonthYearAndCustomRange() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        long a = monthStart + 2 * H;                       // ends on the 1st of this month
        Calendar prev = Calendar.getInstance();
        prev.setTimeInMillis(monthStart);
        prev.add(Calendar.MONTH, -1);
        prev.set(Calendar.DAY_OF_MONTH, 15);
        prev.set(Calendar.HOUR_OF_DAY, 12);
        long b = prev.getTimeInMillis();                   // mid last month
        Calendar old = Calendar.getInstance();
        old.setTimeInMillis(monthStart);
        old.set(year - 2, Calendar.JUNE, 15, 12, 0);
        long c = old.getTimeInMillis();                    // June two years ago
        // The three fasts last 16, 20 and 12 h, and each one is counted in the period where it
        // ends.
        addFast(a - 16 * H, a);
        addFast(b - 20 * H, b);
        addFast(c - 12 * H, c);

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        idle();
        // 3 fasts, 16 + 20 + 12 = 48 h in total, with 20 h the longest.
        assertEquals(" 3", text(history, R.id.totalfast));
        assertEquals(" 48 h", text(history, R.id.totalhour));
        assertEquals(" 20 h", text(history, R.id.longestfast));
        assertEquals(" 16 h", text(history, R.id.fast7daywise));

        Chart<?> chart = history.findViewById(R.id.barchart);
        // The month view starts on this month: one bar of 16 h at x 0.
        assertBars(chart, 16f);
        // The bar is labelled with its end day, the 1st, even though the fast began the month
        // before.
        assertEquals(AppConstants.getFormattedDate(a, "dd MMM"),
                chart.getXAxis().getValueFormatter().getFormattedValue(0, chart.getXAxis()));

        // The left arrow steps to last month and the right arrow steps back.
        history.findViewById(R.id.arrowLeft).performClick();
        assertBars(chart, 20f);
        history.findViewById(R.id.arrowRight).performClick();
        assertBars(chart, 16f);
        // Stepping right from the current month is refused with a toast and leaves the chart
        // unchanged.
        history.findViewById(R.id.arrowRight).performClick();
        assertEquals("No future records available", ShadowToast.getTextOfLatestToast());
        assertBars(chart, 16f);

        history.findViewById(R.id.cardyear).performClick();
        Spinner spinner = history.findViewById(R.id.monthYearSpinner);
        // The year list ends with the current year, so three entries from the end is two years
        // ago.
        spinner.setSelection(spinner.getCount() - 3);      // two years ago
        idle();
        assertBars(chart, 12f);
        // In the year view, bars are labelled with short month names.
        assertEquals(new DateFormatSymbols().getShortMonths()[Calendar.JUNE],
                chart.getXAxis().getValueFormatter().getFormattedValue(0, chart.getXAxis()));

        // Custom range: this month up to today, then the start picked two years back.
        history.findViewById(R.id.cardcustom).performClick();
        // At first, only the 16 h fast falls in that range.
        assertBars(chart, 16f);
        history.findViewById(R.id.CardStart).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year - 2, Calendar.JANUARY, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // From 1 January two years back, all three fasts are inside the range, one bar each,
        // oldest first.
        assertBars(chart, 12f, 20f, 16f);
    }

    @Test
    public void weightChartShowsTheMonthInPoundsWhenKgIsOff() {
        // With kg off, the chart shows weights in pounds.
        AppPref.setIsInKG(context, false);
        db.addWeight(70, monthStart + 10 * H);
        db.addWeight(72.5, monthStart + 11 * H);

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        idle();
        Chart<?> chart = history.findViewById(R.id.ST_chart1);
        LineDataSet set = (LineDataSet) ((ChartData<?>) chart.getData()).getDataSetByIndex(0);
        assertEquals(2, set.getEntryCount());
        // 70 kg × 2.20462 ≈ 154.32 lb and 72.5 kg × 2.20462 ≈ 159.84 lb.
        assertEquals(154.32f, set.getEntryForIndex(0).getY(), 0.01f);
        assertEquals(159.84f, set.getEntryForIndex(1).getY(), 0.01f);
        // Both weights fall on the 1st, and the formatter turns x value 1 into day 1 with an
        // English month abbreviation.
        assertEquals("1 " + new SimpleDateFormat("MMM", Locale.ENGLISH).format(monthStart),
                chart.getXAxis().getValueFormatter().getFormattedValue(1, chart.getXAxis()));
    }

    @Test
    public void waterChartShowsEachDayOfTheMonthAndNothingWithoutAGoal() {
        HistoryActivity empty = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        idle();
        // With no water rows at all, the chart is given no data.
        assertNull(((Chart<?>) empty.findViewById(R.id.waterChart)).getData());

        Calendar lastDay = Calendar.getInstance();
        lastDay.setTimeInMillis(monthStart - 15 * H);      // 09:00 on last month's last day
        // Each drink is logged against a 2000 ml goal: 1500 ml is 75 % and 1000 ml is 50 %.
        addWater(lastDay.getTimeInMillis(), 1500);
        addWater(monthStart + 8 * H, 1000);                // 08:00 on the 1st of this month

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        idle();
        Chart<?> chart = history.findViewById(R.id.waterChart);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // The month view has one bar per day from the 1st to today; the 1st holds 50 %.
        BarDataSet done = waterBars(chart, today);
        assertEquals(50f, done.getEntryForIndex(0).getY(), 0.01f);

        // Last month: one bar per day, its last day at 75 %, and the 1st of this month left out.
        history.findViewById(R.id.arrowLeftWater).performClick();
        int days = lastDay.getActualMaximum(Calendar.DAY_OF_MONTH);
        done = waterBars(chart, days);
        // The last bar is the last day's 75 %.
        assertEquals(75f, done.getEntryForIndex(days - 1).getY(), 0.01f);
        // That bar is labelled with the day and short month in the default locale.
        assertEquals(new SimpleDateFormat("d MMM", Locale.getDefault()).format(lastDay.getTime()),
                chart.getXAxis().getValueFormatter().getFormattedValue(days - 1, chart.getXAxis()));

        history.findViewById(R.id.cardYearWater).performClick();
        idle();
        // The year view has one bar per month.
        waterBars(chart, 12);
        history.findViewById(R.id.cardCustomWater).performClick();
        // The custom range starts at this month up to today, so again there is one bar per day.
        waterBars(chart, today);
    }

    @Test
    public void monthSpinnersListEachMonthOfThisYearOnce() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        idle();
        Calendar now = Calendar.getInstance();
        String[] months = new DateFormatSymbols().getMonths();
        for (int id : new int[]{R.id.monthYearSpinner, R.id.monthYearWeight, R.id.monthYearWater}) {
            Spinner spinner = history.findViewById(id);
            // Calendar.MONTH counts from 0, so this year's list has month + 1 entries.
            assertEquals(now.get(Calendar.MONTH) + 1, spinner.getCount());
            for (int m = 0; m < spinner.getCount(); m++) {
                assertEquals(months[m] + " " + now.get(Calendar.YEAR), spinner.getItemAtPosition(m));
            }
            // Each spinner opens on the current month, which is its last entry.
            assertEquals(now.get(Calendar.MONTH), spinner.getSelectedItemPosition());
        }
    }

    private void addFast(long start, long end) {
        // Uses fixed plan labels, and the end doubles as the history date.
        db.addFastingHistory("16", "16:8", start, end, 0, "", end, "");
    }

    private void addWater(long time, int ml) {
        // getAppDatabase builds a new singleton after the @Before cleared the old one.
        AppDatabase room = AppDatabase.getAppDatabase(context);
        // A water goal row of 2000 ml in ml units, keyed by a random id.
        WaterMaster master = new WaterMaster();
        master.setWaterMasterId(UUID.randomUUID().toString());
        master.setWaterDate(time);
        master.setWaterGoal(2000);
        master.setMlUnit(true);
        room.waterMasterDAO().insert(master);
        // One drink linked to that goal by its id, at the same time.
        WaterHistory drink = new WaterHistory();
        drink.setWaterHistoryId(UUID.randomUUID().toString());
        drink.setWaterMasterId(master.getWaterMasterId());
        drink.setWaterMl(ml);
        drink.setWaterDate(time);
        room.waterHistoryDAO().insert(drink);
    }

    /** Checks the grey 100 % bars and returns the goal-percentage bars. */
    private static BarDataSet waterBars(Chart<?> chart, int count) {
        ChartData<?> data = (ChartData<?>) chart.getData();
        BarDataSet full = (BarDataSet) data.getDataSetByIndex(0);
        // Data set 0 holds the full background bars and set 1 the share of the goal reached.
        BarDataSet done = (BarDataSet) data.getDataSetByIndex(1);
        assertEquals(count, full.getEntryCount());
        assertEquals(count, done.getEntryCount());
        // Only the last background bar is checked to sit at 100.
        assertEquals(100f, full.getEntryForIndex(count - 1).getY(), 0f);
        return done;
    }

    private static void assertBars(Chart<?> chart, float... hours) {
        DataSet<?> set = (DataSet<?>) ((ChartData<?>) chart.getData()).getDataSetByIndex(0);
        assertEquals(hours.length, set.getEntryCount());
        for (int i = 0; i < hours.length; i++) {
            // x values must run 0, 1, 2 with no gaps, and each bar's hours must match exactly.
            assertEquals(i, set.getEntryForIndex(i).getX(), 0f);
            assertEquals(hours[i], set.getEntryForIndex(i).getY(), 0f);
        }
    }

    private static String text(HistoryActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs work the activity posted to the main looper, such as chart data loaded after setup.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
