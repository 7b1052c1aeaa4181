/*
 * Drives the weight flow end to end under Robolectric. Each test seeds weights straight into
 * DemoDB, opens the weight log from home's card, and acts on the log's sheets, dialogs and list
 * rows. It then checks both the database and the text home shows once the log's result is handed
 * back. openLogFromHome must run first in a test, because it sets the main and request fields that
 * backToHome reads. Stored weights are checked in kg whatever unit the sheet used, while the list
 * and home show the unit picked in the sheet.
 */
package com.ixrevel.fastinghours.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.database.DemoDB;
import com.ixrevel.fastinghours.tracker.modal.WeightModel;
import com.ixrevel.fastinghours.tracker.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/** Home's weight card, the weight log with its sheets, and the refresh of home on return. */
@RunWith(RobolectricTestRunner.class)
public class WeightTest {

    /**
     * Milliseconds in a day, 24 × 60 × 60 × 1000 = 86,400,000, used to date seeded weights whole
     * days back from now.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Seeds and reads back weights directly, bypassing the screens, so each assertion checks what
     * was actually stored.
     */
    private final DemoDB db = new DemoDB(context);

    /**
     * Set by openLogFromHome and read by backToHome, so they tie one home screen to the request it
     * started.
     */
    private MainActivity main;
    private ShadowActivity.IntentForResult request;

    private AddWeightActivity openLogFromHome() {
        // setup() runs create, start and resume, so home's views exist before its weight card is
        // clicked.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llWeight).performClick();
        // Home opens the log for a result. The recorded request's intent is reused both to build
        // the log and later to match the result back to home.
        request = shadowOf(main).getNextStartedActivityForResult();
        return Robolectric.buildActivity(AddWeightActivity.class, request.intent).setup().get();
    }

    /** Back from the log hands its result to home, as the system would. */
    private void backToHome(AddWeightActivity log) {
        // Idling lets the back click's queued work finish before the result code and intent are
        // read from the shadow.
        log.findViewById(R.id.cardBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadowLog = shadowOf(log);
        // Robolectric does not pass results between activities built this way, so the log's result
        // is fed to home here. The second idle lets home's refresh run.
        shadowOf(main).receiveResult(request.intent, shadowLog.getResultCode(), shadowLog.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(AddWeightActivity log, int pos) {
        RecyclerView rv = log.findViewById(R.id.rvWeightHistory);
        // A RecyclerView binds view holders only after a measure and layout pass. Without it,
        // findViewHolderForAdapterPosition returns null and itemView throws. The 1000 × 5000 box
        // is tall enough for the few rows these tests seed.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String text(Dialog dialog, int id) {
        // A dialog's views are looked up under its content frame, so the same View-based helper
        // serves sheets and confirmations.
        return text(dialog.findViewById(android.R.id.content), id);
    }

    private String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void addAndEditInPoundsAreStoredInKgAndShownOnHome() {
        // One earlier weight of 80 kg gives the new entry something to differ from.
        db.addWeight(80, System.currentTimeMillis() - 10 * DAY);
        AddWeightActivity log = openLogFromHome();

        log.findViewById(R.id.cardAddWeight).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText goal = sheet.findViewById(R.id.goal);
        // Choosing lb in the sheet changes the stored unit preference straight away, before any
        // save.
        sheet.findViewById(R.id.rbLB).performClick();
        assertFalse(AppPref.IsInKG(context));
        goal.setText("165.35");
        // Dated 5 days ago through the date picker.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -5);
        sheet.findViewById(R.id.datelayout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Confirming the picker posts its date back to the sheet, and the idle lets that run
        // before save reads it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet.findViewById(R.id.save).performClick();

        // The database list runs oldest first, so index 1 is the new entry dated five days ago,
        // after the ten-day-old 80 kg. 165.35 lb ÷ about 2.2046 lb per kg gives the stored 75.0
        // kg.
        ArrayList<WeightModel> stored = db.getWeightHistory();
        assertEquals(2, stored.size());
        assertEquals(75.0, stored.get(1).getWeight(), 0.01);
        Calendar saved = Calendar.getInstance();
        saved.setTimeInMillis(stored.get(1).getStartTime());
        assertEquals(day.get(Calendar.DAY_OF_YEAR), saved.get(Calendar.DAY_OF_YEAR));
        // Newest first; the change from 80 kg is shown in lb.
        View newest = row(log, 0);
        assertEquals("165.35", text(newest, R.id.weight));
        // 75 − 80 = −5 kg, and −5 × 2.2046 ≈ −11.02 lb.
        assertEquals("-11.02 lb", text(newest, R.id.txtDifference));

        // Tapping a row reopens the same sheet object in update mode, so the earlier sheet and
        // goal references still point at the live views.
        newest.performClick();
        assertEquals("Update Weight", text(sheet, R.id.toptext));
        assertEquals("165.35", goal.getText().toString());
        goal.setText("170");
        sheet.findViewById(R.id.save).performClick();
        // 170 lb ÷ 2.2046 ≈ 77.11 kg, which now sits at index 1 where 75.0 kg was.
        assertEquals(77.11, db.getWeightHistory().get(1).getWeight(), 0.01);

        backToHome(log);
        // Home formats the newest weight with two decimals in the chosen unit, which is lb here.
        assertEquals("170.00", text(main, R.id.txtLatestWeight));
    }

    @Test
    public void unitSwitchUnderADecimalCommaAndANonNumericEditKeepTheWeight() {
        db.addWeight(80, System.currentTimeMillis() - DAY);
        Locale device = Locale.getDefault();
        // The default locale is JVM-wide, so it is saved first and restored in finally. GERMANY
        // writes decimals with a comma.
        Locale.setDefault(Locale.GERMANY);
        try {
            AddWeightActivity log = openLogFromHome();
            log.findViewById(R.id.cardAddWeight).performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            EditText goal = sheet.findViewById(R.id.goal);
            goal.setText("75");
            sheet.findViewById(R.id.rbLB).performClick();
            // 75 kg converts to 165.35 lb, which is written with a dot even under the comma
            // locale.
            assertEquals("165.35", goal.getText().toString());
            sheet.findViewById(R.id.rbKG).performClick();
            // Converting back gives 75.0, with one decimal place, not the typed 75.
            assertEquals("75.0", goal.getText().toString());
            sheet.findViewById(R.id.save).performClick();
            assertEquals(75.0, db.getWeightHistory().get(1).getWeight(), 0.01);

            row(log, 0).performClick();
            // Text that cannot be parsed must leave the stored 75.0 kg untouched and raise the
            // validation toast.
            goal.setText("abc");
            sheet.findViewById(R.id.save).performClick();
            assertEquals(75.0, db.getWeightHistory().get(1).getWeight(), 0.01);
            assertEquals("Please Enter Valid Weight Value..!!", ShadowToast.getTextOfLatestToast());
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void multiDeleteOfTheLatestWeightsRefreshesHome() {
        long now = System.currentTimeMillis();
        // Four weights a day apart. By date the newest is 82 and the next newest is 85.
        db.addWeight(95, now - 4 * DAY);
        db.addWeight(90, now - 3 * DAY);
        db.addWeight(85, now - 2 * DAY);
        db.addWeight(82, now - DAY);
        AddWeightActivity log = openLogFromHome();
        // Home already shows the newest weight before anything is deleted, so a later change
        // proves a refresh.
        assertEquals("82.00", text(main, R.id.txtLatestWeight));

        // A long click starts the action mode with that row selected. A plain click while it is
        // active adds row 1, the 85 kg entry.
        row(log, 0).performLongClick();
        row(log, 1).performClick();
        assertEquals("2 Selected", log.actionMode.getTitle().toString());
        log.actionMode.getMenu().performIdentifierAction(R.id.action_delete, 0);
        // The delete action opens a confirmation dialog, and rows are removed on its delete
        // button.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();

        // 95 and 90 remain, so the empty-state view stays hidden and 90 becomes the newest.
        assertEquals(2, db.getWeightHistory().size());
        assertEquals(View.GONE, log.findViewById(R.id.llNoData).getVisibility());
        assertEquals("90.00", text(row(log, 0), R.id.weight));
        backToHome(log);
        assertEquals("90.00", text(main, R.id.txtLatestWeight));
    }

    @Test
    public void sortThenSingleDeleteAndTheStartingPointWarning() {
        long now = System.currentTimeMillis();
        // By date the weights run 60, 70, 90, 80, so the heaviest and the newest differ and the
        // sort's effect is visible.
        db.addWeight(60, now - 4 * DAY);
        db.addWeight(70, now - 3 * DAY);
        db.addWeight(90, now - 2 * DAY);
        db.addWeight(80, now - DAY);
        AddWeightActivity log = openLogFromHome();

        log.findViewById(R.id.cardSort).performClick();
        PopupMenu sort = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the descending item, as a tap on it would
        // be.
        shadowOf(sort).getOnMenuItemClickListener().onMenuItemClick(sort.getMenu().findItem(R.id.descending));
        assertEquals("90.00", text(row(log, 0), R.id.weight));
        assertEquals("80.00", text(row(log, 1), R.id.weight));

        // Deleting the heaviest through its row menu.
        row(log, 0).findViewById(R.id.menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.btndelete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // An ordinary entry gets the standard delete title.
        assertEquals(context.getString(R.string.toptextdeleteWeight), text(confirm, R.id.toptext));
        confirm.findViewById(R.id.delete).performClick();
        // With 90 gone, 80, 70 and 60 stay in descending order, which puts the oldest, 60, at row
        // 2.
        assertEquals(3, db.getWeightHistory().size());

        // The earliest weight is the starting point: its delete asks with a warning first.
        View first = row(log, 2);
        assertEquals(View.VISIBLE, first.findViewById(R.id.txtMsg).getVisibility());
        first.findViewById(R.id.menu).performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.btndelete));
        confirm = ShadowDialog.getLatestDialog();
        assertEquals("Warning!", text(confirm, R.id.toptext));
        confirm.findViewById(R.id.delete).performClick();
        ArrayList<WeightModel> left = db.getWeightHistory();
        assertEquals(2, left.size());
        // The database stays ordered by date, so 70 is now its first entry, while the list keeps
        // its descending order with 80 on top.
        assertEquals(70.0, left.get(0).getWeight(), 0.001);
        assertEquals("80.00", text(row(log, 0), R.id.weight));

        backToHome(log);
        // After the deletes the log finishes with RESULT_OK, and home then shows the newest
        // remaining weight, 80.00.
        assertEquals(Activity.RESULT_OK, shadowOf(log).getResultCode());
        assertEquals("80.00", text(main, R.id.txtLatestWeight));
    }
}
