/*
 * A Parcelable data holder for a water record: an id string, a long date, an int goal and a flag
 * for the millilitre unit. The protected Parcel constructor and writeToParcel must handle the
 * fields in the same order. CREATOR is what the platform uses to rebuild instances and arrays from
 * a Parcel.
 */
package com.ixrevel.fastinghours.tracker.modal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class WaterMaster extends BaseObservable implements Parcelable {

    String waterMasterId;
    long waterDate;
    int waterGoal;
    boolean isMlUnit;

    public WaterMaster(){}

    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, goal, date, then the
     * unit flag. Reordering one side without the other would put the values in the wrong fields.
     */
    protected WaterMaster(Parcel in) {
        waterMasterId = in.readString();
        waterGoal = in.readInt();
        waterDate = in.readLong();
        // The boolean travels as a byte, so any non-zero byte reads back as true.
        isMlUnit = in.readByte() != 0;
    }

    public static final Creator<WaterMaster> CREATOR = new Creator<WaterMaster>() {
        @Override
        public WaterMaster createFromParcel(Parcel in) {
            return new WaterMaster(in);
        }

        @Override
        public WaterMaster[] newArray(int size) {
            return new WaterMaster[size];
        }
    };

    public String getWaterMasterId() {
        return waterMasterId;
    }

    public void setWaterMasterId(String waterMasterId) {
        this.waterMasterId = waterMasterId;
    }

    public boolean getMlUnit() {
        return isMlUnit;
    }

    public void setMlUnit(boolean mlUnit) {
        isMlUnit = mlUnit;
    }

    public int getWaterGoal() {
        return waterGoal;
    }

    public void setWaterGoal(int waterGoal) {
        this.waterGoal = waterGoal;
    }

    public long getWaterDate() {
        return waterDate;
    }

    public void setWaterDate(long waterDate) {
        this.waterDate = waterDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(waterMasterId);
        parcel.writeInt(waterGoal);
        parcel.writeLong(waterDate);
        // Writes 1 for true and 0 for false, matching the non-zero check in the Parcel
        // constructor.
        parcel.writeByte((byte) (isMlUnit ? 1 : 0));
    }
}
