/*
 * Three row actions, each identified only by adapter position, which the implementer maps to its
 * own data.
 */
package com.ixrevel.fastinghours.tracker.helper;

/**
 * Row callbacks of the fasting-plan and fasting-history lists. pos is the adapter position.
 */
public interface RecyclerItemClick {

    void onClick(int pos);

    void onInfoClick(int pos);

    void onDelete(int pos);
}
