/*
 * Shows a waiting animation while a remote air-conditioner request runs, then moves on to the next
 * form. onCreate reads the "formParams" bundle. When "cancel" is true it only waits three seconds
 * and opens "remote_air_conditioner". Otherwise startAirCond sends "E80181" through
 * AsyncTaskManager, and its main-thread handler maps the XML reply to CarInfo and opens
 * "remote_operation" after three seconds. Both delays run on waitThread, which onDestroy
 * interrupts while also cancelling the three animations. A failing reply code shows a dialog whose
 * OK finishes the activity.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Activity;
import android.content.Intent;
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

/**
 * 遥控动画
 */
public class RemoteAnimationActivity extends BaseFormActivity {
    /**
     * Outer and inner images that initView starts on the two breath scale animations.
     */
    private ImageView iv_outside;
    private ImageView iv_inside;

    private RotateArcView rotate_arc_view;
    private ImageView iv_back;
    private RelativeLayout rel_left;
    private TextView text_gbook_title;
    /**
     * Animations are kept in fields so onDestroy can cancel them.
     */
    private Animation outsideAnim;
    private Animation insideAnim;
    private Animation arcAnim;
    /**
     * Thread that holds the three-second delay before navigation; onDestroy interrupts it, and the
     * code reassigns the field whenever a new delay starts.
     */
    private Thread waitThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and the request are set up only on a fresh start; an instance recreated from saved
        // state gets neither.
        if (savedInstanceState == null) {
            initView();
            // Without a "formParams" bundle only the animation runs and nothing navigates.
            Bundle bundle = (Bundle) getIntent().getExtras().getBundle("formParams");
            if(bundle!=null) {
                // A true "cancel" flag sends no request; the animation shows for three seconds and
                // then the remote air conditioner form opens.
                if (bundle.getBoolean("cancel", false)) {
                    waitThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // If onDestroy interrupts this sleep, control jumps to the catch
                                // and gotoNextForm is skipped.
                                Thread.sleep(3000);
                                FormItem formItem = new FormItem("remote_air_conditioner");
                                Bundle formParamsNext = prepareNextFormParams(formItem);
                                ActivityFactory.getInstance().gotoNextForm(RemoteAnimationActivity.this, formParamsNext, true);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    waitThread.start();
                } else {
                    startAirCond();
                }
            }
        }

    }

    /**
     * Binds the header, routes both back targets to onClick, and starts all three animations at
     * once so they play while the request is pending.
     */
    private void initView() {
        rel_left = (RelativeLayout)findViewById(R.id.rel_left);
        rel_left.setOnClickListener(this);
        iv_back = (ImageView)findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        text_gbook_title = (TextView)findViewById(R.id.text_gbook_title);
        // 设置标题
        text_gbook_title.setText(getResources().getText(R.string.remote_air_conditioner));
        iv_outside = (ImageView)findViewById(R.id.iv_outside);
        iv_inside = (ImageView)findViewById(R.id.iv_inside);
        rotate_arc_view = (RotateArcView)findViewById(R.id.rotate_arc_view);

        outsideAnim = AnimationUtils.loadAnimation(this, R.anim.scale_breath_outside);
        iv_outside.startAnimation(outsideAnim);
        insideAnim = AnimationUtils.loadAnimation(this, R.anim.scale_breath_inside);
        iv_inside.startAnimation(insideAnim);
        arcAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_arcview);
        rotate_arc_view.startAnimation(arcAnim);
    }

    /**
     * Sends command "E80181" with no request body; the reply comes back to the handler built here.
     */
    private void startAirCond() {
        // 为AsyncTaskManager共通通信命令生成处理层handler
        Handler mComHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Only TASK_OK is handled; any other message is ignored and the animation
                    // keeps running.
                    case AsyncTaskManager.TASK_OK:
                        // receiveCommon turns the raw reply into a result code, and only "0E8000"
                        // is treated as success.
                        String code = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                        if (code.equals("0E8000")) {
                            // 请求发送成功
                            XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj)
                                    .forceClassForPath("/SPML/e-ML/PositionInfo")
                                    .forceClassForPath("/SPML/e-ML/VehicleInfo")
                                    .forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo")
                                    .forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo/ClockDial")
                                    .forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo")
                                    .forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo/Data")
                                    .forceClassForPath("/SPML/e-ML/RemoteControlResult")
                                    .forceClassForPath("/SPML/e-ML/RealtimeStatusResult")
                                    .forceList("")
                                    .build();

                            Gson gson = new Gson();
                            // Two-step mapping: the converted JSON fills EmlBean, then its e-ML
                            // part is serialized again and read as CarInfo, so CarInfo sees the
                            // fields under e-ML directly.
                            EmlBean emlBean = gson.fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                            Gson gson1 = new Gson();
                            CarInfo carInfo = gson1.fromJson(gson1.toJson(emlBean.getSPML().getEML()), CarInfo.class);
                            // Stores the result code on CarInfo so the next form receives it along
                            // with the data.
                            carInfo.setCode(code);

                            // Keeps the animation on screen for three more seconds before the
                            // result form opens.
                            waitThread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(3000);
                                        FormItem formItem = new FormItem("remote_operation");
                                        Bundle formParamsNext = prepareNextFormParams(formItem);
                                        if (carInfo != null) {
                                            // The next form reads the parsed vehicle data under
                                            // the "CarInfo" key.
                                            formParamsNext.putSerializable("CarInfo", carInfo);
                                        }
                                        ActivityFactory.getInstance().gotoNextForm(RemoteAnimationActivity.this, formParamsNext,true);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            waitThread.start();

                        } else {
                            // 请求发送失败
                            // 显示提示框
                            DialogHint.showRemindingDialog(RemoteAnimationActivity.this,
                                    getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            finish();
                                        }
                                    });

                        }
                        break;
                    default:
                        break;
                }
            }

        };

        // 开启获取通信信息进程
        new AsyncTaskManager(this, "E80181", mComHandler, false).execute();
    }

    /**
     * Both the header's left area and the back icon close the screen.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rel_left:
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * For request code 4, RESULT_OK closes this screen after three seconds on a separate thread,
     * and RESULT_CANCELED closes it at once. That thread is not stored in waitThread, so onDestroy
     * does not interrupt it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);
                        finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
        if (requestCode == 4 && resultCode == Activity.RESULT_CANCELED) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (outsideAnim!=null){
            outsideAnim.cancel();
        }
        if (insideAnim!=null){
            insideAnim.cancel();
        }
        if (arcAnim!=null){
            arcAnim.cancel();
        }
        // Interrupting wakes a delay thread that is still sleeping, so it navigates nowhere after
        // the activity is gone.
        if (waitThread != null) {
            waitThread.interrupt();
        }
    }
}
