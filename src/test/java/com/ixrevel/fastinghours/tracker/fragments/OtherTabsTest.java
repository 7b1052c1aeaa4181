/*
 * Exercises MainActivity's five tabs by selecting each one and driving the fragment shown in
 * frameContainer. This covers the timer's start, plan change, custom length and cancel, and the
 * fasts list. It also covers the history page with its nested pages and an edit in AddFast, the
 * weight tab's add sheet, and the BMI calculator's units and input checks. The helpers measure,
 * lay out or idle the main looper so Robolectric runs fragment transactions, dialogs and list
 * bindings before assertions read them. Results are checked both on screen and in AppPref or
 * DemoDB.
 */
package com.ixrevel.fastinghours.tracker.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.app.Dialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.activities.AddFast;
import com.ixrevel.fastinghours.tracker.activities.MainActivity;
import com.ixrevel.fastinghours.tracker.database.DemoDB;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimerTask;

/** The other version's five tabs, reached through its tab host. */
@RunWith(RobolectricTestRunner.class)
public class OtherTabsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private MainActivity openTab(int position) {
        // Selecting the tab swaps the fragment through a transaction, which only runs once the
        // main looper is idled.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.slidinglayout)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView view, int position) {
        // Exact 1080 × 4000 specs make the list bind the rows in that area. A row outside it has
        // no view holder and itemView throws, hence the scroll before row 7 below.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    private Fragment shown(MainActivity main) {
        // Returns whichever fragment is in the container now, so tests can check which page a tap
        // led to.
        return main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    @Test
    public void timerShowsEachStatesControlsAndStartsAFast() {
        MainActivity main = openTab(0);
        assertTrue(main.findViewById(R.id.startfast).isShown());
        assertFalse(main.findViewById(R.id.endfast).isShown());
        main.findViewById(R.id.startfast).performClick();
        idle();
        // Starting sets the running flag in AppPref and shows the fast layout, with end in place
        // of start.
        assertTrue(AppPref.getIsFastTimerStart(context));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fastlayout).getVisibility());
        assertFalse(main.findViewById(R.id.startfast).isShown());
        assertTrue(main.findViewById(R.id.endfast).isShown());

        // The plan-change sheet names the plan picked, not the running one.
        main.findViewById(R.id.editfast).performClick();
        // Row 0 of the plans list opens a confirmation dialog, which then becomes the latest
        // dialog.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.viewfast), 0).performClick();
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.fastmessage)).getText().toString();
        assertTrue(message, message.contains("change your fast to " + AppConstants.FAST_12HOURS + "?"));

        // Cancelling keeps start hidden and shows the see-fast button instead.
        main.findViewById(R.id.cancelfast).performClick();
        assertFalse(main.findViewById(R.id.startfast).isShown());
        assertTrue(main.findViewById(R.id.seefast).isShown());
    }

    @Test
    public void timerTakesACustomLengthFromTheWheelPickerAndStopsTickingWhenLeft() {
        MainActivity main = openTab(0);
        TimerFragment timer = (TimerFragment) shown(main);
        main.findViewById(R.id.startfast).performClick();
        idle();
        main.findViewById(R.id.editfast).performClick();
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.viewfast);
        // Scrolling first puts row 7 in the laid-out area so it has a view holder.
        plans.scrollToPosition(7);
        row(plans, 7).performClick();
        // Saving the row-7 choice opens the wheel picker, whose position 1 is then saved as a
        // custom length.
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        ((LoopView) ShadowDialog.getLatestDialog().findViewById(R.id.wheelPicker)).setCurrentPosition(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        assertEquals(AppConstants.FAST_CUSTOME, AppPref.getFastType(context));
        assertEquals(AppConstants.TITLE_CUSTOM, ((TextView) main.findViewById(R.id.text)).getText().toString());

        ((TabLayout) main.findViewById(R.id.slidinglayout)).getTabAt(1).select();
        idle();
        // Leaving the tab must cancel the fragment's Timer. java.util.Timer.schedule throws
        // IllegalStateException once cancelled, which shows the ticking stopped.
        assertThrows(IllegalStateException.class, () -> timer.timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 1000));
    }

    @Test
    public void fastsTabStoresThePickedPlanAndShowsTheTimer() {
        MainActivity main = openTab(1);
        View plan = row(main.findViewById(R.id.fastview), 0);
        // The plan's shown time text is what must be stored as the fast type.
        String time = ((TextView) plan.findViewById(R.id.fasttime)).getText().toString();
        plan.performClick();
        idle();
        assertEquals(time, AppPref.getFastType(context));
        assertTrue(shown(main) instanceof TimerFragment);
    }

    @Test
    public void historyTabCountsTheFastsAndItsJourneyOpensOneForEditing() {
        // One 16-hour fast: its end is start + 16 × 3,600,000 ms.
        new DemoDB(context).addFastingHistory("16:8", "Leangains", 1_700_000_000_000L,
                1_700_000_000_000L + 16 * 3_600_000L, 0, "", 1_700_000_000_000L, "16:00");
        MainActivity main = openTab(2);
        // The count is shown with a leading space.
        assertEquals(" 1", ((TextView) main.findViewById(R.id.totalfast)).getText().toString());

        ((TabLayout) shown(main).getView().findViewById(R.id.slidinglayout)).getTabAt(1).select();
        idle();
        // The journey list is on tab 1 of the page's own nested TabLayout. That layout shares the
        // id slidinglayout, so it is looked up in the fragment's view, not the activity's.
        row(main.findViewById(R.id.historyView), 0).performClick();
        // getNextStartedActivity only records the intent, so AddFast is built by hand from it
        // below.
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(AddFast.class.getName(), edit.getComponent().getClassName());

        // Deleting it there recounts the Stats page when it is shown again.
        AddFast fast = Robolectric.buildActivity(AddFast.class, edit).setup().get();
        fast.findViewById(R.id.deletefast).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        // The delete result is delivered to main by hand, the same way the weight tests do it.
        shadowOf(main).receiveResult(edit, Activity.RESULT_OK, shadowOf(fast).getResultIntent());
        ((TabLayout) shown(main).getView().findViewById(R.id.slidinglayout)).getTabAt(0).select();
        idle();
        // The count now reads 0, with the same leading space.
        assertEquals(" 0", ((TextView) main.findViewById(R.id.totalfast)).getText().toString());
    }

    @Test
    public void weightTabAddsAWeight() {
        MainActivity main = openTab(3);
        // The add button's sheet appears only after the looper runs.
        main.findViewById(R.id.addWeight).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.goal)).setText("72.5");
        dialog.findViewById(R.id.save).performClick();
        idle();
        // With no earlier weights the new entry is index 0, stored as 72.5.
        assertEquals(72.5, new DemoDB(context).getWeightHistory().get(0).getWeight(), 0.001);
    }

    @Test
    public void bmiTabCalculatesAndStoresTheBmi() {
        MainActivity main = openTab(4);
        // kg mode takes weight in kg and height in cm.
        main.findViewById(R.id.btnKG_BMI).performClick();
        ((EditText) main.findViewById(R.id.weightEditTextbmi)).setText("70");
        ((EditText) main.findViewById(R.id.heightEditTextbmi)).setText("175");
        // Idling lets the BMI update from the typed values: 70 ÷ 1.75² = 70 ÷ 3.0625 ≈ 22.857,
        // shown and stored as 22.86.
        idle();
        assertEquals("22.86", ((TextView) main.findViewById(R.id.txtbmi_cal)).getText().toString());
        assertEquals("22.86", AppPref.getBMI(context));

        // Switching to lb drops the kg and cm values, so reopening does not read them as lb and ft.
        main.findViewById(R.id.btnLB_BMI).performClick();
        // Reopening the tab builds a fresh MainActivity, and the stored BMI is back to "-".
        main = openTab(4);
        assertEquals("-", AppPref.getBMI(context));

        // A decimal inch value is refused, not parsed.
        ((EditText) main.findViewById(R.id.weightEditTextbmi)).setText("154");
        ((EditText) main.findViewById(R.id.heightEditTextbmi)).setText("5");
        ((EditText) main.findViewById(R.id.height_inch_EditTextbmi)).setText("9.5");
        // 154 lb at 5 ft 9.5 in yields no BMI, because the inch field refuses a decimal and the
        // stored value stays "-".
        assertEquals("-", AppPref.getBMI(context));
    }
}
