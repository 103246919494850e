/*
 * Shows a product-information web page from the "H5002" service URL, replacing "$apikey$" with the
 * MD5 of that service's key. Navigations are checked against a case-insensitive regex read from
 * the service's Base64 SId value. A matching link is not loaded here: its URL is stored in skipUrl
 * and passed, with from set to "product", to the "carlife_details" form through
 * prepareNextFormParams. The back key and back arrow step back through web history before
 * finishing, and the store text opens "my_collection_top".
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.util.HttpClientForSave;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 产品资讯
 *
 */
public class CarLifeProductsInfoActivity extends BaseFormActivity {

    private ImageView backImg;
    private TextView myStoreText;
    private TextView titleText;
    private WebView productsWeb;
    /**
     * Holds the URL of the latest intercepted navigation; prepareNextFormParams reads it.
     */
    private String skipUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance skips initView, so the views and listeners stay unset. The null
        // check on productsWeb in onKeyDown covers that case.
        if (savedInstanceState != null) {
            return;
        }
        initView();
    }

    private void initView() {
        backImg = (ImageView) findViewById(R.id.img_productsinfo_back);
        // Uses the activity as the click listener; onClick tells the back arrow and the store text
        // apart by id.
        backImg.setOnClickListener(this);
        myStoreText = (TextView) findViewById(R.id.text_productsinfo_mystore);
        myStoreText.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.text_productsinfo_title);
        productsWeb = (WebView) findViewById(R.id.web_productsinfo);
        productsWeb.requestFocus(130);
        productsWeb.getSettings().setJavaScriptEnabled(true);
        productsWeb.getSettings().setBuiltInZoomControls(false);
        productsWeb.getSettings().setSupportZoom(false);
        productsWeb.getSettings().setLoadWithOverviewMode(true);
        productsWeb.getSettings().setUseWideViewPort(true);
        String url = GbmoInterface.getServiceUrl("H5002");
        String key = GbmoInterface.getServiceKey("H5002");
        // The page loads only when both the URL and the key are non-empty; otherwise the web view
        // stays blank.
        if(url !=null && !url.equals("") && key !=null && !key.equals("")){
          // String.replace swaps every "$apikey$" occurrence for the MD5 value.
          String apiKey = HttpClientForSave.md5(key);
           url = url.replace("$apikey$",
              apiKey);
           productsWeb.loadUrl(url);
        }
        productsWeb.setWebViewClient(new CommonWebViewClient());
        productsWeb.requestFocus(130);
        productsWeb.setWebChromeClient((new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        }));
    }
    private class CommonWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view,
                WebResourceRequest request) {

            // The pattern is rebuilt for every navigation. find() matches anywhere in the URL,
            // ignoring case.
            byte[] ptnByte = Base64.decode(GbmoInterface.getServiceSId("H5002").getBytes(), Base64.DEFAULT);
            String ptn = new String(ptnByte);
            String url = request.getUrl().toString();
            Pattern p = Pattern.compile(ptn,Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(url);

            // Set before the match test because prepareNextFormParams, called inside the branch,
            // reads skipUrl.
            skipUrl = request.getUrl().toString();

            if (m.find()) {
                FormItem nextForm = new FormItem( "carlife_details" );
                Bundle params = prepareNextFormParams(nextForm);

                ActivityFactory.getInstance().gotoNextForm(CarLifeProductsInfoActivity.this, params, true);
                // Returning true stops this web view from loading the matched URL; non-matching
                // URLs load normally.
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }
    }
    @Override
    protected Bundle prepareNextFormParams( FormItem nextForm ) {
        Bundle nextParams = super.prepareNextFormParams(nextForm);

        // UI上需要的跳转参数
        nextParams.putString("url", skipUrl);
        // "product" makes the details screen show the product-details title.
        nextParams.putString("from", "product");

        return nextParams;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            // Back goes through web history first. When there is none, the activity finishes and
            // the method returns false.
            if(productsWeb != null && productsWeb.canGoBack()){
                productsWeb.goBack();
                return true;
            }else{
                finish();
                return false;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
        case R.id.img_productsinfo_back:
            if(productsWeb.canGoBack()){
                productsWeb.goBack();
            }else{
                finish();
            }
            break;
        case R.id.text_productsinfo_mystore:
            // Tracking is sent only when AppMain.onOff is "1".
            if(AppMain.onOff.equals("1")){
                TrackHelper.track().screen(AppMain.getPiwikPath("/cheshenghuo/chanpinzixunshoucang")).title("chanpinzixunshoucang").dimension(2, "chanpinzixunshoucang").with(getTracker());
            }
            gotoNextForm(new FormItem( "my_collection_top" ));
            break;
        default:
            break;
        }

    }

}
