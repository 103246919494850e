/*
 * Rebuilds a DigitalKeyAccessProfile from a Parcel through its Parcel constructor, and makes
 * arrays of the requested length for the Parcelable framework.
 */
package com.huawei.wallet.hmspass.service.digitalkey;

import android.os.Parcel;
import android.os.Parcelable;

class DigitalKeyAccessProfileCreator implements Parcelable.Creator<DigitalKeyAccessProfile> {
    @Override
    public DigitalKeyAccessProfile createFromParcel(Parcel parcel) {
        return new DigitalKeyAccessProfile(parcel);
    }

    @Override
    public DigitalKeyAccessProfile[] newArray(int i) {
        return new DigitalKeyAccessProfile[i];
    }
}
