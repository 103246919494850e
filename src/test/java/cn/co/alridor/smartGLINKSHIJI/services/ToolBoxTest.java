/*
 * Opens the toolbox and two G-Link web pages, checking each screen's title and the backend address
 * its web view loaded. It then hands the drive plan a route link by hand. With the navi package
 * installed, the link leads through the leave-the-app dialog to a view intent carrying the route.
 * Without that package, the download guide opens, and its buy button leads through the same dialog
 * to a download address. drivePlan, follow and leave share these steps between the two link tests.
 */
package cn.co.alridor.smartGLINKSHIJI.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Map;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.CommonWebGLinkActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ToolBoxTopActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ZenryokuGuideActivity;

/**
 * The toolbox ("toolbox-top", from the debug top DummyTopActivity) and the G-Link pages
 * (CommonWebGLinkActivity) of the traffic info and the drive plan; a "go here" link of the
 * drive plan hands the route to the Zenryoku navi app, or, without it, to its download guide.
 */
public class ToolBoxTest extends ServicesTestBase {

    /**
     * The backend's root comes from a system property of the test run, and each page address is
     * checked as that root plus a path.
     */
    private static String base() {
        return System.getProperty("backend.url");
    }

    /** A link the page follows, handed to the screen's web client as the web view would. */
    private static void follow(WebView web, String url) {
        // The client is the one the screen set on its web view, so the link follows the same path
        // as one the page itself would load.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            // Only the address is read from these requests; the other answers describe a tapped
            // main-frame GET with no headers.
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
    }

    private static CommonWebGLinkActivity drivePlan() throws InterruptedException {
        // The drive plan is opened from a relaunched home. The assertion makes sure the link tests
        // start on the drive-plan page.
        CommonWebGLinkActivity plan = open(CommonWebGLinkActivity.class, go(relaunchedHome(OWNER, OWNER_PASSWORD), "drive-plan"));
        assertEquals(base() + "/web/05001", shadowOf((WebView) plan.findViewById(R.id.formWebView)).getLastLoadedUrl());
        return plan;
    }

    /** Confirms the app's leave-the-app dialog; the screen it starts. */
    private static Intent leave() throws InterruptedException {
        // The idle gives the dialog time to appear before latestDialog is read.
        idle(500);
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        return nextScreen(2000);
    }

    @Test
    public void toolboxOpensTheTrafficInfo() throws Exception {
        Intent toolbox = go(home(OWNER, OWNER_PASSWORD), "toolbox-top");
        assertEquals(ToolBoxTopActivity.class.getName(), target(toolbox));
        ToolBoxTopActivity top = open(ToolBoxTopActivity.class, toolbox);
        assertEquals(app().getString(R.string.form_title_tool_box), top.getTitle().toString());

        // go() is called on the toolbox screen, so the traffic page is started from it.
        Intent traffic = go(top, "traffic-info");
        assertEquals(CommonWebGLinkActivity.class.getName(), target(traffic));
        CommonWebGLinkActivity page = open(CommonWebGLinkActivity.class, traffic);
        assertEquals(app().getString(R.string.form_title_traffic), page.getTitle().toString());
        assertEquals(base() + "/web/05002", shadowOf((WebView) page.findViewById(R.id.formWebView)).getLastLoadedUrl());
    }

    @Test
    public void goHereLinkStartsTheNaviApp() throws Exception {
        // Registering just the package info makes the package manager report the navi app as
        // installed, which decides which way the link goes.
        PackageInfo navi = new PackageInfo();
        navi.packageName = "jp.co.ubiqlink.gbnavi";
        shadowOf(app().getPackageManager()).installPackage(navi);
        CommonWebGLinkActivity plan = drivePlan();
        // The route's query is rewritten for the navi app. For example, name, lat and lon become
        // dname, dlat and dlon, navi=walk becomes mode=walk, and encoding=sjis is appended.
        follow(plan.findViewById(R.id.formWebView), "http://GBNavi/route?id=7&name=Shanghai%20Tower&lat=31.230&lon=121.500&navi=walk");
        Intent run = leave();
        assertEquals(Intent.ACTION_VIEW, run.getAction());
        assertEquals("http://GBZenryoku/navigate?id=7&dname=Shanghai%20Tower&dlat=31.230&dlon=121.500&mode=walk&encoding=sjis",
                run.getDataString());
    }

    @Test
    public void withoutTheNaviAppTheGuideOffersItsDownload() throws Exception {
        CommonWebGLinkActivity plan = drivePlan();
        // This is the same route without a navi mode. With no package installed, the guide opens
        // directly, with no dialog first.
        follow(plan.findViewById(R.id.formWebView), "http://GBNavi/route?id=7&name=Shanghai%20Tower&lat=31.230&lon=121.500");
        Intent guide = nextScreen(3000);
        assertEquals(ZenryokuGuideActivity.class.getName(), target(guide));
        open(ZenryokuGuideActivity.class, guide).findViewById(R.id.ButtonBuy).performClick();
        // The buy button also asks before leaving the app, and leave() returns the download intent
        // it starts.
        String download = leave().getDataString();
        // the download page of the navi app, for this phone's ID and this app
        assertTrue(download.startsWith("http://brand.example/service/zenryoku/dl.html?cpuid="));
        assertTrue(download.endsWith("&app=glink"));
        // The address must not keep the upper-case CPUID; only the lower-case cpuid parameter
        // carries this phone's ID.
        assertFalse(download.contains("CPUID"));
    }
}
