/*
 * Bundles everything a digital key request can return: a support code, key data, a list of key
 * ids, a sharing session, a signature result and vehicle proprietary bytes. It travels as a
 * Parcelable through DigitalKeyCallback.onResult, and the nested objects are written with
 * writeParcelable, so each may be null. Only the byte array is copied on set and get; the list and
 * the nested objects are held by reference.
 */
package com.huawei.wallet.hmspass.service.digitalkey;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DigitalKeyResponse implements Parcelable {
    public static final Parcelable.Creator<DigitalKeyResponse> CREATOR = new DigitalKeyResponseCreator();

    private String supportCode;

    private byte[] vehicleProprietaryData;

    private DigitalKeyData digitalKeyData;

    private DigitalKeySignatureResult digitalKeySignatureResult;

    /**
     * Stored and returned by reference, so a caller that edits the list it passed in, or the list
     * it got back, changes this response.
     */
    private List<String> digitalKeyIdList;

    private DigitalKeySharingSession digitalKeySharingSession;

    public int describeContents() {
        return 0;
    }

    public DigitalKeyResponse() {
    }

    /**
     * The read order matches writeToParcel: supportCode, key data, id list, sharing session,
     * signature result, then the bytes. The field declaration order differs and does not matter
     * here. Each nested class's own loader is passed so that readParcelable can resolve it.
     */
    protected DigitalKeyResponse(Parcel parcel) {
        this.supportCode = parcel.readString();
        this.digitalKeyData = (DigitalKeyData) parcel.readParcelable(DigitalKeyData.class.getClassLoader());
        this.digitalKeyIdList = parcel.createStringArrayList();
        this.digitalKeySharingSession = (DigitalKeySharingSession) parcel.readParcelable(DigitalKeySharingSession.class.getClassLoader());
        this.digitalKeySignatureResult = (DigitalKeySignatureResult) parcel.readParcelable(DigitalKeySignatureResult.class.getClassLoader());
        this.vehicleProprietaryData = parcel.createByteArray();
    }

    public String getSupportCode() {
        return this.supportCode;
    }

    /**
     * Returns a copy, or a new empty array when nothing was stored, so callers never receive null.
     */
    public byte[] getVehicleProprietaryData() {
        if (this.vehicleProprietaryData != null) {
            byte[] bArr = new byte[this.vehicleProprietaryData.length];
            System.arraycopy(this.vehicleProprietaryData, 0, bArr, 0, this.vehicleProprietaryData.length);
            return bArr;
        }
        return new byte[0];
    }

    public DigitalKeyData getDigitalKeyData() {
        return this.digitalKeyData;
    }

    public List<String> getDigitalKeyIdList() {
        return this.digitalKeyIdList;
    }

    public DigitalKeySharingSession getDigitalKeySharingSession() {
        return this.digitalKeySharingSession;
    }

    public DigitalKeySignatureResult getDigitalKeySignatureResult() {
        return this.digitalKeySignatureResult;
    }

    public void setSupportCode(String str) {
        this.supportCode = str;
    }

    public void setVehicleProprietaryData(byte[] bArr) {
        if (bArr != null) {
            this.vehicleProprietaryData = new byte[bArr.length];
            System.arraycopy(bArr, 0, this.vehicleProprietaryData, 0, bArr.length);
        } else {
            this.vehicleProprietaryData = new byte[0];
        }
    }

    public void setDigitalKeyData(DigitalKeyData digitalKeyData) {
        this.digitalKeyData = digitalKeyData;
    }

    public void setDigitalKeyIdList(List<String> list) {
        this.digitalKeyIdList = list;
    }

    public void setDigitalKeySharingSession(DigitalKeySharingSession digitalKeySharingSession) {
        this.digitalKeySharingSession = digitalKeySharingSession;
    }

    public void setDigitalKeySignatureResult(DigitalKeySignatureResult digitalKeySignatureResult) {
        this.digitalKeySignatureResult = digitalKeySignatureResult;
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor, or every
     * later value is misread.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.supportCode);
        parcel.writeParcelable(this.digitalKeyData, i);
        parcel.writeStringList(this.digitalKeyIdList);
        parcel.writeParcelable(this.digitalKeySharingSession, i);
        parcel.writeParcelable(this.digitalKeySignatureResult, i);
        parcel.writeByteArray(this.vehicleProprietaryData);
    }
}
