package cn.co.alridor.smartGLINKSHIJI.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.alibaba.sdk.android.push.PushIntents;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.contrarywind.view.WheelView;
import com.haibin.calendarview.CalendarView;
import com.huawei.hms.hmsscankit.RemoteView;

import org.junit.Test;
import org.piwik.sdk.TrackMe;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.AddTimeChartActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.CarLifeActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.CarLifeDetailsActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.DlrSearchDetailMapActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.TouristMsgContentActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push.PushMsgIntentService;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.scan.ScanCodeActivity;

/** The app's own callers running through the stand-ins of stubs/. */
public class StandInCallersTest extends AppTestBase {

    /** Piwik: with the analytics switch on, the login tap is tracked on AppMain's tracker (site id of C2001). */
    @Test
    public void loginTapIsTrackedOnAppMainsTracker() throws Exception {
        Intent loginIntent = firstStartAgreed();
        AppMain.onOff = "1"; // the C2001 switch as the server turns it on (the bundled service file has it off)
        LoginActivity login = open(LoginActivity.class, loginIntent);
        logIn(login, "13800000001", "pass1234");
        assertNotNull(nextScreen(15000));
        TrackMe login1 = null;
        for (TrackMe t : AppMain.getInstance().getTracker().getTrackedItems()) {
            if ("denglu".equals(t.get("action_name"))) {
                login1 = t;
            }
        }
        assertNotNull("login tap not tracked", login1);
        assertEquals("/denglu/denglu", login1.get("url"));
        assertEquals("denglu", login1.get("dimension2"));
        assertEquals("1", login1.get("idsite"));
    }

    /** Aliyun push: after login the registration's device id reaches the backend (01016), and a
     *  notification handed to the app's push service is posted, opening the home route. */
    @Test
    public void pushTokenStoredAndNotificationReachesApp() throws Exception {
        assertNotNull(firstLogin("13800000001", "pass1234"));
        settle(2000);
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        assertFalse(deviceId.isEmpty());
        assertEquals(deviceId, backend.userValue("13800000001", "PUSH_TOKEN"));

        PushMsgIntentService service = Robolectric.buildService(PushMsgIntentService.class).create().get();
        service.deliver(PushIntents.notification(PushIntents.ACTION_NOTIFICATION_OPENED, "m1", "Maintenance",
                "Your car is due for service", Collections.singletonMap("category", "M01")));
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Maintenance", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your car is due for service", n.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("/app/home", open.getStringExtra("target"));
    }

    /** PickerView: the start-time picker of the add-reservation screen returns the chosen hour and minute. */
    @Test
    public void startTimePickerReturnsChosenTime() throws Exception {
        Intent loginIntent = firstStartAgreed();
        LoginActivity login = open(LoginActivity.class, loginIntent);
        // the add button of the air-conditioner reservations builds this (RemoteAirConditionerActivity)
        Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("add_time_chart"));
        bundle.putString("HeatedFrontSeats", "1");
        bundle.putString("HeatedRearSeats", "1");
        bundle.putString("SteeringWheelHeated", "1");
        ActivityFactory.getInstance().gotoNextForm(login, bundle);
        AddTimeChartActivity screen = open(AddTimeChartActivity.class, nextScreen(5000));

        screen.findViewById(R.id.rel_start_time).performClick();
        idle(500);
        List<WheelView> wheels = new ArrayList<>();
        findWheels(screen.getWindow().getDecorView(), wheels);
        assertEquals(2, wheels.size());
        wheels.get(0).scrollToItem(7);
        wheels.get(1).scrollToItem(6);
        idle(500);
        String hour = wheels.get(0).getItemText(7);
        String minute = wheels.get(1).getItemText(6);
        View picker = wheels.get(0);
        while (picker.findViewById(R.id.text_settingpop_timesure) == null) {
            picker = (View) picker.getParent();
        }
        picker.findViewById(R.id.text_settingpop_timesure).performClick();
        idle(500);
        assertEquals(hour + ":" + minute, ((TextView) screen.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals("07:30", hour + ":" + minute);
        assertTrue(screen.findViewById(R.id.tv_timechart_save).isEnabled());

        // CalendarView: the date popup's calendar hands the day picked (ten days ahead) to the screen
        screen.findViewById(R.id.rel_date).performClick();
        idle(500);
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        LocalDate day = LocalDate.now().plusDays(10);
        ((CalendarView) popup.findViewById(R.id.calendarView)).performDayClick(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        popup.findViewById(R.id.text_settingpop_datesure).performClick();
        assertEquals(day.toString(), ((TextView) screen.findViewById(R.id.tv_date)).getText().toString());
    }

    /** HMS Scan: the vehicle home's scan button opens the scanner; a web address it reads opens in the app's page viewer. */
    @Test
    public void scannedAddressOpensInThePageViewer() throws Exception {
        VehicleHomeActivity home = open(VehicleHomeActivity.class, firstLogin("13800000001", "pass1234"));
        settle(2000);
        home.findViewById(R.id.iv_scan).performClick();
        Intent i = nextScreen(3000);
        assertEquals(ScanCodeActivity.class.getName(), target(i));
        String url = System.getProperty("backend.url") + "/web/scanned";
        RemoteView.setNextCode(url);
        ScanCodeActivity scan = open(ScanCodeActivity.class, i);
        idle(500);
        i = nextScreen(3000);
        assertEquals(TouristMsgContentActivity.class.getName(), target(i));
        assertEquals(url, i.getStringExtra("MESSAGE_URL"));
        assertTrue(scan.isFinishing());
    }

    /** Baidu map: the dealer map screen opens with the dealer's marker, centred on it, and its name label. */
    @Test
    public void dealerMapShowsMarkerAndName() throws Exception {
        Intent loginIntent = firstStartAgreed();
        LoginActivity login = open(LoginActivity.class, loginIntent);
        logIn(login, "13800000001", "pass1234");
        assertNotNull(nextScreen(15000));
        // the dealer detail's map row hands on the dealer's item (action dlrsearch-detailmap)
        FormItem dealer = new FormItem("dlrsearch-detailmap");
        dealer.map.put("shopname", "Test Dealer<span>1 Main Road");
        dealer.map.put("location", "39915000,116404000");
        Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(dealer);
        bundle.putSerializable("formItem", dealer);
        ActivityFactory.getInstance().gotoNextForm(login, bundle);
        DlrSearchDetailMapActivity screen = open(DlrSearchDetailMapActivity.class, nextScreen(5000));
        idle(500);

        BaiduMap map = ((MapView) screen.findViewById(R.id.MapViewDetail)).getMap();
        List<Marker> markers = map.getMarkers();
        assertEquals(1, markers.size());
        LatLng at = markers.get(0).getPosition();
        // converted from the common coordinates to Baidu's, a few hundred metres off
        assertTrue(at.toString(), Math.abs(at.latitude - 39.915) < 0.02 && Math.abs(at.longitude - 116.404) < 0.02);
        assertEquals(at, map.getMapStatus().target);
        InfoWindow label = map.getInfoWindow();
        List<String> texts = new ArrayList<>();
        findTexts(label.getView(), texts);
        assertTrue(texts.toString(), texts.contains("Test Dealer"));
    }

    /** Tencent QQ: a product page shared to QQ goes to the QQ app with the page's address and the share
     *  text its page hands over; QQ's answer comes back through the stand-in to QqHelp's listener. */
    @Test
    public void productSharedToQqAndQqsAnswerHandedBack() throws Exception {
        PackageInfo qqApp = new PackageInfo();
        qqApp.packageName = "com.tencent.mobileqq";
        shadowOf(app().getPackageManager()).installPackage(qqApp);
        VehicleHomeActivity home = open(VehicleHomeActivity.class, firstLogin("13800000001", "pass1234"));
        settle(2000);
        home.findViewById(R.id.relative_tab_carlife).performClick();
        CarLifeActivity carLife = open(CarLifeActivity.class, nextScreen(3000));
        settle(1500);
        // a product link of the products page puts the page's address on "carlife_details"
        String url = System.getProperty("backend.url") + "/web/product/7";
        Bundle product = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("carlife_details"));
        product.putString("url", url);
        product.putString("from", "product");
        ActivityFactory.getInstance().gotoNextForm(carLife, product);
        CarLifeDetailsActivity details = open(CarLifeDetailsActivity.class, nextScreen(3000));
        settle(1500);
        // the page's script hands its AppShareInfo text to the app's bridge, as the web view would
        ((CarLifeDetailsActivity.InJavaScriptLocalObj) shadowOf((WebView) details.findViewById(R.id.web_productdetails))
                .getJavascriptInterface("java_obj")).getDivContent("{\"title\":\"Winter tyres\",\"description\":\"Fitted at your dealer\"}");
        details.findViewById(R.id.img_productdetails_menu).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.text_menupop_share).performClick();
        settle(500);
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.img_pop_share3).performClick();

        ShadowActivity.IntentForResult share = shadowOf(details).getNextStartedActivityForResult();
        assertEquals("com.tencent.mobileqq", share.intent.getPackage());
        assertEquals("Winter tyres", share.intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Fitted at your dealer\n" + url, share.intent.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(details).receiveResult(share.intent, Activity.RESULT_OK, new Intent().putExtra("ret", 0));
    }

    private static void findTexts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                findTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void findWheels(View v, List<WheelView> out) {
        if (v instanceof WheelView && v.isShown()) {
            out.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                findWheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
