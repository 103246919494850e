/*
 * Serves as the entry point for apps. Each public request is passed to TaskExecutor as a task
 * object, which checks the wallet, binds the wallet's digital key service and makes the binder
 * call. Every request except openInWallet first needs a non-null callback. The binding state is
 * shared with DigitalKeyServiceConnection and BinderDeathRecipient through package-private fields.
 * LOCK guards every write to digitalKeyService and is the monitor that binding waits on and those
 * two classes notify.
 */
package com.hw.digitalkey;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyCallback;
import com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyFrameworkException;
import com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface;

import digitalkey.sdk.internal.common.util.TaskExecutor;

public class DigitalKeyFramework {
    /**
     * This is public so apps can compare it with the exception type that reportError delivers to
     * onError.
     */
    public static final String FRAMEWORK_UNAVAILABLE_EXCEPTION = "FrameworkUnavailableException";
    /**
     * Because LOCK is static, it is a single monitor for all DigitalKeyFramework instances, even
     * though each instance keeps its own service field.
     */
    static final Object LOCK = new Object();
    static final String TAG = "com.hw.digitalkey.DigitalKeyFramework";
    /**
     * This is null until onServiceConnected stores the proxy, and it is set back to null on
     * disconnect or binder death; every such write happens under LOCK.
     */
    IHwWalletDigitalKeyAidlInterface digitalKeyService;
    IBinder.DeathRecipient deathRecipient = new BinderDeathRecipient(this);
    Context context;
    /**
     * onServiceConnected sets this flag. onServiceDisconnected clears it when a service was set,
     * and so does disconnectDigitalKeyFrameworkService, which uses it to decide whether to unbind.
     */
    boolean isBound = false;
    String packageName;
    private ServiceConnection serviceConnection = new DigitalKeyServiceConnection(this);

    public DigitalKeyFramework(Context context, String packageName) {
        // Storing the application context means binding and unbinding use one long-lived context,
        // whichever component created this object.
        this.context = context.getApplicationContext();
        this.packageName = packageName;
    }

    /**
     * This always reports FrameworkUnavailableException with the wallet-missing description and
     * passes the caller's code through unchanged. A RemoteException thrown by the callback is only
     * logged.
     */
    final void reportError(DigitalKeyCallback callback, String errorCode) {
        try {
            DigitalKeyFrameworkException digitalKeyFrameworkException = new DigitalKeyFrameworkException();
            digitalKeyFrameworkException.setExceptionType(FRAMEWORK_UNAVAILABLE_EXCEPTION);
            digitalKeyFrameworkException.setErrorDescription("WALLET NOT INSTALLED OR LOW VERSION");
            digitalKeyFrameworkException.setErrorCode(errorCode);
            callback.onError(digitalKeyFrameworkException);
        } catch (RemoteException e) {
            Log.e(TAG, "callBackError RemoteException");
        }
    }

    // Binds the wallet service if needed and blocks until it is connected.
    final void bindDigitalKeyFrameworkService() {
        Log.i(TAG, "bindDigitalKeyFrameworkService enter");
        synchronized (LOCK) {
            if (this.digitalKeyService == null) {
                Log.i(TAG, "begin to bind DigitalKeyFramework service");
                Intent intent = new Intent();
                intent.setAction("com.huawei.wallet.digitalkey.action.CALL_AIDL_SERVICE");
                intent.setPackage("com.huawei.wallet");
                try {
                    // The "version" extra is this app's own versionCode, not the wallet's. If the
                    // lookup fails, the bind goes ahead without the extra.
                    int versionCode = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
                    Log.d(TAG, "bindHmsPassService versionCode: " + versionCode);
                    intent.putExtra("version", versionCode);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e(TAG, "bindHmsPassService get versionCode meet some exception");
                } catch (RuntimeException e) {
                    Log.e(TAG, "bindHmsPassService RuntimeException");
                }
                // Flag 1 is Context.BIND_AUTO_CREATE. On a false return the method leaves without
                // waiting, and the caller then finds digitalKeyService still null.
                if (!this.context.bindService(intent, this.serviceConnection, 1)) {
                    Log.e(TAG, "bindDigitalKeyFrameworkService bindService returned false");
                    return;
                }
            }
            // A loop rather than a single wait, because disconnect and death also notify and
            // spurious wakeups occur. Once a bind is requested, returns only once a service is set.
            while (this.digitalKeyService == null) {
                try {
                    Log.i(TAG, "IHwWalletDigitalKeyAidlInterface is null, lock.wait()");
                    // wait releases LOCK so the connection callbacks can take it. Those callbacks
                    // arrive on the main thread, so this method must run on another thread, or the
                    // wait cannot end.
                    LOCK.wait();
                } catch (InterruptedException e) {
                    // An interrupt is logged and the loop waits again, so interrupting the thread
                    // does not end the wait.
                    Log.e(TAG, "bindDigitalKeyFrameworkService InterruptedException");
                }
            }
        }
    }

    /**
     * A null callback makes the request a logged no-op, and every public request that takes a
     * callback follows the same rule. Otherwise the work runs inside the queued task, not in this
     * method.
     */
    public void createDigitalKey(String intentId, String mobileId, DigitalKeyCallback digitalKeyCallback) {
        Log.i(TAG, "createDigitalKey enter");
        if (digitalKeyCallback == null) {
            Log.e(TAG, "createDigitalKey callback is null");
        } else {
            TaskExecutor.getInstance().execute(new CreateDigitalKeyTask(this, digitalKeyCallback, intentId, mobileId));
        }
    }

    public void digitalKeySupport(DigitalKeyCallback digitalKeyCallback) {
        Log.i(TAG, "digitalKeySupport enter");
        if (digitalKeyCallback == null) {
            Log.e(TAG, "digitalKeySupport callback is null");
        } else {
            TaskExecutor.getInstance().execute(new DigitalKeySupportTask(this, digitalKeyCallback));
        }
    }

    public void disconnectDigitalKeyFrameworkService() {
        String tag = TAG;
        Log.i(tag, "disconnectDigitalKeyFrameworkService enter");
        // The service is unbound only while isBound is true, that is, after onServiceConnected has
        // run.
        if (this.isBound) {
            Log.i(tag, "disconnectDigitalKeyFrameworkService isBindDigitalKeyFrameworkService ");
            this.context.unbindService(this.serviceConnection);
            this.isBound = false;
        }
    }

    public void getDigitalKey(String digitalKeyId, DigitalKeyCallback digitalKeyCallback) {
        Log.i(TAG, "getDigitalKey enter");
        if (digitalKeyCallback == null) {
            Log.e(TAG, "getDigitalKey callback is null");
        } else {
            TaskExecutor.getInstance().execute(new GetDigitalKeyTask(this, digitalKeyCallback, digitalKeyId));
        }
    }

    public void getDigitalKeyByReaderID(String readerId, DigitalKeyCallback digitalKeyCallback) {
        Log.i(TAG, "getDigitalKeyByReaderID enter");
        if (digitalKeyCallback == null) {
            Log.e(TAG, "getDigitalKeyByReaderID callback is null");
        } else {
            TaskExecutor.getInstance().execute(new GetDigitalKeyByReaderIdTask(this, digitalKeyCallback, readerId));
        }
    }

    public void listDigitalKeyIds(DigitalKeyCallback digitalKeyCallback) {
        Log.i(TAG, "listDigitalKeyIds enter");
        if (digitalKeyCallback == null) {
            Log.e(TAG, "listDigitalKeyIds callback is null");
        } else {
            TaskExecutor.getInstance().execute(new ListDigitalKeyIdsTask(this, digitalKeyCallback));
        }
    }

    /**
     * With no callback, nothing is validated here, and a failed wallet check inside the task is
     * only logged.
     */
    public void openInWallet(String ppId) {
        Log.i(TAG, "openInWallet enter");
        TaskExecutor.getInstance().execute(new OpenInWalletTask(this, ppId));
    }
}
