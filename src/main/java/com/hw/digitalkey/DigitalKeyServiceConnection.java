/*
 * Publishes the bound service to the framework and withdraws it again, always under LOCK. Each
 * time, it wakes the threads blocked in bindDigitalKeyFrameworkService.
 */
package com.hw.digitalkey;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface;

class DigitalKeyServiceConnection implements ServiceConnection {
    final DigitalKeyFramework framework;

    DigitalKeyServiceConnection(DigitalKeyFramework digitalKeyFramework) {
        this.framework = digitalKeyFramework;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Log.i(DigitalKeyFramework.TAG, "onServiceConnected");
        synchronized (DigitalKeyFramework.LOCK) {
            // The service is set and the waiters are notified before linkToDeath, but they cannot
            // run until this block releases LOCK. A failed link is only logged, which leaves the
            // service set with no death recipient.
            this.framework.digitalKeyService = IHwWalletDigitalKeyAidlInterface.Stub.asInterface(iBinder);
            this.framework.isBound = true;
            DigitalKeyFramework.LOCK.notifyAll();
            try {
                iBinder.linkToDeath(this.framework.deathRecipient, 0);
            } catch (RemoteException e) {
                Log.e(DigitalKeyFramework.TAG, "linkToDeath get RemoteException");
            } catch (Exception e) {
                Log.e(DigitalKeyFramework.TAG, "linkToDeath get Exception");
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Log.i(DigitalKeyFramework.TAG, "onServiceDisconnected");
        synchronized (DigitalKeyFramework.LOCK) {
            // Unlinking is skipped when binder death has already cleared the field, but the notify
            // still happens so that waiters recheck the field.
            if (this.framework.digitalKeyService != null) {
                this.framework.digitalKeyService.asBinder().unlinkToDeath(this.framework.deathRecipient, 0);
                this.framework.digitalKeyService = null;
                this.framework.isBound = false;
            }
            DigitalKeyFramework.LOCK.notifyAll();
        }
    }
}
