/*
 * Checks the number helpers with fixed inputs and tolerances: BMI in both unit systems and its
 * inverse, the kilogram–pound factor, two-decimal formatting, and the day word that getDate puts
 * before a time.
 */
package com.ixrevel.fastinghours.tracker.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The BMI formulas, the kg/lb conversions and the day words the weight, BMI and home screens rest on. */
public class FormulaTest {

    @Test
    public void bmiIsKgPerSquareMetreOr703LbPerSquareInch() {
        // 70 / 1.75² = 70 / 3.0625 = 22.857, so convertCmtoMeter(175) must give 1.75.
        assertEquals(22.857, Formula.BmiCalculation_KG(70, Formula.convertCmtoMeter(175)), 0.001);
        // 154 lb at 5 ft 8 in.
        assertEquals(23.414, Formula.BmiCalculation_LB(154, Formula.convertFootToInch(5) + 8), 0.001);
        // The same person gives the same BMI in both units.
        assertEquals(Formula.BmiCalculation_KG(70, 1.778),
                Formula.BmiCalculation_LB(AppConstants.kgtoLb(70), 70), 0.02);
        // A zero height must give exactly 0 rather than Infinity.
        assertEquals(0, Formula.BmiCalculation_KG(70, 0), 0);

        // The healthy range inverts the formula.
        assertEquals(70, Formula.getWeightFromBMIinKg(22.857, 1.75), 0.01);
        assertEquals(154, Formula.getWeightFromBMIinLb(23.414, 68), 0.01);
        // The ideal weight is the midpoint of the range, (55 + 75) / 2 = 65. getOverWeight(70, 75)
        // is 70 − 75 = −5, which is negative below the bound.
        assertEquals(65, Formula.getIdealWeight(55, 75), 0);
        assertEquals(-5, Formula.getOverWeight(70, 75), 0);
        // Rounds to two places: 22.857 becomes "22.86".
        assertEquals("22.86", Formula.format(22.857));
    }

    @Test
    public void kilogramsAndPoundsConvertBothWays() {
        // kgToLbs must match 2.20462 within 1e-9, while kgtoLb is held only within 1e-5.
        assertEquals(2.20462, AppConstants.kgToLbs(1), 1e-9);
        assertEquals(2.20462, AppConstants.kgtoLb(1), 1e-5);
        assertEquals(75.0, AppConstants.lbtoKg(AppConstants.kgtoLb(75.0)), 1e-9);
        // 150 / 2.20462 ≈ 68.04.
        assertEquals(68.04, AppConstants.lbtoKg(150), 0.01);
    }

    @Test
    public void dayWordsGoByTheWholeDate() {
        Calendar c = Calendar.getInstance();
        // The time is formatted before the date moves, and the day shifts do not change the time,
        // so the time part stays valid. hh:mm a is a 12-hour clock.
        String time = new SimpleDateFormat("hh:mm a").format(c.getTime());
        c.add(Calendar.DATE, -1);
        assertEquals("Yesterday " + time, AppConstants.getDate(c.getTimeInMillis()));
        // The same day number a month or a year away is a date, not "Today".
        c.add(Calendar.DATE, 1);
        c.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("dd MMM hh:mm a").format(c.getTime()), AppConstants.getDate(c.getTimeInMillis()));
        c.add(Calendar.MONTH, 13);
        assertEquals(new SimpleDateFormat("dd MMM hh:mm a").format(c.getTime()), AppConstants.getDate(c.getTimeInMillis()));
    }
}
