/*
 * Forwards one openInWallet request. After a passing wallet check and a completed bind, it sends
 * the framework's packageName and the stored ppId. Because there is no callback, a failed check, a
 * missing service or a RemoteException is only logged.
 */
package com.hw.digitalkey;

import android.os.RemoteException;
import android.util.Log;

import com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface;

import digitalkey.sdk.internal.common.util.WalletCheckUtil;

class OpenInWalletTask implements Runnable {
    final DigitalKeyFramework framework;

    OpenInWalletTask(DigitalKeyFramework digitalKeyFramework, String packageName) {
        this.framework = digitalKeyFramework;
        this.packageName = packageName;
    }

    /**
     * This field holds the ppId given to DigitalKeyFramework.openInWallet, and it is sent after
     * the framework's own packageName.
     */
    final String packageName;

    @Override
    public void run() {
        String returnCode = WalletCheckUtil.checkWallet(this.framework.context);
        if (!"0".equals(returnCode)) {
            Log.i(DigitalKeyFramework.TAG, "openInWallet checkResponse.getReturnCode: " + returnCode);
            return;
        }
        this.framework.bindDigitalKeyFrameworkService();
        IHwWalletDigitalKeyAidlInterface service = this.framework.digitalKeyService;
        if (service == null) {
            Log.e(DigitalKeyFramework.TAG, "openInWallet service not connected");
            return;
        }
        try {
            service.openInWallet(this.framework.packageName, this.packageName);
        } catch (RemoteException e) {
            Log.e(DigitalKeyFramework.TAG, "openInWallet RemoteException");
        }
    }
}
