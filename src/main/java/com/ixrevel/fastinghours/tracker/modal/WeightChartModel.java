/*
 * A Parcelable value pair for one weight chart point: a long date and a weight stored as a float
 * in kilograms. The Parcel constructor reads the date and then the weight, and this must stay the
 * order writeToParcel uses. CREATOR lets the platform rebuild single instances and arrays.
 */
package com.ixrevel.fastinghours.tracker.modal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class WeightChartModel extends BaseObservable implements Parcelable {

    long weightDate;
    float weightInKg;

    public WeightChartModel(){}

    protected WeightChartModel(Parcel in) {
        weightDate = in.readLong();
        weightInKg = in.readFloat();
    }

    public static final Creator<WeightChartModel> CREATOR = new Creator<WeightChartModel>() {
        @Override
        public WeightChartModel createFromParcel(Parcel in) {
            return new WeightChartModel(in);
        }

        @Override
        public WeightChartModel[] newArray(int size) {
            return new WeightChartModel[size];
        }
    };
    public long getWeightDate() {
        return weightDate;
    }
    public void setWeightDate(long weightDate) {
        this.weightDate = weightDate;
    }
    public float getWeightInKg() {
        return weightInKg;
    }
    public void setWeightInKg(float weightInKg) {
        this.weightInKg = weightInKg;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order (date, then weight) is the contract the protected Parcel constructor relies
        // on when reading.
        parcel.writeLong(weightDate);
        parcel.writeFloat(weightInKg);
    }
}
