package com.ixrevel.fastinghours.tracker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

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

import java.time.Duration;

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
        assertFalse(alarms.getScheduledAlarms().isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tabHostMenuOpensThePremiumScreenAndTheSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(main).clickMenuItem(R.id.nav_ads_free);
        assertEquals(ActivityPremium.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.setting);
        assertEquals(AppSettings.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addFastSavesTheFastAndReturnsItsEnd() {
        HistoryData fast = new HistoryData();
        fast.setStartTime(1_700_000_000_000L);
        fast.setEndTime(1_700_000_000_000L + 16 * 3_600_000L);
        fast.setFastHour("16:8");
        fast.setTitleOfFast("Leangains");
        fast.setIsforInssert(true);
        Intent intent = new Intent(context, AddFast.class)
                .putExtra(context.getString(R.string.HistoryModel), fast);
        AddFast screen = Robolectric.buildActivity(AddFast.class, intent).setup().get();

        screen.findViewById(R.id.savefast).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, new DemoDB(context).getAllHisroyList().size());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra(context.getString(R.string.FinishFast), false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void settingsStoreTheWeightUnitAndReportTheChange() {
        AppPref.setIsInKG(context, true);
        AppSettings settings = Robolectric.buildActivity(AppSettings.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Spinner unit = settings.findViewById(R.id.unitofWeight);
        unit.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppPref.IsInKG(context));

        settings.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra(context.getString(R.string.isChange), false));
    }
}
