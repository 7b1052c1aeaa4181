/*
 * Holds a date string and a percentage value, and can be carried through a Parcel, which writes
 * the date before the percentage and reads them back in that order. Equality and hashing depend
 * only on the date. Two objects with the same date but different percentages therefore count as
 * the same entry in sets, map keys and list lookups.
 */
package com.ixrevel.fastinghours.tracker.modal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class WaterPersontage implements Parcelable {


    private String date;
    private double percentage;

    public WaterPersontage() {}

    public WaterPersontage(String date) {
        this.date = date;
    }

    public WaterPersontage(String date, double percentage) {
        this.date = date;
        this.percentage = percentage;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    protected WaterPersontage(Parcel in) {
        date = in.readString();
        percentage = in.readDouble();
    }

    public static final Creator<WaterPersontage> CREATOR = new Creator<WaterPersontage>() {
        @Override
        public WaterPersontage createFromParcel(Parcel in) {
            return new WaterPersontage(in);
        }

        @Override
        public WaterPersontage[] newArray(int size) {
            return new WaterPersontage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeDouble(percentage);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof WaterPersontage)) {
            return false;
        }
        WaterPersontage waterPersontage = (WaterPersontage) obj;
        return Objects.equals(this.getDate(), waterPersontage.getDate());
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects always share a hash.
        // A null date hashes to 0.
        return Objects.hashCode(getDate());
    }
}
