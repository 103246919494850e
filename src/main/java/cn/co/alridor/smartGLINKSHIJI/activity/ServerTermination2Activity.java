/*
 * Second step of a service-termination flow. It reads the car details passed as JSON in the intent
 * and asks the view model for a termination check on the car's vin and code. The returned result
 * code picks the dialog path: codes starting with "0" show ServiceTerminationDialog2 directly,
 * "1H9224" first shows ServiceTerminationDialog and then leads into the same
 * ServiceTerminationDialog2, and anything else, or a null reply, shows an error dialog. Confirming
 * the last dialog forwards isDefaultCar, ownersid and the car JSON to ServerTermination3Activity,
 * while cancelling finishes this screen. When AppMain.onOff is "1", each final choice is also
 * recorded as a Piwik screen view.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.viewmodel.ServiceTerActivityVM;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityServiceTermination2Binding;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvDeleteCarTempBeam;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.ServiceTermina1Bean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.util.CountdownHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.view.ServiceTerminationDialog;
import cn.co.alridor.smartGLINKSHIJI.view.ServiceTerminationDialog2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;

import org.piwik.sdk.extra.TrackHelper;

public class ServerTermination2Activity extends MvBaseActivity<ServiceTerActivityVM, ActivityServiceTermination2Binding> {

    private MvDialogHelp dialogHelp = new MvDialogHelp();
    private ServiceTerminationDialog serviceTerminationDialog;
    private ServiceTerminationDialog2 serviceTerminationDialog2;
    private CountdownHelp countDown;
    private String isDefaultCar;
    public String beanJson;
    public String ownersid;
    /**
     * Parsed from the incoming JSON. Its vin and code feed the check request, and it is serialized
     * again for the next step.
     */
    MvDeleteCarTempBeam mvCarDetailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_termination_2;
    }

    @Override
    protected void afterCreate() {
        isDefaultCar = getIntent().getStringExtra("isDefaultCar");
        beanJson = getIntent().getStringExtra("MvCarDetailBean");
        ownersid = getIntent().getStringExtra("ownersid");
        mvCarDetailBean = GsonUtils.fromJson(beanJson, MvDeleteCarTempBeam.class);
        viewDataBind.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here also finishes step 1, so the user leaves the whole flow rather than
                // dropping back to it.
                finish();
                ActivityUtils.finishActivity(ServerTermination1Activity.class);
            }
        });
        // The observer stays attached to this activity, so each value the LiveData emits runs the
        // branch below again.
        viewModel.requestServiceTermination(mvCarDetailBean.vin,mvCarDetailBean.code).observe(this, new Observer<ServiceTermina1Bean>() {
            @Override
            public void onChanged(ServiceTermina1Bean s) {
                dialogHelp.dismissLoadDialog();
                if (s!=null) {
                    // Any code whose first character is '0' takes the short path. For example
                    // "0H1000" shows only the second dialog.
                    if (s.getSpml().getResult().getCode().startsWith("0")) {
                        showTwoDialog();
                    } else if("1H9224".equals(s.getSpml().getResult().getCode())){
                        showOneDialog();
                    }else {
                        // The returned code is shown together with the busy text, and OK closes
                        // both step 1 and this screen.
                        DialogHint.showOntBtnSMZCode(ServerTermination2Activity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                ActivityUtils.finishActivity(ServerTermination1Activity.class);
                                ActivityUtils.finishActivity(ServerTermination2Activity.this);
                            }
                        }, s.getSpml().getResult().getCode(), "系统繁忙\n请稍后重试");
                    }
                }else {
                    // A null reply uses the same error dialog with an empty code.
                    DialogHint.showOntBtnSMZCode(ServerTermination2Activity.this, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            ActivityUtils.finishActivity(ServerTermination1Activity.class);
                            ActivityUtils.finishActivity(ServerTermination2Activity.this);
                        }
                    }, "", "系统繁忙\n请稍后重试");
                }
            }
        });
    }

    /**
     * Two-stage path. Confirming the first dialog dismisses it before the second one is created,
     * so only one is on screen at a time. Cancelling at either stage finishes this screen without
     * finishing step 1, and confirming the second stage opens step 3 while this screen stays open
     * underneath.
     */
    public void showOneDialog() {
        serviceTerminationDialog = new ServiceTerminationDialog(this);
        serviceTerminationDialog.setOnConfirmListener(new ServiceTerminationDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                serviceTerminationDialog.dismiss();
                serviceTerminationDialog2 = new ServiceTerminationDialog2(ServerTermination2Activity.this);
                serviceTerminationDialog2.setOnConfirmListener(new ServiceTerminationDialog2.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if(AppMain.onOff.equals("1")){
                            org.piwik.sdk.extra.TrackHelper.track().screen(AppMain.getPiwikPath("/tedinggaozhi/rengyaojieyue"))
                                    .title("rengyaojieyue")
                                    .dimension(1, "rengyaojieyue")
                                    .with(
                                            getTracker());
                        }
                        Intent intent = new Intent(ServerTermination2Activity.this, ServerTermination3Activity.class);
                        intent.putExtra("isDefaultCar", isDefaultCar);
                        intent.putExtra("ownersid", ownersid);
                        // The bean is serialized again here instead of passing beanJson on, so
                        // step 3 gets whatever this screen parsed.
                        intent.putExtra("MvCarDetailBean", GsonUtils.toJson(mvCarDetailBean));
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel() {
                        if(AppMain.onOff.equals("1")){
                            org.piwik.sdk.extra.TrackHelper.track().screen(AppMain.getPiwikPath("/tedinggaozhi/zanbujieyue"))
                                    .title("zanbujieyue")
                                    .dimension(1, "zanbujieyue")
                                    .with(
                                            getTracker());
                        }
                        finish();
                    }
                });
                serviceTerminationDialog2.show();

            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        serviceTerminationDialog.show();
    }

    /**
     * Single-stage path. It uses the same dialog and the same step-3 hand-off as the second stage
     * of showOneDialog, but it reports under a different Piwik path prefix.
     */
    public void showTwoDialog() {
        serviceTerminationDialog2 = new ServiceTerminationDialog2(this);
        serviceTerminationDialog2.setOnConfirmListener(new ServiceTerminationDialog2.OnConfirmListener() {
            @Override
            public void onConfirm() {
                if(AppMain.onOff.equals("1")){
                    org.piwik.sdk.extra.TrackHelper.track().screen(AppMain.getPiwikPath("/gongtonggaozhi/rengyaojieyue"))
                            .title("rengyaojieyue")
                            .dimension(1, "rengyaojieyue")
                            .with(
                                    getTracker());
                }
                Intent intent = new Intent(ServerTermination2Activity.this, ServerTermination3Activity.class);
                intent.putExtra("isDefaultCar", isDefaultCar);
                intent.putExtra("ownersid", ownersid);
                intent.putExtra("MvCarDetailBean", GsonUtils.toJson(mvCarDetailBean));
                startActivity(intent);
            }

            @Override
            public void onCancel() {
                if(AppMain.onOff.equals("1")){
                    org.piwik.sdk.extra.TrackHelper.track().screen(AppMain.getPiwikPath("/gongtonggaozhi/zanbujieyue"))
                            .title("zanbujieyue")
                            .dimension(1, "zanbujieyue")
                            .with(
                                    getTracker());
                }
                finish();
            }
        });
        serviceTerminationDialog2.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, returning false without calling super means the default back handling
        // in super is never reached. The screen therefore stays until a dialog or the close button
        // ends it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
