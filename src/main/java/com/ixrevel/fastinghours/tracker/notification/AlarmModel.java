/*
 * A plain holder for one scheduled reminder: its notification title, a time in milliseconds and a
 * type code. AlarmUtil builds lists of these, using type 1 for water and type 2 for fasting
 * reminders. When it arms alarms, it takes only the hour and minute of the time.
 */
package com.ixrevel.fastinghours.tracker.notification;

public class AlarmModel {

    String titleTxt;
    Long NotificationTime;

    int notificationType;

    public AlarmModel(String titleTxt, Long notificationTime, int notificationType) {
        this.titleTxt = titleTxt;
        NotificationTime = notificationTime;
        this.notificationType = notificationType;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public String getTitleTxt() {
        return titleTxt;
    }

    public void setTitleTxt(String titleTxt) {
        this.titleTxt = titleTxt;
    }

    public Long getNotificationTime() {
        return NotificationTime;
    }

    public void setNotificationTime(Long notificationTime) {
        NotificationTime = notificationTime;
    }
}
