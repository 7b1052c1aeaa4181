/*
 * Drives the BMI feature through Robolectric by seeding weight, height and unit in AppPref,
 * building MainActivity or BMI_Activity, clicking or typing into views, and checking the shown
 * texts and stored prefs. The calculator is reached from home with startActivityForResult. Its
 * result is handed back by hand with receiveResult, because Robolectric does not deliver it by
 * itself. AppPref is the state that home and the calculator share, so each test writes the prefs
 * it depends on before it builds an activity.
 */
package com.ixrevel.fastinghours.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Home's BMI card, the BMI calculator in both unit modes, and the BMI table sheet. */
@RunWith(RobolectricTestRunner.class)
public class BmiTest {

    /**
     * The application context reaches the same AppPref storage the activities read, so prefs
     * written here are what they load on creation.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the shown text of a view; the cast fails if the id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void calculatorFromHomeInPoundsThenKgAndBackToHome() {
        // Last used in lb: 180 lb at 5 ft 8 in.
        AppPref.setKglb_calculation(context, false);
        AppPref.setWeight_calculation(context, 180);
        AppPref.setheight_calculation(context, 5);
        AppPref.setheight_inch_calculation(context, 8);
        // setup() runs create, start and resume, so home has already drawn its BMI card from the
        // prefs above.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cardBMI).performClick();
        // The card starts the calculator for a result. The recorded request supplies both the
        // intent that builds BMI_Activity and the intent used later to hand the result back.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        BMI_Activity bmi = Robolectric.buildActivity(BMI_Activity.class, request.intent).setup().get();

        assertEquals("180.00", text(bmi, R.id.weightEditTextbmi));
        // 703 × 180 / 68² = 126540 / 4624 ≈ 27.366, shown with two decimals.
        assertEquals("27.37", text(bmi, R.id.txtbmi_cal));
        assertEquals(" - Over Weight", text(bmi, R.id.txtbmi_value));
        // The healthy range is BMI 18.5 to 24.9 at 68 in: 18.5 × 4624 / 703 ≈ 121.68 lb and 24.9 ×
        // 4624 / 703 ≈ 163.78 lb, each shown with one decimal.
        assertEquals("121.7 - 163.8 lb", text(bmi, R.id.result_healthyWeight_textView));
        assertEquals("142.73 lb", text(bmi, R.id.result_idealWeight_textView));
        // The excess is the weight above the top of the healthy range: 180 − 163.78 = 16.22 lb.
        assertEquals("16.22 lb", text(bmi, R.id.result_overWeight_textView));

        // To kg: 180 lb -> 82 kg, 68 in -> 173 cm.
        bmi.findViewById(R.id.rbKG).performClick();
        assertTrue(AppPref.isKglb_calculation(context));
        // The checked unit's white text sits on the dark back, the other unit's dark text on white.
        assertEquals(context.getColor(R.color.green), ((ColorDrawable) bmi.findViewById(R.id.rbKG).getBackground().getCurrent()).getColor());
        assertEquals(context.getColor(R.color.white), ((ColorDrawable) bmi.findViewById(R.id.rbLB).getBackground().getCurrent()).getColor());
        assertEquals("82", text(bmi, R.id.weightEditTextbmi));
        assertEquals("173", text(bmi, R.id.heightEditTextbmi));
        // 82 / 1.73² = 82 / 2.9929 ≈ 27.40, slightly off the lb result because both inputs were
        // rounded on conversion.
        assertEquals("27.40", text(bmi, R.id.txtbmi_cal));
        // 82 − 24.9 × 2.9929 ≈ 82 − 74.52 = 7.48 kg.
        assertEquals("7.48 Kg", text(bmi, R.id.result_overWeight_textView));
        // The converted values are written back to the prefs, so the calculator reopens in kg with
        // them.
        assertEquals(82f, AppPref.getWeight_calculation(context), 0f);
        assertEquals(173, AppPref.getheight_calculation(context));

        // Typing recalculates and stores the inputs.
        ((EditText) bmi.findViewById(R.id.weightEditTextbmi)).setText("60");
        // 60 / 2.9929 ≈ 20.05 falls inside the normal range, so the excess drops to 0.
        assertEquals("20.05", text(bmi, R.id.txtbmi_cal));
        assertEquals(" - Normal", text(bmi, R.id.txtbmi_value));
        assertEquals("0 Kg", text(bmi, R.id.result_overWeight_textView));
        assertEquals(60f, AppPref.getWeight_calculation(context), 0f);

        bmi.findViewById(R.id.cardBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bmi.isFinishing());
        // Even a cancelled result with no data makes home redraw its card from the stored inputs,
        // which now hold the typed 60 kg.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20.05", text(main, R.id.txtBmi));
        assertEquals("Normal", text(main, R.id.txtBmiValue));
    }

    @Test
    public void unitSwitchWithTheHeightClearedKeepsThePlaceholders() {
        AppPref.setWeight_calculation(context, 70);
        AppPref.setheight_calculation(context, 175);
        BMI_Activity bmi = Robolectric.buildActivity(BMI_Activity.class).setup().get();
        ((EditText) bmi.findViewById(R.id.heightEditTextbmi)).setText("");
        bmi.findViewById(R.id.rbLB).performClick();
        // With no height the BMI falls back to "0" and both the excess and the stored BMI to "-",
        // instead of dividing by zero.
        assertEquals("0", text(bmi, R.id.txtbmi_cal));
        assertEquals("-", text(bmi, R.id.result_overWeight_textView));
        assertEquals("-", AppPref.getBMI(context));
        // The empty field does not overwrite the stored 175 cm, so the last real height survives
        // the unit switch.
        assertEquals(175, AppPref.getheight_calculation(context));
    }

    @Test
    public void bmiTableOpensFromHomeAndFromTheCalculator() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cardBmiInfo).performClick();
        assertTableShowsAndOkCloses();

        BMI_Activity bmi = Robolectric.buildActivity(BMI_Activity.class).setup().get();
        bmi.findViewById(R.id.cardInfo).performClick();
        assertTableShowsAndOkCloses();
    }

    /**
     * The latest dialog must be the BMI table, recognised by its obese row, and its OK card must
     * dismiss it.
     */
    private static void assertTableShowsAndOkCloses() {
        Dialog table = ShadowDialog.getLatestDialog();
        assertTrue(table.isShowing());
        assertNotNull(table.findViewById(R.id.lineaobese_bmi_weight));
        table.findViewById(R.id.cardOk).performClick();
        assertFalse(table.isShowing());
    }

    @Test
    public void categoriesStartAtTheirLowerBoundsOnHomeAndInTheCalculator() {
        // At 100 cm the BMI equals the weight in kg.
        AppPref.setheight_calculation(context, 100);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BMI_Activity bmi = Robolectric.buildActivity(BMI_Activity.class).setup().get();
        // Each pair sits just below and exactly at a category's lower bound, so a bound belongs to
        // the higher category: 18.4 is under weight, 18.5 normal, 25 over weight, 30 obese, 40
        // morbidly obese.
        float[] weights = {18.4f, 18.5f, 24.9f, 25f, 30f, 39.9f, 40f};
        String[] categories = {"Under Weight", "Normal", "Normal", "Over Weight", "Obese", "Obese", "Morbidly Obese"};
        for (int i = 0; i < weights.length; i++) {
            AppPref.setWeight_calculation(context, weights[i]);
            // setBmi is called directly to redraw home from the new stored weight without
            // rebuilding the activity.
            main.setBmi();
            assertEquals(categories[i], text(main, R.id.txtBmiValue));
            ((EditText) bmi.findViewById(R.id.weightEditTextbmi)).setText(String.valueOf(weights[i]));
            assertEquals(" - " + categories[i], text(bmi, R.id.txtbmi_value));
        }
    }
}
