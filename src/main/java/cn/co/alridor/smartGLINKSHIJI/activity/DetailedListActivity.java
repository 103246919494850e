package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.text.TextUtils;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityDetailedlistBinding;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.LoginSplashAgreementsSubpageModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;

/**
 * 清单（个人信息收集使用清单 / 个人信息第三方共享清单 / 系统权限申请与使用清单）
 * <p>
 * Opened from the account settings (MyAccountSecurityActivity, MySettingNoCarActivity) with the
 * list in extra "detailedListType". The list is asked from the server by its file name (the
 * agreements sub-page model, 31001); without a network or when the answer is empty, the copy
 * bundled in the assets is shown.
 */
public class DetailedListActivity extends MvBaseActivity<LoginSplashAgreementsSubpageModel, ActivityDetailedlistBinding> {

    public static final String EXTRA_DETAILED_LIST_TYPE = "detailedListType";
    /** 个人信息收集使用清单 */
    public static final String TYPE_PERSONAL_INFO_COLLECT_USE_LIST = "PersonalInfoCollectUseList";
    /** 个人信息第三方共享清单 */
    public static final String TYPE_PERSONAL_INFO_THIRD_PARTY_SHARING_LIST = "PersonalInfoThirdpartySharinglist";
    /** 系统权限申请与使用清单 */
    public static final String TYPE_SYSTEM_PERMISSION_APPLY_AND_USE_LIST = "SystemPermissionApplyAndUseList";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detailedlist;
    }

    @Override
    protected void afterCreate() {
        viewDataBind.imgDetailedlistBack.setOnClickListener(v -> finish());

        String type = getIntent().getStringExtra(EXTRA_DETAILED_LIST_TYPE);
        final String fileName;
        if (TYPE_PERSONAL_INFO_COLLECT_USE_LIST.equals(type)) {
            viewDataBind.textDetailedlistTitle.setText(R.string.text_detailed1);
            fileName = "PersonalInfoCollectUseList";
        } else if (TYPE_PERSONAL_INFO_THIRD_PARTY_SHARING_LIST.equals(type)) {
            viewDataBind.textDetailedlistTitle.setText(R.string.text_detailed2);
            fileName = "PersonalInfoThirdpartySharinglist";
        } else if (TYPE_SYSTEM_PERMISSION_APPLY_AND_USE_LIST.equals(type)) {
            viewDataBind.textDetailedlistTitle.setText(R.string.text_detailed3);
            // The permission list is kept under the name of the authority description.
            fileName = "SystemAuthorityDescriptionAnd";
        } else {
            // Unknown type: the title and the web view stay as the layout defines them.
            return;
        }

        if (!MvUtils.checkNetState(this)) {
            showLocal(fileName);
            return;
        }
        viewModel.getAgreementsSubpageData(fileName).observe(this, result -> {
            if (TextUtils.isEmpty(result)) {
                showLocal(fileName);
            } else {
                viewDataBind.webDetailedlist.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
            }
        });
    }

    private void showLocal(String fileName) {
        viewDataBind.webDetailedlist.loadUrl("file:///android_asset/" + fileName + ".html");
    }
}
