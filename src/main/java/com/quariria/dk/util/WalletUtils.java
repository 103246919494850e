/*
 * Maps the device manufacturer to the package name of that manufacturer's wallet app. It then
 * either checks whether that package is installed or sends the user to an app store page for it. A
 * manufacturer missing from the switch yields null. That makes checkWalletInstall return false and
 * downloadWalletByAppStore do nothing, so both public methods act only for the listed
 * manufacturers.
 */
package com.quariria.dk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public class WalletUtils {

    private static final String HUAWEI_WALLET = "com.huawei.wallet";
    private static final String XIAOMI_WALLET = "com.mipay.wallet";
    private static final String OPPO_WALLET = "com.oplus.wallet";
    private static final String VIVO_WALLET = "com.vivo.wallet";

    /**
     * 检查钱包是否安装
     * @param context 上下文
     * @return true:已安装，false:未安装
     */
    public static boolean checkWalletInstall(Context context) {
        // A null name means an unsupported manufacturer, which is reported the same as not
        // installed.
        String packagerName = getPackagerName(context);
        if (packagerName == null) {
            return false;
        }
        return isAppInstalled(context, packagerName);
    }

    public static void downloadWalletByAppStore(Context context) {
        String packagerName = getPackagerName(context);
        // Unsupported manufacturers get no store navigation and no feedback.
        if (packagerName == null) {
            return;
        }
        navigateToAppStore(context, packagerName);
    }

    private static String getPackagerName(Context context) {
        String walletSrc = null;
        // MANUFACTURER is lower-cased with the default locale before matching; for example, a
        // reported "Redmi" matches the "redmi" case.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        // The switch has no default branch, so an unlisted manufacturer leaves walletSrc null.
        switch (manufacturer) {
            case "huawei":
            case "honor":
                walletSrc = HUAWEI_WALLET;
                break;
            case "vivo":
                walletSrc = VIVO_WALLET;
                break;
            case "oneplus":
            case "oppo":
            case "realme":
                walletSrc = OPPO_WALLET;
                break;
            case "xiaomi":
            case "redmi":
                walletSrc = XIAOMI_WALLET;
                break;
        }
        return walletSrc;
    }

    private static void navigateToAppStore(Context context, String packageName) {
        // The market: URI is pinned to the manufacturer's own store package. If that store is
        // missing, startActivity throws ActivityNotFoundException and the catch opens a web page
        // instead.
        try {
            // 首先尝试跳转到应用市场
            Intent intent = new Intent(Intent.ACTION_VIEW, 
                                     Uri.parse("market://details?id=" + packageName));
            
            // 根据不同包名设置对应的应用商店
            switch (packageName) {
                case HUAWEI_WALLET:
                    intent.setPackage("com.huawei.appmarket");
                    break;
                case XIAOMI_WALLET:
                    intent.setPackage("com.xiaomi.market");
                    break;
                case VIVO_WALLET:
                    intent.setPackage("com.bbk.appstore");
                    break;
                case OPPO_WALLET:
                    intent.setPackage("com.oppo.market");
                    break;
                // getPackagerName only produces the four wallet constants, so this branch is
                // reached only if another package name is passed in. In that case the system picks
                // any app that handles market: URIs.
                default:
                    // 使用系统默认应用商店
                    break;
            }
            
            context.startActivity(intent);
        } catch (Exception e) {
            // 如果跳转失败，打开网页版应用商店
            String webUrl = getWalletStoreUrl(packageName);
            // The web fallback is not wrapped in a try, so if no app handles the URL the exception
            // reaches the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }

    /**
     * Returns a store web page for each known wallet package. Any other name yields a store search
     * URL built from the package name.
     */
    private static String getWalletStoreUrl(String packageName) {
        switch (packageName) {
            case HUAWEI_WALLET:
                return "https://appgallery.huawei.com/app/C100039833"; // 华为钱包下载页
            case XIAOMI_WALLET:
                return "https://app.mi.com/details?id=com.mipay.wallet";
            case VIVO_WALLET:
                return "https://appstore.vivo.com.cn/appinfo/com.vivo.wallet";
            case OPPO_WALLET:
                return "https://heytap.com/app/com.oplus.wallet"; // 欢太应用商店
            default:
                return "https://play.google.com/store/search?q=" + packageName;
        }
    }

    private static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent or not
            // visible to this app under package visibility rules. Any exception is read as not
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
