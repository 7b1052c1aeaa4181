/*
 * A single-method callback that returns the picker's indexes rather than values; the caller maps
 * them back to days and hours.
 */
package com.ixrevel.fastinghours.tracker.helper;

/**
 * Result of AppConstants.customWheelPickerDialog: the selected day and hour indexes, whether the
 * fast timer is running, and the position the caller passed in.
 */
public interface WheelPickerDialogClick {

    void getWheelSelectedItem(int dayIndex, int hourIndex, boolean isFastTimerStart, int pos);
}
