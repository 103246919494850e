/*
 * Carries out one digitalKeySupport request. It checks the wallet, binds and waits for the
 * framework's service, then sends the framework's packageName together with the callback that
 * receives the answer. Any check result other than "0" goes to the callback through reportError
 * and ends the task.
 */
package com.hw.digitalkey;

import android.os.RemoteException;
import android.util.Log;

import com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyCallback;
import com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface;

import digitalkey.sdk.internal.common.util.WalletCheckUtil;

class DigitalKeySupportTask implements Runnable {
    final DigitalKeyFramework framework;

    DigitalKeySupportTask(DigitalKeyFramework digitalKeyFramework, DigitalKeyCallback digitalKeyCallback) {
        this.framework = digitalKeyFramework;
        this.callback = digitalKeyCallback;
    }

    final DigitalKeyCallback callback;

    @Override
    public void run() {
        try {
            String returnCode = WalletCheckUtil.checkWallet(this.framework.context);
            if (!"0".equals(returnCode)) {
                Log.i(DigitalKeyFramework.TAG, "digitalKeySupport checkResponse.getReturnCode: " + returnCode);
                this.framework.reportError(this.callback, returnCode);
                return;
            }
            this.framework.bindDigitalKeyFrameworkService();
            IHwWalletDigitalKeyAidlInterface service = this.framework.digitalKeyService;
            // The service is null when bindService was refused or the binder died after
            // connecting, and the callback then hears nothing.
            if (service == null) {
                Log.e(DigitalKeyFramework.TAG, "digitalKeySupport service not connected");
                return;
            }
            DigitalKeyFramework digitalKeyFramework = this.framework;
            service.digitalKeySupport(digitalKeyFramework.packageName, this.callback);
        } catch (RemoteException e) {
            Log.e(DigitalKeyFramework.TAG, "digitalKeySupport RemoteException");
        }
    }
}
