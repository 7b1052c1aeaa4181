/*
 * The Parcel constructor, reached only through CREATOR, and writeToParcel mirror each other field
 * by field. The fields are also public, so callers can set them directly as well as through the
 * setters.
 */
package com.ixrevel.fastinghours.tracker.modal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of FastHistory. It travels between screens as an Intent extra, so every field is
 * written to and read from the Parcel in the same order. timeofFast holds the plan label
 * (HourofFast column) and is exposed as getFastHour/setFastHour.
 */
public class HistoryData implements Parcelable {

    public int id;
    public String timeofFast;
    public String titleOfFast;
    public long startTime;
    public long endTime;
    public String note;
    public int emojipos;
    public String totaltimeofFast;
    public long historyDate;
    public boolean isforInssert;

    public HistoryData() {
    }

    /**
     * The reads are not checked, so a new field must be added at the same position here and in
     * writeToParcel; any mismatch shifts every later read onto the wrong bytes.
     */
    protected HistoryData(Parcel in) {
        id = in.readInt();
        timeofFast = in.readString();
        titleOfFast = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        note = in.readString();
        emojipos = in.readInt();
        totaltimeofFast = in.readString();
        historyDate = in.readLong();
        // The flag travels as a single byte, with 1 written for true and 0 for false; any nonzero
        // byte reads back as true.
        isforInssert = in.readByte() != 0;
    }

    /**
     * Required by the Parcelable contract: Android rebuilds instances with createFromParcel and
     * builds typed arrays with newArray.
     */
    public static final Creator<HistoryData> CREATOR = new Creator<HistoryData>() {
        @Override
        public HistoryData createFromParcel(Parcel in) {
            return new HistoryData(in);
        }

        @Override
        public HistoryData[] newArray(int size) {
            return new HistoryData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(timeofFast);
        parcel.writeString(titleOfFast);
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
        parcel.writeString(note);
        parcel.writeInt(emojipos);
        parcel.writeString(totaltimeofFast);
        parcel.writeLong(historyDate);
        parcel.writeByte((byte) (isforInssert ? 1 : 0));
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Reads and writes timeofFast; there is no separate fastHour field.
     */
    public String getFastHour() {
        return timeofFast;
    }

    public void setFastHour(String fastHour) {
        this.timeofFast = fastHour;
    }

    public String getTitleOfFast() {
        return titleOfFast;
    }

    public void setTitleOfFast(String titleOfFast) {
        this.titleOfFast = titleOfFast;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getEmojipos() {
        return emojipos;
    }

    public void setEmojipos(int emojipos) {
        this.emojipos = emojipos;
    }

    public String getTotaltimeofFast() {
        return totaltimeofFast;
    }

    public void setTotaltimeofFast(String totaltimeofFast) {
        this.totaltimeofFast = totaltimeofFast;
    }

    public long getHistoryDate() {
        return historyDate;
    }

    public void setHistoryDate(long historyDate) {
        this.historyDate = historyDate;
    }

    public boolean isIsforInssert() {
        return isforInssert;
    }

    public void setIsforInssert(boolean isforInssert) {
        this.isforInssert = isforInssert;
    }
}
