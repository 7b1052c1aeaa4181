/*
 * A mutable bean with a no-argument constructor. selected defaults to false, so a list has no
 * selection until one row is set.
 */
package com.ixrevel.fastinghours.tracker.modal;

/**
 * One date-format choice: a sample label, the SimpleDateFormat pattern (value) and whether it is
 * the current selection.
 */
public class SpinnerRowModel {

    private String label;
    /**
     * Used as a pattern, so it must be a valid SimpleDateFormat pattern such as yyyy-MM-dd.
     */
    private String value;
    private boolean selected;

    public SpinnerRowModel() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
