/*
 * Turns platform fingerprint authentication events into one numeric status on a
 * FingerprintIdentificationCallBack. Each of the four overridden callbacks logs what it received
 * and then forwards a fixed code: 0 for error, 1 for help, 2 for success and 3 for failure. The
 * second argument is always an empty string. The platform's code and message only reach the log.
 */
package cn.co.alridor.smartGLINKSHIJI.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.util.Log;

public class FMAuthenticationCallback extends FingerprintManager.AuthenticationCallback {
    /**
     * This must be non-null. Every callback calls it without a check.
     */
    FingerprintIdentification.FingerprintIdentificationCallBack mFingerprintIdentificationCallBack;

    public FMAuthenticationCallback(FingerprintIdentification.FingerprintIdentificationCallBack mFingerprintIdentificationCallBack) {
        this.mFingerprintIdentificationCallBack = mFingerprintIdentificationCallBack;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Log.e("onAuthenticationError", errorCode + "$");
        Log.e("onAuthenticationError", errString.toString() + "$");
        Log.e("onAuthenticationError", 0 + "$");
        // The platform ends the authentication after an error, so status 0 is the last event of a
        // run.
        mFingerprintIdentificationCallBack.FingerprintIdentificationDetermine(0, "");
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        Log.e("onAuthenticationHelp", helpCode + "$");
        Log.e("onAuthenticationHelp", helpString.toString() + "$");
        Log.e("onAuthenticationHelp", 1 + "$");
        // Help is not final: the sensor keeps listening, so status 1 can come before a later 2, 3
        // or 0.
        mFingerprintIdentificationCallBack.FingerprintIdentificationDetermine(1, "");
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        Log.e("onAuthenticationSucceed", "指纹验证成功");
        Log.e("onAuthenticationSucceed", 2 + "$");
        mFingerprintIdentificationCallBack.FingerprintIdentificationDetermine(2, "");
    }

    @Override
    public void onAuthenticationFailed() {
        Log.e("onAuthenticationFailed", 3 + "$");
        Log.e("onAuthenticationFailed", "指纹验证失败");
        // A finger was read but not matched. Listening goes on, so status 3 can repeat before a
        // final 2 or 0.
        mFingerprintIdentificationCallBack.FingerprintIdentificationDetermine(3, "");
    }
}
