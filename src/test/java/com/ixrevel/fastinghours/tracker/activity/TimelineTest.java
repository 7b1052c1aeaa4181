/*
 * Seeds fasts straight into DemoDB, opens TimelineActivity from HistoryActivity's past-fasts card,
 * and drives AddFast in edit mode from a row click. AddFast's result intent is handed back with
 * receiveResult by hand, and the list and the history count refresh only on that call. The edit
 * test anchors everything to an end of 10:00 yesterday, so the hour arithmetic stays whole. The
 * delete test removes both rows one at a time until the empty layout shows.
 */
package com.ixrevel.fastinghours.tracker.activity;

import static com.ixrevel.fastinghours.tracker.activity.WaterTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.database.DemoDB;
import com.ixrevel.fastinghours.tracker.modal.HistoryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** History's past-fasts card: the list, a row opening AddFast in edit mode, update and delete. */
@RunWith(RobolectricTestRunner.class)
public class TimelineTest {

    /**
     * One hour in milliseconds, used for every fast's start and end.
     */
    private static final long H = 3600_000L;
    private final Context context = RuntimeEnvironment.getApplication();
    private final DemoDB db = new DemoDB(context);

    @Test
    public void editingAFastSavesTheNewEndMoodAndNoteAndTheRowFollows() {
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, -1);
        end.set(Calendar.HOUR_OF_DAY, 10);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        // Two 16-hour fasts. The older one ends 24 h before end; the newer one runs from 18:00 the
        // day before to 10:00 at end.
        addFast(end.getTimeInMillis() - 40 * H, end.getTimeInMillis() - 24 * H);
        addFast(end.getTimeInMillis() - 16 * H, end.getTimeInMillis());

        TimelineActivity timeline = openTimeline(Robolectric.buildActivity(HistoryActivity.class).setup().get());
        RecyclerView list = timeline.findViewById(R.id.historyView);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();                 // newest first
        Intent toEdit = shadowOf(timeline).getNextStartedActivity();
        // The row passes a HistoryData whose insert flag is false, which puts AddFast into edit
        // mode.
        assertFalse(((HistoryData) toEdit.getParcelableExtra("HistoryModel")).isIsforInssert());

        AddFast edit = Robolectric.buildActivity(AddFast.class, toEdit).setup().get();
        // Date, time and total are captured together, so the refused pick can be shown to change
        // none of them.
        String shown = text(edit, R.id.enddate) + text(edit, R.id.endtime) + text(edit, R.id.totalfastingTime);
        // An end on the start's day, 4 h before the start, is refused: the screen keeps the last accepted end.
        Calendar startDay = (Calendar) end.clone();
        startDay.add(Calendar.HOUR_OF_DAY, -16);
        // The start is 18:00 on startDay, so hour 14 falls 4 h before it and the pick is refused
        // with a toast.
        pickEnd(edit, startDay, startDay.get(Calendar.HOUR_OF_DAY) - 4);
        assertEquals("Select time before start time", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, text(edit, R.id.enddate) + text(edit, R.id.endtime) + text(edit, R.id.totalfastingTime));
        // 09:00 on the end day is one hour before end, so 18:00 to 09:00 gives 15 h.
        pickEnd(edit, end, 9);
        // The third mood button, which is stored as emoji position 3.
        edit.findViewById(R.id.layout_rate3).performClick();
        ((EditText) edit.findViewById(R.id.addnote)).setText("easy");
        edit.findViewById(R.id.savefast).performClick();
        idle();
        assertTrue(edit.isFinishing());

        // The first entry is the edited, newer fast, as the end time checked below shows.
        HistoryData saved = db.getAllHisroyList().get(0);
        assertEquals(end.getTimeInMillis() - H, saved.getEndTime());
        assertEquals("15h 00m", saved.getTotaltimeofFast());
        assertEquals(3, saved.getEmojipos());
        assertEquals("easy", saved.getNote());

        shadowOf(timeline).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        idle();
        View row = list.getChildAt(0);
        assertEquals("15h 00m", ((TextView) row.findViewById(R.id.fasttime)).getText().toString());
        // With a note and a mood saved, the row now shows both icons.
        assertEquals(View.VISIBLE, row.findViewById(R.id.messageicon).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.emoji).getVisibility());
    }

    @Test
    public void deletingFastsRemovesTheRowsAndHistoryRecounts() {
        long now = System.currentTimeMillis();
        addFast(now - 60 * H, now - 44 * H);
        addFast(now - 20 * H, now - 2 * H);

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        TimelineActivity timeline = openTimeline(history);
        // openTimeline only peeked at this intent, so it is still queued here and can be answered
        // with a result at the end.
        Intent toTimeline = shadowOf(history).getNextStartedActivity();
        RecyclerView list = timeline.findViewById(R.id.historyView);
        // left is the count expected after each delete; row 0 is always the newest remaining fast.
        for (int left = 1; left >= 0; left--) {
            list.getChildAt(0).performClick();
            Intent toDelete = shadowOf(timeline).getNextStartedActivity();
            AddFast fast = Robolectric.buildActivity(AddFast.class, toDelete).setup().get();
            fast.findViewById(R.id.deletefast).performClick();
            // The dialog's delete button removes the fast from DemoDB at once, before any result
            // is delivered.
            ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
            assertEquals(left, db.getTotalFast());
            shadowOf(timeline).receiveResult(toDelete, Activity.RESULT_OK, shadowOf(fast).getResultIntent());
            idle();
            assertEquals(left, list.getAdapter().getItemCount());
        }
        assertEquals(View.VISIBLE, timeline.findViewById(R.id.empatylayout).getVisibility());

        // Returning from the timeline makes HistoryActivity recount; the label keeps a leading
        // space.
        shadowOf(history).receiveResult(toTimeline, Activity.RESULT_OK, null);
        idle();
        assertEquals(" 0", ((TextView) history.findViewById(R.id.totalfast)).getText().toString());
    }

    /** Picks the end's day, then its time on the hour. */
    private static void pickEnd(AddFast edit, Calendar day, int hour) {
        // The end date opens a DatePickerDialog whose OK leads straight to a TimePickerDialog, so
        // the two must be answered in this order.
        edit.findViewById(R.id.enddatelayout).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Clicks the past-fasts card and starts the screen it asks for. */
    private static TimelineActivity openTimeline(HistoryActivity history) {
        history.findViewById(R.id.cardHistory).performClick();
        // peek rather than get leaves the intent queued for callers that need it later.
        Intent intent = shadowOf(history).peekNextStartedActivity();
        assertEquals(TimelineActivity.class.getName(), intent.getComponent().getClassName());
        TimelineActivity timeline = Robolectric.buildActivity(TimelineActivity.class, intent).setup().get();
        idle();
        return timeline;
    }

    private void addFast(long start, long end) {
        // Every seeded fast has the same plan, a zero mood, an empty note and a fixed total text.
        // Only start and end vary, and end is passed twice.
        db.addFastingHistory("16", "16:8", start, end, 0, "", end, "16h 00m");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
