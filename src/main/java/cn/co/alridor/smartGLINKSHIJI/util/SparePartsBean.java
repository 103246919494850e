/*
 * Parcelable holder of a single part name, where the Parcel constructor and writeToParcel must
 * handle the same fields in the same order.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One spare part of a maintenance or guarantee record; passed between screens as a Parcelable
 * list ("partslist").
 */
public class SparePartsBean implements Parcelable {

    private String partsName;

    public SparePartsBean() {
    }

    /**
     * Reads fields in the order writeToParcel writes them, so a new field must be added at the
     * same position in both methods.
     */
    protected SparePartsBean(Parcel in) {
        partsName = in.readString();
    }

    /**
     * Lets Android rebuild single instances, and arrays of them, when the list is read back from a
     * Parcel.
     */
    public static final Creator<SparePartsBean> CREATOR = new Creator<SparePartsBean>() {
        @Override
        public SparePartsBean createFromParcel(Parcel in) {
            return new SparePartsBean(in);
        }

        @Override
        public SparePartsBean[] newArray(int size) {
            return new SparePartsBean[size];
        }
    };

    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(partsName);
    }
}
