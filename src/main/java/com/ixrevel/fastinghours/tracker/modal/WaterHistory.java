/*
 * Room entity for one logged drink. Each row stores the amount, the time it was drunk and the id
 * of the daily master row it belongs to. It extends BaseObservable so it can be bound in layouts,
 * but no setter here calls notifyPropertyChanged, so a bound view refreshes only when it is bound
 * again.
 */
package com.ixrevel.fastinghours.tracker.modal;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One drink of water, a row of the waterHistory table. waterMasterId points at the waterMaster row
 * of the same day; waterDate is epoch millis.
 */
@Entity(tableName = "waterHistory")
public class WaterHistory extends BaseObservable {

    @PrimaryKey
    @NonNull
    String waterHistoryId;
    String waterMasterId;
    int waterMl;
    long waterDate;

    public WaterHistory() {}

    public String getWaterHistoryId() {
        return waterHistoryId;
    }

    public void setWaterHistoryId(String waterHistoryId) {
        this.waterHistoryId = waterHistoryId;
    }

    public String getWaterMasterId() {
        return waterMasterId;
    }

    public void setWaterMasterId(String waterMasterId) {
        this.waterMasterId = waterMasterId;
    }

    public int getWaterMl() {
        return waterMl;
    }

    public void setWaterMl(int waterMl) {
        this.waterMl = waterMl;
    }

    public long getWaterDate() {
        return waterDate;
    }

    public void setWaterDate(long waterDate) {
        this.waterDate = waterDate;
    }
}
