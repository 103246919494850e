/*
 * Unmarshals a DigitalKeyData by handing the Parcel to its Parcel constructor, and supplies sized
 * DigitalKeyData arrays when the framework asks.
 */
package com.huawei.wallet.hmspass.service.digitalkey;

import android.os.Parcel;
import android.os.Parcelable;

class DigitalKeyDataCreator implements Parcelable.Creator<DigitalKeyData> {
    @Override
    public DigitalKeyData createFromParcel(Parcel parcel) {
        return new DigitalKeyData(parcel);
    }

    @Override
    public DigitalKeyData[] newArray(int i) {
        return new DigitalKeyData[i];
    }
}
