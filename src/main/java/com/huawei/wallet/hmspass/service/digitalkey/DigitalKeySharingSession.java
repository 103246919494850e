/*
 * Carries the state of a key-sharing session (id, status, accepted key id and a password) across
 * Binder as a Parcelable. There is no public constructor. The only constructor is protected and
 * fills the four strings from a Parcel in the order that writeToParcel writes them.
 */
package com.huawei.wallet.hmspass.service.digitalkey;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URI;

public class DigitalKeySharingSession implements Parcelable {
    public static final Parcelable.Creator<DigitalKeySharingSession> CREATOR = new DigitalKeySharingSessionCreator();

    private String sessionId;

    private String status;

    // Not written to or read from the parcel.
    private URI sharingURL;

    private String acceptedDigitalKeyId;

    private String sharingPassword;

    public int describeContents() {
        return 0;
    }

    /**
     * A session rebuilt from a parcel therefore returns null from getSharingURL until
     * setSharingURL is called.
     */
    protected DigitalKeySharingSession(Parcel parcel) {
        this.sessionId = parcel.readString();
        this.status = parcel.readString();
        this.acceptedDigitalKeyId = parcel.readString();
        this.sharingPassword = parcel.readString();
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getStatus() {
        return this.status;
    }

    public URI getSharingURL() {
        return this.sharingURL;
    }

    public String getAcceptedDigitalKeyId() {
        return this.acceptedDigitalKeyId;
    }

    public String getSharingPassword() {
        return this.sharingPassword;
    }

    public void setSessionId(String str) {
        this.sessionId = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setSharingURL(URI uri) {
        this.sharingURL = uri;
    }

    public void setAcceptedDigitalKeyId(String str) {
        this.acceptedDigitalKeyId = str;
    }

    public void setSharingPassword(String str) {
        this.sharingPassword = str;
    }

    /**
     * Writes the same four strings in the order the constructor reads them. A field added on only
     * one side shifts every later read.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.sessionId);
        parcel.writeString(this.status);
        parcel.writeString(this.acceptedDigitalKeyId);
        parcel.writeString(this.sharingPassword);
    }
}
