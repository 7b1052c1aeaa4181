/*
 * A bean whose fields are package-private, so classes in this package can set them directly as
 * well as through the setters.
 */
package com.ixrevel.fastinghours.tracker.modal;

/**
 * Row of the WaterMasterDAO chart queries: one day's time, water, goal, master id and unit flag
 * (true for millilitres).
 */
public class WaterChartListModel {

    /**
     * Boxed, so it is null until set, and unboxing it before then throws NullPointerException.
     */
    Long timeinMilli;
    int water;
    int waterGoal;
    String waterMasterId;
    /**
     * The accessors drop the "is" prefix: they are named isMlUnit and setMlUnit.
     */
    boolean isMlUnit;

    public WaterChartListModel() {}

    public Long getTimeinMilli() {
        return timeinMilli;
    }

    public void setTimeinMilli(Long timeinMilli) {
        this.timeinMilli = timeinMilli;
    }

    public int getWater() {
        return water;
    }

    public void setWater(int water) {
        this.water = water;
    }

    public int getWaterGoal() {
        return waterGoal;
    }

    public void setWaterGoal(int waterGoal) {
        this.waterGoal = waterGoal;
    }

    public void setWaterMasterId(String waterMasterId) {
        this.waterMasterId = waterMasterId;
    }

    public boolean isMlUnit() {
        return isMlUnit;
    }

    public void setMlUnit(boolean mlUnit) {
        isMlUnit = mlUnit;
    }
}
