/*
 * Holds shared app-wide values: date formatters, prompt text, notification and alarm keys, request
 * codes and database settings. Each formatter is one static instance built when the class loads,
 * so every caller, including the chart axis formatters, shares the same object and the default
 * locale in effect at that moment.
 */
package com.ixrevel.fastinghours.tracker.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Constant
{
    /**
     * SimpleDateFormat keeps mutable state while formatting, so two threads must not use one of
     * these shared instances at the same time. This one gives a zero-padded year-month-day string,
     * which sorts in date order.
     */
    public static SimpleDateFormat calenderDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Day without a leading zero plus the abbreviated month name. The axis formatters use it for
     * dates in the current year and use simpleWholeDayFormat, which adds a two-digit year, for
     * other years.
     */
    public static SimpleDateFormat simpleDayMonthFormat = new SimpleDateFormat("d MMM", Locale.getDefault());
    public static SimpleDateFormat simpleDayFormat = new SimpleDateFormat("d", Locale.getDefault());
    public static SimpleDateFormat simpleWholeDayFormat = new SimpleDateFormat("d MMM, yy", Locale.getDefault());
    /**
     * Month-only and month-plus-two-digit-year labels, which the axis formatters choose when they
     * show one label per month.
     */
    public static SimpleDateFormat simpleMonthFormat = new SimpleDateFormat("MMM", Locale.getDefault());
    public static SimpleDateFormat simpleMonthYearFormat = new SimpleDateFormat("MMM, yy", Locale.getDefault());
    public static SimpleDateFormat date=new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
    /**
     * Unlike the formatters above, this one is given no locale, so it takes the default locale,
     * and its pattern goes down to milliseconds.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");
    public static String PRIVACY_POLICY_URL = "http://apps.example/terms/msterms/quicktapper-privacy.html";

    public static String TERMS_OF_SERVICE_URL = "http://apps.example/terms/msterms/termsofservices.html";
    public static String FAST_TYPE_CUSTOM="Custom";
    public static final int BLOG_COUNT = 10;


    public static final int RESULT_UPDATE =9999 ;
    public static String title = "Support us by giving rate and your precious review !!\nIt will take few seconds only.";

    //notification
    public static final String NOTIFICATION_ID="NOTIFICATION_ID";
    public static final String NOTIFICATION_TYPE="NOTIFICATION_TYPE";
    public static final String NOTIFICATION_TITLE="NOTIFICATION_TITLE";
    public static final String NOTIFICATION_MSG="NOTIFICATION_MSG";
    public static final String NOTIFICATION_ISAUTO="NOTIFICATION_ISAUTO";
    public static final String NOTIFICATION_ISENABLE="NOTIFICATION_ISENABLE";


    //Local DB
    public static final int DB_VERSION = 1;
    public static final String DB_NAME = "Fasting.db";

    //Alarm manager
    public static final String REQUEST_CODE_ALARM_NAME="REQUEST_CODE_ALARM_NAME";
    public static final String REQUEST_CODE_ALARM_NAME_FAST="REQUEST_CODE_ALARM_NAME_FAST";
    public static final String REQUEST_CODE_ALARM_NAME_ID="REQUEST_CODE_ALARM_NAME_ID";
    public static final String REQUEST_CODE_ALARM_NAME_ID1="REQUEST_CODE_ALARM_NAME_ID1";
    /**
     * These two codes and the five request codes below all hold different values, so no two of
     * them compare equal.
     */
    public static final int REQUEST_CODE_ALARM_ID =11104;
    public static final int REQUEST_CODE_ALARM_ID_1 =11105;

    public static final int REQUEST_CODE_SET_ALARM_FAST=1100;
    public static final int REQUEST_CODE_SET_ALARM=1111;
    public static final int REQUEST_CODE_SET_ALARM_AT_7=1112;
    public static final int REQUEST_CODE_REMIND_3=1103;
    public static final int REQUEST_CODE_REMIND_24=1124;

    /**
     * Base store address; RatingDialog appends the app's package name to it to open the app's own
     * listing.
     */
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=";
    public static String DISCLOSURE_DIALOG_DESC="We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\nAuto Clicker app requires permission for Accessibility service, allow access to Accessibility service."+
            "\bWe assure you that Quick Tapper will never collect any personal information.\n\n"+"We store your data on your device only, we don’t store them on our server.";
}
