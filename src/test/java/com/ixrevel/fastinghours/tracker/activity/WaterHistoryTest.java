/*
 * Seeds water entries through the Room DAOs, then opens WaterHistoryActivity from the water
 * screen's see-all row. It checks the day-grouped list, the date filter, edit, delete with undo,
 * and the isChange result. RxJava io work is moved onto the trampoline scheduler in setUp, so DAO
 * calls made by the screens finish before each assertion; tearDown restores the defaults. Both
 * tables are emptied first, so the counts start from zero.
 */
package com.ixrevel.fastinghours.tracker.activity;

import static com.ixrevel.fastinghours.tracker.activity.WaterTest.idle;
import static com.ixrevel.fastinghours.tracker.activity.WaterTest.menu;
import static com.ixrevel.fastinghours.tracker.activity.WaterTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.database.AppDatabase;
import com.ixrevel.fastinghours.tracker.modal.WaterHistory;
import com.ixrevel.fastinghours.tracker.modal.WaterMaster;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The full water history: grouped by day, date-range filter, edit, delete and undo. */
@RunWith(RobolectricTestRunner.class)
public class WaterHistoryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private AppDatabase db;

    @Before
    public void setUp() {
        // Trampoline runs each io task on the calling thread, which makes the screens' database
        // work synchronous.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        db = AppDatabase.getAppDatabase(context);
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM waterHistory");
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM waterMaster");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Finds or creates the day's master row with a 2000 ml goal, then adds one entry under it. A
     * second drink on the same date reuses that master, so entries a and b share master ma.
     */
    private void drink(String id, long date, int ml) {
        WaterMaster master = db.waterHistoryDAO().getMasterByDate(date);
        if (master == null) {
            master = new WaterMaster();
            master.setWaterMasterId("m" + id);
            master.setWaterDate(date);
            master.setWaterGoal(2000);
            master.setMlUnit(true);
            db.waterMasterDAO().insert(master);
        }
        WaterHistory history = new WaterHistory();
        history.setWaterHistoryId(id);
        history.setWaterMasterId(master.getWaterMasterId());
        history.setWaterMl(ml);
        history.setWaterDate(date);
        db.waterHistoryDAO().insert(history);
    }

    @Test
    public void allHistoryIsGroupedByDayFilteredEditedDeletedAndRestored() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 30);
        // Today at 00:30 and 00:31, plus one entry three days earlier: two day groups.
        drink("a", day.getTimeInMillis(), 300);
        drink("b", day.getTimeInMillis() + 60000, 200);
        day.add(Calendar.DATE, -3);
        drink("c", day.getTimeInMillis(), 500);

        AddWaterActivity add = Robolectric.buildActivity(AddWaterActivity.class).setup().get();
        idle(100);
        Intent intent = started(add, R.id.llSeeAll);
        WaterHistoryActivity screen = Robolectric.buildActivity(WaterHistoryActivity.class, intent).setup().get();
        idle(100);
        RecyclerView rows = screen.findViewById(R.id.rvWaterHistory);
        // Five items: a header for each of the two days plus the three entries.
        assertEquals(5, rows.getAdapter().getItemCount());
        idle(100);
        // Today's group comes first, headed "Today, ".
        assertTrue(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtDate)).getText().toString().startsWith("Today, "));

        // The range picker starts at today for both ends.
        screen.findViewById(R.id.cardCalender).performClick();
        // Accepting the picker with both ends at today narrows the list to today's header and its
        // two entries.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnChange).performClick();
        idle(100);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imgRemoveFilter).getVisibility());
        screen.findViewById(R.id.imgRemoveFilter).performClick();
        idle(100);
        assertEquals(5, rows.getAdapter().getItemCount());

        // Position 4 is the last item, the entry from three days ago. day now points at that date,
        // so the totals below read that day.
        menu(rows, 4, R.id.llEdit);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.goal)).setText("700");
        edit.findViewById(R.id.save).performClick();
        assertEquals(700, db.waterHistoryDAO().getTodayTotalMl(day.getTimeInMillis()));

        menu(rows, 4, R.id.llDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        idle(100);
        // Deleting that day's only entry also drops its header, leaving three items.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(2, db.waterHistoryDAO().getAllWaterHistory().size());
        // The undo card is searched for from the whole window rather than the activity's content.
        screen.getWindow().getDecorView().findViewById(R.id.cardUndo).performClick();
        idle(100);
        assertEquals(5, rows.getAdapter().getItemCount());
        // Undo brings back the edited 700 ml, not the original 500.
        assertEquals(700, db.waterHistoryDAO().getTodayTotalMl(day.getTimeInMillis()));

        screen.getOnBackPressedDispatcher().onBackPressed();
        Intent result = shadowOf(screen).getResultIntent();
        // An edit or a delete makes the screen return isChange true, which the water screen
        // reloads on.
        assertTrue(result.getBooleanExtra("isChange", false));
    }
}
