/*
 * Covers the water feature across MainActivity, AddWaterActivity, CupSizeActivity,
 * WaterNotificationActivity and AlarmReceiver. Each test starts from empty waterHistory and
 * waterMaster tables, with RxJava io work on the trampoline scheduler so DAO writes finish
 * synchronously. Each test then checks the per-day DAO totals and goals as well as the labels on
 * screen. Results between activities are handed back by hand with receiveResult, carrying isChange
 * where the caller reloads on it. The static helpers idle, text, started and menu are also
 * imported by TimelineTest and WaterHistoryTest.
 */
package com.ixrevel.fastinghours.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.database.AppDatabase;
import com.ixrevel.fastinghours.tracker.notification.AlarmReceiver;
import com.ixrevel.fastinghours.tracker.utils.AppPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Water: home +1/undo, the day tracker, entries, goal, unit, cup size and reminders. */
@RunWith(RobolectricTestRunner.class)
public class WaterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private AppDatabase db;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Set as if the splash had already run its first-run setup.
        AppPref.setIsDefault(context, true);
        db = AppDatabase.getAppDatabase(context);
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM waterHistory");
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM waterMaster");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Advances the main looper's clock by ms and runs whatever falls due, so delayed posts are
     * waited out in simulated time.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Drains the starts already recorded, so the intent returned is the one this click started and
     * not one left over from setup.
     */
    static Intent started(Activity activity, int clickId) {
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        activity.findViewById(clickId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Sum of the ml logged for the day containing the given time.
     */
    private int total(long day) {
        return db.waterHistoryDAO().getTodayTotalMl(day);
    }

    private AddWaterActivity openWater() {
        AddWaterActivity add = Robolectric.buildActivity(AddWaterActivity.class).setup().get();
        idle(100);
        return add;
    }

    /**
     * The 1100 ms wait lets work that the click posts with a delay run before the caller asserts.
     */
    private void drink(AddWaterActivity add) {
        add.findViewById(R.id.addBtn).performClick();
        idle(1100);
    }

    /**
     * Opens the goal sheet, types the goal and saves; the sheet is returned for callers that
     * inspect it afterwards.
     */
    private Dialog saveGoal(AddWaterActivity add, String goal) {
        add.findViewById(R.id.goalEdit).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.EditTxt)).setText(goal);
        sheet.findViewById(R.id.save).performClick();
        return sheet;
    }

    @Test
    public void homeAddsAndUndoesACupAndTakesTheNewGoalBackFromTheWaterScreen() {
        AppPref.setWaterCupSize(context, 500);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        long now = System.currentTimeMillis();
        main.findViewById(R.id.addWater).performClick();
        // The day's first cup creates its master with the default 2000 goal.
        assertEquals(2000, db.waterHistoryDAO().getGoalByDate(now));
        assertEquals(500, total(now));
        assertEquals("500", text(main, R.id.currentMl));
        // 500 of 2000 ml is 25%.
        assertEquals("25% Completed", text(main, R.id.txtCompleted));
        // cardLess takes back the cup, returning the total to zero.
        main.findViewById(R.id.cardLess).performClick();
        assertEquals(0, total(now));
        assertEquals("0", text(main, R.id.currentMl));

        // The daily goal sheet on the water screen updates today's master, the pref and the cup.
        main.findViewById(R.id.addWater).performClick();
        Intent water = started(main, R.id.llWater);
        assertEquals(AddWaterActivity.class.getName(), water.getComponent().getClassName());
        AddWaterActivity add = Robolectric.buildActivity(AddWaterActivity.class, water).setup().get();
        idle(100);
        saveGoal(add, "1000");
        assertEquals(1000, db.waterHistoryDAO().getGoalByDate(now));
        assertEquals(1000, AppPref.getWaterGoal(context));
        // Saving the goal sets the cup back to 300, even though it was 500.
        assertEquals(300, AppPref.getWaterCupSize(context));
        // Main refreshes from the isChange extra. The cup re-added before opening the water screen
        // makes 500 of the new 1000, hence 50%.
        shadowOf(main).receiveResult(water, Activity.RESULT_OK, new Intent().putExtra("isChange", true));
        assertEquals("/1000 ml", text(main, R.id.goalTxt));
        assertEquals("50% Completed", text(main, R.id.txtCompleted));
    }

    @Test
    public void dayTrackerAddsCupsToTheSelectedDayAndShowsTheGoalBanner() {
        AppPref.setWaterCupSize(context, 1000);
        AddWaterActivity add = openWater();
        long now = System.currentTimeMillis();
        // With a 1000 ml cup, the first drink is half the 2000 goal, so the goal-reached banner
        // stays hidden until the second.
        drink(add);
        assertEquals(1000, total(now));
        assertEquals(View.GONE, add.findViewById(R.id.goalReachll).getVisibility());
        drink(add);
        assertEquals(View.VISIBLE, add.findViewById(R.id.goalReachll).getVisibility());
        RecyclerView rows = add.findViewById(R.id.rvWaterHistory);
        assertEquals(2, rows.getAdapter().getItemCount());

        RecyclerView days = add.findViewById(R.id.calendarView);
        // Today is the last day in the calendar strip.
        int today = days.getAdapter().getItemCount() - 1;
        idle(100);
        assertEquals("100%", dayText(days, today));
        // Selecting yesterday empties the entry list, and the next cup is logged against that day.
        days.findViewHolderForAdapterPosition(today - 1).itemView.performClick();
        assertEquals(0, rows.getAdapter().getItemCount());
        drink(add);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        assertEquals(1000, total(yesterday.getTimeInMillis()));
        // Yesterday's master is created on its first cup with the default 2000 goal, and today's
        // total stays at 2000.
        assertEquals(2000, db.waterHistoryDAO().getGoalByDate(yesterday.getTimeInMillis()));
        assertEquals(2000, total(now));
        idle(100);
        // 1000 of 2000 ml.
        assertEquals("50%", dayText(days, today - 1));
        // Back from the history screen with a change, the list reloads the selected day.
        Intent history = started(add, R.id.llSeeAll);
        shadowOf(add).receiveResult(history, Activity.RESULT_OK, new Intent().putExtra("isChange", true));
        idle(100);
        // The reload shows yesterday's single entry, because yesterday is still the selected day.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    private static String dayText(RecyclerView days, int position) {
        // hc_text_bottom is the percentage label under each calendar day.
        return ((TextView) days.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.hc_text_bottom)).getText().toString();
    }

    @Test
    public void flOzGoalTypedBeforeTheDaysFirstCupGoesIntoItsMaster() {
        AppPref.setMl(context, false);
        AppPref.setWaterCupSize(context, 10);
        AddWaterActivity add = openWater();
        // The goal is saved before today's master exists, so the first cup must create the master
        // with this 80 rather than the default.
        saveGoal(add, "80");
        drink(add);
        long now = System.currentTimeMillis();
        assertEquals(80, db.waterHistoryDAO().getGoalByDate(now));
        assertEquals("80", text(add, R.id.goalTxt));
    }

    @Test
    public void dayEntryIsEditedAndDeletedThroughItsMenu() {
        AppPref.setWaterCupSize(context, 300);
        AddWaterActivity add = openWater();
        long now = System.currentTimeMillis();
        drink(add);
        RecyclerView rows = add.findViewById(R.id.rvWaterHistory);
        idle(100);

        // Edits through the entry's overflow menu; the new amount replaces the 300 logged.
        menu(rows, 0, R.id.llEdit);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.goal)).setText("450");
        edit.findViewById(R.id.save).performClick();
        assertEquals(450, total(now));
        assertEquals("450", text(add, R.id.currentMl));
        RecyclerView days = add.findViewById(R.id.calendarView);
        idle(100);
        // 450 of 2000 is 22.5%, shown as 22%.
        assertEquals("22%", dayText(days, days.getAdapter().getItemCount() - 1));

        menu(rows, 0, R.id.llDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        idle(1000);
        assertEquals(0, total(now));
        assertEquals(0, rows.getAdapter().getItemCount());
        // With no entries left, the no-data layout shows.
        assertEquals(View.VISIBLE, add.findViewById(R.id.llNodata).getVisibility());
    }

    /**
     * Scrolls the row into place, idles, and forces a layout so findViewHolderForAdapterPosition
     * can return it. It then opens the row's overflow menu and clicks itemId in the popup.
     */
    static void menu(RecyclerView rows, int position, int itemId) {
        rows.scrollToPosition(position);
        idle(500);
        rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imgMenu).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(itemId).performClick();
    }

    @Test
    public void switchingToFlOzOnTheGoalSheetConvertsTodaysGoalAndClearsHistory() {
        AddWaterActivity add = openWater();
        long now = System.currentTimeMillis();
        drink(add);
        add.findViewById(R.id.goalEdit).performClick();
        // rbLB selects fl oz on the goal sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.rbLB).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        idle(100);
        assertFalse(AppPref.IsMl(context));
        // 2000 ml / 29.574 is 67.6, rounded to 68 fl oz. Today's cups are cleared and the cup is
        // set to 10.
        assertEquals(68, db.waterHistoryDAO().getGoalByDate(now));
        assertEquals(0, total(now));
        assertEquals(10, AppPref.getWaterCupSize(context));
        assertEquals("68", text(add, R.id.goalTxt));
        assertEquals(" fl oz", text(add, R.id.goalUnit));

        // Both ways round at 29.574 ml per fl oz, so switching back and forth does not shrink it.
        add.findViewById(R.id.goalEdit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rbKG).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        idle(100);
        // 68 × 29.574 = 2011.03, stored as 2011 ml.
        assertEquals(2011, db.waterHistoryDAO().getGoalByDate(now));
    }

    /**
     * True if any dialog still showing contains the fastmessage view, which is how the unit-switch
     * warning is recognised.
     */
    private static boolean warningShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.fastmessage) != null) return true;
        }
        return false;
    }

    @Test
    public void cancelledUnitSwitchStaysQuietAndASwitchOnADayWithoutCupsResetsTheCup() {
        AddWaterActivity add = openWater();
        // Cancelling leaves the unit as ml, so reopening the sheet must not raise the switch
        // warning.
        add.findViewById(R.id.goalEdit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rbLB).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        add.findViewById(R.id.goalEdit).performClick();
        assertFalse(warningShown());

        Intent cupIntent = started(add, R.id.cardCupCapacity);
        CupSizeActivity cup = Robolectric.buildActivity(CupSizeActivity.class, cupIntent).setup().get();
        cup.findViewById(R.id.cardCustom).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rbLB).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        cup.findViewById(R.id.cardCustom).performClick();
        assertFalse(warningShown());

        // No cup was logged today, so the switch goes through and the cup is reset to 10 fl oz.
        ShadowDialog.getLatestDialog().findViewById(R.id.rbLB).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        assertFalse(AppPref.IsMl(context));
        assertEquals(10, AppPref.getWaterCupSize(context));
        cup.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(add).receiveResult(cupIntent, Activity.RESULT_OK, shadowOf(cup).getResultIntent());
        assertEquals("Drink (10 fl oz)", text(add, R.id.txtCupSize));
    }

    @Test
    public void cupSizeScreenSetsPresetAndCustomSizesAndSwitchesTheUnit() {
        AddWaterActivity add = openWater();
        drink(add);
        Intent cupIntent = started(add, R.id.cardCupCapacity);
        CupSizeActivity cup = Robolectric.buildActivity(CupSizeActivity.class, cupIntent).setup().get();
        cup.findViewById(R.id.ml500).performClick();
        assertEquals(500, AppPref.getWaterCupSize(context));
        cup.findViewById(R.id.cardCustom).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        // The 500 preset set above keeps its tick after a cancelled custom dialog.
        assertEquals(View.VISIBLE, cup.findViewById(R.id.img500).getVisibility());
        cup.findViewById(R.id.cardCustom).performClick();
        Dialog custom = ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.EditTxt)).setText("275");
        custom.findViewById(R.id.save).performClick();
        assertEquals(275, AppPref.getWaterCupSize(context));

        cup.findViewById(R.id.cardCustom).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rbLB).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        assertFalse(AppPref.IsMl(context));
        // After the switch the test expects today's goal at 60 fl oz and today's cup cleared. The
        // img300 tick is shown for the 10 fl oz cup.
        assertEquals(60, db.waterHistoryDAO().getGoalByDate(System.currentTimeMillis()));
        assertEquals(0, total(System.currentTimeMillis()));
        assertEquals(10, AppPref.getWaterCupSize(context));
        assertEquals(View.VISIBLE, cup.findViewById(R.id.img300).getVisibility());

        cup.getOnBackPressedDispatcher().onBackPressed();
        Intent result = shadowOf(cup).getResultIntent();
        // Leaving by back sets isChange, and AddWaterActivity reloads the goal and the cup label
        // on it.
        assertTrue(result.getBooleanExtra("isChange", false));
        shadowOf(add).receiveResult(cupIntent, Activity.RESULT_OK, result);
        assertEquals("60", text(add, R.id.goalTxt));
        assertEquals("Drink (10 fl oz)", text(add, R.id.txtCupSize));
    }

    @Test
    public void reminderSettingsArmAndCancelTheWaterAlarmsAndTheReminderOpensTheWaterScreen() {
        AddWaterActivity add = openWater();
        Intent intent = started(add, R.id.cardReminder);
        WaterNotificationActivity screen = Robolectric.buildActivity(WaterNotificationActivity.class, intent).setup().get();
        idle(100);
        // One tap on the start card stores a 9:00 start, and one on the how-many card stores a
        // 90-minute interval in ms.
        screen.findViewById(R.id.cardAddStartTime).performClick();
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(AppPref.IsWaterReminderstartTime(context));
        assertEquals(9, start.get(Calendar.HOUR_OF_DAY));
        screen.findViewById(R.id.cardAddHowMany).performClick();
        idle(100);
        assertEquals(90 * 60000L, AppPref.IsWaterReminderInterval(context));

        // The switch arms the water alarm, and waterAlarm looks up its PendingIntent by request
        // code 3000.
        screen.findViewById(R.id.waterReminderSwitch).performClick();
        assertTrue(AppPref.IsWaterReminderOn(context));
        assertNotNull(waterAlarm());
        screen.findViewById(R.id.waterReminderSwitch).performClick();
        assertFalse(AppPref.IsWaterReminderOn(context));
        assertNull(waterAlarm());
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Turning the reminder off cancels both the PendingIntent and the AlarmManager entry.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());

        // Calls the receiver directly with reminder extras; notification id 3000 matches the one
        // read back below.
        new AlarmReceiver().onReceive(context, new Intent().putExtra("REQUEST_CODE_ALARM_NAME", 1111)
                .putExtra("NOTIFICATION_TYPE", 1).putExtra("NOTIFICATION_ID", 3000).putExtra("NOTIFICATION_TITLE", "Time to Drink Water"));
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent open = shadowOf(notifications).getNotification(3000).contentIntent;
        // Tapping the notification opens AddWaterActivity.
        assertEquals(AddWaterActivity.class.getName(), shadowOf(open).getSavedIntent().getComponent().getClassName());
    }

    /**
     * FLAG_NO_CREATE returns null rather than creating a PendingIntent when none matches, so null
     * means no alarm is armed.
     */
    private PendingIntent waterAlarm() {
        return PendingIntent.getBroadcast(context, 3000, new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
    }
}
