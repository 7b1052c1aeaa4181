/*
 * An immutable holder of a single name, set only in the constructor and never changed.
 */
package com.ixrevel.fastinghours.tracker.modal;

/**
 * A single text entry of a settings popup list.
 */
public class SpinnerItem {

    private String name;

    public SpinnerItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
