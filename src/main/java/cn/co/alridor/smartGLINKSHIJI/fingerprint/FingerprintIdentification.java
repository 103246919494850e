/*
 * Holds one shared instance that starts platform fingerprint authentication. getInstance stores
 * the context and the callback in static fields and returns the same instance. A later caller's
 * arguments therefore replace an earlier caller's. Create needs that stored context: while it is
 * null, Create does nothing. Otherwise, if a sensor is present and prints are enrolled, Create
 * starts authentication and reports through an FMAuthenticationCallback that wraps the stored
 * callback. determine is independent of both and only reads a saved preference flag.
 */
package cn.co.alridor.smartGLINKSHIJI.fingerprint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

public class FingerprintIdentification {
    /**
     * Created once together with the singleton and passed to every authenticate call that Create
     * makes.
     */
    CancellationSignal mCancellationSignal = new CancellationSignal();
    private static FingerprintIdentification mFingerprintIdentification = new FingerprintIdentification();
    private static Context mContext;
    private static FingerprintIdentificationCallBack mFingerprintIdentificationCallBack;

    private FingerprintIdentification() {
    }

    public static FingerprintIdentification getInstance(Context mContext, FingerprintIdentificationCallBack mFingerprintIdentificationCallBack) {
        FingerprintIdentification.mContext = mContext;
        FingerprintIdentification.mFingerprintIdentificationCallBack = mFingerprintIdentificationCallBack;

        return mFingerprintIdentification;
    }

    @SuppressLint("MissingPermission")
    public void Create() {
        if (mContext != null) {
            FingerprintManager mFingerprintManager = mContext.getSystemService(FingerprintManager.class);
            if (mFingerprintManager != null && mFingerprintManager.isHardwareDetected()) {
                if (mFingerprintManager.hasEnrolledFingerprints()) {
                    // Uses no crypto object and flags 0. The null handler makes callbacks arrive
                    // on the main looper. When hardware or enrolled prints are missing, this call
                    // is skipped and the callback hears nothing.
                    mFingerprintManager.authenticate(null, mCancellationSignal, 0, new FMAuthenticationCallback(mFingerprintIdentificationCallBack), null);
                }
            }
        }
    }

    /**
     * Returns false when the preference has never been written. The context must be non-null.
     */
    public static boolean determine(Context mContext){
        // 读取用户是否启用指纹登录
        return mContext.getSharedPreferences("fingerprintLogin", Context.MODE_PRIVATE)
                .getBoolean("fingerPrintIsOpen", false);
    }

    /**
     * Status codes arrive as FMAuthenticationCallback sends them. The errorCode string is always
     * empty on that path.
     */
    public interface FingerprintIdentificationCallBack {
        /**
         * status：
         * 0 - 指纹识别出错
         * 1 - 指纹识别需要帮助提示
         * 2 - 表示指纹识别成功
         * 3 - 指纹识别失败，允许用户重试
         */
        void FingerprintIdentificationDetermine(int status, String errorCode);
    }
}
