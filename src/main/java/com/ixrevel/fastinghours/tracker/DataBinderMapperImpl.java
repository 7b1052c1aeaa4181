/*
 * Turns a layout resource id plus its inflated root view into a new binding object for that
 * layout, and turns a root tag string back into a layout resource id. A static SparseIntArray
 * first maps the R.layout id to a small local number. The switch in getDataBinder then picks the
 * binding class for that number and checks the view's tag against the one string it expects before
 * building the binding. Two nested holder classes keep the reverse tag-to-layout map and the
 * binding-variable name table, and each is filled once, when first read. collectDependencies lists
 * one more mapper, taken from the data-binding base adapters library.
 */
package com.ixrevel.fastinghours.tracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.fastinghours.tracker.databinding.ActivityAddFastBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ActivityFastAddBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ActivityAddWaterBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ActivityAddWeightBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ActivityAllFastingBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ActivityBmiBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ActivityCupSizeBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ActivityFastingHoursDisclosureBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ActivityFastingInfoBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ActivityHistoryBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ActivityMainBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ActivityPremiumBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ActivityRewardBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ActivitySettingBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ActivitySplashBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ActivityTimelineBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ActivityWaterHistoryBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ActivityWaterNotificationBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.AlarmPermissionDialogBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.AlertDialogWeelpickerBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.CustomDateSpinnerBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.CustomMarkerViewBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.CustomTimeDirectionBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.CustomWaterPopupBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.DatePickerDialogBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.DialogBmiChartTableBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.DialogDeleteBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.DialogFaststartBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.DialogRangePickerBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.DialogRatingBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.DialogTimingBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.DialogWarrningBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.DialogWaterAlertBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.DialogWaterBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.DialogWaterCapacityBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.DialogWeightBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ItemWaterHeaderBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ItemWaterHistoryAllBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.ItemWaterHistoryBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.RowCustomSpinnerItemOpenBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.RowDialogFastDataFullBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.RowHistorydataLayoutSecondBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.RowWeightHistoryLayoutBindingImpl;
import com.ixrevel.fastinghours.tracker.databinding.WaterNotificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled in a static initializer, so all
 * instances share the same lookups, and the methods only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 44 with no gaps and no repeats. Starting at 1 matters
     * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value
     * not above 0 as "not a layout of this mapper".
     */
    private static final int LAYOUT_ACTIVITYADDFAST = 1;

    private static final int LAYOUT_ACTIVITYADDWATER = 2;

    /**
     * Each of these constants is used in exactly two places: one put into
     * INTERNAL_LAYOUT_ID_LOOKUP and one case label in the single-view getDataBinder. The number
     * itself is never returned or stored anywhere else.
     */
    private static final int LAYOUT_ACTIVITYADDWEIGHT = 3;

    private static final int LAYOUT_ACTIVITYALLFASTING = 4;

    private static final int LAYOUT_ACTIVITYBMI = 5;

    private static final int LAYOUT_ACTIVITYCUPSIZE = 6;

    private static final int LAYOUT_ACTIVITYFASTINGHOURSDISCLOSURE = 7;

    private static final int LAYOUT_ACTIVITYFASTINGINFO = 8;

    private static final int LAYOUT_ACTIVITYHISTORY = 9;

    private static final int LAYOUT_ACTIVITYMAIN = 10;

    private static final int LAYOUT_ACTIVITYPREMIUM = 11;

    private static final int LAYOUT_ACTIVITYREWARD = 12;

    private static final int LAYOUT_ACTIVITYSETTING = 13;

    private static final int LAYOUT_ACTIVITYSPLASH = 14;

    private static final int LAYOUT_ACTIVITYTIMELINE = 15;

    private static final int LAYOUT_ACTIVITYWATERHISTORY = 16;

    private static final int LAYOUT_ACTIVITYWATERNOTIFICATION = 17;

    private static final int LAYOUT_ALARMPERMISSIONDIALOG = 18;

    private static final int LAYOUT_ALERTDIALOGWEELPICKER = 19;

    private static final int LAYOUT_CUSTOMDATESPINNER = 20;

    private static final int LAYOUT_CUSTOMMARKERVIEW = 21;

    private static final int LAYOUT_CUSTOMTIMEDIRECTION = 22;

    private static final int LAYOUT_CUSTOMWATERPOPUP = 23;

    private static final int LAYOUT_DATEPICKERDIALOG = 24;

    private static final int LAYOUT_DIALOGBMICHARTTABLE = 25;

    private static final int LAYOUT_DIALOGDELETE = 26;

    private static final int LAYOUT_DIALOGFASTSTART = 27;

    private static final int LAYOUT_DIALOGRANGEPICKER = 28;

    private static final int LAYOUT_DIALOGRATING = 29;

    private static final int LAYOUT_DIALOGTIMING = 30;

    private static final int LAYOUT_DIALOGWARRNING = 31;

    private static final int LAYOUT_DIALOGWATER = 32;

    private static final int LAYOUT_DIALOGWATERALERT = 33;

    private static final int LAYOUT_DIALOGWATERCAPACITY = 34;

    private static final int LAYOUT_DIALOGWEIGHT = 35;

    private static final int LAYOUT_ITEMWATERHEADER = 36;

    private static final int LAYOUT_ITEMWATERHISTORY = 37;

    private static final int LAYOUT_ITEMWATERHISTORYALL = 38;

    private static final int LAYOUT_ROWCUSTOMSPINNERITEMOPEN = 39;

    private static final int LAYOUT_ROWDIALOGFASTDATAFULL = 40;

    private static final int LAYOUT_ROWHISTORYDATALAYOUTSECOND = 41;

    private static final int LAYOUT_ROWWEIGHTHISTORYLAYOUT = 42;

    private static final int LAYOUT_WATERNOTIFICATION = 43;

    /**
     * This constant takes 44, after WATERNOTIFICATION at 43, so the numbering is not alphabetical
     * at the end. What matters is that it differs from every other constant, including
     * ACTIVITYADDFAST at 1, which is a separate layout with its own binding class and tag.
     */
    private static final int LAYOUT_ACTIVITYFASTADD = 44;

    /**
     * Maps R.layout resource ids to the local numbers above. The 43 is only an initial capacity:
     * SparseIntArray grows when the 44th entry is put, so the table holds all 44 layouts. Keys are
     * kept sorted by resource id for binary search, so insertion order does not affect lookups.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

    static {
        // Runs once, when the class is initialized, before any method can read the table. Each put
        // pairs a layout resource with its constant. A layout left out here can never reach its
        // switch case below, because the lookup would return 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_fast, LAYOUT_ACTIVITYADDFAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_water, LAYOUT_ACTIVITYADDWATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_weight, LAYOUT_ACTIVITYADDWEIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_fasting, LAYOUT_ACTIVITYALLFASTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bmi, LAYOUT_ACTIVITYBMI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cup_size, LAYOUT_ACTIVITYCUPSIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fasting_hours_disclosure, LAYOUT_ACTIVITYFASTINGHOURSDISCLOSURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fasting_info, LAYOUT_ACTIVITYFASTINGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward, LAYOUT_ACTIVITYREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timeline, LAYOUT_ACTIVITYTIMELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_history, LAYOUT_ACTIVITYWATERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_notification, LAYOUT_ACTIVITYWATERNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_permission_dialog, LAYOUT_ALARMPERMISSIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_weelpicker, LAYOUT_ALERTDIALOGWEELPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_date_spinner, LAYOUT_CUSTOMDATESPINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_marker_view, LAYOUT_CUSTOMMARKERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_time_direction, LAYOUT_CUSTOMTIMEDIRECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_water_popup, LAYOUT_CUSTOMWATERPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_picker_dialog, LAYOUT_DATEPICKERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bmi_chart_table, LAYOUT_DIALOGBMICHARTTABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_faststart, LAYOUT_DIALOGFASTSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_range_picker, LAYOUT_DIALOGRANGEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_timing, LAYOUT_DIALOGTIMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warrning, LAYOUT_DIALOGWARRNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_water, LAYOUT_DIALOGWATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_water_alert, LAYOUT_DIALOGWATERALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_water_capacity, LAYOUT_DIALOGWATERCAPACITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weight, LAYOUT_DIALOGWEIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_water_header, LAYOUT_ITEMWATERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_water_history, LAYOUT_ITEMWATERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_water_history_all, LAYOUT_ITEMWATERHISTORYALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item_open, LAYOUT_ROWCUSTOMSPINNERITEMOPEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dialog_fast_data_full, LAYOUT_ROWDIALOGFASTDATAFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_historydata_layout_second, LAYOUT_ROWHISTORYDATALAYOUTSECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_weight_history_layout, LAYOUT_ROWWEIGHTHISTORYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_notification, LAYOUT_WATERNOTIFICATION);
        // The order of puts has no effect, since keys are sorted by resource id. Each key must be
        // put only once: a second put for the same id would replace the first value and send that
        // layout to the wrong case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_add, LAYOUT_ACTIVITYFASTADD);
    }

    /**
     * Builds the binding for a single inflated root. It reads the local number for layoutId,
     * requires the root to carry a tag, and then lets the matched case compare the tag with its
     * one expected string before calling the binding constructor with the component and view. For
     * example, R.layout.activity_bmi gives 5; the LAYOUT_ACTIVITYBMI case accepts only
     * "layout/activity_bmi_0" and returns a new ActivityBmiBindingImpl. The same layoutId with any
     * other non-null tag throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not in the table yields the default 0, skips every check below and ends in the
        // null return. A negative value cannot occur, because every stored value is between 1 and
        // 44.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of this mapper's layouts.
            // An unknown layout whose root has no tag therefore returns null instead of throwing.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag cannot be matched to its binding. It fails
                // with a RuntimeException rather than returning null, since null would read as
                // "not a layout of this mapper".
                throw new RuntimeException("view must have a tag");
            }
            // Each of the 44 local numbers has a case here, and each case ends in a return or a
            // throw, so no case falls through into the next.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADDFAST: {
                    // Calling equals on the literal keeps the test sound for any tag object: a
                    // non-String tag, such as an Integer, simply fails the comparison and reaches
                    // the throw. Only the string ending in "_0" is accepted.
                    if ("layout/activity_add_fast_0".equals(tag)) {
                        return new ActivityAddFastBindingImpl(component, view);
                    }
                    // The message names the layout and appends the received tag through string
                    // concatenation, so the exception shows which tag the view actually carried.
                    throw new IllegalArgumentException("The tag for activity_add_fast is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDWATER: {
                    if ("layout/activity_add_water_0".equals(tag)) {
                        // The binding constructor receives the tagged root. After this point the
                        // mapper keeps no reference to either the view or the new binding.
                        return new ActivityAddWaterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_water is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDWEIGHT: {
                    if ("layout/activity_add_weight_0".equals(tag)) {
                        return new ActivityAddWeightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_weight is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYALLFASTING: {
                    if ("layout/activity_all_fasting_0".equals(tag)) {
                        return new ActivityAllFastingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_all_fasting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBMI: {
                    if ("layout/activity_bmi_0".equals(tag)) {
                        return new ActivityBmiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bmi is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCUPSIZE: {
                    if ("layout/activity_cup_size_0".equals(tag)) {
                        return new ActivityCupSizeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cup_size is invalid. Received: " + tag);
                }
                // Longer names are matched the same way: the whole string must be equal. A prefix
                // of the tag, or a tag with different letter case, fails and throws.
                case  LAYOUT_ACTIVITYFASTINGHOURSDISCLOSURE: {
                    if ("layout/activity_fasting_hours_disclosure_0".equals(tag)) {
                        return new ActivityFastingHoursDisclosureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fasting_hours_disclosure is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFASTINGINFO: {
                    if ("layout/activity_fasting_info_0".equals(tag)) {
                        return new ActivityFastingInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fasting_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHISTORY: {
                    if ("layout/activity_history_0".equals(tag)) {
                        return new ActivityHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
                }
                // This case follows the same pattern as every other: one accepted tag string. That
                // string must stay identical to the key put for R.layout.activity_main in
                // InnerLayoutIdLookup, or getLayoutId and this method would disagree.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPREMIUM: {
                    if ("layout/activity_premium_0".equals(tag)) {
                        return new ActivityPremiumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREWARD: {
                    if ("layout/activity_reward_0".equals(tag)) {
                        return new ActivityRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTIMELINE: {
                    if ("layout/activity_timeline_0".equals(tag)) {
                        return new ActivityTimelineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_timeline is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWATERHISTORY: {
                    if ("layout/activity_water_history_0".equals(tag)) {
                        return new ActivityWaterHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_water_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWATERNOTIFICATION: {
                    if ("layout/activity_water_notification_0".equals(tag)) {
                        return new ActivityWaterNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_water_notification is invalid. Received: " + tag);
                }
                // Tag strings use the layout file names exactly as spelled. Renaming a layout
                // resource therefore requires changing its R.layout key in the upper table, this
                // literal, the thrown message and the InnerLayoutIdLookup entry together.
                case  LAYOUT_ALARMPERMISSIONDIALOG: {
                    if ("layout/alarm_permission_dialog_0".equals(tag)) {
                        return new AlarmPermissionDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alarm_permission_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_ALERTDIALOGWEELPICKER: {
                    if ("layout/alert_dialog_weelpicker_0".equals(tag)) {
                        return new AlertDialogWeelpickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alert_dialog_weelpicker is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMDATESPINNER: {
                    if ("layout/custom_date_spinner_0".equals(tag)) {
                        return new CustomDateSpinnerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_date_spinner is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMMARKERVIEW: {
                    if ("layout/custom_marker_view_0".equals(tag)) {
                        return new CustomMarkerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_marker_view is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMTIMEDIRECTION: {
                    if ("layout/custom_time_direction_0".equals(tag)) {
                        return new CustomTimeDirectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_time_direction is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMWATERPOPUP: {
                    if ("layout/custom_water_popup_0".equals(tag)) {
                        return new CustomWaterPopupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_water_popup is invalid. Received: " + tag);
                }
                case  LAYOUT_DATEPICKERDIALOG: {
                    if ("layout/date_picker_dialog_0".equals(tag)) {
                        return new DatePickerDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for date_picker_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGBMICHARTTABLE: {
                    if ("layout/dialog_bmi_chart_table_0".equals(tag)) {
                        return new DialogBmiChartTableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bmi_chart_table is invalid. Received: " + tag);
                }
                // Binding constructors get the same component that was passed into getDataBinder,
                // forwarded unchanged and with no check here.
                case  LAYOUT_DIALOGDELETE: {
                    if ("layout/dialog_delete_0".equals(tag)) {
                        return new DialogDeleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFASTSTART: {
                    if ("layout/dialog_faststart_0".equals(tag)) {
                        return new DialogFaststartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_faststart is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRANGEPICKER: {
                    if ("layout/dialog_range_picker_0".equals(tag)) {
                        return new DialogRangePickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_range_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRATING: {
                    if ("layout/dialog_rating_0".equals(tag)) {
                        return new DialogRatingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTIMING: {
                    if ("layout/dialog_timing_0".equals(tag)) {
                        return new DialogTimingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_timing is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWARRNING: {
                    if ("layout/dialog_warrning_0".equals(tag)) {
                        return new DialogWarrningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_warrning is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWATER: {
                    if ("layout/dialog_water_0".equals(tag)) {
                        return new DialogWaterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_water is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWATERALERT: {
                    if ("layout/dialog_water_alert_0".equals(tag)) {
                        return new DialogWaterAlertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_water_alert is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWATERCAPACITY: {
                    if ("layout/dialog_water_capacity_0".equals(tag)) {
                        return new DialogWaterCapacityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_water_capacity is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWEIGHT: {
                    if ("layout/dialog_weight_0".equals(tag)) {
                        return new DialogWeightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_weight is invalid. Received: " + tag);
                }
                // Each call constructs a new binding object, and nothing is cached here. Two calls
                // for the same view produce two distinct binding instances.
                case  LAYOUT_ITEMWATERHEADER: {
                    if ("layout/item_water_header_0".equals(tag)) {
                        return new ItemWaterHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_water_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWATERHISTORY: {
                    if ("layout/item_water_history_0".equals(tag)) {
                        return new ItemWaterHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_water_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWATERHISTORYALL: {
                    if ("layout/item_water_history_all_0".equals(tag)) {
                        return new ItemWaterHistoryAllBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_water_history_all is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWCUSTOMSPINNERITEMOPEN: {
                    if ("layout/row_custom_spinner_item_open_0".equals(tag)) {
                        return new RowCustomSpinnerItemOpenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_custom_spinner_item_open is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWDIALOGFASTDATAFULL: {
                    if ("layout/row_dialog_fast_data_full_0".equals(tag)) {
                        return new RowDialogFastDataFullBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_dialog_fast_data_full is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWHISTORYDATALAYOUTSECOND: {
                    if ("layout/row_historydata_layout_second_0".equals(tag)) {
                        return new RowHistorydataLayoutSecondBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_historydata_layout_second is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWWEIGHTHISTORYLAYOUT: {
                    if ("layout/row_weight_history_layout_0".equals(tag)) {
                        return new RowWeightHistoryLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_weight_history_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_WATERNOTIFICATION: {
                    if ("layout/water_notification_0".equals(tag)) {
                        return new WaterNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for water_notification is invalid. Received: " + tag);
                }
                // The tag "layout/activity_fast_add_0" differs from the activity_add_fast tag in
                // the first case. The two layouts with similar names therefore cannot be confused,
                // and each builds its own binding class.
                case  LAYOUT_ACTIVITYFASTADD: {
                    if ("layout/activity_fast_add_0".equals(tag)) {
                        return new ActivityFastAddBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fast_add is invalid. Received: " + tag);
                }
            }
        }
        // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null here means this mapper
        // has no binding for the layout, and no tag check was made.
        return null;
    }

    /**
     * Overload for a root made of several views. It returns null for a null or empty array. For a
     * known layout it checks only that the first view has a tag, and it then returns null for
     * every layout, since no case here builds a binding from several views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The emptiness test runs before views[0] is read, so an empty array cannot cause an index
        // error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the other views in the array are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same rule as the single-view overload: a known layout without a tag throws
                // instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root tag string to the R.layout id, using InnerLayoutIdLookup. For
     * example, "layout/dialog_rating_0" returns R.layout.dialog_rating. Null, an unknown tag, or a
     * tag with another suffix such as "_1" returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null is handled before the map is touched. The answer is the same 0, and this way the
        // nested class is not initialized for a null tag.
        if (tag == null) {
            return 0;
        }
        // The first access here initializes InnerLayoutIdLookup and fills its map. Code that only
        // calls getDataBinder never builds that map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The unboxing is guarded: a missing key gives null, which is mapped to 0, so no
        // NullPointerException can occur.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding-variable id to its name using InnerBrLookup: 0 gives "_all" and 1 gives
     * "click". Any other id, including a negative one, gives null, because SparseArray.get returns
     * null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new one-element list on every call, holding a fresh instance of the base adapters
     * library mapper. The capacity of 1 fits exactly that entry, and since the list is new each
     * time, a caller that changes it does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is required because that library class has the same simple
        // name, DataBinderMapperImpl, as this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class: its table is built only when convertBrIdToString first reads sKeys. The JVM
     * runs its static block at most once, and before that first read completes.
     */
    private static class InnerBrLookup {
        /**
         * A capacity of 2 matches the two entries put below, with ids running from 0.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Each id is put once. A later put with the same id would replace the stored name
            // without any error.
            sKeys.put(0, "_all");
            sKeys.put(1, "click");
        }
    }

    /**
     * Holder for the tag-to-layout map used by getLayoutId. Its 44 keys are the tag strings tested
     * in getDataBinder, each mapped to the same R.layout id used in INTERNAL_LAYOUT_ID_LOOKUP, so
     * a tag accepted by a switch case resolves back to the layoutId that selected it. Adding a
     * layout means adding a constant, a put in the upper table, a switch case and an entry here.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 43 is only the starting capacity; HashMap rounds it up to a power of two and grows if
         * needed, so all 44 tags are stored.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

        static {
            // Keys are full strings, including the "layout/" prefix and the "_0" suffix. A lookup
            // with just the bare layout name, such as "activity_add_fast", finds nothing, and
            // getLayoutId returns 0.
            sKeys.put("layout/activity_add_fast_0", R.layout.activity_add_fast);
            sKeys.put("layout/activity_add_water_0", R.layout.activity_add_water);
            sKeys.put("layout/activity_add_weight_0", R.layout.activity_add_weight);
            sKeys.put("layout/activity_all_fasting_0", R.layout.activity_all_fasting);
            sKeys.put("layout/activity_bmi_0", R.layout.activity_bmi);
            sKeys.put("layout/activity_cup_size_0", R.layout.activity_cup_size);
            sKeys.put("layout/activity_fasting_hours_disclosure_0", R.layout.activity_fasting_hours_disclosure);
            sKeys.put("layout/activity_fasting_info_0", R.layout.activity_fasting_info);
            sKeys.put("layout/activity_history_0", R.layout.activity_history);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
            sKeys.put("layout/activity_reward_0", R.layout.activity_reward);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_timeline_0", R.layout.activity_timeline);
            sKeys.put("layout/activity_water_history_0", R.layout.activity_water_history);
            sKeys.put("layout/activity_water_notification_0", R.layout.activity_water_notification);
            sKeys.put("layout/alarm_permission_dialog_0", R.layout.alarm_permission_dialog);
            sKeys.put("layout/alert_dialog_weelpicker_0", R.layout.alert_dialog_weelpicker);
            sKeys.put("layout/custom_date_spinner_0", R.layout.custom_date_spinner);
            sKeys.put("layout/custom_marker_view_0", R.layout.custom_marker_view);
            sKeys.put("layout/custom_time_direction_0", R.layout.custom_time_direction);
            sKeys.put("layout/custom_water_popup_0", R.layout.custom_water_popup);
            sKeys.put("layout/date_picker_dialog_0", R.layout.date_picker_dialog);
            sKeys.put("layout/dialog_bmi_chart_table_0", R.layout.dialog_bmi_chart_table);
            sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
            sKeys.put("layout/dialog_faststart_0", R.layout.dialog_faststart);
            sKeys.put("layout/dialog_range_picker_0", R.layout.dialog_range_picker);
            sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
            sKeys.put("layout/dialog_timing_0", R.layout.dialog_timing);
            sKeys.put("layout/dialog_warrning_0", R.layout.dialog_warrning);
            sKeys.put("layout/dialog_water_0", R.layout.dialog_water);
            sKeys.put("layout/dialog_water_alert_0", R.layout.dialog_water_alert);
            sKeys.put("layout/dialog_water_capacity_0", R.layout.dialog_water_capacity);
            sKeys.put("layout/dialog_weight_0", R.layout.dialog_weight);
            sKeys.put("layout/item_water_header_0", R.layout.item_water_header);
            sKeys.put("layout/item_water_history_0", R.layout.item_water_history);
            sKeys.put("layout/item_water_history_all_0", R.layout.item_water_history_all);
            sKeys.put("layout/row_custom_spinner_item_open_0", R.layout.row_custom_spinner_item_open);
            sKeys.put("layout/row_dialog_fast_data_full_0", R.layout.row_dialog_fast_data_full);
            sKeys.put("layout/row_historydata_layout_second_0", R.layout.row_historydata_layout_second);
            sKeys.put("layout/row_weight_history_layout_0", R.layout.row_weight_history_layout);
            sKeys.put("layout/water_notification_0", R.layout.water_notification);
            // This entry is placed last, like its put in the upper table. Insertion order has no
            // effect on HashMap lookups, but reusing an existing key would overwrite the earlier
            // layout id.
            sKeys.put("layout/activity_fast_add_0", R.layout.activity_fast_add);
        }
    }
}
