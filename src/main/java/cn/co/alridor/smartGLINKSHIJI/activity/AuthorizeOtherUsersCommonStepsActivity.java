/*
 * Shows an explanation page before a new authorization is granted, then forwards the vehicle data
 * to the authorization form. afterCreate copies vin, ownersId, memberShip and pageType from the
 * intent, asks the view model for the "AuthorizedUserDescription" agreement, and puts the returned
 * HTML in a WebView. The confirm button passes the stored values to the "authorization_other_user"
 * form, and the back image closes the screen.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityAuthorizeOtherUsersCommonStepsBinding;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.AuthorizeOtherUsersCommonStepsModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;

public class AuthorizeOtherUsersCommonStepsActivity extends MvBaseActivity<AuthorizeOtherUsersCommonStepsModel, ActivityAuthorizeOtherUsersCommonStepsBinding> implements View.OnClickListener {
    private String vin;
    private String ownersId;
    private String pageType;
    private String memberShip;

    @Override
    protected void afterCreate() {
        // Clicks from the bound layout reach onClick, which tells them apart by view id.
        viewDataBind.setOnClickListener(this);
        vin = MvUtils.nullSafe(getIntent().getStringExtra("vin"));
        ownersId = MvUtils.nullSafe(getIntent().getStringExtra("ownersId"));
        memberShip = MvUtils.nullSafe(getIntent().getStringExtra("memberShip"));
        pageType = MvUtils.nullSafe(getIntent().getStringExtra("pageType"));


        // The request is started before the observer is added; the observer then loads every
        // string the view model emits.
        viewModel.requestAgreements("AuthorizedUserDescription");
        viewModel.getRequestAgreements().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //  s为接口返回的String类型HTML页面，设置WebView的显示
                viewDataBind.webAuthorizeSteps.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
            }
        });


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_steps_iknow) {
            Bundle bundle1 = new Bundle();
            // The empty Bundle is discarded. pageType is forwarded as well, although the list
            // screen in this document reads only vin and ownersId from its form parameters.
            bundle1= ActivityFactory.getInstance().prepareNextFormParams(new FormItem("authorization_other_user"));
            bundle1.putString("vin", vin);
            bundle1.putString("pageType", pageType);
            bundle1.putString("ownersId", ownersId);
            bundle1.putString("memberShip", MvUtils.nullSafe(memberShip));
            ActivityFactory.getInstance().gotoNextForm(AuthorizeOtherUsersCommonStepsActivity.this, bundle1);

        } else if (v.getId() == R.id.img_steps_back) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authorize_other_users_common_steps;
    }
}
