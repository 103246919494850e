/*
 * Hosts a web page that reads a card over Bluetooth LE through a JavaScript bridge named
 * "android". The page calls readCardInfo, which either reads from the stored device address or
 * runs toSelectBle. toSelectBle checks that Bluetooth and location are on and that runtime
 * permissions are granted, then shows a device list whose choice starts a read. Card data handed
 * to bleListener goes back to the page as a URL-encoded argument to callJSCardInfo, through
 * callJs. The context must be an Activity, because it is cast to one throughout.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.BleUtils;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.SelectDeviceListDialog;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import org.piwik.sdk.extra.TrackHelper;

public class RnWebview extends WebView {
    public static final int OPEN_BLE_TOSELECTBLE = 6666;
    BleUtils bleUtils;
    /**
     * bleUtils is built with this listener, so it is the path by which card data returns to the
     * page.
     */
    BleUtils.Listener bleListener = new BleUtils.Listener() {
        @Override
        public void onRecevice(String cardInfo) {
            try {//防止特殊字符传过去乱码，这里将传到rn的数据进行编码
                // URLEncoder turns spaces into "+" and other special characters into %XX escapes,
                // so the text fits safely inside the single-quoted JS literal. For example, "a
                // b'c" becomes "a+b%27c", and the page has to decode it.
                String encodeUrl = URLEncoder.encode(cardInfo, "utf-8");//防止特殊字符乱码
                callJs("javascript:callJSCardInfo('" + encodeUrl + "')");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                callJs("javascript:callJSCardInfo(" + cardInfo + ")");
            }
        }

    };

    public RnWebview(Context context) {
        super(context);
        initView();
    }

    public RnWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RnWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public RnWebview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // The context is cast to Activity, so creating this view with any other kind of context
        // throws ClassCastException.
        bleUtils = new BleUtils((Activity) getContext(), bleListener);
        // Passing true also drops cached files on disk, so the page and its resources are fetched
        // again.
        clearCache(true);
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setGeolocationEnabled(true);//启用地理定位
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        //允许使用缩放控件
        webSettings.setDisplayZoomControls(true);
        webSettings.setDomStorageEnabled(true);//启用 DOM 本地存储

        // Exposes the bridge to page scripts as window.android. Only methods annotated with
        // @JavascriptInterface can be called from JS, which the loaded javascript: URLs also rely
        // on.
        addJavascriptInterface(new BleJsInterface(), "android");
    }

    /**
     * The javascript: URL is loaded through runOnUiThread because WebView has to be driven from
     * the UI thread, whichever thread called this.
     */
    public void callJs(String fun) {//在主线程中加载
        if (AppMain.onOff.equals("1")) {
            TrackHelper.track().screen(AppMain.getPiwikPath("/shimingzhidukajieshu")).title("shimingzhidukajieshu").dimension(2, "shimingzhidukajieshu").with(((AppMain) getContext().getApplicationContext()).getTracker());
        }

        ((Activity) getContext()).runOnUiThread(() -> loadUrl(fun));
    }

    public void toSelectBle() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth. Any failed check shows the
        // prompt dialog instead of the device list.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()&& PermissionHelp.isOpenLocationFunction(this.getContext())) {//设备存在且蓝牙开启,如果是12.0之上，会自动去申请蓝牙权限
            //弹出窗口，选择设备
            if(Build.VERSION.SDK_INT>=31){
                if((PermissionHelp.checkPrivacyPermission(this.getContext(), "SCAN")) && (PermissionHelp.checkPrivacyPermission(this.getContext(), "CONNECT"))&&
                        PermissionHelp.checkPrivacyPermission(this.getContext(), "FINE_LOCATION") && PermissionHelp.checkPrivacyPermission(this.getContext(), "COARSE_LOCATION")){
                    SelectDeviceListDialog.newInstance(getContext(), new SelectDeviceListDialog.OnSelectListener() {
                        @Override
                        public void onSelect(String macAddr, String cardNumber) {
                            bleUtils.read(macAddr);
                        }
                    });
                }else{
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/shimingzhi/shqingquanxian")).title("shqingquanxian").dimension(2, "shqingquanxian").with(((AppMain) getContext().getApplicationContext()).getTracker());
                    }
                    // The Bluetooth permissions are asked for first, and location only once both
                    // are granted. Both requests use code 1005, the value of
                    // REQUEST_BLE_PERMISSION_12.
                    if(!(PermissionHelp.checkPrivacyPermission(this.getContext(), "SCAN")) || !(PermissionHelp.checkPrivacyPermission(this.getContext(), "CONNECT"))){
                        PermissionHelp.requestPrivacyPermission((Activity)this.getContext(), "BLUETOOTH", this.getResources().getString(R.string.text_permission_8),null, 1005);

                    }else {
                        PermissionHelp.requestPrivacyPermission((Activity) this.getContext(), "LOCATION", this.getResources().getString(R.string.text_permission_3), null, 1005);
                    }
                }

            }else{//12.0之下，会自动去申请蓝牙权限.
                // Below API 31 only location is checked, and the request uses 1006, the value of
                // REQUEST_LOC_PERMISSION.
                if(PermissionHelp.checkPrivacyPermission(this.getContext(), "FINE_LOCATION") && PermissionHelp.checkPrivacyPermission(this.getContext(), "COARSE_LOCATION")){
                    SelectDeviceListDialog.newInstance(getContext(), new SelectDeviceListDialog.OnSelectListener() {
                        @Override
                        public void onSelect(String macAddr, String cardNumber) {
                            bleUtils.read(macAddr);
                        }
                    });
                }else{
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/shimingzhi/shqingquanxian")).title("shqingquanxian").dimension(2, "shqingquanxian").with(((AppMain) getContext().getApplicationContext()).getTracker());
                    }
                    PermissionHelp.requestPrivacyPermission((Activity)this.getContext(), "LOCATION", this.getResources().getString(R.string.text_permission_3),null, 1006);
                }
            }
        } else {
            //蓝牙或定位未开启
            DialogHint.showPromptDialogStringBlue(getContext(),"蓝牙或者定位未打开,请开启此功能后重试!;确定", 0,null);

        }


    }

    /**
     * These codes are written as literals at the call sites above, so any change here must be made
     * there too.
     */
    public static final int REQUEST_BLE_PERMISSION_12 = 1005;
    public static final int REQUEST_LOC_PERMISSION = 1006;


    class BleJsInterface {
        /**
         * The weak reference lets the activity be collected even while the bridge still exists,
         * which is why get() is checked before finish.
         */
        WeakReference<Activity> acWr = new WeakReference<>((Activity) getContext());

        @JavascriptInterface
        public void readCardInfo() {
            if (bleUtils.macAddr != null && !bleUtils.macAddr.equals("")) {
                //已选择设备
                bleUtils.read(bleUtils.macAddr);
            } else {
                //弹出窗口，选择设备
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toSelectBle();
                    }
                });
            }
        }

        @JavascriptInterface
        public void closeDevice() {
            disconnectBluetooth();
        }

        @JavascriptInterface
        public void jsCLoseWebView() {
            if (acWr.get() != null) {
                acWr.get().finish();
            }
        }
    }

    public void disconnectBluetooth() {
        if (bleUtils != null) bleUtils.disconnect();

    }

}
