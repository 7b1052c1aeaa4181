/*
 * Exercises the fasting lifecycle from the home screen. A running fast is simulated by writing
 * start, length, end, type and a timer flag to AppPref, then MainActivity is opened and its timer
 * texts, layouts and prefs are checked. Screens reached from home (AllFastingActivity, AddFast,
 * RewardActivity, FastingInfo) are opened from the recorded intents. Their results are passed back
 * with receiveResult so home can react to them. DemoDB holds the history rows that home, AddFast
 * and RewardActivity read, and every controller is kept so the activities and their timers are
 * torn down after each test.
 */
package com.ixrevel.fastinghours.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.database.DemoDB;
import com.ixrevel.fastinghours.tracker.modal.HistoryData;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.weigan.loopview.LoopView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/** The fasting jobs from the home screen: start, cancel, edit start, plans, custom length, end, result. */
@RunWith(RobolectricTestRunner.class)
public class FastingTest {

    /**
     * One hour in milliseconds; all fast lengths and time offsets are multiples of it.
     */
    private static final long H = 3600_000L;
    private final Context context = RuntimeEnvironment.getApplication();
    private final ArrayList<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void stopTimers() {
        // Walks each activity back through the lifecycle in order: pause, then stop, then destroy.
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    /**
     * Builds and resumes the activity, then drains the main looper so work posted during setup has
     * run before the test reads any view.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    private MainActivity home() {
        return open(MainActivity.class, new Intent(context, MainActivity.class));
    }

    /** Lets the one-second Timer post its first tick. */
    private void tick() {
        // The Timer runs on a real background thread, so real time has to pass before it posts;
        // the idle below then runs what it posted on the main thread.
        try {
            Thread.sleep(300);
        } catch (InterruptedException ignored) {
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes the prefs home reads for a fast in progress, keeping the end equal to start + total.
     */
    private void runningFast(long start, long total, String type) {
        AppPref.setStartTimeofFast(context, start);
        AppPref.setTotalMilliesecondOfFast(context, total);
        AppPref.setEndTimeofFast(context, start + total);
        AppPref.setFastType(context, type);
        AppPref.setIsFastTimerStart(context, true);
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /**
     * Robolectric does no layout pass by itself, so the list is measured and laid out at a fixed
     * 480 × 20000, tall enough to bind every plan row. A position with no bound holder would throw
     * a NullPointerException on the last line.
     */
    private View row(AllFastingActivity all, int pos, int id) {
        RecyclerView rv = all.findViewById(R.id.fastview);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    @Test
    public void startShowsTimeSinceLastFastThenCountsUp() {
        long now = System.currentTimeMillis();
        // Seeds one finished 16 h fast that ended two hours ago; the before-fast timer counts up
        // from that end.
        new DemoDB(context).addFastingHistory("16 Hours", "Skip a Meal", now - 18 * H, now - 2 * H, 0, "", now - 2 * H, "16h 00m");
        AppPref.setIsDown(context, false);
        MainActivity main = home();
        tick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.beforeFastsLayout).getVisibility());
        // The first argument is the failure message, so a failure shows the actual timer text.
        assertTrue(text(main, R.id.timer), text(main, R.id.timer).startsWith("02 : 00 : "));
        assertEquals("Start your 16h fast", text(main, R.id.fasttext));

        long before = System.currentTimeMillis();
        main.findViewById(R.id.startfast).performClick();
        // Right after the click, before any tick, the label still reads the full remaining share.
        assertEquals("Remaining 100%", text(main, R.id.toptext_fast));
        tick();
        assertTrue(AppPref.getIsFastTimerStart(context));
        long start = AppPref.getStartTimeofFast(context);
        // The start is stamped at click time, so it falls between the two clock readings.
        assertTrue(start >= before && start <= System.currentTimeMillis());
        // A 16 h plan puts the end exactly 16 h after the start.
        assertEquals(start + 16 * H, AppPref.getEndTimeofFast(context));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fastlayout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.beforeFastsLayout).getVisibility());
        assertTrue(text(main, R.id.timeroffasttext).startsWith("00 : 00 : 0"));
        // After one tick almost nothing has elapsed and just under 16 h remain, which gives 0 %
        // elapsed.
        assertTrue(text(main, R.id.timerofElapsed).startsWith("15 : 59 : "));
        assertEquals("Elapsed Time (0%)", text(main, R.id.toptext_fast));
    }

    @Test
    public void timerCountsDownAndShowsOvertimePastTheEnd() {
        long now = System.currentTimeMillis();
        // The extra 30 s keeps the shown minutes away from a boundary. 16 h − 4 h 0 m 30 s leaves
        // 11 h 59 m 30 s, which still reads "11 : 59" a few seconds later. An exact 4 h could read
        // either 12 : 00 or 11 : 59.
        runningFast(now - 4 * H - 30_000, 16 * H, AppConstants.FAST_16HOURS);
        MainActivity main = home();
        tick();
        assertTrue(text(main, R.id.timeroffasttext).startsWith("11 : 59 : "));
        // 4 of 16 hours have passed: 25 % elapsed and 75 % remaining.
        assertEquals("Remaining (75%)", text(main, R.id.toptext_fast));
        assertEquals("Elapsed Time (25%)", text(main, R.id.elapasedtex));

        // Past the end: 17 h 0 m 30 s since the start, one hour beyond the 16 h length.
        runningFast(now - 17 * H - 30_000, 16 * H, AppConstants.FAST_16HOURS);
        // A new home is opened so it reads the rewritten prefs; the earlier one is still torn down
        // in @After.
        main = home();
        tick();
        // The first text shows the whole time since the start and the second the overtime past the
        // end.
        assertTrue(text(main, R.id.timeroffasttext).startsWith("17 : 00 : "));
        assertTrue(text(main, R.id.timerofElapsed).startsWith("01 : 00 : "));
        assertEquals("ExtraTime", text(main, R.id.elapasedtex));
    }

    @Test
    public void cancelShowsNotFastingUntilAPlanIsPicked() {
        MainActivity main = home();
        // Before any fast, only the start button is on screen.
        assertFalse(main.findViewById(R.id.cancelfast).isShown());
        assertTrue(main.findViewById(R.id.startfast).isShown());
        main.findViewById(R.id.startfast).performClick();
        assertTrue(main.findViewById(R.id.cancelfast).isShown());
        main.findViewById(R.id.cancelfast).performClick();
        // Cancelling sets the cancel flag and swaps the running layout for the link to the plans.
        assertTrue(AppPref.getIsCancelFast(context));
        assertTrue(main.findViewById(R.id.seeAllFast).isShown());
        assertFalse(main.findViewById(R.id.fastlayout).isShown());
        // The cancelled state is what home shows when it opens again, until a plan is picked.
        main = home();
        assertEquals(View.VISIBLE, main.findViewById(R.id.notfastingLayout).getVisibility());
        main.findViewById(R.id.seeAllFast).performClick();
        Intent toAll = shadowOf(main).getNextStartedActivity();
        AllFastingActivity all = open(AllFastingActivity.class, toAll);
        // Row 0 is the 12 h plan, as the stored length below confirms.
        row(all, 0, R.id.card).performClick();
        // The fast's timer flag is kept on cancel, so the plan is confirmed as a change to that fast.
        dialogView(R.id.save).performClick();
        assertFalse(AppPref.getIsCancelFast(context));
        // Confirming clears the cancel flag and stores the plan's 12 h length.
        assertEquals(12 * H, AppPref.getTotalMillesecondofFast(context));
        // The plan list's result intent is handed to home by hand.
        shadowOf(main).receiveResult(toAll, Activity.RESULT_OK, shadowOf(all).getResultIntent());
        assertTrue(main.findViewById(R.id.endFasting).isShown());
        // The end is recomputed from the kept start.
        assertEquals(AppPref.getStartTimeofFast(context) + 12 * H, AppPref.getEndTimeofFast(context));
    }

    @Test
    public void editStartTakesOnlyPastTimes() {
        long now = System.currentTimeMillis();
        runningFast(now - H, 16 * H, AppConstants.FAST_16HOURS);
        MainActivity main = home();
        main.findViewById(R.id.starttimelayout).performClick();
        SingleDateAndTimePicker picker = (SingleDateAndTimePicker) dialogView(R.id.timepick);
        // The picker opens on the stored start time.
        assertEquals(now - H, picker.getDate().getTime());
        picker.setDefaultDate(new Date(now - 3 * H));
        dialogView(R.id.yes).performClick();
        assertEquals(now - 3 * H, AppPref.getStartTimeofFast(context));
        // Moving the start keeps the 16 h length, so the end moves with it: now − 3 h + 16 h = now
        // + 13 h.
        assertEquals(now + 13 * H, AppPref.getEndTimeofFast(context));
        assertEquals(AppConstants.getDate(now - 3 * H), text(main, R.id.starttime));

        main.findViewById(R.id.starttimelayout).performClick();
        ((SingleDateAndTimePicker) dialogView(R.id.timepick)).setDefaultDate(new Date(now + H));
        dialogView(R.id.yes).performClick();
        assertEquals("select valid time", ShadowToast.getTextOfLatestToast());
        // After the refusal the stored start is left unchanged.
        assertEquals(now - 3 * H, AppPref.getStartTimeofFast(context));
    }

    @Test
    public void changePlanWhileFastingAsksThenMovesTheEndAndShowsInfo() {
        long start = System.currentTimeMillis() - H;
        runningFast(start, 16 * H, AppConstants.FAST_16HOURS);
        MainActivity main = home();
        main.findViewById(R.id.editfast).performClick();
        Intent toAll = shadowOf(main).getNextStartedActivity();
        assertEquals(AllFastingActivity.class.getName(), toAll.getComponent().getClassName());
        AllFastingActivity all = open(AllFastingActivity.class, toAll);

        // Row 1 is the 16 h plan; its info button opens FastingInfo with that plan's title and
        // text.
        row(all, 1, R.id.info).performClick();
        FastingInfo info = open(FastingInfo.class, shadowOf(all).getNextStartedActivity());
        assertEquals("16 Hours Fasting", text(info, R.id.header));
        assertEquals(AppConstants.INFO_16_HOUR, text(info, R.id.infomessage));

        // Row 3 is the 24 h plan; during a fast, picking it first asks for confirmation.
        row(all, 3, R.id.card).performClick();
        assertTrue(((TextView) dialogView(R.id.fastmessage)).getText().toString().contains("change your fast to 24 Hours?"));
        dialogView(R.id.save).performClick();
        assertTrue(all.isFinishing());
        assertEquals(24 * H, AppPref.getTotalMillesecondofFast(context));
        // The start is kept and only the end moves: start + 24 h.
        assertEquals(start + 24 * H, AppPref.getEndTimeofFast(context));

        shadowOf(main).receiveResult(toAll, Activity.RESULT_OK, shadowOf(all).getResultIntent());
        // Home takes the new type and end time from the result.
        assertEquals(AppConstants.FAST_24HOURS, text(main, R.id.typeTitleTxt));
        assertEquals(AppConstants.getDate(start + 24 * H), text(main, R.id.endtime));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fastlayout).getVisibility());
    }

    @Test
    public void customLengthFromTheWheelPickerSetsTheNextFast() {
        MainActivity main = home();
        main.findViewById(R.id.seeAllFast).performClick();
        Intent toAll = shadowOf(main).getNextStartedActivity();
        AllFastingActivity all = open(AllFastingActivity.class, toAll);
        // Row 7 is the custom plan, which opens a day wheel and an hour wheel.
        row(all, 7, R.id.card).performClick();

        LoopView days = (LoopView) dialogView(R.id.wheelPicker);
        LoopView hours = (LoopView) dialogView(R.id.wheelPicker2);
        // Save stays disabled until a length is picked.
        assertFalse(dialogView(R.id.save).isEnabled());
        hours.setCurrentPosition(6);
        days.setCurrentPosition(5);
        // Setting the day wheel to position 5 resets the hour wheel to 0, so that day position
        // allows no extra hours.
        assertEquals(0, hours.getSelectedItem());
        days.setCurrentPosition(1);
        hours.setCurrentPosition(6);
        // One day plus six hours is accepted, so save becomes enabled.
        assertTrue(dialogView(R.id.save).isEnabled());
        dialogView(R.id.save).performClick();

        assertEquals(1, AppPref.getDayIndexPos(context));
        assertEquals(6, AppPref.getHourIndexPos(context));
        // The stored wheel positions give the length: 1 × 24 h + 6 h = 30 h.
        assertEquals(30 * H, AppPref.getTotalMillesecondofFast(context));
        assertEquals(AppConstants.FAST_CUSTOME, AppPref.getFastType(context));
        shadowOf(main).receiveResult(toAll, Activity.RESULT_OK, shadowOf(all).getResultIntent());
        assertEquals("Start your custom fast", text(main, R.id.fasttext));

        main.findViewById(R.id.startfast).performClick();
        // Starting applies the custom 30 h to the new fast's end.
        assertEquals(30 * H, AppPref.getEndTimeofFast(context) - AppPref.getStartTimeofFast(context));
    }

    @Test
    public void endAndSaveWritesHistoryAndTheRewardShowsTheEditedSpan() {
        // This fast started 17 h ago, one hour past its 16 h plan.
        runningFast(System.currentTimeMillis() - 17 * H, 16 * H, AppConstants.FAST_16HOURS);
        MainActivity main = home();
        main.findViewById(R.id.endFasting).performClick();
        // Ending the fast opens AddFast, carrying the fast as a HistoryData extra.
        Intent toAdd = shadowOf(main).getNextStartedActivity();
        AddFast add = open(AddFast.class, toAdd);

        Calendar start = Calendar.getInstance();
        // The new start is 20 h before the fast's end, with seconds and milliseconds cleared
        // because the pickers set time only to the minute; this lets the saved start match
        // exactly.
        start.setTimeInMillis(toAdd.<HistoryData>getParcelableExtra("HistoryModel").getEndTime() - 20 * H);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        add.findViewById(R.id.startdatelayout).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        // Confirming the date opens the time picker; the looper is idled so that picker is showing
        // before it is fetched.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The total now shows the edited span, not the planned 16 h.
        assertTrue(text(add, R.id.totalfastingTime).startsWith("20h "));

        // The fourth rating is stored as emoji position 4.
        add.findViewById(R.id.layout_rate4).performClick();
        ((EditText) add.findViewById(R.id.addnote)).setText("easy");
        add.findViewById(R.id.savefast).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Row 0 is the fast just saved.
        HistoryData row = new DemoDB(context).getAllHisroyList().get(0);
        assertEquals(start.getTimeInMillis(), row.getStartTime());
        assertEquals(4, row.getEmojipos());
        assertEquals("easy", row.getNote());
        // The plan label is kept even though the span changed.
        assertEquals("16 Hours", row.getFastHour());

        Intent toReward = shadowOf(add).getNextStartedActivity();
        RewardActivity reward = open(RewardActivity.class, toReward);
        assertEquals("16 Hours", text(reward, R.id.noOfHrTarget));
        // The reward shows the planned target beside the 20 whole hours actually fasted.
        assertEquals("20", text(reward, R.id.noOfHr));

        // Returning from the reward finishes AddFast with a FinishFast flag in its result.
        shadowOf(add).receiveResult(toReward, Activity.RESULT_OK, null);
        assertTrue(add.isFinishing());
        Intent back = shadowOf(add).getResultIntent();
        assertTrue(back.getBooleanExtra("FinishFast", false));
        shadowOf(main).receiveResult(toAdd, Activity.RESULT_OK, back);
        // On that result, home clears the timer flag and shows the before-fast layout again.
        assertFalse(AppPref.getIsFastTimerStart(context));
        assertEquals(View.VISIBLE, main.findViewById(R.id.beforeFastsLayout).getVisibility());
    }

    @Test
    public void discardEndsTheFastWithoutARow() {
        runningFast(System.currentTimeMillis() - 2 * H, 16 * H, AppConstants.FAST_16HOURS);
        MainActivity main = home();
        main.findViewById(R.id.endFasting).performClick();
        Intent toAdd = shadowOf(main).getNextStartedActivity();
        AddFast add = open(AddFast.class, toAdd);
        add.findViewById(R.id.deletefast).performClick();
        // Discarding asks first, showing a delete button in a dialog.
        assertEquals(View.VISIBLE, dialogView(R.id.delete).getVisibility());
        dialogView(R.id.delete).performClick();
        assertTrue(add.isFinishing());
        // The discard writes no history row.
        assertEquals(0, new DemoDB(context).getTotalFasts());
        shadowOf(main).receiveResult(toAdd, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        // Home still ends the running fast on this result.
        assertFalse(AppPref.getIsFastTimerStart(context));
    }

    @Test
    public void rewardFindsTheLongestFastAndSharesThePng() {
        long now = System.currentTimeMillis();
        DemoDB db = new DemoDB(context);
        // Seeds two fasts: a 10 h one ending about three days ago and a 20 h one that ended an
        // hour ago.
        db.addFastingHistory("16 Hours", "Skip a Meal", now - 80 * H, now - 70 * H, 2, "", now - 70 * H, "10h 00m");
        db.addFastingHistory("18 Hours", "Fast Within a Daily Window", now - 21 * H, now - H, 5, "", now - H, "20h 00m");
        // The list puts the row with the later history date first, so the 20 h fast is at index 0.
        HistoryData last = db.getAllHisroyList().get(0);
        assertEquals(now - H, last.getHistoryDate());

        RewardActivity reward = open(RewardActivity.class, new Intent(context, RewardActivity.class).putExtra("duration", last));
        // The passed 20 h fast beats the stored 10 h one, so it counts as the longest of 2 fasts.
        assertTrue(reward.IsLongestFasting);
        assertEquals(2, reward.totalFasting);
        assertEquals("18 Hours", text(reward, R.id.noOfHrTarget));

        reward.findViewById(R.id.cardShare).performClick();
        // Sharing first renders the card to a PNG at the cache path.
        File png = new File(AppConstants.getCachePath(context));
        assertTrue(png.length() > 0);
        Intent chooser = shadowOf(reward).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent whose stream is a content URI under the app's provider
        // authority, not a file path.
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(stream);
        assertEquals("com.ixrevel.fastinghours.tracker.provider", stream.getAuthority());
        // The share card is still visible after sharing.
        assertEquals(View.VISIBLE, reward.findViewById(R.id.cardShare).getVisibility());
    }
}
