/*
 * Walks from home's menu card into SettingActivity and changes each preference through its popup.
 * Each change is checked twice: the stored AppPref value and the label beside the row. Popups are
 * found as the application shadow's latest PopupWindow, so each one must be read right after its
 * anchor is clicked. After settings finishes, the test hands MainActivity a result by hand and
 * checks that home re-reads the weight unit. A second test follows the privacy, terms and share
 * rows to the intents they start.
 */
package com.ixrevel.fastinghours.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Home menu -> settings: the four preferences, the links, share; home refreshes on return. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the anchor, lets the main looper run so the popup is shown, and returns the popup's
     * content view. A popup that did not open fails here rather than at a later findViewById.
     */
    private View clickAndGetPopup(Activity activity, int anchorId) {
        activity.findViewById(anchorId).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    @Test
    public void settingsChangeTimerUnitDateAndClockAndHomeRefreshesOnReturn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        TextView homeUnit = main.findViewById(R.id.txtWeightUnit);
        // Default unit before any change; the leading space is part of the label text.
        assertEquals(" kg", homeUnit.getText().toString());

        main.findViewById(R.id.cardMenu).performClick();
        Intent toSettings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), toSettings.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();
        idle();
        TextView direction = settings.findViewById(R.id.txtTimeDirection);
        TextView unit = settings.findViewById(R.id.txtTimeUnit);
        TextView date = settings.findViewById(R.id.txtDate);
        // Start values the popup clicks below rely on: direction Down, unit KG, and a date row
        // ending in the pattern dd MMM yyyy.
        assertEquals("Down", direction.getText().toString());
        assertEquals("KG", unit.getText().toString());
        assertTrue(date.getText().toString().endsWith(" dd MMM yyyy"));

        View popup = clickAndGetPopup(settings, R.id.llTimeDirection);
        // In the direction popup llUp is the Up option. Clicking it both writes the preference and
        // relabels the row.
        popup.findViewById(R.id.llUp).performClick();
        assertFalse(AppPref.getIsDown(context));
        assertEquals("Up", direction.getText().toString());

        popup = clickAndGetPopup(settings, R.id.llUnit);
        // The unit popup reuses the same layout, so its second option, llUp, carries LB in txt2.
        assertEquals("LB", ((TextView) popup.findViewById(R.id.txt2)).getText().toString());
        popup.findViewById(R.id.llUp).performClick();
        assertFalse(AppPref.IsInKG(context));
        assertEquals("LB", unit.getText().toString());

        popup = clickAndGetPopup(settings, R.id.llDate);
        RecyclerView rows = popup.findViewById(R.id.rvDates);
        RecyclerView.Adapter adapter = rows.getAdapter();
        assertEquals(25, adapter.getItemCount());
        // Each row's sample is today's date in the pattern it stores.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // View type 0 is passed for every row. Binding each position by hand checks all 25
            // patterns, not only the rows the RecyclerView has laid out.
            RecyclerView.ViewHolder row = adapter.createViewHolder(rows, 0);
            adapter.bindViewHolder(row, i);
            String pattern = ((TextView) row.itemView.findViewById(R.id.textTitleValue)).getText().toString();
            assertEquals(new SimpleDateFormat(pattern).format(new Date()),
                    ((TextView) row.itemView.findViewById(R.id.textTitle)).getText().toString());
        }
        // Position 1 must already be laid out for findViewHolderForAdapterPosition to return it;
        // that row stores dd.MM.yy.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("dd.MM.yy", AppPref.getDateFormat(context));
        assertTrue(date.getText().toString().endsWith(" dd.MM.yy"));

        settings.findViewById(R.id.ll24Hours).performClick();
        assertTrue(AppPref.getIs24Hour(context));
        // AppConstants.getTimeFormat follows the 24-hour preference, so the shared time pattern
        // becomes HH:mm at once.
        assertEquals("HH:mm", AppConstants.getTimeFormat());

        settings.findViewById(R.id.cardBack).performClick();
        assertTrue(settings.isFinishing());
        // The result code is RESULT_CANCELED, yet home still shows lb, so the refresh does not
        // depend on an OK result.
        shadowOf(main).receiveResult(toSettings, Activity.RESULT_CANCELED, null);
        assertEquals(" lb", homeUnit.getText().toString());
    }

    @Test
    public void privacyTermsAndShareOpenTheirScreens() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.llPrivacy).performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(AppConstants.strPrivacyUri, privacy.getDataString());

        settings.findViewById(R.id.llTerms).performClick();
        assertEquals(AppConstants.strTermsUri, shadowOf(settings).getNextStartedActivity().getDataString());

        settings.findViewById(R.id.llShare).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text is wrapped in a chooser, so the inner ACTION_SEND intent is read from
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("details?id=" + context.getPackageName()));
    }
}
