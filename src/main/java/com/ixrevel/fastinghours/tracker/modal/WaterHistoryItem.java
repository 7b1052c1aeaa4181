/*
 * Flat row for a list that mixes headers and entries. Readers branch on type, then read
 * headerTitle or history; the constructor stores all three as given and does not check them
 * against type.
 */
package com.ixrevel.fastinghours.tracker.modal;

/**
 * One row of the grouped water history list: type 0 is a date header carrying headerTitle, type 1
 * is an entry carrying history.
 */
public class WaterHistoryItem {

    public int type;
    public String headerTitle;
    public WaterHistory history;

    public WaterHistoryItem(int type, String headerTitle, WaterHistory history) {
        this.type = type;
        this.headerTitle = headerTitle;
        this.history = history;
    }
}
