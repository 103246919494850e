/*
 * Turns a Parcel back into a DigitalKeyResponse through the Parcel constructor, and creates
 * DigitalKeyResponse arrays of the length the framework requests.
 */
package com.huawei.wallet.hmspass.service.digitalkey;

import android.os.Parcel;
import android.os.Parcelable;

class DigitalKeyResponseCreator implements Parcelable.Creator<DigitalKeyResponse> {
    @Override
    public DigitalKeyResponse createFromParcel(Parcel parcel) {
        return new DigitalKeyResponse(parcel);
    }

    @Override
    public DigitalKeyResponse[] newArray(int i) {
        return new DigitalKeyResponse[i];
    }
}
