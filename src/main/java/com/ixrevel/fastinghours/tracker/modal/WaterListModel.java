/*
 * Plain holder that Room fills through its setters, mapping result columns by name. It has no
 * getters, so its fields can be read only from inside this package.
 */
package com.ixrevel.fastinghours.tracker.modal;

/**
 * Row of WaterMasterDAO.getGoalList: one day's time, largest drink, goal and master id.
 */
public class WaterListModel {

    /**
     * Boxed Long, so a null column value maps to null rather than failing.
     */
    Long timeinMilli;
    int water;
    int waterGoal;
    String waterMasterId;

    public WaterListModel() {}

    public void setTimeinMilli(Long timeinMilli) {
        this.timeinMilli = timeinMilli;
    }

    public void setWater(int water) {
        this.water = water;
    }

    public void setWaterGoal(int waterGoal) {
        this.waterGoal = waterGoal;
    }

    public void setWaterMasterId(String waterMasterId) {
        this.waterMasterId = waterMasterId;
    }
}
