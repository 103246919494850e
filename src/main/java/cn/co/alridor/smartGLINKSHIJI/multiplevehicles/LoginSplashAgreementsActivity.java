/*
 * Shows one agreement page in a WebView, chosen by the "AgreementType" extra. Local types load a
 * bundled HTML asset, while web types ask the view model for HTML by key and render it each time
 * the LiveData emits. The WebViewClient intercepts three known links inside the page and opens
 * LoginSplashAgreementsSubpageActivity instead. It passes a subpage type whose Local or Web
 * variant follows the isWeb flag that the current page set.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityLoginsplashAgreementsBinding;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.LoginSplashAgreementsModel;

/**
 * 使用协议和隐私协议界面
 */
public class LoginSplashAgreementsActivity extends MvBaseActivity<LoginSplashAgreementsModel, ActivityLoginsplashAgreementsBinding> {

    /**
     * UserUsageProtocol.html 界面
     */
    public static final String TYPE_USERUSAGE_PROTOCOL_LOCAL = "local_protocol";

    /**
     * 通过ViewModel获取并显示这个协议页面的内容
     */
    public static final String TYPE_USERUSAGE_PROTOCOL_WEB = "web_protocol";

    /**
     * 个人信息保护政策 界面
     */
    public static final String TYPE_PERSONALINFO_PROTECTION_POLICY_LOCAL = "local_policy";

    /**
     * 个人信息保护政策 界面
     */
    public static final String TYPE_PERSONALINFO_PROTECTION_POLICY_WEB = "web_policy";

    /**
     * 个人信息的收集、使用界面
     */
    public static final String TYPE_PERSONAL_INFO_COLLECT_USE_LIST_LOCAL = "PersonalInfoCollectUseListLocal";
    /**
     * Web counterpart of the type above. These subpage strings are read by
     * LoginSplashAgreementsSubpageActivity, which declares the same values, so both copies must
     * change together or the subpage falls to its empty default.
     */
    public static final String TYPE_PERSONAL_INFO_COLLECT_USE_LIST_WEB = "PersonalInfoCollectUseListWeb";

    /**
     * 个人信息的第三方共享列表
     */
    public static final String TYPE_PERSONAL_INFO_THIRD_PARTY_SHARING_LIST_LOCAL = "PersonalInfoThirdpartySharinglistLocal";
    public static final String TYPE_PERSONAL_INFO_THIRD_PARTY_SHARING_LIST_WEB = "PersonalInfoThirdpartySharinglistWeb";

    /**
     * 系统权限申请及使用列表
     */
    public static final String TYPE_SYSTEM_PERMISSION_APPLY_AND_USE_LIST_LOCAL = "SystemPermissionApplyAndUseListLocal";
    public static final String TYPE_SYSTEM_PERMISSION_APPLY_AND_USE_LIST_WEB = "SystemPermissionApplyAndUseListWeb";

    /**
     * 协议页面中跳转到子页面的链接
     */
    private static final String lexusserviceUrl = "http://www.brand.example/service/brand_service";
    /**
     * Links are matched against the full request URL by exact string equality, so any variation
     * such as a trailing slash, a query or another scheme will not match and the page loads
     * normally.
     */
    private static final String privacyUrl = "http://www.brand.example/privacy";
    private static final String serviceqaUrl = "http://www.brand.example/service_qa";

    /**
     * 是否为Web类型的页面
     */
    private boolean isWeb = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loginsplash_agreements;
    }

    @Override
    protected void afterCreate() {
        // The back icon only finishes this screen, returning to whichever screen opened it.
        viewDataBind.imgLoginPrivacyBack.setOnClickListener(v -> finish());
        // The client is installed before any content is loaded, so links in the very first page
        // are already intercepted.
        viewDataBind.webLoginPrivacy.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // Resets the scroll to the top whenever new content becomes visible, including
                // HTML that arrives later from the view model.
                view.scrollTo(0, 0);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true below tells the WebView the app handled the URL, so it is not
                // loaded in place. For example, tapping this link on a web-type page opens the
                // subpage with TYPE_PERSONAL_INFO_COLLECT_USE_LIST_WEB.
                if (request.getUrl().toString().equals(privacyUrl)) {
                    Intent intent = new Intent(LoginSplashAgreementsActivity.this, LoginSplashAgreementsSubpageActivity.class);
                    Bundle bundle = new Bundle();
                    if(isWeb) {
                        bundle.putString("AgreementType", TYPE_PERSONAL_INFO_COLLECT_USE_LIST_WEB);
                    }else {
                        bundle.putString("AgreementType", TYPE_PERSONAL_INFO_COLLECT_USE_LIST_LOCAL);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);

                    return true;
                }

                // The service Q&A link maps to the third-party sharing list.
                if (request.getUrl().toString().equals(serviceqaUrl)) {
                    Intent intent = new Intent(LoginSplashAgreementsActivity.this, LoginSplashAgreementsSubpageActivity.class);
                    Bundle bundle = new Bundle();
                    if(isWeb) {
                        bundle.putString("AgreementType", TYPE_PERSONAL_INFO_THIRD_PARTY_SHARING_LIST_WEB);
                    }else {
                        bundle.putString("AgreementType", TYPE_PERSONAL_INFO_THIRD_PARTY_SHARING_LIST_LOCAL);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);

                    return true;
                }

                // The third link maps to the system permission list.
                if (request.getUrl().toString().equals(lexusserviceUrl)) {
                    Intent intent = new Intent(LoginSplashAgreementsActivity.this, LoginSplashAgreementsSubpageActivity.class);
                    Bundle bundle = new Bundle();
                    if(isWeb) {
                        bundle.putString("AgreementType", TYPE_SYSTEM_PERMISSION_APPLY_AND_USE_LIST_WEB);
                    }else {
                        bundle.putString("AgreementType", TYPE_SYSTEM_PERMISSION_APPLY_AND_USE_LIST_LOCAL);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);

                    return true;
                }
                // Any other URL gets the default handling, which lets the WebView load it itself.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        // Without extras nothing is loaded and the title keeps its layout value.
        Bundle b = getIntent().getExtras();
        if(b != null) {
            // A missing key gives "", which reaches the default branch and leaves the WebView
            // empty. isWeb then stays false, so any intercepted link would open a local subpage.
            String type = b.getString("AgreementType", "");

            switch (type) {
                case TYPE_USERUSAGE_PROTOCOL_LOCAL:
                    // isWeb is set here and read later in shouldOverrideUrlLoading, when the user
                    // taps a link.
                    isWeb = false;
                    viewDataBind.webLoginPrivacy.loadUrl("file:///android_asset/UserUsageProtocol.html");
                    viewDataBind.textLoginPrivacyTitle.setText(R.string.me_title_privacy_agreements);
                    break;
                case TYPE_USERUSAGE_PROTOCOL_WEB:
                    isWeb = true;
                    viewDataBind.textLoginPrivacyTitle.setText(R.string.me_title_privacy_agreements);
                    // The observer is bound to this activity's lifecycle, and each emitted HTML
                    // string replaces the page. The null base URL means only absolute links
                    // resolve, and those equal to the three constants are still intercepted.
                    viewModel.getAgreementsData("PrivacyAgreementDescription").observe(this, result -> {
                        viewDataBind.webLoginPrivacy.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
                    });
                    break;
                case TYPE_PERSONALINFO_PROTECTION_POLICY_LOCAL:
                    isWeb = false;
                    viewDataBind.webLoginPrivacy.loadUrl("file:///android_asset/PersonalInfoProtectionPolicy.html");
                    viewDataBind.textLoginPrivacyTitle.setText(R.string.text_privacy_agreements_title);
                    break;
                case TYPE_PERSONALINFO_PROTECTION_POLICY_WEB:
                    isWeb = true;
                    viewDataBind.textLoginPrivacyTitle.setText(R.string.text_privacy_agreements_title);
                    // Same flow as the web user-usage case, but with a different key passed to the
                    // view model.
                    viewModel.getAgreementsData("PrivacyDescriptionAddLink").observe(this, result -> {
                        viewDataBind.webLoginPrivacy.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
                    });
                    break;
                default:
                    break;
            }
        }
    }
}
