/*
 * Carries an error's code, type and description as three strings across Binder. It is a Parcelable
 * value holder rather than a Throwable, so it is delivered through DigitalKeyCallback.onError
 * instead of being thrown. The empty constructor leaves all three fields null.
 */
package com.huawei.wallet.hmspass.service.digitalkey;

import android.os.Parcel;
import android.os.Parcelable;

public class DigitalKeyFrameworkException implements Parcelable {
    public static final Parcelable.Creator<DigitalKeyFrameworkException> CREATOR = new DigitalKeyFrameworkExceptionCreator();

    private String errorCode;

    private String exceptionType;

    private String errorDescription;

    public int describeContents() {
        return 0;
    }

    public DigitalKeyFrameworkException() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them; any string that was written as
     * null comes back null.
     */
    protected DigitalKeyFrameworkException(Parcel parcel) {
        this.errorCode = parcel.readString();
        this.exceptionType = parcel.readString();
        this.errorDescription = parcel.readString();
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getExceptionType() {
        return this.exceptionType;
    }

    public String getErrorDescription() {
        return this.errorDescription;
    }

    public void setErrorCode(String str) {
        this.errorCode = str;
    }

    public void setExceptionType(String str) {
        this.exceptionType = str;
    }

    public void setErrorDescription(String str) {
        this.errorDescription = str;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.errorCode);
        parcel.writeString(this.exceptionType);
        parcel.writeString(this.errorDescription);
    }
}
