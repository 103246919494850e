/*
 * Holds three byte arrays from a signature step (data fields, response and app data) and carries
 * them across Binder as a Parcelable, written and read in the same order. Each array is copied on
 * the way in and on the way out, so neither the caller who set it nor the receiver of a getter
 * result can change the stored bytes.
 */
package com.huawei.wallet.hmspass.service.digitalkey;

import android.os.Parcel;
import android.os.Parcelable;

public class DigitalKeySignatureResult implements Parcelable {
    public static final Parcelable.Creator<DigitalKeySignatureResult> CREATOR = new DigitalKeySignatureResultCreator();

    private byte[] signatureDataFields;

    private byte[] signatureResponse;

    private byte[] oemAppData;

    public int describeContents() {
        return 0;
    }

    /**
     * The only constructor is protected and reads from a Parcel. An array written as null comes
     * back null here, and the getters turn that into an empty array.
     */
    protected DigitalKeySignatureResult(Parcel parcel) {
        this.signatureDataFields = parcel.createByteArray();
        this.signatureResponse = parcel.createByteArray();
        this.oemAppData = parcel.createByteArray();
    }

    /**
     * All three getters follow this pattern: they return a new copy of the stored bytes, or a new
     * empty array when the field is null, and never the stored array itself. For example, a
     * 64-byte field allocates 64 new bytes on every call.
     */
    public byte[] getSignatureDataFields() {
        if (this.signatureDataFields != null) {
            byte[] moduleByte = new byte[this.signatureDataFields.length];
            System.arraycopy(this.signatureDataFields, 0, moduleByte, 0, this.signatureDataFields.length);
            return moduleByte;
        }
        return new byte[0];
    }

    public byte[] getSignatureResponse() {
        if (this.signatureResponse != null) {
            byte[] moduleByte = new byte[this.signatureResponse.length];
            System.arraycopy(this.signatureResponse, 0, moduleByte, 0, this.signatureResponse.length);
            return moduleByte;
        }
        return new byte[0];
    }

    public byte[] getOemAppData() {
        if (this.oemAppData != null) {
            byte[] moduleByte = new byte[this.oemAppData.length];
            System.arraycopy(this.oemAppData, 0, moduleByte, 0, this.oemAppData.length);
            return moduleByte;
        }
        return new byte[0];
    }

    /**
     * All three setters store a copy and turn null into an empty array, so later edits to the
     * caller's array do not reach this object.
     */
    public void setSignatureDataFields(byte[] bArr) {
        if (bArr != null) {
            this.signatureDataFields = new byte[bArr.length];
            System.arraycopy(bArr, 0, this.signatureDataFields, 0, bArr.length);
        } else {
            this.signatureDataFields = new byte[0];
        }
    }

    public void setSignatureResponse(byte[] bArr) {
        if (bArr != null) {
            this.signatureResponse = new byte[bArr.length];
            System.arraycopy(bArr, 0, this.signatureResponse, 0, bArr.length);
        } else {
            this.signatureResponse = new byte[0];
        }
    }

    public void setOemAppData(byte[] bArr) {
        if (bArr != null) {
            this.oemAppData = new byte[bArr.length];
            System.arraycopy(bArr, 0, this.oemAppData, 0, bArr.length);
        } else {
            this.oemAppData = new byte[0];
        }
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByteArray(this.signatureDataFields);
        parcel.writeByteArray(this.signatureResponse);
        parcel.writeByteArray(this.oemAppData);
    }
}
