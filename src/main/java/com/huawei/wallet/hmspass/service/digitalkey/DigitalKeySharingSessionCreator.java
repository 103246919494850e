/*
 * Reads a DigitalKeySharingSession back out of a Parcel by delegating to its Parcel constructor,
 * and allocates session arrays of the requested size.
 */
package com.huawei.wallet.hmspass.service.digitalkey;

import android.os.Parcel;
import android.os.Parcelable;

class DigitalKeySharingSessionCreator implements Parcelable.Creator<DigitalKeySharingSession> {
    @Override
    public DigitalKeySharingSession createFromParcel(Parcel parcel) {
        return new DigitalKeySharingSession(parcel);
    }

    @Override
    public DigitalKeySharingSession[] newArray(int i) {
        return new DigitalKeySharingSession[i];
    }
}
