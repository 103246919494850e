/*
 * Holds an access profile as two ints and a byte array and carries it across Binder as a
 * Parcelable. writeToParcel and the Parcel constructor handle the fields in the same order, so
 * both must change together. The array is copied on every set and get, so callers never share it
 * with the object.
 */
package com.huawei.wallet.hmspass.service.digitalkey;

import android.os.Parcel;
import android.os.Parcelable;

public class DigitalKeyAccessProfile implements Parcelable {
    public static final Parcelable.Creator<DigitalKeyAccessProfile> CREATOR = new DigitalKeyAccessProfileCreator();

    private int profileType;

    private int standardAccessProfile;

    /**
     * The setter never stores null and turns it into an empty array, but the default constructor
     * and a parcel that held a null array both leave this field null.
     */
    private byte[] proprietaryAccessProfile;

    public int describeContents() {
        return 0;
    }

    public DigitalKeyAccessProfile() {
    }

    /**
     * A null parcel leaves all fields at their defaults: 0, 0 and null.
     */
    protected DigitalKeyAccessProfile(Parcel parcel) {
        if (parcel != null) {
            this.profileType = parcel.readInt();
            this.standardAccessProfile = parcel.readInt();
            this.proprietaryAccessProfile = parcel.createByteArray();
        }
    }

    public int getProfileType() {
        return this.profileType;
    }

    public int getStandardAccessProfile() {
        return this.standardAccessProfile;
    }

    /**
     * Returns a fresh copy, or a new empty array when the field is null, so callers never receive
     * null or the stored array itself.
     */
    public byte[] getProprietaryAccessProfile() {
        if (this.proprietaryAccessProfile != null) {
            byte[] moduleByte = new byte[this.proprietaryAccessProfile.length];
            System.arraycopy(this.proprietaryAccessProfile, 0, moduleByte, 0, this.proprietaryAccessProfile.length);
            return moduleByte;
        }
        return new byte[0];
    }

    public void setProfileType(int i) {
        this.profileType = i;
    }

    public void setStandardAccessProfile(int i) {
        this.standardAccessProfile = i;
    }

    public void setProprietaryAccessProfile(byte[] bArr) {
        if (bArr != null) {
            this.proprietaryAccessProfile = new byte[bArr.length];
            System.arraycopy(bArr, 0, this.proprietaryAccessProfile, 0, bArr.length);
        } else {
            this.proprietaryAccessProfile = new byte[0];
        }
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.profileType);
        parcel.writeInt(this.standardAccessProfile);
        parcel.writeByteArray(this.proprietaryAccessProfile);
    }
}
