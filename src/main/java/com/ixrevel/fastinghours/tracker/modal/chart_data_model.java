/*
 * Pairs a chart y value with the text drawn for it. The label is stored exactly as given and is
 * never derived from value.
 */
package com.ixrevel.fastinghours.tracker.modal;

/**
 * One point of the weight chart: the plotted value and its preformatted axis label.
 */
public class chart_data_model {

    private float value;
    private String date;

    public chart_data_model() {
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
