/*
 * Static helpers shared by the app's screens. They show status messages on a TextView and hide
 * them after a delay, convert between dp, sp and pixels, read asset text, report connectivity and
 * build storage paths. The red-dot code parses a response into a RedPushNum and writes the
 * counters into fields of the AppMain singleton. getRedInfoNew does this at once from a given
 * string, while GetRedNumNew fetches the data through AsyncTaskManager and does it in a
 * main-looper Handler. The guide checks share one preferences key per user, built from the user
 * GUID plus "A001".
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;

/**
 * 通用工具类.
 *
 */
public class Util {
    /**
     * 登入报错TextView闪烁
     *
     * @param tvInfo
     * @param text
     * @param flag
     */
    public static void setLoginTextLog(final TextView tvInfo, String text, int flag) {
        // flag is used as a background resource id, not as a boolean, so it picks the style of the
        // message.
        tvInfo.setBackgroundResource(flag);
        tvInfo.setText(text);
        tvInfo.setVisibility(View.VISIBLE);
        // 4秒后不可见
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                tvInfo.setVisibility(View.INVISIBLE);
            }
        }.sendEmptyMessageDelayed(0, 4000);
    }

    /**
     * 设置指纹各种报文
     *
     * @param tvInfo   显示view
     * @param ful      显示内容
     * @param colorful 不同报文提示背景颜色
     */
    public static void setFingerPrintTextLog(final TextView tvInfo, int ful, int colorful) {
        // ful is a string resource id, so setText looks the text up in resources; colorful is the
        // background resource id.
        tvInfo.setBackgroundResource(colorful);
        //显示错误信息
        tvInfo.setText(ful);
        tvInfo.setVisibility(View.VISIBLE);
        // 2秒后不可见
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                tvInfo.setVisibility(View.INVISIBLE);
            }
        }.sendEmptyMessageDelayed(0, 2000);

    }

    /**
     * 展现保存成功样式
     *
     * @param tvInfo
     */
    public static void setSaveOkTextLog(final TextView tvInfo) {
        // 提示成功报文
        tvInfo.setVisibility(View.VISIBLE);
        // 2秒后不可见
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                tvInfo.setVisibility(View.INVISIBLE);
            }
        }.sendEmptyMessageDelayed(0, 2000);
    }

    /**
     * Returns true as soon as any network reported by ConnectivityManager is CONNECTED. A missing
     * service, a null or empty array, or no connected entry gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm == null) {
            return false;
        } else {
            NetworkInfo[] netinfo = cm.getAllNetworkInfo();

            if (netinfo != null && netinfo.length > 0) {
                for (int i = 0; i < netinfo.length; i++) {
                    if (netinfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)<br>
     * 根据设备的dpi,将dip/dp的长度单位(传入的变量dpValue)转换成px像素
     *
     * @param dpValue (DisplayMetrics类中属性density)
     * @return int
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. Example:
        // density 2.0 and dpValue 10.3 give 20.6 + 0.5 = 21.1, which is truncated to 21.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp(scale pixel,缩放像素) 的单位转成为 px(像素)
     *
     * @param spValue (DisplayMetrics类中属性scaledDensity)
     * @return int
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so the same sp gives more pixels
        // with larger text. Example: scaledDensity 3.3 and 14 sp give 46.2 + 0.5, truncated to 46.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * px转dip 根据设备的密度,将px像素(传入的变量pxValue)转换成dip/dp的长度单位
     *
     * @param pxValue 输入参数: px像素(传入的变量pxValue)
     * @return int (根据设备的密度转换后的变量pxValue的dip/dp值)
     */
    public static int px2dip(Context context, float pxValue) {
        // The inverse of dip2px. Example: 45 px at density 3.0 gives 15.0 + 0.5, truncated to 15.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 读取assets中的文本文件
     */
    public static String RedText(Context context, String filename) {
        // The buffer is sized from available() and filled by one read call, then decoded as UTF-8.
        // Any IOException, such as a missing asset, is rethrown unchecked, so callers never get a
        // null result.
        try {
            InputStream input = context.getAssets().open(filename);
            int size = input.available();
            byte[] buffer = new byte[size];
            input.read(buffer);
            input.close();
            // byte buffer into a string
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 如果有红点数据，获取数据并存储
     */
    public static void getRedInfoNew(String info) {
        // red is passed to the parse call and then read through its getters. Every count except
        // FAULTWAR and MONUPD goes straight to Integer.parseInt, which throws
        // NumberFormatException on null or non-numeric text.
        RedPushNum red = new RedPushNum();
        InsurancePointConnector.getInstance().receiveGengXinPushRedNumInfo(info, red);

        // Service value "40001" is a comma-separated list of ITEM1 to ITEM5 tokens that choose
        // which counters make up zongnum.
        String item = GbmoInterface.getServiceValue("40001");
        AppMain.getInstance().zixunnum = Integer.parseInt(red.getMKT_COUNT());
        AppMain.getInstance().activenum = Integer.parseInt(red.getSER_COUNT());
        AppMain.getInstance().luxiannum = Integer.parseInt(red.getTRA_COUNT());
        AppMain.getInstance().xianxingnum = Integer.parseInt(red.getLIM_COUNT());
        AppMain.getInstance().shijiannum = Integer.parseInt(red.getTRF_COUNT());
        // jiaotongnum is the sum of luxiannum, xianxingnum and shijiannum, computed before the
        // loop below reads those fields.
        AppMain.getInstance().jiaotongnum = AppMain.getInstance().luxiannum
                + AppMain.getInstance().xianxingnum + AppMain.getInstance().shijiannum;
        if (item != null && !"".equals(item)) {
            String[] str = item.split(",");
            // Example: "ITEM1,ITEM3" with zixunnum 2 and luxiannum 5 gives 7. Unknown tokens add
            // nothing, and a repeated token is added again.
            int sunzongnum = 0;
            if (str != null && str.length > 0) {
                for (int i = 0; i < str.length; i++) {
                    if ("ITEM1".equals(str[i])) {
                        sunzongnum += AppMain.getInstance().zixunnum;
                    }
                    if ("ITEM2".equals(str[i])) {
                        sunzongnum += AppMain.getInstance().activenum;
                    }
                    if ("ITEM3".equals(str[i])) {
                        sunzongnum += AppMain.getInstance().luxiannum;
                    }
                    if ("ITEM4".equals(str[i])) {
                        sunzongnum += AppMain.getInstance().xianxingnum;
                    }
                    if ("ITEM5".equals(str[i])) {
                        sunzongnum += AppMain.getInstance().shijiannum;
                    }
                }
            }
            AppMain.getInstance().zongnum = sunzongnum;
        } else {
            // With no "40001" value, the total counts all five counters: jiaotongnum plus zixunnum
            // and activenum.
            AppMain.getInstance().zongnum = AppMain.getInstance().jiaotongnum
                    + AppMain.getInstance().zixunnum + AppMain.getInstance().activenum;
        }
        AppMain.getInstance().gbooknum = Integer.parseInt(red.getOPS_COUNT());
        // FAULTWAR and MONUPD may be absent. In that case the earlier faulwarnum or monupdnum
        // stays in AppMain and still goes into gbooknum1.
        if (red.getFAULTWAR_COUNT() != null) {
            AppMain.getInstance().faulwarnum = Integer.parseInt(red.getFAULTWAR_COUNT());
        }
        if (red.getMONUPD_COUNT() != null) {
            AppMain.getInstance().monupdnum = Integer.parseInt(red.getMONUPD_COUNT());
        }
        AppMain.getInstance().gbooknum1 = AppMain.getInstance().faulwarnum
                + AppMain.getInstance().monupdnum;

    }

    /**
     * 获取红点信息，并显示红点数据
     */
    public static void GetRedNumNew(final Activity context, final String textname) {
        // The handler runs on the main looper, so counter updates and finish() happen on the UI
        // thread.
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String result = msg.obj.toString();
                        if (result != null && !"".equals(result)) {
                            RedPushNum red = new RedPushNum();
                            // result is replaced by the parse call's return value, which is
                            // checked against "028000" below.
                            result = InsurancePointConnector.getInstance()
                                    .receiveGengXinPushRedNumInfo(result, red);
                            // 如果通知了变化PUSH就直接跳出
                            if (textname == "28002" &&
                                    !"028000".equals(result)) {
                                break;
                            }
                            // From here the steps are the same as in getRedInfoNew, so a change to
                            // the counting rules has to be made in both methods.
                            String item = GbmoInterface.getServiceValue("40001");
                            AppMain.getInstance().zixunnum = Integer.parseInt(red.getMKT_COUNT());
                            AppMain.getInstance().activenum = Integer.parseInt(red.getSER_COUNT());
                            AppMain.getInstance().luxiannum = Integer.parseInt(red.getTRA_COUNT());
                            AppMain.getInstance().xianxingnum = Integer.parseInt(red.getLIM_COUNT());
                            AppMain.getInstance().shijiannum = Integer.parseInt(red.getTRF_COUNT());
                            AppMain.getInstance().jiaotongnum = AppMain.getInstance().luxiannum
                                    + AppMain.getInstance().xianxingnum + AppMain.getInstance().shijiannum;
                            if (item != null && !"".equals(item)) {
                                String[] str = item.split(",");
                                int sunzongnum = 0;
                                if (str != null && str.length > 0) {
                                    for (int i = 0; i < str.length; i++) {
                                        if ("ITEM1".equals(str[i])) {
                                            sunzongnum += AppMain.getInstance().zixunnum;
                                        }
                                        if ("ITEM2".equals(str[i])) {
                                            sunzongnum += AppMain.getInstance().activenum;
                                        }
                                        if ("ITEM3".equals(str[i])) {
                                            sunzongnum += AppMain.getInstance().luxiannum;
                                        }
                                        if ("ITEM4".equals(str[i])) {
                                            sunzongnum += AppMain.getInstance().xianxingnum;
                                        }
                                        if ("ITEM5".equals(str[i])) {
                                            sunzongnum += AppMain.getInstance().shijiannum;
                                        }
                                    }
                                }
                                AppMain.getInstance().zongnum = sunzongnum;
                            } else {
                                AppMain.getInstance().zongnum = AppMain.getInstance().jiaotongnum
                                        + AppMain.getInstance().zixunnum + AppMain.getInstance().activenum;
                            }
                            AppMain.getInstance().gbooknum = Integer.parseInt(red.getOPS_COUNT());
                            if (red.getFAULTWAR_COUNT() != null) {
                                AppMain.getInstance().faulwarnum = Integer.parseInt(red.getFAULTWAR_COUNT());
                            }

                            if (red.getMONUPD_COUNT() != null) {
                                AppMain.getInstance().monupdnum = Integer.parseInt(red.getMONUPD_COUNT());
                            }
                            AppMain.getInstance().gbooknum1 = AppMain.getInstance().faulwarnum
                                    + AppMain.getInstance().monupdnum;
                        }

                        break;
                    // Any message other than TASK_OK closes the calling activity.
                    default:
                        context.finish();
                        break;
                }
            }
        };
        /*
         * 发送http请求
		 */
        String userparam = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON></SPML>";
        // 联网获取数据
        new AsyncTaskManager(context, textname, mHandler, userparam, false).execute();
    }

    /**
     * 获取日志文件路径
     */
    public static String getLogFileDir() {
        String logFileDir = "";
        // From API 29 on, the folder sits inside the app-specific external documents directory;
        // below that, it sits under the shared external storage root. If getExternalFilesDir
        // returns null, the empty string is returned.
        if (Build.VERSION.SDK_INT >= 29) {
            File file = AppMain.getApp().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            if (file != null) {
                logFileDir = file.getPath() + "/LexusDir";
            }
        } else {
            logFileDir = Environment.getExternalStorageDirectory() + "/LexusDir";
        }
        // The same path is returned whether or not mkdirs succeeds.
        File dir = new File(logFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return logFileDir;
    }

    /**
     * 获取手机照片地址
     */
    public static String getPhotoDir() {
        String PhotoDir = "";
        // The same layout as getLogFileDir, but under the pictures directory on API 29 and up.
        // Below API 29, both methods return the same folder.
        if (Build.VERSION.SDK_INT >= 29) {
            File file = AppMain.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (file != null) {
                PhotoDir = file.getPath() + "/LexusDir";
            }
        } else {
            PhotoDir = Environment.getExternalStorageDirectory() + "/LexusDir";

        }
        File dir = new File(PhotoDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return PhotoDir;
    }

    /**
     * 是否弹出网络购买需隐私授权
     *
     * @return true 显示授权页
     */
    public static boolean isGetConnectPrivacy() {
        // With no user, the result is false and isShowConnectPrivary is left unchanged.
        GBookUser info = AppMain.getGBookUser();
        if (info != null) {
            String userIdentity = info.getUserIdentity();
            String isBuyPacket = info.getServiceFlg();
            // True only for identity 0, 1, 2 or 4, with navi status "1", auth plan "0", service
            // flag "1", and the page not yet marked as shown.
            if (("0".equals(userIdentity) || "1".equals(userIdentity) || "2".equals(userIdentity) || "4".equals(userIdentity))
                    && "1".equals(info.getNaviStatus()) && "0".equals(info
                    .getAuthNaviPlan()) && "1".equals(isBuyPacket) && !AppMain.getInstance().isShowConnectPrivary) {
                return true;
            } else {
                // Any failed check marks the page as shown, so later calls return false until
                // isShowConnectPrivary is set back to false.
                AppMain.getInstance().isShowConnectPrivary = true;
            }
        }
        return false;
    }


    /**
     * 是否到了《本周之星签到》持续引导阶段
     *
     * @return true 引导页
     */
    public static boolean isToGetSkbGuideStatus(Context context) {
        GBookUser info = AppMain.getGBookUser();
        // The "skb_guide" file holds one boolean per user, keyed by the GUID plus "A001"; true
        // means no more reminders for that user.
        SharedPreferences sp = context.getSharedPreferences("skb_guide", Context.MODE_PRIVATE);
        if (info != null) {
            // Returns true only when A001 is "1" and the stored flag is false or missing. An A001
            // value other than "0" or "1" leaves the preference untouched.
            if ("1".equals(info.getA001())
                    && !sp.getBoolean(info.getUserGuid() + "A001", false)) {
                return true;
            } else if ("0".equals(info.getA001())) {
                // GBookUser的A001字段判断是否需要引导；
                // 初始化为false代表下次GBookUser.getA001()=1时新用户。
                // SharedPreferences的A001字段判断单用户是否A001=1的情况下，是否再次提醒。
                sp.edit().putBoolean(info.getUserGuid() + "A001", false).apply();
            }
        }
        return false;
    }

    /**
     * 设置《本周之星签到》持续引导阶段
     */
    public static void toSetSkbGuideStatus(Context context, boolean status) {
        GBookUser info = AppMain.getGBookUser();
        SharedPreferences sp = context.getSharedPreferences("skb_guide", Context.MODE_PRIVATE);
        if (info != null) {
            // Writes the same key that isToGetSkbGuideStatus reads. Storing true stops the guide
            // for this user while A001 stays "1". With no user, nothing is written.
            sp.edit().putBoolean(info.getUserGuid() + "A001", status).apply();
        }
    }

    public static int getWindowWidth(Context context) {
        try {
            // The cast needs an Activity. Any other context, or any failure while reading the
            // display, falls back to 300 dp in pixels, for example 900 at density 3.0.
            WindowManager wm = ((Activity) context).getWindowManager();
            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(localDisplayMetrics);
            return localDisplayMetrics.widthPixels;
        } catch (Exception e) {
            return dip2px(context, 300);
        }
    }

    /**
     * 生成16位随机值
     */
    public static String generateString16() {
        // 62 letters and digits. Each of the 16 positions draws an index with SecureRandom, which
        // gives 62^16 possible values.
        String string = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom rnd = new SecureRandom();
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++)
            sb.append(string.charAt(rnd.nextInt(string.length())));
        return sb.toString();
    }

}
