/*
 * Uploads one tracking record per call. getData assembles an XML request holding the app version,
 * device model, device id, current times, local IPv4 address and the given page and control ids,
 * then sends it through AsyncTaskManager under code 27001. The reply comes back on a main-thread
 * Handler, which acts only on TASK_OK by passing the XML to InsurancePointConnector. getIpAddress
 * supplies the USER_IP value.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.view.DatePopupWindow;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * 上传全埋点数据的工具类：
 * 调用getData(String pageId, String controlType, String controlId)方法
 * 进行上传数据
 */

public class BuriedPointUtil {
    /**
     * 上传数据
     *
     * @param pageId：        页面ID
     * @param controlType：   类型
     * @param controlId：     控件ID
     */
    public static void getData(final String pageId, final String controlType, final String controlId) {
        // Bound to the main looper, so the reply is handled on the UI thread whichever thread
        // called getData; messages other than TASK_OK are ignored.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String strXML = (String) msg.obj;
                        String errorCode = InsurancePointConnector.getInstance().
                                receiveSetInsuranceyuyueSub(strXML);
                        errorCode.equals("027000");
                }
            }
        };

        StringBuffer xmlString = new StringBuffer();
        // Each value is appended as it is between fixed tags inside SPML/CONTENT; a null argument
        // shows up as the text null.
        xmlString.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON>" +
                "</COMMON><CONTENT>");
        xmlString.append("<APP_VERSION>").append(AppMain.getVersion()).append("</APP_VERSION>");
        xmlString.append("<DEVICE_NAME>").append(Build.MODEL).append("</DEVICE_NAME>");
        xmlString.append("<SERIAL_NO>").append(AppMain.getInstance().getELCDeviceId()).append("</SERIAL_NO>");
        // getTime is called separately for each of the three time tags, so the three values come
        // from three reads and can differ if the clock moves between them.
        xmlString.append("<APP_START_TIME>").append(DatePopupWindow.getTime()).append("</APP_START_TIME>");
        // getIpAddress can return null, which is then written as the text null inside USER_IP.
        xmlString.append("<USER_IP>").append(getIpAddress()).append("</USER_IP>");
        xmlString.append("<PAGE_ID>").append(pageId).append("</PAGE_ID>");
        xmlString.append("<PAGE_START_TIME>").append(DatePopupWindow.getTime()).append("</PAGE_START_TIME>");
        xmlString.append("<CONTROL_TYPE>").append(controlType).append("</CONTROL_TYPE>");
        xmlString.append("<CONTROL_ID>").append(controlId).append("</CONTROL_ID>");
        xmlString.append("<CONTROL_START_TIME>").append(DatePopupWindow.getTime()).append("</CONTROL_START_TIME>");
        xmlString.append("</CONTENT></SPML>");
        // Sends the assembled XML under request code 27001, and its reply reaches the Handler
        // built above.
        new AsyncTaskManager(AppMain.getActivity(), "27001", handler, xmlString.toString(), false).execute();
    }

    /**
     * 获取手机ip地址
     * @return 第一个非回环IPv4地址，没有则为null
     */
    public static String getIpAddress() {
        // Returns on the first address that is IPv4 and not loopback, so with several interfaces
        // the result depends on the order the system lists them; IPv6 addresses are always
        // skipped.
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface networkInterface = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including the null enumeration getNetworkInterfaces returns when no
            // interfaces exist, is printed, and the method falls through to return null.
            e.printStackTrace();
        }
        return null;
    }
}
