/*
 * Static accessors over one private SharedPreferences file, holding the user's settings and the
 * fasting timer's state so that any screen can read them with only a Context. Each getter opens
 * the file through prefs and returns the stored value or the default written in its call. Each
 * setter writes a single key with apply, which updates the in-memory map at once and saves to disk
 * in the background, so a read right after a write sees the new value. The ads-free flag alone
 * goes through the MyApp singleton instead of a caller's Context, so it works only after
 * MyApp.onCreate has run.
 */
package com.ixrevel.fastinghours.tracker.utils;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and timer state, kept in one SharedPreferences file. Each accessor reads or writes the
 * key its name gives; a key that was never written reads as the default here.
 */
public class AppPref {
    /**
     * Every accessor goes through this name. Changing it points them all at a new, empty file, and
     * every setting then reads as its default.
     */
    private static final String PREF_NAME = "FastingHoursPref";

    /**
     * getSharedPreferences returns the same cached instance for the same name, so opening it on
     * every call costs only a lookup and all accessors share one in-memory map.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Whether the ads-free purchase is owned; only the premium screen's billing flow writes it. */
    public static boolean getIsAdfree() {
        // Before MyApp.onCreate sets the instance, getInstance returns null and this call throws,
        // unlike the accessors that take a Context.
        return prefs(MyApp.getInstance()).getBoolean("IsAdfree", false);
    }

    public static boolean IsDefault(Context context) {
        return prefs(context).getBoolean("IsDefault", false);
    }

    public static void setIsDefault(Context context, boolean value) {
        prefs(context).edit().putBoolean("IsDefault", value).apply();
    }

    public static boolean IsTermsAccept(Context context) {
        return prefs(context).getBoolean("IsTermsAccept", false);
    }

    public static void setIsTermsAccept(Context context, boolean value) {
        prefs(context).edit().putBoolean("IsTermsAccept", value).apply();
    }

    /**
     * Writes through the same application instance that getIsAdfree reads from, so the two always
     * see one key.
     */
    public static void setIsAdfree(boolean value) {
        prefs(MyApp.getInstance()).edit().putBoolean("IsAdfree", value).apply();
    }

    /**
     * Defaults to true, so a fresh install shows weights in kg until the setting is changed.
     */
    public static boolean IsInKG(Context context) {
        return prefs(context).getBoolean("IsInKG", true);
    }

    public static void setIsInKG(Context context, boolean value) {
        prefs(context).edit().putBoolean("IsInKG", value).apply();
    }

    public static boolean IsMl(Context context) {
        return prefs(context).getBoolean("IsMl", true);
    }

    /**
     * The setter is named setMl but writes IsMl, the key IsMl reads, so the pair stays in step as
     * long as both keep that key string.
     */
    public static void setMl(Context context, boolean value) {
        prefs(context).edit().putBoolean("IsMl", value).apply();
    }

    public static int getWaterCupSize(Context context) {
        // Defaults to 300 per cup against a default goal of 2000, which is 2000 / 300 = 6.67, so
        // about seven cups reach the goal.
        return prefs(context).getInt("WaterCupSize", 300);
    }

    public static void setWaterCupSize(Context context, int value) {
        prefs(context).edit().putInt("WaterCupSize", value).apply();
    }

    public static int getWaterGoal(Context context) {
        return prefs(context).getInt("WaterGoal", 2000);
    }

    public static void setWaterGoal(Context context, int value) {
        prefs(context).edit().putInt("WaterGoal", value).apply();
    }

    public static boolean IsRateUs(Context context) {
        return prefs(context).getBoolean("IsRateUs", false);
    }

    public static void setRateUs(Context context, boolean value) {
        prefs(context).edit().putBoolean("IsRateUs", value).apply();
    }

    public static boolean IsRateUsAction(Context context) {
        return prefs(context).getBoolean("IsRateUsAction", false);
    }

    public static void setIsRateUsAction(Context context, boolean value) {
        prefs(context).edit().putBoolean("IsRateUsAction", value).apply();
    }

    public static long getStartTimeofFast(Context context) {
        // Returns 0 when no start has ever been stored, so 0 can be told apart from any real start
        // time.
        return prefs(context).getLong("StartTimeofFast", 0);
    }

    public static void setStartTimeofFast(Context context, long value) {
        prefs(context).edit().putLong("StartTimeofFast", value).apply();
    }

    public static long getEndTimeofFast(Context context) {
        return prefs(context).getLong("EndTimeofFast", 0);
    }

    public static void setEndTimeofFast(Context context, long value) {
        prefs(context).edit().putLong("EndTimeofFast", value).apply();
    }

    /**
     * Both accessors use the key TotalMillesecondofFast, although the setter is spelled
     * differently. Renaming the key in only one of them would split them onto two keys, and the
     * getter would fall back to AppConstants.HOUR_16_IN_MILLI.
     */
    public static long getTotalMillesecondofFast(Context context) {
        return prefs(context).getLong("TotalMillesecondofFast", AppConstants.HOUR_16_IN_MILLI);
    }

    public static void setTotalMilliesecondOfFast(Context context, long value) {
        prefs(context).edit().putLong("TotalMillesecondofFast", value).apply();
    }

    public static String getFastType(Context context) {
        // Default is AppConstants.FAST_16HOURS, stored as a String, so any value written must use
        // the same text a reader compares against.
        return prefs(context).getString("FastType", AppConstants.FAST_16HOURS);
    }

    public static void setFastType(Context context, String value) {
        prefs(context).edit().putString("FastType", value).apply();
    }

    /**
     * Together with the start and end times, this flag is timer state that survives a restart of
     * the process, because preferences are saved to disk.
     */
    public static boolean getIsFastTimerStart(Context context) {
        return prefs(context).getBoolean("IsFastTimerStart", false);
    }

    public static void setIsFastTimerStart(Context context, boolean value) {
        prefs(context).edit().putBoolean("IsFastTimerStart", value).apply();
    }

    public static boolean getIsCancelFast(Context context) {
        return prefs(context).getBoolean("IsCancelFast", false);
    }

    public static void setIsCancelFast(Context context, boolean value) {
        prefs(context).edit().putBoolean("IsCancelFast", value).apply();
    }

    /**
     * Returns a long, not a boolean, and 0 when nothing was stored.
     */
    public static long IsFastingReminderendTime(Context context) {
        return prefs(context).getLong("IsFastingReminderendTime", 0);
    }

    public static void setIsFastingReminderendTime(Context context, long value) {
        prefs(context).edit().putLong("IsFastingReminderendTime", value).apply();
    }

    public static boolean getIsDown(Context context) {
        // Defaults to true, unlike most flags here, which default to false.
        return prefs(context).getBoolean("IsDown", true);
    }

    public static void setIsDown(Context context, boolean value) {
        prefs(context).edit().putBoolean("IsDown", value).apply();
    }

    public static boolean getIs24Hour(Context context) {
        return prefs(context).getBoolean("Is24Hour", false);
    }

    public static void setIs24Hour(Context context, boolean value) {
        prefs(context).edit().putBoolean("Is24Hour", value).apply();
    }

    public static String getDateFormat(Context context) {
        // Holds a date pattern string. The default gives a two-digit day, a short month name and a
        // four-digit year.
        return prefs(context).getString("DateFormat", "dd MMM yyyy");
    }

    public static void setDateFormat(Context context, String value) {
        prefs(context).edit().putString("DateFormat", value).apply();
    }

    /**
     * Saved as plain ints with no range check, default 0. A reader must check that the index still
     * falls inside the list it indexes.
     */
    public static int getDayIndexPos(Context context) {
        return prefs(context).getInt("DayIndexPos", 0);
    }

    public static void setDayIndexPos(Context context, int value) {
        prefs(context).edit().putInt("DayIndexPos", value).apply();
    }

    public static int getHourIndexPos(Context context) {
        return prefs(context).getInt("HourIndexPos", 0);
    }

    public static void setHourIndexPos(Context context, int value) {
        prefs(context).edit().putInt("HourIndexPos", value).apply();
    }

    public static float getWeight_calculation(Context context) {
        // Stored as a float, so the value keeps only about seven significant digits.
        return prefs(context).getFloat("Weight_calculation", 0);
    }

    public static void setWeight_calculation(Context context, float value) {
        prefs(context).edit().putFloat("Weight_calculation", value).apply();
    }

    public static int getheight_calculation(Context context) {
        // Whole numbers only; no fraction of the unit is kept, in this key or in
        // height_inch_calculation.
        return prefs(context).getInt("height_calculation", 0);
    }

    public static void setheight_calculation(Context context, int value) {
        prefs(context).edit().putInt("height_calculation", value).apply();
    }

    public static int getheight_inch_calculation(Context context) {
        return prefs(context).getInt("height_inch_calculation", 0);
    }

    public static void setheight_inch_calculation(Context context, int value) {
        prefs(context).edit().putInt("height_inch_calculation", value).apply();
    }

    /**
     * Defaults to true like IsInKG, but it is a separate key, so the unit chosen for the
     * calculation can differ from the display unit.
     */
    public static boolean isKglb_calculation(Context context) {
        return prefs(context).getBoolean("Kglb_calculation", true);
    }

    public static void setKglb_calculation(Context context, boolean value) {
        prefs(context).edit().putBoolean("Kglb_calculation", value).apply();
    }

    /**
     * BMI is kept as text with default "0", so a reader must parse it before doing any arithmetic.
     */
    public static void setBMI(Context context, String value) {
        prefs(context).edit().putString("BMI", value).apply();
    }

    public static String getBMI(Context context) {
        return prefs(context).getString("BMI", "0");
    }

    public static boolean IsWaterReminderOn(Context context) {
        return prefs(context).getBoolean("IsWaterReminderOn", false);
    }

    public static void setIsWaterReminderOn(Context context, boolean value) {
        prefs(context).edit().putBoolean("IsWaterReminderOn", value).apply();
    }

    public static long IsWaterReminderstartTime(Context context) {
        // Reminder start, end and interval are longs that read as 0 when unset, except the
        // interval, which has its own default.
        return prefs(context).getLong("IsWaterReminderstartTime", 0);
    }

    public static void setIsWaterReminderstartTime(Context context, long value) {
        prefs(context).edit().putLong("IsWaterReminderstartTime", value).apply();
    }

    public static long IsWaterReminderendTime(Context context) {
        return prefs(context).getLong("IsWaterReminderendTime", 0);
    }

    public static void setIsWaterReminderendTime(Context context, long value) {
        prefs(context).edit().putLong("IsWaterReminderendTime", value).apply();
    }

    public static long IsWaterReminderInterval(Context context) {
        // Defaults to AlarmManager.INTERVAL_HOUR, which is 3,600,000 ms.
        return prefs(context).getLong("IsWaterReminderInterval", AlarmManager.INTERVAL_HOUR);
    }

    public static void setIsWaterReminderInterval(Context context, long value) {
        prefs(context).edit().putLong("IsWaterReminderInterval", value).apply();
    }
}
