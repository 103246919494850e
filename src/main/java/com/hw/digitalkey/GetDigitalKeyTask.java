/*
 * Carries out one getDigitalKey request. It checks the wallet, binds and waits for the framework's
 * service, then sends the framework's packageName, the stored identitiy and the callback. Any
 * check result other than "0" goes to the callback through reportError and ends the task.
 */
package com.hw.digitalkey;

import android.os.RemoteException;
import android.util.Log;

import com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyCallback;
import com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface;

import digitalkey.sdk.internal.common.util.WalletCheckUtil;

class GetDigitalKeyTask implements Runnable {
    final DigitalKeyFramework framework;

    GetDigitalKeyTask(DigitalKeyFramework digitalKeyFramework, DigitalKeyCallback digitalKeyCallback, String identitiy) {
        this.framework = digitalKeyFramework;
        this.callback = digitalKeyCallback;
        this.identitiy = identitiy;
    }

    final DigitalKeyCallback callback;
    /**
     * This field holds the digitalKeyId passed to DigitalKeyFramework.getDigitalKey and is sent as
     * the service call's second argument.
     */
    final String identitiy;

    @Override
    public void run() {
        try {
            String returnCode = WalletCheckUtil.checkWallet(this.framework.context);
            if (!"0".equals(returnCode)) {
                Log.i(DigitalKeyFramework.TAG, "getDigitalKey checkResponse.getReturnCode: " + returnCode);
                this.framework.reportError(this.callback, returnCode);
                return;
            }
            this.framework.bindDigitalKeyFrameworkService();
            IHwWalletDigitalKeyAidlInterface service = this.framework.digitalKeyService;
            // The service is null when bindService was refused or the binder died after
            // connecting, and the callback then receives nothing.
            if (service == null) {
                Log.e(DigitalKeyFramework.TAG, "getDigitalKey service not connected");
                return;
            }
            DigitalKeyFramework digitalKeyFramework = this.framework;
            service.getDigitalKey(digitalKeyFramework.packageName, this.identitiy, this.callback);
        } catch (RemoteException e) {
            Log.e(DigitalKeyFramework.TAG, "getDigitalKey RemoteException");
        }
    }
}
