/*
 * Shows the help page from QuaririaDkConfig.getHelpUrl in a WebView. Back first walks the page
 * history and leaves the screen only when there is none. The view model is used here only for the
 * title.
 */
package com.quariria.dk.activity.help;

import android.webkit.WebViewClient;

import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.activity.set.VehicleSettingViewModel;
import com.quariria.dk.constants.QuaririaDkConfig;
import com.quariria.dk.databinding.ActivityHelpLayoutBinding;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.util.TToast;

/**
 * The help centre: the help page the host app names (QuaririaDkConfig.getHelpUrl) in a web view.
 */
public class QuaririaDkHelpActivity extends DKPluginBaseActivity<ActivityHelpLayoutBinding, VehicleSettingViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_layout;
    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.title_help));
        String url = QuaririaDkConfig.getHelpUrl();
        // With no URL the WebView is never loaded; back still works because canGoBack is then
        // false.
        if (QuaririaPluginTextUtils.isEmpty(url)) {
            TToast.showBG(this, getString(R.string.help_unavailable));
            return;
        }
        dataBinding.webView.setWebViewClient(new WebViewClient());
        dataBinding.webView.loadUrl(url);
    }

    @Override
    public void initObservable() {
    }

    @Override
    public void backFun() {
        // Going back inside the page history takes priority over closing the screen.
        if (dataBinding.webView.canGoBack()) {
            dataBinding.webView.goBack();
            return;
        }
        super.backFun();
    }
}
