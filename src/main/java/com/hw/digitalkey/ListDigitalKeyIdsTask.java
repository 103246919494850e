/*
 * Carries out one listDigitalKeyIds request. It checks the wallet, binds and waits for the
 * framework's service, then sends the framework's packageName and the callback that receives the
 * ids. Any check result other than "0" goes to the callback through reportError and ends the task.
 */
package com.hw.digitalkey;

import android.os.RemoteException;
import android.util.Log;

import com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyCallback;
import com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface;

import digitalkey.sdk.internal.common.util.WalletCheckUtil;

class ListDigitalKeyIdsTask implements Runnable {
    final DigitalKeyFramework framework;

    ListDigitalKeyIdsTask(DigitalKeyFramework digitalKeyFramework, DigitalKeyCallback digitalKeyCallback) {
        this.framework = digitalKeyFramework;
        this.callback = digitalKeyCallback;
    }

    final DigitalKeyCallback callback;

    @Override
    public void run() {
        try {
            String returnCode = WalletCheckUtil.checkWallet(this.framework.context);
            if (!"0".equals(returnCode)) {
                Log.i(DigitalKeyFramework.TAG, "listDigitalKeyIds checkResponse.getReturnCode: " + returnCode);
                this.framework.reportError(this.callback, returnCode);
                return;
            }
            this.framework.bindDigitalKeyFrameworkService();
            IHwWalletDigitalKeyAidlInterface service = this.framework.digitalKeyService;
            // The service is null when bindService was refused or the binder died after
            // connecting, and the task then ends without a callback.
            if (service == null) {
                Log.e(DigitalKeyFramework.TAG, "listDigitalKeyIds service not connected");
                return;
            }
            DigitalKeyFramework digitalKeyFramework = this.framework;
            service.listDigitalKeyIds(digitalKeyFramework.packageName, this.callback);
        } catch (RemoteException e) {
            Log.e(DigitalKeyFramework.TAG, "listDigitalKeyIds RemoteException");
        }
    }
}
