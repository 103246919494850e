/*
 * Shows one agreement in a WebView. If the intent carries an AgreementInfo it is shown at once.
 * Otherwise a loading dialog opens and the view model is queried with LOAD_TYPE_READ. Its observer
 * closes the dialog, then either shows the returned agreement info or toasts an error. show sets
 * the title and either loads the agreement's URL or renders its HTML text.
 */
package com.quariria.dk.activity.help;

import android.webkit.WebViewClient;

import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.databinding.ActivityAgreementLayoutBinding;
import com.quariria.dk.http.response.agreement.AgreementInfo;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.util.TToast;

/**
 * The user agreement in full: the one passed as "agreementInfo", or else the one the server
 * returns. Its page (agreementUrl) is loaded, or its text (agreementContent, HTML) shown.
 */
public class QuaririaDkAgreementActivity extends DKPluginBaseActivity<ActivityAgreementLayoutBinding, AgreementViewModel> {

    /**
     * loadType of the query made by this screen (read only, no consent dialog).
     */
    private static final int LOAD_TYPE_READ = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement_layout;
    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.title_agreement));
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to a browser.
        dataBinding.webView.setWebViewClient(new WebViewClient());
        // A missing extra gives null, which fails the instanceof test just like a wrong type does,
        // so the screen falls back to the server query.
        Object extra = getIntent().getSerializableExtra("agreementInfo");
        if (extra instanceof AgreementInfo) {
            show((AgreementInfo) extra);
        } else {
            QuaririaPluginDialogUtils.setLoadingState(this, true);
            viewModel.queryUserAgreement(LOAD_TYPE_READ);
        }
    }

    @Override
    public void initObservable() {
        viewModel.queryUserAgreementLiveData.observe(this, loadType -> {
            QuaririaPluginDialogUtils.setLoadingState(this, false);
            // All four checks must pass. A successful reply with no data or no agreement info
            // falls to the error branch.
            if (viewModel.userAgreement != null && viewModel.userAgreement.isSuccess()
                    && viewModel.userAgreement.getData() != null && viewModel.userAgreement.getData().getAgreementInfo() != null) {
                show(viewModel.userAgreement.getData().getAgreementInfo());
            } else {
                // userAgreement is null only after a transport failure (the view model clears it
                // there), which is shown as NETWORK_ERROR. Otherwise the reply's own code is
                // described.
                TToast.showBG(this, DkElcAppErrorCode.getErrorCodeDes(viewModel.userAgreement == null ? DkElcAppErrorCode.NETWORK_ERROR : viewModel.userAgreement.getCode()));
            }
        });
    }

    private void show(AgreementInfo info) {
        if (QuaririaPluginTextUtils.isNotEmpty(info.getTitle())) {
            viewModel.setTitle(info.getTitle());
            // invalidateAll makes the binding re-read its values so the new title appears.
            dataBinding.invalidateAll();
        }
        if (QuaririaPluginTextUtils.isNotEmpty(info.getAgreementUrl())) {
            dataBinding.webView.loadUrl(info.getAgreementUrl());
        } else {
            // The full content is preferred and the summary is the fallback; when both are
            // missing, an empty page is loaded rather than passing null.
            String text = QuaririaPluginTextUtils.isNotEmpty(info.getAgreementContent()) ? info.getAgreementContent() : info.getAgreementSummery();
            dataBinding.webView.loadDataWithBaseURL(null, text == null ? "" : text, "text/html", "UTF-8", null);
        }
    }
}
