package cn.co.alridor.smartGLINKSHIJI.carlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.Map;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.CarLifeActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.CarLifeDetailsActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.CarLifeProductsInfoActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MessageContentActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCollectionTopActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.PureActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.QuestionnaireActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ServiceCentreActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/** The car-life tab and the pages it opens: the owner logs in and taps the car-life tab of the vehicle home. */
public class CarLifeTest extends AppTestBase {

    private static String base() {
        return "http://127.0.0.1:" + backend.port();
    }

    static <T extends Activity> T opened(Class<T> type) throws InterruptedException {
        Intent i = nextScreen(3000);
        assertEquals(type.getName(), target(i));
        T a = open(type, i);
        settle(1500);
        return a;
    }

    private static CarLifeActivity carLife() throws InterruptedException {
        Intent home = firstLogin("13800000001", "pass1234");
        assertEquals(VehicleHomeActivity.class.getName(), target(home));
        VehicleHomeActivity v = open(VehicleHomeActivity.class, home);
        settle(2000);
        v.findViewById(R.id.relative_tab_carlife).performClick();
        return opened(CarLifeActivity.class);
    }

    /** A link the car-life page follows, handed to the app's web client as the web view would. */
    private static void follow(WebView web, String url) {
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
    }

    /** The banners of POSITION 5 (26001), the events page (H5001) and the Tmall shop link (22101) after the leave dialog. */
    @Test
    public void carLifeTabShowsBannersEventsAndTheShop() throws Exception {
        CarLifeActivity c = carLife();
        // one banner, plus the two wrap-around pages of the looping pager
        assertEquals(3, ((ViewPager) c.findViewById(R.id.pager_carlife_image)).getAdapter().getCount());
        assertEquals(base() + "/web/H5001", shadowOf((WebView) c.findViewById(R.id.web_carlife_active)).getLastLoadedUrl());

        c.findViewById(R.id.linear_carlife_tianmao).performClick();
        idle(500);
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        Intent shop = nextScreen(2000);
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals(base() + "/web/22101", shop.getDataString());
    }

    /**
     * An event link of the car-life page opens the information page with that link; a link
     * that is not a web address is not loaded.
     */
    @Test
    public void eventLinkOpensTheInformationPage() throws Exception {
        CarLifeActivity c = carLife();
        WebView events = c.findViewById(R.id.web_carlife_active);
        follow(events, base() + "/web/carlife/1");
        ServiceCentreActivity s = opened(ServiceCentreActivity.class);
        assertEquals(base() + "/web/carlife/1", shadowOf((WebView) s.findViewById(R.id.centre_list_content)).getLastLoadedUrl());

        follow(events, "javascript:alert(1)");
        ServiceCentreActivity blank = opened(ServiceCentreActivity.class);
        assertNull(shadowOf((WebView) blank.findViewById(R.id.centre_list_content)).getLastLoadedUrl());
    }

    /**
     * The questionnaire row opens the questionnaire page whose address 63003 gives for the survey;
     * the page's script calling java_obj.complete() closes it.
     */
    @Test
    public void questionnaireLoadsTheSurveyPage() throws Exception {
        CarLifeActivity c = carLife();
        c.findViewById(R.id.frame_carlife_question).performClick();
        QuestionnaireActivity q = opened(QuestionnaireActivity.class);
        assertEquals(base() + "/web/63003/客户体验调研", shadowOf((WebView) q.findViewById(R.id.web_questionnaire)).getLastLoadedUrl());
        ((QuestionnaireActivity.InJavaScriptLocalObj) shadowOf((WebView) q.findViewById(R.id.web_questionnaire)).getJavascriptInterface("java_obj")).complete();
        assertTrue(q.isFinishing());
    }

    /**
     * The brand row opens the owner website (06302) in the message page under the site's
     * name; the maintenance page ("pure_key", which no compiled screen names, so started from the
     * intent ActivityFactory builds) shows 22001 and its Tmall button opens 22101.
     */
    @Test
    public void ownerWebsiteAndMaintenancePage() throws Exception {
        CarLifeActivity c = carLife();
        c.findViewById(R.id.frame_carlife_brand).performClick();
        MessageContentActivity site = opened(MessageContentActivity.class);
        assertEquals("世极官网", ((TextView) site.findViewById(R.id.dealer_title_head)).getText().toString());
        assertEquals(base() + "/web/06302", shadowOf((WebView) site.findViewById(R.id.message_content_web)).getLastLoadedUrl());

        ActivityFactory.getInstance().gotoNextForm(c, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("pure_key")));
        PureActivity pure = opened(PureActivity.class);
        assertEquals(base() + "/web/22001", shadowOf((WebView) pure.findViewById(R.id.pure_webview)).getLastLoadedUrl());
        pure.findViewById(R.id.button_pure_tianmao).performClick();
        assertEquals(base() + "/web/22101", nextScreen(2000).getDataString());
    }

    private static void menu(Activity details, int item) throws InterruptedException {
        details.findViewById(R.id.img_productdetails_menu).performClick();
        PopupWindow menu = shadowOf(app()).getLatestPopupWindow();
        menu.getContentView().findViewById(item).performClick();
        settle(1500);
    }

    private static String dialogText(int id) {
        return ((TextView) latestDialog().findViewById(id)).getText().toString();
    }

    /**
     * A product of the products page ("products_info": the car-life screen gives its row no
     * listener, so started from the intent ActivityFactory builds) and its details; the menu
     * saves it as a favourite (H5003) and offers the car-life phone (D1001); sharing to QQ without
     * QQ gets the app's message; "my favourites" opens the favourites page.
     */
    @Test
    public void productDetailsFavouriteCallAndShare() throws Exception {
        CarLifeActivity c = carLife();
        ActivityFactory.getInstance().gotoNextForm(c, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("products_info")));
        CarLifeProductsInfoActivity products = opened(CarLifeProductsInfoActivity.class);
        // the products page's link pattern (the H5002 sid) is not in the server settings, so the
        // details start from the parameters its web client puts on "carlife_details"
        Bundle product = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("carlife_details"));
        product.putString("url", base() + "/web/product/7");
        product.putString("from", "product");
        ActivityFactory.getInstance().gotoNextForm(c, product);
        CarLifeDetailsActivity d = opened(CarLifeDetailsActivity.class);
        assertEquals(base() + "/web/product/7", shadowOf((WebView) d.findViewById(R.id.web_productdetails)).getLastLoadedUrl());

        menu(d, R.id.text_menupop_store);
        assertEquals(java.util.List.of(base() + "/web/product/7"), backend.favourites());

        menu(d, R.id.text_menupop_refer);
        assertEquals("4008000003", dialogText(R.id.dialog_info));

        menu(d, R.id.text_menupop_share);
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.img_pop_share3).performClick();
        idle(500);
        assertEquals("Please install the app to share with first.", dialogText(R.id.text_dialog_content1));

        // the products page's "my favourites" opens the favourites page
        products.findViewById(R.id.text_productsinfo_mystore).performClick();
        opened(MyCollectionTopActivity.class);
    }
}
