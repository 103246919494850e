/*
 * Clears the framework's cached service under the shared LOCK when the linked service binder dies.
 * It then wakes every thread waiting in bindDigitalKeyFrameworkService so each one rechecks the
 * service field.
 */
package com.hw.digitalkey;

import android.os.IBinder;
import android.util.Log;

class BinderDeathRecipient implements IBinder.DeathRecipient {
    final DigitalKeyFramework framework;

    BinderDeathRecipient(DigitalKeyFramework digitalKeyFramework) {
        this.framework = digitalKeyFramework;
    }

    @Override
    public void binderDied() {
        Log.i(DigitalKeyFramework.TAG, "binderDied");
        synchronized (DigitalKeyFramework.LOCK) {
            if (this.framework.digitalKeyService != null) {
                this.framework.digitalKeyService.asBinder().unlinkToDeath(this, 0);
                this.framework.digitalKeyService = null;
            }
            DigitalKeyFramework.LOCK.notifyAll();
        }
    }
}
