/*
 * Carries one digital key's details (status, ids, access profile, validity strings, vehicle id and
 * authentication policy) across Binder as a Parcelable. writeToParcel and the Parcel constructor
 * handle the nine fields in the same order. The nested DigitalKeyAccessProfile is written with
 * writeParcelable, so it may be null on either side. The shared-id array is copied when it is set
 * and when it is read, while the access profile is stored and returned by reference.
 */
package com.huawei.wallet.hmspass.service.digitalkey;

import android.os.Parcel;
import android.os.Parcelable;

public class DigitalKeyData implements Parcelable {
    public static final Parcelable.Creator<DigitalKeyData> CREATOR = new DigitalKeyDataCreator();

    private String status;

    private String digitalKeyId;

    /**
     * The setter never stores null and turns it into an empty array. The default constructor and a
     * parcel holding a null array can still leave it null, and the getter hides that by returning
     * an empty array.
     */
    private String[] sharedDigitalKeyIds;

    private DigitalKeyAccessProfile accessProfile;

    private String friendlyName;

    private String notBeforeTime;

    private String notAfterTime;

    private String vehicleId;

    private String userAuthenticationPolicy;

    public int describeContents() {
        return 0;
    }

    public DigitalKeyData() {
    }

    /**
     * A null parcel leaves every field null. The class loader of DigitalKeyAccessProfile is passed
     * so that readParcelable can resolve that class.
     */
    protected DigitalKeyData(Parcel parcel) {
        if (parcel != null) {
            this.status = parcel.readString();
            this.digitalKeyId = parcel.readString();
            this.sharedDigitalKeyIds = parcel.createStringArray();
            this.accessProfile = (DigitalKeyAccessProfile) parcel.readParcelable(DigitalKeyAccessProfile.class.getClassLoader());
            this.friendlyName = parcel.readString();
            this.notBeforeTime = parcel.readString();
            this.notAfterTime = parcel.readString();
            this.vehicleId = parcel.readString();
            this.userAuthenticationPolicy = parcel.readString();
        }
    }

    public String getStatus() {
        return this.status;
    }

    public String getDigitalKeyId() {
        return this.digitalKeyId;
    }

    /**
     * Returns a copy, so changing the result does not change this object; the String elements
     * themselves are shared, which String immutability allows.
     */
    public String[] getSharedDigitalKeyIds() {
        if (this.sharedDigitalKeyIds != null) {
            String[] strArr = new String[this.sharedDigitalKeyIds.length];
            System.arraycopy(this.sharedDigitalKeyIds, 0, strArr, 0, this.sharedDigitalKeyIds.length);
            return strArr;
        }
        return new String[0];
    }

    /**
     * Returned by reference, so changes made through its setters show up in this object.
     */
    public DigitalKeyAccessProfile getAccessProfile() {
        return this.accessProfile;
    }

    public String getFriendlyName() {
        return this.friendlyName;
    }

    public String getNotBeforeTime() {
        return this.notBeforeTime;
    }

    public String getNotAfterTime() {
        return this.notAfterTime;
    }

    public String getVehicleId() {
        return this.vehicleId;
    }

    public String getUserAuthenticationPolicy() {
        return this.userAuthenticationPolicy;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setDigitalKeyId(String str) {
        this.digitalKeyId = str;
    }

    public void setSharedDigitalKeyIds(String[] strArr) {
        if (strArr != null) {
            this.sharedDigitalKeyIds = new String[strArr.length];
            System.arraycopy(strArr, 0, this.sharedDigitalKeyIds, 0, strArr.length);
        } else {
            this.sharedDigitalKeyIds = new String[0];
        }
    }

    public void setAccessProfile(DigitalKeyAccessProfile digitalKeyAccessProfile) {
        this.accessProfile = digitalKeyAccessProfile;
    }

    public void setFriendlyName(String str) {
        this.friendlyName = str;
    }

    public void setNotBeforeTime(String str) {
        this.notBeforeTime = str;
    }

    public void setNotAfterTime(String str) {
        this.notAfterTime = str;
    }

    public void setVehicleId(String str) {
        this.vehicleId = str;
    }

    public void setUserAuthenticationPolicy(String str) {
        this.userAuthenticationPolicy = str;
    }

    /**
     * The order must match the Parcel constructor exactly. Reordering a write, or adding a field
     * on only one side, shifts every later read.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.status);
        parcel.writeString(this.digitalKeyId);
        parcel.writeStringArray(this.sharedDigitalKeyIds);
        parcel.writeParcelable(this.accessProfile, i);
        parcel.writeString(this.friendlyName);
        parcel.writeString(this.notBeforeTime);
        parcel.writeString(this.notAfterTime);
        parcel.writeString(this.vehicleId);
        parcel.writeString(this.userAuthenticationPolicy);
    }
}
