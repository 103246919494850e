/*
 * Loads a target into a WebView through the shared HttpConnector. The view is returned only when
 * requestWeb returns 1, and null otherwise. One overload reuses the caller's view. The other
 * creates a full-size view with the formWebView id for the caller to add to a layout.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.co.alridor.smartGLINKSHIJI.R;

public class WebConnector {
    private static WebConnector connector = new WebConnector();

    private HttpConnector httpConnector = null;
    private WebConnector() {
        httpConnector = HttpConnector.getInstance();
    }
    public static WebConnector getInstance() {
        return connector;
    }

    public WebView getWebView(WebView webView, String target, Context context) {
        if ( httpConnector.requestWeb(webView, target, context) == 1 ) {
            return webView;
        }
        else {
            return null;
        }
    }

    /**
     * The new view is built from context. On failure it is discarded and null is returned, so
     * callers must check the result before adding it.
     */
    public WebView getWebView(String target, Context context) {
        WebView webView = new WebView(context);

        if ( httpConnector.requestWeb(webView, target, context) == 1 ) {
            webView.setId(R.id.formWebView);
            webView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return webView;
        }
        else {
            return null;
        }
    }
}
