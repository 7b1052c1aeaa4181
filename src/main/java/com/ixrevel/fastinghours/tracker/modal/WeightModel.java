/*
 * Display model for one weight entry with two derived values: its change from the entry before it,
 * and whether the list may offer to delete it. Nothing here computes them; they hold whatever the
 * builder of the list sets.
 */
package com.ixrevel.fastinghours.tracker.modal;

/**
 * One row of WeightHistory. weight is always in kg; difference is the change from the previous
 * entry and deletable is false for the earliest entry (both filled in by DemoDB.getWeightHistory).
 */
public class WeightModel {

    private int id;
    private double weight;
    private long startTime;
    /**
     * Stays 0.0 until setDifference is called.
     */
    private double difference;
    /**
     * Defaults to false, so a model built without setDeletable(true) is never offered for
     * deletion.
     */
    private boolean deletable;

    public WeightModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public double getDifference() {
        return difference;
    }

    public void setDifference(double difference) {
        this.difference = difference;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }
}
