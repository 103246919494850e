/*
 * Shows a usage guide in a WebView loaded from the URL that GbmoInterface returns for MCFB04, with
 * JavaScript on and no cache. Every link loads in the same WebView. A URL ending in mp4 hides the
 * title bar and turns the screen to landscape, while other URLs keep portrait. The back image and
 * the back key share one rule: go back in WebView history and restore portrait and the title, or
 * finish when there is no history.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityAppUsageguideBinding;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.AppUsageGuideModel;

import java.io.File;
import java.net.URL;

import org.piwik.sdk.extra.TrackHelper;

public class AppUsageGuideActivity extends MvBaseActivity<AppUsageGuideModel, ActivityAppUsageguideBinding> implements View.OnClickListener{


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_appusageguide_back)
        {
            if(viewDataBind.webAppusageguide.canGoBack())
            {
                viewDataBind.webAppusageguide.goBack();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                viewDataBind.relAppusageguideTitle.setVisibility(View.VISIBLE);
            }
            else {
                finish();
            }
        }
    }

    @Override
    protected void afterCreate() {
        // 設置監聽事件
        viewDataBind.setOnClickListener(this);

        String serverUrl = GbmoInterface.getServiceUrl("MCFB04");
        // 網頁設置
        WebSettings webSettings = viewDataBind.webAppusageguide.getSettings();
        webSettings.setJavaScriptEnabled(true);// 可用JS
        webSettings.setBuiltInZoomControls(false); // 不顯示放大縮小
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 不使用緩存，只從網絡獲取數據
        viewDataBind.webAppusageguide.loadUrl(serverUrl);
        viewDataBind.webAppusageguide.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loading the URL here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(request.getUrl().toString());
                // This is a plain suffix match on the whole URL, so a query string after .mp4
                // keeps portrait.
                if(request.getUrl().toString().endsWith("mp4"))
                {
                    viewDataBind.relAppusageguideTitle.setVisibility(View.GONE);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
                else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }
                // Any exception from URL parsing or tracking is swallowed, and by then the page is
                // already loading, so the method still returns true.
                try
                {
                    String strUrl = request.getUrl().toString();
                    String strPath = new URL(strUrl).getPath();
                    File pathparts = new File(strPath);
                    String strTitle = pathparts.getName();
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/shiyongzhinan/"+strTitle)).title(strTitle).dimension(2, strTitle).
                        with(getTracker());
                    }

                }
                catch(Exception ex){

                }

                return true;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when the WebView can go back. Otherwise the activity finishes and
        // the key also goes to super.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            if(viewDataBind.webAppusageguide.canGoBack())
            {
                viewDataBind.webAppusageguide.goBack();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                viewDataBind.relAppusageguideTitle.setVisibility(View.VISIBLE);
                return true;
            }
            else
            {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_usageguide;
    }

}
