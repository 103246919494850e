/*
 * Shows a looping charging animation for a fixed wait and then moves on to another form. onCreate
 * starts three view animations and, if formParams is present, starts a background thread that
 * sleeps 3000 ms and then opens the remote_charging form. onDestroy cancels the animations and
 * interrupts that wait. startAirCond follows a similar pattern: it sends an E80181 request and
 * maps a successful reply into CarInfo. After another 3000 ms it opens remote_operation with that
 * CarInfo, and on failure it shows a dialog that closes the screen.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CarInfo;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;
import cn.co.alridor.smartGLINKSHIJI.view.RotateArcView;

import com.google.gson.Gson;

public class ChargingAnimationActivity extends BaseFormActivity {

    private TextView text_gbook_title;
    private RelativeLayout rel_left;
    private ImageView iv_outside, iv_back, iv_inside;//set Image

    private Animation insideAnim, outsideAnim, arcAnim;

    private RotateArcView rotate_arc_view;
    /**
     * Kept so onDestroy can interrupt the pending sleep.
     */
    private Thread waitThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views, animations and the wait all start only on a fresh start; an activity recreated
        // from saved state sets up none of them.
        if (savedInstanceState == null) {
            initView();

            Bundle extras = getIntent().getExtras();
            Bundle formBundle = extras.getBundle("formParams");
            if (formBundle != null) {
                // The 3000 ms wait runs on a new thread so the main thread keeps animating.
                // gotoNextForm is then called from that thread, unless onDestroy interrupted it.
                waitThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(3000);

                            FormItem formItem = new FormItem("remote_charging");
                            Bundle formBundle = prepareNextFormParams(formItem);
                            ActivityFactory.getInstance().gotoNextForm(ChargingAnimationActivity.this, formBundle, true);

                        } catch (InterruptedException e) {
                            // An interrupt during the sleep lands here, so the remote_charging
                            // form is not opened.
                            e.printStackTrace();
                        }
                    }
                });
                waitThread.start();
            }
        }
    }

    private void initView() {
        rel_left = (RelativeLayout) findViewById(R.id.rel_left);
        // The back icon and its surrounding layout both route to onClick, which closes the screen.
        rel_left.setOnClickListener(this);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        text_gbook_title = (TextView) findViewById(R.id.text_gbook_title);
        text_gbook_title.setText(getResources().getText(R.string.remote_charging));
        iv_outside = (ImageView) findViewById(R.id.iv_outside);
        iv_inside = (ImageView) findViewById(R.id.iv_inside);
        rotate_arc_view = (RotateArcView) findViewById(R.id.rotate_arc_view);

        //(1) 外环抖动效果
        outsideAnim = AnimationUtils.loadAnimation(this, R.anim.scale_breath_outside);
        iv_outside.startAnimation(outsideAnim);

        //(2) 内环抖动效果
        insideAnim = AnimationUtils.loadAnimation(this, R.anim.scale_breath_inside);
        iv_inside.startAnimation(insideAnim);

        //旋转的弧线
        arcAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_arcview);
        rotate_arc_view.startAnimation(arcAnim);
    }

    /**
     * Fetches vehicle state with task E80181 and no request body; the handler runs on the main
     * looper.
     */
    private void startAirCond() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Any non-OK message is ignored, and the animation keeps running.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    return;
                }
                String result = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                // Only the literal 0E8000 counts as success; anything else shows a reminder dialog
                // whose OK closes the screen.
                if (result.equals("0E8000")) {
                    //解析xml成json
                    XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj)
                            .forceClassForPath("/SPML/e-ML/PositionInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo/ClockDial")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo/Data")
                            .forceClassForPath("/SPML/e-ML/RemoteControlResult")
                            .forceClassForPath("/SPML/e-ML/RealtimeStatusResult")
                            .forceList("").build();

                    //解析json成EMLBean
                    EmlBean eml = new Gson().fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                    // The EML node is re-serialized and mapped a second time into CarInfo, which
                    // then carries the result code.
                    CarInfo carInfo = new Gson().fromJson(new Gson().toJson(eml.getSPML().getEML()), CarInfo.class);

                    carInfo.setCode(result);
                    //启动线程进行延时处理
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000);
                                FormItem formItem = new FormItem("remote_operation");
                                Bundle formBundle = prepareNextFormParams(formItem);
                                if(carInfo != null){
                                    // CarInfo goes into the bundle as a Serializable under the key
                                    // CarInfo for the remote_operation form.
                                    formBundle.putSerializable("CarInfo", carInfo);
                                }
                                ActivityFactory.getInstance().gotoNextForm(ChargingAnimationActivity.this, formBundle, true);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                } else {
                    DialogHint.showRemindingDialog(ChargingAnimationActivity.this, getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            finish();
                        }
                    });
                }
            }
        };
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "E80181", handler, false);
        asyncTaskManager.execute();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.rel_left:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each cancel is guarded because initView runs only on a fresh start, so the animations
        // can be null.
        if (outsideAnim != null)
            outsideAnim.cancel();
        if (insideAnim != null)
            insideAnim.cancel();
        if (arcAnim != null)
            arcAnim.cancel();
        // A thread that is already past its sleep still opens the next form; interrupting only
        // stops one that is still waiting.
        if (waitThread != null)
            waitThread.interrupt();
    }

}
