/*
 * Robolectric tests that start each screen of the activities package on its own and check what it
 * schedules, opens, saves or returns. The tests write real preferences and database rows through
 * AppPref and DemoDB, and Robolectric gives each test a fresh application, so each one starts
 * empty. Timed behaviour is advanced with the main looper's idle and idleFor, and started
 * activities and results are read back through the activity shadow.
 */
package com.ixrevel.fastinghours.tracker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.activity.ActivityPremium;
import com.ixrevel.fastinghours.tracker.database.DemoDB;
import com.ixrevel.fastinghours.tracker.modal.HistoryData;
import com.ixrevel.fastinghours.tracker.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

/** The other version's screens, each started directly. */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void splashArmsTheDailyAlarmsAndOpensTheTabHost() {
        AppPref.setIsTermsAccept(context, true);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(android.app.AlarmManager.class));
        // The alarms are checked right after setup, before the looper is advanced, so they must be
        // scheduled while the splash is being created.
        assertFalse(alarms.getScheduledAlarms().isEmpty());

        // 13 seconds of virtual time lets the splash's delayed hand-off run. The splash must then
        // have started MainActivity and be finishing itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tabHostMenuOpensThePremiumScreenAndTheSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during setup before any menu item is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity removes the intent it returns, so the second read sees the
        // settings screen rather than the premium screen again.
        shadowOf(main).clickMenuItem(R.id.nav_ads_free);
        assertEquals(ActivityPremium.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.setting);
        assertEquals(AppSettings.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addFastSavesTheFastAndReturnsItsEnd() {
        // The fast starts at 1,700,000,000,000 ms and ends 57,600,000 ms (16 h) later.
        AddFast screen = openAddFast(1_700_000_000_000L);

        screen.findViewById(R.id.savefast).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A single history row shows the save wrote once. The screen must also return RESULT_OK
        // with the FinishFast extra set to true and be finishing.
        assertEquals(1, new DemoDB(context).getAllHisroyList().size());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra(context.getString(R.string.FinishFast), false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tabHostAsksForEachNativeAdAndDropsTheSlotsWhenNoneComes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // All three static flags stay false because no native ad loads under the test, and the
        // shared native card is hidden.
        assertFalse(MainActivity.isTimerAdShow);
        assertFalse(MainActivity.isBmiAdShow);
        assertFalse(MainActivity.isHistoryStatAdShow);
        assertEquals(View.GONE, main.findViewById(R.id.cardNative).getVisibility());
    }

    @Test
    public void addFastRefusesADateOrTimeThatPutsTheEndBeforeTheStart() {
        Calendar start = Calendar.getInstance();
        start.set(2023, Calendar.NOVEMBER, 10, 20, 0, 0);
        start.set(Calendar.MILLISECOND, 0);
        // The start is 20:00 on its day, so the default end is 12:00 on the next day.
        AddFast screen = openAddFast(start.getTimeInMillis());
        TextView total = screen.findViewById(R.id.totalfastingTime);

        // Moving the start two days later, and then the end back to the start's own day where
        // 12:00 falls before 20:00, would both put the end before the start. Both changes are
        // refused, and the total stays 16 hours.
        pick(screen, R.id.startdatelayout, 12, -1);
        pick(screen, R.id.enddatelayout, 10, -1);
        assertEquals("16h 00m", total.getText().toString());
        // A 10:00 start on the first day gives 26 h. Moving that start to the next day leaves
        // 10:00 to 12:00, which is 2 h. A 13:00 start would pass the 12:00 end, so it is refused
        // and the total stays 02h 00m.
        pick(screen, R.id.starttimelayout, -1, 10);
        pick(screen, R.id.startdatelayout, 11, -1);
        pick(screen, R.id.starttimelayout, -1, 13);
        assertEquals("02h 00m", total.getText().toString());

        // The saved row holds only the accepted edits: the start is 14 h after the original 20:00,
        // which is 10:00 next day, and the end is unchanged at 16 h after it.
        screen.findViewById(R.id.savefast).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HistoryData row = new DemoDB(context).getAllHisroyList().get(0);
        assertEquals(start.getTimeInMillis() + 14 * 3_600_000L, row.getStartTime());
        assertEquals(start.getTimeInMillis() + 16 * 3_600_000L, row.getEndTime());
    }

    /** A new 16-hour fast from start, opened in AddFast as the timer tab hands it over. */
    private AddFast openAddFast(long start) {
        HistoryData fast = new HistoryData();
        fast.setStartTime(start);
        fast.setEndTime(start + 16 * 3_600_000L);
        fast.setFastHour("16:8");
        fast.setTitleOfFast("Leangains");
        fast.setIsforInssert(true);
        // The fast travels as an extra under the HistoryModel string key. putExtra accepts it only
        // because HistoryData is Serializable or Parcelable.
        Intent intent = new Intent(context, AddFast.class)
                .putExtra(context.getString(R.string.HistoryModel), fast);
        return Robolectric.buildActivity(AddFast.class, intent).setup().get();
    }

    /** Picks a day of November 2023 (day != -1) or a whole hour in the dialog the layout opens. */
    private static void pick(AddFast screen, int layout, int day, int hour) {
        // Clicking the layout opens its picker. The latest dialog is cast to a date or time
        // picker, updated, then confirmed with its positive button, which runs the screen's
        // listener; the cast works because both pickers extend AlertDialog.
        screen.findViewById(layout).performClick();
        if (day != -1) {
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2023, Calendar.NOVEMBER, day);
        } else {
            ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(hour, 0);
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work the listener posted before the caller reads the total.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsStoreTheWeightUnitAndReportTheChange() {
        // Starts in kg, so selecting spinner position 1 must turn IsInKG off, as checked below.
        AppPref.setIsInKG(context, true);
        AppSettings settings = Robolectric.buildActivity(AppSettings.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The native ad is asked for; none comes, so its card is dropped.
        assertEquals(View.GONE, settings.findViewById(R.id.cardNative).getVisibility());

        Spinner unit = settings.findViewById(R.id.unitofWeight);
        // The Spinner delivers its selection callback through the looper, so the preference is
        // read only after idle.
        unit.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppPref.IsInKG(context));

        // Back must finish with RESULT_OK and the isChange extra set to true.
        settings.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra(context.getString(R.string.isChange), false));
    }
}
