/*
 * Shows an HTML explanation of remote air-conditioning settings in a WebView. initData picks a
 * description type from the launching intent and the user's identity, asks the view model to fetch
 * it, then observes the result. Each non-null result is decoded and loaded as the page.
 * bindViewModel hands the view model and this click listener to the layout binding.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityRemoteairDescriptionBinding;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.RemoteAirDescriptionModel;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseActivity;

public class RemoteAirDescriptionActivity extends BaseActivity<ActivityRemoteairDescriptionBinding, RemoteAirDescriptionModel>
    implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Back is handled only when Utils.isFastClick() returns true.
        if(Utils.isFastClick()){
            switch (v.getId()){
                case R.id.iv_remoteair_description_back:{
                    this.finish();
                    break;
                }
            }
        }
    }

    @Override
    protected void initView() {
        // JavaScript is turned on so that scripts inside the loaded description HTML can run.
        mDataBinding.webRemoteairDescription.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void initData() {
        Intent intent = this.getIntent();
        // Choosing the type: with extra "19mc", identity "3" gives the _auth type and any other
        // identity gives GetAirConditioningSettings. Without "19mc", identity "3" still gives
        // _auth. Every other case, including a null intent, keeps this _Econ default.
        String type = "GetAirConditioningSettings_Econ";
        if (intent!=null){
            if ("19mc".equals(intent.getStringExtra("airDescriptionType"))){
                if (!"3".equals(AppMain.getGBookUser().getUserIdentity())){
                    type = "GetAirConditioningSettings";
                }else{
                    type = "GetAirConditioningSettings_auth";
                }
            }else{
                if ("3".equals(AppMain.getGBookUser().getUserIdentity())){
                    type = "GetAirConditioningSettings_auth";
                }
            }
        }
        mViewModel.requestExplainInfo(type);
        // The observer is tied to this activity's lifecycle, and LiveData passes the latest value
        // to an observer once it becomes active, so data posted before observe() is still shown.
        mViewModel.getExplainInfoData().observe(this,data->{
            if(data!=null){
                // The description is passed through Utility.decode before display, then loaded as
                // inline text/html in UTF-8 with no base URL.
                String html = Utility.decode(data.getDescription());
                mDataBinding.webRemoteairDescription.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            }
        });
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(RemoteAirDescriptionModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_remoteair_description;
    }
}
