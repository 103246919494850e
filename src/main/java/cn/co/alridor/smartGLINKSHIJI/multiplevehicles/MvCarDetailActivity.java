/*
 * Shows one vehicle's details, lets the user edit its licence plate, inspection date and insurance
 * date, and lets them delete the vehicle or unbind from it. afterCreate reads vin, ownersId and
 * guid from the intent extras and loads the detail bean through the view model. onClick opens the
 * edit pages and handles delete, save and back. onActivityResult stores each edited value, updates
 * its text view and raises a change flag. While any flag is set the page is in edit mode: the save
 * button shows and the set, authorize and delete views hide, until a successful save or the back
 * image clears all three flags.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityMvCardetailBinding;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvDeleteCarBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.MvCarDetailModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 车辆详情
 */
public class MvCarDetailActivity extends MvBaseActivity<MvCarDetailModel, ActivityMvCardetailBinding> implements View.OnClickListener {
    /**
     * One helper shows the loading dialog before each view-model request, and each observer
     * dismisses it.
     */
    private MvDialogHelp dialogHelp = new MvDialogHelp();// dialog
    /**
     * Set only by the detail observer. The delete request, the delete confirmation extras and the
     * back-image revert all read it, so those paths assume the detail load has already returned.
     */
    private MvCarDetailBean mvCarDetailBean;
    private String vin;// 车辆标识
    private String ownersId;// 车主标识
    private String userIdentity;// 用户身份
    /**
     * These three values are set only in onActivityResult from the editor results, and save sends
     * them. A value that was never edited is still null when it is passed to saveCarData.
     */
    private String carRegNo;// 车牌号
    private String insuranceDate;// 保险到期时间
    private String inspectionDate;// 年检到期时间

    /**
     * Each flag is true while the shown value differs from the value last written to its text
     * view. If any flag is true, the page is in edit mode.
     */
    private boolean isLicensePlateChange = false;// 车牌号是否修改
    private boolean isInspectTimeChange = false;// 年检时间是否修改
    private boolean isInsuranceTimeChange = false;// 保险时间是否修改


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mv_cardetail;
    }

    @Override
    protected void afterCreate() {
        // The binding sends the clicks of the layout's views to onClick below.
        viewDataBind.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            vin = bundle.getString("vin");// 车辆标识
            ownersId = bundle.getString("ownersId");// 车主标识
            String guid = bundle.getString("guid");// guid

            // The loading dialog is shown first, and the observer dismisses it before it checks
            // the result.
            dialogHelp.showLoadDialog(this);
            viewModel.getCarDetail(vin, ownersId, guid).observe(this, new Observer<MvCarDetailBean>() {
                @Override
                public void onChanged(@Nullable MvCarDetailBean mvCarDetailBean) {
                    // The field keeps the bean because delete and the back-image revert use it
                    // later, not only this binding.
                    MvCarDetailActivity.this.mvCarDetailBean = mvCarDetailBean;
                    dialogHelp.dismissLoadDialog();

                    // Only the code "0H1000" binds the data and sets the identity-dependent views.
                    // Any other code leads to an error dialog that closes the page.
                    if ("0H1000".equals(mvCarDetailBean.getCode().get())) {
                        viewDataBind.setCarDetailPage(mvCarDetailBean);

                        //用户身份
                        userIdentity = mvCarDetailBean.getIdentification().get();
                        // Per the texts set here, identification_0 marks the owner, who can
                        // authorize other users and sees "delete vehicle". Every other identity
                        // sees "unbind" and has the authorize view hidden.
                        if (MvUtils.identification_0.equals(userIdentity)) {
                            viewDataBind.textMvCardetailAuthorize.setVisibility(View.VISIBLE);//授权其他用户可见
                            viewDataBind.textMvCardetailDeletecar.setText("删除车辆");//车主显示“删除车辆”
                        } else {
                            viewDataBind.textMvCardetailAuthorize.setVisibility(View.GONE);
                            viewDataBind.textMvCardetailDeletecar.setText("解除绑定");//授权用户显示“解除绑定”
                        }
                    } else {
                        // A non-empty server code is shown as it is, and a null or empty code
                        // falls back to "E99999". In both cases, pressing OK finishes the
                        // activity.
                        if (mvCarDetailBean.getCode().get() != null && !"".equals(mvCarDetailBean.getCode().get())) {
                            // 处理错误
                            DialogHint.showDialogMVError(MvCarDetailActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    finish();
                                }
                            }, mvCarDetailBean.getCode().get());
                        } else {
                            DialogHint.showDialogMVError(MvCarDetailActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {

                                    finish();
                                }
                            }, "E99999");
                        }
                    }
                }
            });
        } else {
            // Without extras no request is made. The default reminder is shown, and OK closes the
            // page.
            DialogHint.showRemindingDialog(this, getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    finish();
                }
            });
        }

        //细节 piwik
        if (AppMain.onOff.equals("1")) {
            // Like every tracking call in this class, this one runs only when AppMain.onOff is
            // "1". Here it is reached whether or not the extras were present.
            TrackHelper.track().screen(AppMain.getPiwikPath("/cheliangxiangqing"))
                    .title("cheliangxiangqing")
                    .dimension(1, "cheliangxiangqing")
                    .with(getTracker());
        }
    }

    /**
     * 跳转到下一页
     */
    private void skipNextPage() {
        //授权其他用户页
        Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(
                new FormItem("authorize_other_users"));
        // The bundle from ActivityFactory names the "authorize_other_users" form, and the vehicle
        // and owner ids are added to it before navigation.
        bundle.putString("vin", vin);
        bundle.putString("ownersId", ownersId);// 车主标识
        ActivityFactory.getInstance().gotoNextForm(this, bundle);
    }

    @Override
    public void onClick(View v) {
        // No view is handled unless Utils.isFastClick() returns true.
        if (Utils.isFastClick()) {
            int viewId = v.getId();
            switch (viewId) {
                case R.id.text_mv_cardetail_authorize:// 授权其他用户
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/cheliangxiangqing/shouquanqitayonghu"))
                                .title("shouquanqitayonghu")
                                .dimension(1, "shouquanqitayonghu")
                                .with(getTracker());
                    }

                    skipNextPage();
                    break;
                case R.id.text_mv_cardetail_deletecar:// 删除车辆 解除绑定

                    // Only the tracked screen name differs by identity, owner deletion versus user
                    // unbinding. The request that follows is the same for both.
                    if (MvUtils.identification_0.equals(userIdentity)) {
                        if (AppMain.onOff.equals("1")) {
                            TrackHelper.track().screen(AppMain.getPiwikPath("/cheliangxiangqing/shanchucheliang"))
                                    .title("shanchucheliang")
                                    .dimension(1, "shanchucheliang")
                                    .with(getTracker());
                        }
                    } else {
                        if (AppMain.onOff.equals("1")) {
                            TrackHelper.track().screen(AppMain.getPiwikPath("/cheliangxiangqing/jiechubangding"))
                                    .title("jiechubangding")
                                    .dimension(1, "jiechubangding")
                                    .with(getTracker());
                        }
                    }

                    // 休止状态不能去删除车辆
                    if ("1".equals(GbmoInterface.getServiceVal("DMS_CLOSED_SWITCH"))) {
                        // DMS_CLOSED_ON_MSG
                        DialogHint.showPromptDialog(this, null, "DMS_CLOSED_ON_MSG");
                        // Returning here skips the loading dialog and the delete request, so
                        // nothing needs dismissing.
                        return;
                    }

                    // getDeleteCar receives the bean from the detail load. The result decides
                    // between a confirmation dialog, a reservation message and an error.
                    dialogHelp.showLoadDialog(this);
                    viewModel.getDeleteCar(mvCarDetailBean).observe(this, new Observer<MvDeleteCarBean>() {
                        @Override
                        public void onChanged(@Nullable MvDeleteCarBean mvDeleteCarBean) {
                            dialogHelp.dismissLoadDialog();
                            if(mvDeleteCarBean!=null){
                                // The "0H1000" code only opens a confirmation dialog. Pressing OK
                                // on it moves the actual identity check and deletion to
                                // CheckIdentityActivity.
                                if (mvDeleteCarBean.getCode() != null && "0H1000".equals(mvDeleteCarBean.getCode())) {
                                    DialogHint.showDialogMVTitleBtns(MvCarDetailActivity.this, new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            // The intent mixes values from both beans: guid and
                                            // the preferred-car flag come from the detail bean,
                                            // and ownersId, vin and identification come from the
                                            // delete result.
                                            if (Utils.isFastClickTwo()) {
                                                Intent intent = new Intent(MvCarDetailActivity.this, CheckIdentityActivity.class);
                                                intent.putExtra("guid", mvCarDetailBean.getGuid().get());
                                                intent.putExtra("ownersId", mvDeleteCarBean.getOwnersId());// 车主标识
                                                intent.putExtra("vin", mvDeleteCarBean.getVin());// 车辆标识
                                                intent.putExtra("identification", mvDeleteCarBean.getIdentification());// 授权用户身份标识
                                                // The preferred-car value goes through
                                                // MvUtils.nullSafe before it is added as an extra.
                                                intent.putExtra("isDefaultCar", MvUtils.nullSafe(mvCarDetailBean.getCarPreferred().get()));// 是否为默认登录车辆

                                                startActivity(intent);
                                            }
                                        }
                                    }, "H1_VEHICLE_MESSAGE_DELETE_CONFIRM");//删除确认

                                } else if ("0H1810".equals(mvDeleteCarBean.getCode())) {
                                    // 有N天已经被预约了
                                    DialogHint.showDialogMV(MvCarDetailActivity.this, null, MvUtils.nullSafe(mvDeleteCarBean.getOrderValidateResults()));
                                } else {
                                    // 错误代码
                                    DialogHint.showDialogMVError(MvCarDetailActivity.this, null, MvUtils.nullSafe(mvDeleteCarBean.getCode()));
                                }
                            }else{
                                // If the observer gets no result bean, it shows the fallback
                                // "E99999" error.
                                DialogHint.showDialogMVError(MvCarDetailActivity.this, null, "E99999");
                            }
                        }
                    });

                    break;
                case R.id.img_mv_cardetail_back://  返回
                    // The back image first leaves edit mode if there are pending edits. Re-binding
                    // the loaded bean restores the original texts, and the views and flags are
                    // reset. Only when nothing is pending does it close the page.
                    if (isInspectTimeChange || isInsuranceTimeChange || isLicensePlateChange) {
                        viewDataBind.setCarDetailPage(mvCarDetailBean);
                        if (MvUtils.identification_0.equals(userIdentity)) {
                            viewDataBind.textMvCardetailAuthorize.setVisibility(View.VISIBLE);//授权其他用户可见
                            viewDataBind.textMvCardetailDeletecar.setVisibility(View.VISIBLE);// 删除车辆可见
                            viewDataBind.textMvCardetailDeletecar.setText("删除车辆");//车主显示“删除车辆”
                        } else {
                            viewDataBind.textMvCardetailAuthorize.setVisibility(View.GONE);
                            viewDataBind.textMvCardetailDeletecar.setVisibility(View.VISIBLE);// 删除车辆可见
                            viewDataBind.textMvCardetailDeletecar.setText("解除绑定");//授权用户显示“解除绑定”
                        }

                        // Restores view mode: the set entry shows again and the save button hides,
                        // the reverse of what onActivityResult does when an edit is made.
                        viewDataBind.textCardetailSet.setVisibility(View.VISIBLE);// 设置
                        viewDataBind.btnCardetailSave.setVisibility(View.GONE);// 保存按钮
                        isInspectTimeChange = false;
                        isInsuranceTimeChange = false;
                        isLicensePlateChange = false;
                    } else {
                        finish();
                    }
                    break;
                case R.id.img_mv_cardetail_numedit:// 车牌编辑
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/cheliangxiangqing/chepaihao"))
                                .title("chepaihao")
                                .dimension(1, "chepaihao")
                                .with(getTracker());
                    }

                    // Request code 1 marks the plate editor. The guid comes from this activity's
                    // own intent, and LicenseplateType "0" is passed to the editor.
                    startActivityForResult(new Intent(this, SetLicenseplateActivity.class).putExtra("vin", vin).putExtra("ownersId", ownersId)
                            .putExtra("guid", getIntent().getStringExtra("guid")).putExtra("LicenseplateType", "0"), 1);
                    break;
                case R.id.img_mv_cardetail_inspectionedit:// 年检编辑
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/cheliangxiangqing/chenianjianshijian"))
                                .title("chenianjianshijian")
                                .dimension(1, "chenianjianshijian")
                                .with(getTracker());
                    }

                    // Request code 2 marks the inspection-date editor, which is started without
                    // extras.
                    startActivityForResult(new Intent(this, SetInspectTimeActivity.class), 2);
                    break;
                case R.id.img_mv_cardetail_insuranceedit:// 保险编辑
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/cheliangxiangqing/baoxianshijian"))
                                .title("baoxianshijian")
                                .dimension(1, "baoxianshijian")
                                .with(getTracker());
                    }

                    // Request code 3 marks the insurance-date editor, which is also started
                    // without extras.
                    startActivityForResult(new Intent(this, SetInsuranceTimeActivity.class), 3);
                    break;
                case R.id.btn_cardetail_save://  保存
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/cheliangxiangqing/baocunshezhi"))
                                .title("baocunshezhi")
                                .dimension(1, "baocunshezhi")
                                .with(getTracker());
                    }

                    dialogHelp.showLoadDialog(this);
                    // The three pending values go in insurance, inspection, plate order. The
                    // observer receives only a result code string.
                    viewModel.saveCarData(insuranceDate, inspectionDate, carRegNo).observe(this, new Observer<String>() {
                        @Override
                        public void onChanged(@Nullable String code) {
                            dialogHelp.dismissLoadDialog();
                            // On success the edited texts stay as shown. The flags are cleared,
                            // and the views return to view mode, with authorize shown again only
                            // for the owner.
                            if ("0H1000".equals(code)) {
                                isInspectTimeChange = false;
                                isInsuranceTimeChange = false;
                                isLicensePlateChange = false;
                                viewDataBind.textCardetailSet.setVisibility(View.VISIBLE);
                                if (MvUtils.identification_0.equals(userIdentity)) {
                                    viewDataBind.textMvCardetailAuthorize.setVisibility(View.VISIBLE);//授权其他用户可见
                                } else {
                                    viewDataBind.textMvCardetailAuthorize.setVisibility(View.GONE);
                                }

                                viewDataBind.textMvCardetailDeletecar.setVisibility(View.VISIBLE);// 删除车辆可见
                                viewDataBind.btnCardetailSave.setVisibility(View.GONE);
                            } else {
                                // A non-empty code is shown as it is, and an empty code falls back
                                // to "E99999".
                                if (!code.equals("")) {
                                    DialogHint.showDialogMVError(MvCarDetailActivity.this, null, code);
                                } else {
                                    DialogHint.showDialogMVError(MvCarDetailActivity.this, null, "E99999");
                                }
                            }
                        }
                    });


                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results without data change no value, but the edit-mode check below still runs on the
        // flags kept from earlier edits.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 1:// 车牌号
                    if (data.getStringExtra("licensePlate") != null) {
                        carRegNo = data.getStringExtra("licensePlate");

                        // The returned value is compared with the text currently shown. For
                        // example, if the plate shows "A123" and "A123" comes back, the flag is
                        // set to false and the text is left alone. If "B456" comes back, the flag
                        // is set to true and the text becomes "B456".
                        if (carRegNo.equals(viewDataBind.textMvCardetailLicenseplatenum.getText().toString())) {
                            isLicensePlateChange = false;
                        } else {
                            isLicensePlateChange = true;
                            viewDataBind.textMvCardetailLicenseplatenum.setText(carRegNo);
                        }
                    }
                    break;
                case 2:// 年检时间
                    if (data.getStringExtra("inspectTime") != null) {
                        inspectionDate = data.getStringExtra("inspectTime");

                        if (inspectionDate.equals(viewDataBind.textMvCardetailInspecttime.getText().toString())) {
                            isInspectTimeChange = false;

                        } else {
                            isInspectTimeChange = true;
                            viewDataBind.textMvCardetailInspecttime.setText(inspectionDate);
                        }
                    }
                    break;
                case 3:// 保险时间
                    if (data.getStringExtra("insuranceTime") != null) {
                        insuranceDate = data.getStringExtra("insuranceTime");

                        if (insuranceDate.equals(viewDataBind.textMvCardetailInsurancetime.getText().toString())) {
                            isInsuranceTimeChange = false;
                        } else {
                            isInsuranceTimeChange = true;
                            viewDataBind.textMvCardetailInsurancetime.setText(insuranceDate);
                        }
                    }
                    break;
            }
        }

        // Edit mode hides set, authorize and delete and shows save whenever any flag is true, so
        // one changed field is enough. This method never clears edit mode; only save or the back
        // image do.
        if (isInsuranceTimeChange || isInspectTimeChange || isLicensePlateChange) {
            viewDataBind.textCardetailSet.setVisibility(View.GONE);
            viewDataBind.textMvCardetailAuthorize.setVisibility(View.GONE);
            viewDataBind.textMvCardetailDeletecar.setVisibility(View.GONE);
            viewDataBind.btnCardetailSave.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key finishes the activity at once, even in edit mode, and skips the
        // revert done by the back image. Returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
