/*
 * Static arithmetic for BMI work: it converts heights to metres or inches, computes BMI from
 * weight and height, inverts the formula to find the weight for a target BMI, and rounds or
 * formats results. The metric and imperial methods are independent, so a caller must pass weight
 * and height in the same system and pick the matching pair. Only the two BMI methods guard against
 * a height of zero; the inverse methods multiply, so they need no guard.
 */
package com.ixrevel.fastinghours.tracker.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * BMI and height/weight helpers. Metric: kg and metres. Imperial: lb and inches, with the
 * usual factor 703. A height of 0 or less gives 0 instead of dividing by zero.
 */
public class Formula {

    private static final double IMPERIAL_BMI_FACTOR = 703.0;

    /** Two decimals with a '.' separator, so the text can be parsed back (e.g. 22.857 → "22.86"). */
    public static String format(double value) {
        // Locale.US fixes the separator; under a locale that uses a comma, 22.86 would otherwise
        // be written "22,86" and fail to parse back.
        return String.format(Locale.US, "%.2f", value);
    }

    /** Rounds half up to the given number of decimal places (e.g. round(53.46, 1) = 53.5). */
    public static double round(double value, int places) {
        // BigDecimal cannot represent NaN or infinity and would throw, so those values are
        // returned unchanged.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        // Going through Double.toString avoids the double's exact binary expansion. new
        // BigDecimal(2.675) is slightly below 2.675 and rounds to 2.67, while this gives 2.68.
        return new BigDecimal(Double.toString(value)).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    public static double convertCmtoMeter(double cm) {
        return cm / 100.0;
    }

    public static double convertFootToInch(double feet) {
        return feet * 12.0;
    }

    /** BMI = kg / m². */
    public static double BmiCalculation_KG(double weightKg, double heightMeter) {
        if (heightMeter <= 0) {
            return 0;
        }
        // Example: 70 kg at 1.75 m gives 70 / 3.0625 = 22.857, which format shows as "22.86".
        return weightKg / (heightMeter * heightMeter);
    }

    /** BMI = 703 × lb / in². */
    public static double BmiCalculation_LB(double weightLb, double heightInch) {
        if (heightInch <= 0) {
            return 0;
        }
        // Example: 154 lb at 69 in gives 703 × 154 / 4761 = 22.74.
        return IMPERIAL_BMI_FACTOR * weightLb / (heightInch * heightInch);
    }

    /** Weight in kg that gives this BMI at this height in metres. */
    public static double getWeightFromBMIinKg(double bmi, double heightMeter) {
        // Inverse of BmiCalculation_KG. Example: BMI 25 at 1.75 m gives 25 × 3.0625 = 76.5625 kg.
        return bmi * heightMeter * heightMeter;
    }

    /** Weight in lb that gives this BMI at this height in inches. */
    public static double getWeightFromBMIinLb(double bmi, double heightInch) {
        // Inverse of BmiCalculation_LB. Example: BMI 25 at 69 in gives 25 × 4761 / 703 = 169.3 lb.
        return bmi * heightInch * heightInch / IMPERIAL_BMI_FACTOR;
    }

    /** Middle of the healthy range. */
    public static double getIdealWeight(double healthMin, double healthMax) {
        return (healthMin + healthMax) / 2.0;
    }

    /** Amount above the top of the healthy range; negative when below it. */
    public static double getOverWeight(double weight, double healthMax) {
        return weight - healthMax;
    }
}
