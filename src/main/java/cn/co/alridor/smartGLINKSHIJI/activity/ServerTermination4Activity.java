/*
 * Final screen of the termination flow: it reads the "isDefaultCar" extra and a vehicle bean sent
 * as JSON in "MvCarDetailBean", and parses the bean with Gson. The close icon finishes the
 * ServerTermination1–3 activities and then this one. The back button records a Piwik screen when
 * AppMain.onOff is "1", then shows a two-button dialog asking to confirm deleting the vehicle.
 * Confirming opens CheckIdentityActivity with the user guid and the bean's fields, then finishes
 * ServerTermination2Activity. Cancelling only records another tracking event.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.view.View;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.viewmodel.ServiceTerActivityVM;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityServiceTermination4Binding;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.CheckIdentityActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvDeleteCarTempBeam;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 结约完成
 */
public class  ServerTermination4Activity extends MvBaseActivity<ServiceTerActivityVM, ActivityServiceTermination4Binding> {

    /**
     * Taken as-is from the incoming intent and passed on unchanged to CheckIdentityActivity.
     */
    public String isDefaultCar;
    public String beanJson;
    MvDeleteCarTempBeam mvCarDetailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_termination_4;
    }

    @Override
    protected void afterCreate() {
        isDefaultCar = getIntent().getStringExtra("isDefaultCar");
        beanJson = getIntent().getStringExtra("MvCarDetailBean");
        // The bean is read only in the confirm handler, so on that path "MvCarDetailBean" must
        // hold JSON that parses to a non-null MvDeleteCarTempBeam.
        mvCarDetailBean = GsonUtils.fromJson(beanJson, MvDeleteCarTempBeam.class);
        // Pretty-prints the raw JSON extra to the log.
        LogUtils.json(beanJson);
        viewDataBind.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes the earlier steps by class before finishing this instance, so leaving
                // from here does not return into the flow.
                ActivityUtils.finishActivity(ServerTermination1Activity.class);
                ActivityUtils.finishActivity(ServerTermination2Activity.class);
                ActivityUtils.finishActivity(ServerTermination3Activity.class);
                ActivityUtils.finishActivity(ServerTermination4Activity.this);
            }
        });

        viewDataBind.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics events are sent only while the global switch AppMain.onOff is "1"; the
                // same check guards each tracking call on this screen.
                if (AppMain.onOff.equals("1")){
                    TrackHelper.track().screen(AppMain.getPiwikPath("/shanchucheliang/jieyuewanliao"))
                            .title("jieyuewanliao")
                            .dimension(1, "jieyuewanliao")
                            .with(getTracker());
                }
                // Runs when the user confirms in the dialog shown below.
                DialogHint.OnClickOKListener task = new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {

                        if (AppMain.onOff.equals("1")){
                            TrackHelper.track().screen(AppMain.getPiwikPath("/jieyuequxiao/queding"))
                                    .title("queding")
                                    .dimension(1, "queding")
                                    .with(getTracker());
                        }
                        Intent intent = new Intent(ServerTermination4Activity.this, CheckIdentityActivity.class);
                        //创建携带的数据
                        intent.putExtra("guid", AppMain.getGBookUser().getUserGuid());
                        intent.putExtra("ownersId", mvCarDetailBean.ownersId);
                        intent.putExtra("vin", mvCarDetailBean.vin);
                        intent.putExtra("isDefaultCar", isDefaultCar);
                        intent.putExtra("identification", mvCarDetailBean.identification);
                        intent.putExtra("isDefaultCar", isDefaultCar);
                        // Tags the request with "server4" under the "serverTer" key.
                        intent.putExtra("serverTer", "server4");
                        //执行跳转
                        startActivity(intent);
                        // Only ServerTermination2Activity is closed here; this activity itself is
                        // not finished by this handler.
                        ActivityUtils.finishActivity(ServerTermination2Activity.class);
                    }
                };
                // Passed as the dialog's second listener; it only records the tracking event and
                // does no navigation.
                DialogHint.OnClickOKListener cancel = new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        if (AppMain.onOff.equals("1")){
                            TrackHelper.track().screen(AppMain.getPiwikPath("/jieyuequxiao/quxiao"))
                                    .title("quxiao")
                                    .dimension(1, "quxiao")
                                    .with(getTracker());
                        }
                    }
                };

                // The confirm listener is given first and the cancel listener second.
                DialogHint.showDialogTipsBtns(ServerTermination4Activity.this, task, cancel, "请确认是否删除车辆");
            }
        });
    }

}
