/*
 * Shows the details of one key, covering both the user's own key and a key shared with the user,
 * and offers actions that depend on who is viewing. The role id from the intent drives a
 * share-info request through KeyInfoViewModel. A zero result code from that request fills the view
 * through initView; any other code shows an error dialog and closes the page. Revoking, returning
 * the car and updating the key each start an action on the view model or another page. Each result
 * comes back through an observed LiveData or onActivityResult, and a success reloads the share
 * info so the view refreshes.
 */
package com.quariria.dk.activity.key;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.activity.share.ShareUtils;
import com.quariria.dk.analysis.DKPAnalysisEvent;
import com.quariria.dk.api.dk.BleManager;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.databinding.ActivityKeyInfoLayoutBinding;
import com.quariria.dk.factory.AccessTokenLiveData;
import com.quariria.dk.factory.VehicleLiveData;
import com.quariria.dk.http.response.DKUserBean;
import com.quariria.dk.http.response.KeyStatus;
import com.quariria.dk.http.response.share.ShareInfoBean;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.util.DimensionUtils;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.QuaririaPluginSPUtils;
import com.quariria.dk.util.QuaririaPluginStatusBarUtil;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.quariria.dk.util.TToast;

/**
 * 钥匙信息展示页（本人钥匙信息｜被分享钥匙信息）
 */
public class QuaririaDkKeyInfoActivity extends DKPluginBaseActivity<ActivityKeyInfoLayoutBinding, KeyInfoViewModel> {

    /**
     * When this is empty, neither initData nor the refresh paths request share info.
     */
    String roleId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_key_info_layout;
    }

    @Override
    public void initData() {
        // Any exception from reading the extra is only printed, and roleId stays null.
        try {
            roleId = getIntent().getStringExtra("dk_roleId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (QuaririaPluginTextUtils.isNotEmpty(roleId)) {
            QuaririaPluginDialogUtils.setLoadingState(QuaririaDkKeyInfoActivity.this, true);
            viewModel.getShareInfo(roleId);
        }
        viewModel.setTitle(getString(R.string.title_key_info));

        /**
         * 状态栏颜色设置为黑色
         */
        QuaririaPluginStatusBarUtil.setStatusBarColor(this, Color.parseColor("#000000"));
        // Only on SDK levels above 34, the top background is resized to 160dp high and the back
        // button is pinned 30dp below the parent's top; lower levels keep the XML layout.
        if(Build.VERSION.SDK_INT > 34){
            //动态设置控件的大小或布局
            ImageView topBgImg = findViewById(R.id.topBgImg);
            ConstraintLayout.LayoutParams topBgImgParams = (ConstraintLayout.LayoutParams) topBgImg.getLayoutParams();
            // 设定高度
            topBgImgParams.height = DimensionUtils.dp2px(160);
            // 使用新的布局参数
            topBgImg.setLayoutParams(topBgImgParams);

            ImageView back = findViewById(R.id.back);
            ConstraintLayout.LayoutParams backParams = (ConstraintLayout.LayoutParams) back.getLayoutParams();
            backParams.topMargin = DimensionUtils.dp2px(30);
            backParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            back.setLayoutParams(backParams);
        }
    }

    /**
     * Runs after the share info loads with code 0. It reads sharedBean and its luk without null
     * checks, so both must be set by then.
     */
    private void initView() {
        // The list is cleared before addAll so that repeated refreshes do not duplicate
        // permissions.
        if (viewModel.permissions.size() > 0) {
            viewModel.permissions.clear();
        }
        viewModel.permissions.addAll(viewModel.sharedBean.getLuk().getPermission());
        /**
         * 设置车辆vin码
         */
        viewModel.setVin(viewModel.sharedBean.getVinNo());
        viewModel.setTitle(getString(R.string.title_key_info));
        dataBinding.setVehicleBean(viewModel.sharedBean);
        /**
         * 来源为0时显示“分享给”，否则标题显示为“分享人”
         */
        if (getIntent().getIntExtra("dk_keyinfo_source", 0) == 0){
            dataBinding.shareToTv.setText(getString(R.string.share_to));
        }else{
            dataBinding.shareToTv.setText(getString(R.string.share_man));
        }
        // Glide is not asked to load into a page that is already finishing.
        if (!isFinishing()) {
            Glide.with(this).load(viewModel.sharedBean.getAvatar()).placeholder(R.mipmap.ic_default_header).into(dataBinding.userHeader);
        }
        viewModel.sharedBean.getLuk().getPermission();
        dataBinding.setKeyStatus(ShareUtils.getKeyStatusDesc(this, viewModel.sharedBean.getKeyStatus()));

        // Keys whose status is at or below VALID get action buttons; any other status hides all
        // four views.
        if (viewModel.sharedBean.getKeyStatus() <= KeyStatus.VALID.getStatus()) {
            DKUserBean dkUserBean = AccessTokenLiveData.getInstance().getValue();
            // Falls back to the user JSON cached in shared preferences when the LiveData holds no
            // user.
            if (dkUserBean == null) {
                String userCache = QuaririaPluginSPUtils.getIns(QuaririaDkKeyInfoActivity.this).getValue("quariria_elc_dk_user");
                dkUserBean = new Gson().fromJson(userCache, DKUserBean.class);
            }

            // When the owner id matches the current user, the owner sees revoke and update.
            // Otherwise the viewer is a shared driver and sees only return car.
            if (viewModel.sharedBean.getOwnerId().equals(dkUserBean.getUserId())) {
                dataBinding.overUseBtn.setVisibility(View.GONE);

                /**
                 * 判断是否本人，如果是有钥匙删除按钮
                 */
                dataBinding.revocationBtn.setVisibility(View.VISIBLE);
                dataBinding.updateBtn.setVisibility(View.VISIBLE);
            } else {
                dataBinding.revocationBtn.setVisibility(View.GONE);
                dataBinding.updateBtn.setVisibility(View.GONE);
                dataBinding.bottomLine.setVisibility(View.GONE);
                /**
                 * 判断是否被分享司机，如果是，显示还车按钮
                 */
                dataBinding.overUseBtn.setVisibility(View.VISIBLE);
            }
        } else {
            dataBinding.overUseBtn.setVisibility(View.GONE);
            dataBinding.revocationBtn.setVisibility(View.GONE);
            dataBinding.updateBtn.setVisibility(View.GONE);
            dataBinding.bottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * 点击分享权限
     */
    public void selectPermissions(View view) {
        DkLogUtils.d(KeyInfoViewModel.class, "当前权限列表：" + new Gson().toJson(viewModel.permissions));
        /**
         * 分享权限弹窗，只展示当前的权限
         */
        QuaririaPluginDialogUtils.showSelectPermissionsDialog(this, viewModel.permissions, viewModel.sharedBean == null ? "" : viewModel.sharedBean.getVmiNo(), false, permissions -> {

        });
    }

    @Override
    public void initObservable() {
        initReturnVehicle();

        // This observer uses observeForever, so it is not bound to the page lifecycle. Code 0
        // means the key was revoked and the info is reloaded; any other code is described in the
        // toast.
        viewModel.deactiveLiveData.observeForever(errorCode -> {
            QuaririaPluginDialogUtils.setLoadingState(QuaririaDkKeyInfoActivity.this, false);
            if (errorCode == 0) {
                TToast.showBG(this, getString(R.string.revocation_success));
                viewModel.getShareInfo(roleId);
            } else {
                TToast.showBG(this, getString(R.string.revocation_fail) + DkElcAppErrorCode.getErrorCodeDes(errorCode));
            }
        });

        // This observer is lifecycle-bound. A non-zero code shows a dialog, and the page finishes
        // when the dialog is dismissed.
        viewModel.sharedBeanMutableLiveData.observe(this, errorCode -> {
            QuaririaPluginDialogUtils.setLoadingState(QuaririaDkKeyInfoActivity.this, false);
            if (errorCode == 0) {
                initView();
            } else {
                QuaririaPluginDialogUtils.showAppDialog(QuaririaDkKeyInfoActivity.this, DkElcAppErrorCode.getErrorCodeDes(errorCode), getString(R.string.dialog_know), false, isCancel -> finish());
            }
        });
    }

    /**
     * 更新钥匙
     */
    public void updateKey(View view) {
        // Request code 0x01 is matched again in onActivityResult.
        Intent intent = new Intent(this, QuaririaDkKeyUpdateActivity.class);
        intent.putExtra("dk_shareBean", viewModel.sharedBean);
        startActivityForResult(intent, 0x01);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is handled only for RESULT_OK with request code 0x01 and non-null data. A
        // failed cast is caught, leaving the bean null so the result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0x01) {
                if (data != null) {
                    ShareInfoBean shareInfoBean = null;
                    try {
                        shareInfoBean = (ShareInfoBean) data.getSerializableExtra("dk_shareBean");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (shareInfoBean != null) {
                        // The returned bean is bound at once. If roleId is set, the share info is
                        // then reloaded and its result re-runs initView.
                        viewModel.sharedBean = shareInfoBean;
                        dataBinding.setVehicleBean(viewModel.sharedBean);
                        if (QuaririaPluginTextUtils.isNotEmpty(roleId)) {
                            QuaririaPluginDialogUtils.setLoadingState(QuaririaDkKeyInfoActivity.this, true);
                            viewModel.getShareInfo(roleId);
                        }
                    }
                }
            }
        }
    }

    /**
     * 吊销钥匙
     */
    public void revocationKey(View view) {
        // The confirmation names the holder by nickname and phone number, and only a confirm
        // revokes the key. The result arrives through deactiveLiveData.
        QuaririaPluginDialogUtils.showAppDialog(this,
                getString(R.string.warn_key_revocation, viewModel.sharedBean.getNickName(), viewModel.sharedBean.getPhoneNo()),
                getString(R.string.revocation_btn),
                isCancel -> {
                    if (!isCancel) {
                        QuaririaPluginDialogUtils.setLoadingState(QuaririaDkKeyInfoActivity.this, true);
                        viewModel.deactiveLimitedKey();
                    }
                });
    }

    /**
     * 还车
     */
    public void overUseCar(View view) {
        // Only a confirm starts the return. The result arrives through the returnVehicle observer.
        QuaririaPluginDialogUtils.showAppDialog(this,
                getString(R.string.dialog_msg_revocation),
                getString(R.string.tv_return_car),
                isCancel -> {
                    if (!isCancel) {
                        QuaririaPluginDialogUtils.setLoadingState(QuaririaDkKeyInfoActivity.this, true);
                        viewModel.returnVehicle();
                    }
                });

    }

    private void initReturnVehicle() {
        // Hides the loading state and reports the result code to analytics before branching. On 0,
        // the vehicle held in VehicleLiveData is disconnected if Bluetooth shows it connected, and
        // the share info is reloaded.
        viewModel.returnVehicle.observeForever(integer -> {
            QuaririaPluginDialogUtils.setLoadingState(QuaririaDkKeyInfoActivity.this, false);
            DKPAnalysisEvent.baseEvent("001005001", integer);
            if (integer == 0) {
                /**
                 * 刷新所有数据并且断开连接
                 */
                VehicleBean vehicles = VehicleLiveData.getInstance().getValue();
                if (vehicles != null && BleManager.getInstance().isConnected(vehicles.getEcuId())) {
                    BleManager.getInstance().disconnectVehicle(vehicles.getEcuId());
                }
                viewModel.getShareInfo(roleId);
            } else {
                // On any non-zero code the page is not refreshed; only a message is shown.
                QuaririaPluginDialogUtils.showMsgLong(QuaririaDkKeyInfoActivity.this, "还车失败");
            }
        });
    }
}
