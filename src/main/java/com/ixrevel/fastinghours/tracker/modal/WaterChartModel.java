/*
 * Immutable: the constructor fixes both values and there are no setters, so a changed value needs
 * a new instance.
 */
package com.ixrevel.fastinghours.tracker.modal;

/**
 * Row of the WaterMasterDAO filter queries: a date label as text and that period's percentage of
 * the goal.
 */
public class WaterChartModel {

    private final String date;
    private final float percentage;

    public WaterChartModel(String date, float percentage) {
        this.date = date;
        this.percentage = percentage;
    }

    public String getDate() {
        return date;
    }

    public float getPercentage() {
        return percentage;
    }
}
