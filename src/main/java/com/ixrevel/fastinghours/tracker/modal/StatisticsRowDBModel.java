package com.ixrevel.fastinghours.tracker.modal;

/**
 * One bar of the fasting chart: its label (groupName) and its value in hours (totalKicks).
 */
public class StatisticsRowDBModel {

    private String groupName;
    private int totalKicks;

    public StatisticsRowDBModel() {
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getTotalKicks() {
        return totalKicks;
    }

    public void setTotalKicks(int totalKicks) {
        this.totalKicks = totalKicks;
    }
}
