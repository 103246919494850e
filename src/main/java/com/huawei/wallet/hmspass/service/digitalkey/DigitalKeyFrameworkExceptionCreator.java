/*
 * Lets a DigitalKeyFrameworkException cross a binder call: createFromParcel rebuilds it through
 * its Parcel constructor, and newArray allocates a typed array of the given size.
 */
package com.huawei.wallet.hmspass.service.digitalkey;

import android.os.Parcel;
import android.os.Parcelable;

class DigitalKeyFrameworkExceptionCreator implements Parcelable.Creator<DigitalKeyFrameworkException> {
    @Override
    public DigitalKeyFrameworkException createFromParcel(Parcel parcel) {
        return new DigitalKeyFrameworkException(parcel);
    }

    @Override
    public DigitalKeyFrameworkException[] newArray(int i) {
        return new DigitalKeyFrameworkException[i];
    }
}
