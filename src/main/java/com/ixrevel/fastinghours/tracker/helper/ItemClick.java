/*
 * One method per row action. Each receives only the adapter position, so the implementer looks the
 * row up in its own list.
 */
package com.ixrevel.fastinghours.tracker.helper;

/**
 * Row callbacks of the weight history list. pos is the adapter position.
 */
public interface ItemClick {

    void onClick(int pos);

    void onLongClick(int pos);

    void onDelete(int pos);

    /** Delete was requested on an entry that may not be deleted. */
    void onWarningClick(int pos);
}
