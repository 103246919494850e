/*
 * Restores a DigitalKeySignatureResult from a Parcel through its Parcel constructor, and gives the
 * Parcelable machinery typed arrays of the requested length.
 */
package com.huawei.wallet.hmspass.service.digitalkey;

import android.os.Parcel;
import android.os.Parcelable;

class DigitalKeySignatureResultCreator implements Parcelable.Creator<DigitalKeySignatureResult> {
    @Override
    public DigitalKeySignatureResult createFromParcel(Parcel parcel) {
        return new DigitalKeySignatureResult(parcel);
    }

    @Override
    public DigitalKeySignatureResult[] newArray(int i) {
        return new DigitalKeySignatureResult[i];
    }
}
