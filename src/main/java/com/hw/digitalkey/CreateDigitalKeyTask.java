/*
 * Carries out one createDigitalKey request. It checks the wallet through WalletCheckUtil, binds
 * the framework's service and blocks until it is connected, then forwards the request with the
 * framework's packageName as the first argument. Any check result other than "0", including null,
 * goes to the callback through reportError and ends the task.
 */
package com.hw.digitalkey;

import android.os.RemoteException;
import android.util.Log;

import com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyCallback;
import com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface;

import digitalkey.sdk.internal.common.util.WalletCheckUtil;

class CreateDigitalKeyTask implements Runnable {
    final DigitalKeyFramework framework;

    CreateDigitalKeyTask(DigitalKeyFramework digitalKeyFramework, DigitalKeyCallback digitalKeyCallback, String intentId, String mobileId) {
        this.framework = digitalKeyFramework;
        this.callback = digitalKeyCallback;
        this.intentId = intentId;
        this.mobileId = mobileId;
    }

    final DigitalKeyCallback callback;
    final String intentId;
    final String mobileId;

    @Override
    public void run() {
        try {
            String returnCode = WalletCheckUtil.checkWallet(this.framework.context);
            if (!"0".equals(returnCode)) {
                Log.i(DigitalKeyFramework.TAG, "createDigitalKey checkResponse.getReturnCode: " + returnCode);
                this.framework.reportError(this.callback, returnCode);
                return;
            }
            // This blocks under LOCK until onServiceConnected sets the service. It returns at once
            // when the service is already set or bindService was refused.
            this.framework.bindDigitalKeyFrameworkService();
            IHwWalletDigitalKeyAidlInterface service = this.framework.digitalKeyService;
            // The service is null here when bindService returned false or the binder died after
            // connecting, and the task then ends without notifying the callback.
            if (service == null) {
                Log.e(DigitalKeyFramework.TAG, "createDigitalKey service not connected");
                return;
            }
            DigitalKeyFramework digitalKeyFramework = this.framework;
            service.createDigitalKey(digitalKeyFramework.packageName, this.intentId, this.mobileId, this.callback);
        } catch (RemoteException e) {
            Log.e(DigitalKeyFramework.TAG, "createDigitalKey RemoteException");
        }
    }
}
