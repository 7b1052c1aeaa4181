/*
 * Callers implement one method per dialog button.
 */
package com.ixrevel.fastinghours.tracker.helper;

/**
 * Button callbacks of a two-button confirmation dialog.
 */
public interface EditRecordDialogListner {

    void setPositiveClick();

    void setNegativeClick();
}
