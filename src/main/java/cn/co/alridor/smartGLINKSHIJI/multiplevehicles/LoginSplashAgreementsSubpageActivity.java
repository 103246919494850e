/*
 * Shows one of three detail lists (personal info collected, third-party sharing, system
 * permissions), chosen by the "AgreementType" extra that LoginSplashAgreementsActivity sends.
 * Local types load a bundled HTML asset, while web types request HTML from the view model by key
 * and render each value the LiveData emits. Both variants of a list set the same title string.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.os.Bundle;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityLoginsplashAgreementsSubpageBinding;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.LoginSplashAgreementsSubpageModel;

/**
 * 使用协议子页面，个人信息的收集、使用 / 个人信息对外提供 / 系统权限申请及使用的列表
 */
public class LoginSplashAgreementsSubpageActivity extends MvBaseActivity<LoginSplashAgreementsSubpageModel, ActivityLoginsplashAgreementsSubpageBinding> {
    /**
     * 个人信息的收集、使用界面
     */
    public static final String TYPE_PERSONAL_INFO_COLLECT_USE_LIST_LOCAL = "PersonalInfoCollectUseListLocal";
    /**
     * Values must equal the constants in LoginSplashAgreementsActivity, because that activity puts
     * its own copies into the extras.
     */
    public static final String TYPE_PERSONAL_INFO_COLLECT_USE_LIST_WEB = "PersonalInfoCollectUseListWeb";

    /**
     * 个人信息对外提供 / 个人信息的第三方共享列表
     */
    public static final String TYPE_PERSONAL_INFO_THIRD_PARTY_SHARING_LIST_LOCAL = "PersonalInfoThirdpartySharinglistLocal";
    public static final String TYPE_PERSONAL_INFO_THIRD_PARTY_SHARING_LIST_WEB = "PersonalInfoThirdpartySharinglistWeb";

    /**
     * 系统权限申请及使用列表
     */
    public static final String TYPE_SYSTEM_PERMISSION_APPLY_AND_USE_LIST_LOCAL = "SystemPermissionApplyAndUseListLocal";
    public static final String TYPE_SYSTEM_PERMISSION_APPLY_AND_USE_LIST_WEB = "SystemPermissionApplyAndUseListWeb";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loginsplash_agreements_subpage;
    }

    @Override
    protected void afterCreate() {
        viewDataBind.imgAgreementsSubpage.setOnClickListener(v -> finish());

        Bundle b = getIntent().getExtras();
        if(b != null) {
            // An absent key yields "", which falls to the default branch and leaves the title and
            // WebView empty.
            String type = b.getString("AgreementType", "");

            switch (type) {
                case TYPE_PERSONAL_INFO_COLLECT_USE_LIST_LOCAL:
                    viewDataBind.textAgreementsSubpage.setText(R.string.text_detailed1);
                    viewDataBind.webLoginPrivacy.loadUrl("file:///android_asset/PersonalInfoCollectUseList.html");
                    break;
                case TYPE_PERSONAL_INFO_THIRD_PARTY_SHARING_LIST_LOCAL:
                    viewDataBind.textAgreementsSubpage.setText(R.string.text_detailed2);
                    viewDataBind.webLoginPrivacy.loadUrl("file:///android_asset/PersonalInfoThirdpartySharinglist.html");
                    break;
                case TYPE_SYSTEM_PERMISSION_APPLY_AND_USE_LIST_LOCAL:
                    viewDataBind.textAgreementsSubpage.setText(R.string.text_detailed3);
                    viewDataBind.webLoginPrivacy.loadUrl("file:///android_asset/SystemAuthorityDescriptionAnd.html");
                    break;
                case TYPE_PERSONAL_INFO_COLLECT_USE_LIST_WEB:
                    viewDataBind.textAgreementsSubpage.setText(R.string.text_detailed1);
                    // The key matches the base name of the local asset. The observer is tied to
                    // this activity's lifecycle, so updates stop once it is destroyed.
                    viewModel.getAgreementsSubpageData("PersonalInfoCollectUseList").observe(this, result -> {
                        viewDataBind.webLoginPrivacy.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
                    });
                    break;
                case TYPE_PERSONAL_INFO_THIRD_PARTY_SHARING_LIST_WEB:
                    viewDataBind.textAgreementsSubpage.setText(R.string.text_detailed2);
                    // Same flow, keyed for the third-party sharing list.
                    viewModel.getAgreementsSubpageData("PersonalInfoThirdpartySharinglist").observe(this, result -> {
                        viewDataBind.webLoginPrivacy.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
                    });
                    break;
                case TYPE_SYSTEM_PERMISSION_APPLY_AND_USE_LIST_WEB:
                    viewDataBind.textAgreementsSubpage.setText(R.string.text_detailed3);
                    // Same flow, keyed for the system permission list.
                    viewModel.getAgreementsSubpageData("SystemAuthorityDescriptionAnd").observe(this, result -> {
                        viewDataBind.webLoginPrivacy.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
                    });
                    break;
                // Unknown types leave the screen empty apart from the back button.
                default:
                    break;
            }
        }
    }
}
