// Stand-in for the Huawei Wallet digital-key SDK internals (digitalkey.sdk.internal; not served by any registry here): checks for the wallet service and runs tasks.
package digitalkey.sdk.internal.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/** Whether the wallet's digital-key service is installed on this device. */
public final class WalletCheckUtil {

    public static final String WALLET_PACKAGE = "com.huawei.wallet";
    public static final String SERVICE_ACTION = "com.huawei.wallet.digitalkey.action.CALL_AIDL_SERVICE";
    /** The service is there. */
    public static final String RESULT_OK = "0";
    /** No service answers the action in the wallet package. */
    public static final String RESULT_NOT_INSTALLED = "1";

    private WalletCheckUtil() {
    }

    public static String checkWallet(Context context) {
        Intent intent = new Intent(SERVICE_ACTION).setPackage(WALLET_PACKAGE);
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        return services != null && !services.isEmpty() ? RESULT_OK : RESULT_NOT_INSTALLED;
    }
}
