/*
 * A bean filled through setters after the no-argument constructor. totalHours is an int, so it
 * holds whole hours only.
 */
package com.ixrevel.fastinghours.tracker.modal;

/**
 * One bar of the fasting chart: its label (groupName) and its value in hours (totalHours).
 */
public class StatisticsRowDBModel {

    private String groupName;
    private int totalHours;

    public StatisticsRowDBModel() {
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(int totalHours) {
        this.totalHours = totalHours;
    }
}
