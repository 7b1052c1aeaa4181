/*
 * A plain bean with a no-argument constructor and a getter and setter for each field. Every field
 * stays null or 0 until it is set.
 */
package com.ixrevel.fastinghours.tracker.modal;

/**
 * One fasting plan as listed by AppConstants.getFastData: its key (time, e.g. "16:8"), title,
 * description and length in milliseconds (0 for the custom plan).
 */
public class FastingModel {

    private String time;
    private String title;
    private String message;
    /**
     * Holds milliseconds despite its name; a 16-hour plan is 16 × 3,600,000 = 57,600,000.
     */
    private long hourMille;

    public FastingModel() {
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getHourMille() {
        return hourMille;
    }

    public void setHourMille(long hourMille) {
        this.hourMille = hourMille;
    }
}
