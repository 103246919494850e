/*
 * Carries out one getDigitalKeyByReaderId request. It checks the wallet, binds and waits for the
 * framework's service, then sends the framework's packageName, the stored readerId and the
 * callback, in that order. Any check result other than "0" goes to the callback through
 * reportError and ends the task.
 */
package com.hw.digitalkey;

import android.os.RemoteException;
import android.util.Log;

import com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyCallback;
import com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface;

import digitalkey.sdk.internal.common.util.WalletCheckUtil;

class GetDigitalKeyByReaderIdTask implements Runnable {
    final DigitalKeyFramework framework;

    GetDigitalKeyByReaderIdTask(DigitalKeyFramework digitalKeyFramework, DigitalKeyCallback digitalKeyCallback, String readerId) {
        this.framework = digitalKeyFramework;
        this.callback = digitalKeyCallback;
        this.readerId = readerId;
    }

    final DigitalKeyCallback callback;
    final String readerId;

    @Override
    public void run() {
        try {
            String returnCode = WalletCheckUtil.checkWallet(this.framework.context);
            if (!"0".equals(returnCode)) {
                Log.i(DigitalKeyFramework.TAG, "getDigitalKeyByReaderID checkResponse.getReturnCode: " + returnCode);
                this.framework.reportError(this.callback, returnCode);
                return;
            }
            this.framework.bindDigitalKeyFrameworkService();
            IHwWalletDigitalKeyAidlInterface service = this.framework.digitalKeyService;
            // The service is null when bindService was refused or the binder died after
            // connecting, and the task then ends silently.
            if (service == null) {
                Log.e(DigitalKeyFramework.TAG, "getDigitalKeyByReaderID service not connected");
                return;
            }
            DigitalKeyFramework digitalKeyFramework = this.framework;
            service.getDigitalKeyByReaderId(digitalKeyFramework.packageName, this.readerId, this.callback);
        } catch (RemoteException e) {
            Log.e(DigitalKeyFramework.TAG, "getDigitalKeyByReaderID RemoteException");
        }
    }
}
