/*
 * Puts the AndroidX fingerprint compat manager behind one listener. callFingerPrint checks the
 * hardware first and enrolled prints second. It reports the first missing one and returns at once.
 * Otherwise it reports the start, makes a new cancellation signal and starts authentication. Its
 * four compat callbacks are passed to the listener unchanged. cancel stops the most recent run
 * through the stored signal. A null listener is allowed throughout: authentication still runs, but
 * no one is told.
 */
package cn.co.alridor.smartGLINKSHIJI.fingerprint;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

public class FingerprintUtil {
    private FingerprintManagerCompat managerCompat;
    /**
     * Replaced on every callFingerPrint, so cancel reaches only the latest run. It is null before
     * the first call and after cancel.
     */
    private CancellationSignal cancellationSignal;

    public FingerprintUtil(Context context) {
        managerCompat = FingerprintManagerCompat.from(context);
    }

    public void callFingerPrint(OnCallBackListenr listener){
        // Hardware is checked first, so onEnrollFailed is reported only on a device that has a
        // sensor.
        if(!managerCompat.isHardwareDetected()){
            //判断支持指纹识别
            if(listener != null){
                listener.onSupportFailed();
            }
            return;
        }

        if(!managerCompat.hasEnrolledFingerprints()){
            // 判断是否有指纹录入
            if(listener != null){
                listener.onEnrollFailed();
            }
            return;
        }

        // onAuthenticationStart fires before authenticate is called, so the listener is told
        // before any result can come.
        if(listener != null){
            //开启验证指纹
            listener.onAuthenticationStart();
        }

        cancellationSignal = new CancellationSignal();
        // Uses no crypto object and flags 0. The null handler delivers the callbacks on the main
        // thread.
        managerCompat.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                if(listener != null){
                    listener.onAuthenticationError(errMsgId,errString);
                }
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                if(listener != null){
                    listener.onAuthenticationHelp(helpMsgId,helpString);
                }
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                if(listener != null){
                    listener.onAuthenticationSucceeded(result);
                }
            }

            @Override
            public void onAuthenticationFailed() {
                if(listener != null){
                    listener.onAuthenticationFailed();
                }
            }
        }, null);
    }

    /**
     * 取消事件监听
     */
    public void cancel() {
        // Before any run, or after an earlier cancel, the field is null and nothing happens.
        // Either way it ends as null.
        if (null != cancellationSignal) {
            if(!cancellationSignal.isCanceled()) {
                cancellationSignal.cancel();
                cancellationSignal=null;
            }else{
                cancellationSignal=null;
            }
        }
    }


    public interface OnCallBackListenr{

        void onSupportFailed();

        void onEnrollFailed();

        void onAuthenticationStart();

        void onAuthenticationError(int errMsgId, CharSequence errString);

        void onAuthenticationHelp(int helpMsgId, CharSequence helpString);

        void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result);

        void onAuthenticationFailed();

        void onInsecurity();
    }
}
