/*
 * Lists the user's air-conditioner reservation schedules and lets them be opened for editing,
 * switched on or off, deleted, or added. Each onResume calls getACReservationInfo, which sends
 * "E8005", maps the XML reply to GetAcReservations, hands the list to the TimeAdapter, and
 * switches between the list area and the empty layout. The TimeAdapter callbacks in timeListener
 * use positions in that same shared list. Tapping an item opens "add_time_chart" with that
 * reservation, deleting sends "E8004", and the switch sends "E8003"; after success, the delete and
 * switch calls both reload the whole list. The header's right button flips isEditMode and its
 * labels only while the list is non-empty. Piwik screen tracking runs only when AppMain.onOff is
 * "1".
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.adapter.EditRecyclerView;
import cn.co.alridor.smartGLINKSHIJI.adapter.TimeAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.GetAcReservations;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 温度控制页面
 */
public class RemoteTemperatureControlActivity extends BaseFormActivity {

    private ImageView iv_back;
    private RelativeLayout rel_left;
    private RelativeLayout rel_right;
    private ImageView iv_info;
    private TextView text_gbook_title;
    private TextView tv_right;
    /**
     * Drives which labels the header shows; each reload resets it to false.
     */
    private boolean isEditMode = false;
    private EditRecyclerView rv_time_chart;
    private TextView tv_add_time_chart;
    private RelativeLayout rel_reminder_temperature_control;
    private LinearLayout lin_no_time_chart;
    private TimeAdapter timeChartAdapter;

    /**
     * Shared by the adapter and timeListener. Adapter positions index into it, so after a reload
     * replaces it, the new reference must also be given to the adapter.
     */
    private List<GetAcReservations.AirConditioningReservation> airConditioningReservationList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and the adapter are created only on a fresh start.
        if (savedInstanceState == null) {
            initView();
            initTimeChart();
        }
    }

    private void initTimeChart() {
        // Starts empty so the size check in onClick and the adapter both work before the first
        // reply arrives.
        airConditioningReservationList = new ArrayList<>();
        // The adapter gets this reference, and timeListener calls back into the list.
        timeChartAdapter = new TimeAdapter(RemoteTemperatureControlActivity.this, airConditioningReservationList, timeListener);
        rv_time_chart.setLayoutManager(new LinearLayoutManager(this));
        rv_time_chart.setAdapter(timeChartAdapter);
    }

    private void initView() {
        rel_left = findViewById(R.id.rel_left);
        rel_left.setOnClickListener(this);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        text_gbook_title = findViewById(R.id.text_gbook_title);
        // 设置标题
        text_gbook_title.setText(getResources().getText(R.string.remote_air_conditioner));
        // 自定义标题
        rel_right = findViewById(R.id.rel_right);
        rel_right.setOnClickListener(this);
        iv_info = findViewById(R.id.iv_info);
        // The header hides the info icon and uses the right-hand text as the edit toggle.
        iv_info.setVisibility(View.GONE);
        tv_right = findViewById(R.id.tv_right);
        tv_right.setOnClickListener(this);

        rv_time_chart = findViewById(R.id.rv_time_chart);
        tv_add_time_chart = findViewById(R.id.tv_add_time_chart);
        tv_add_time_chart.setOnClickListener(this);
        rel_reminder_temperature_control = findViewById(R.id.rel_reminder_temperature_control);
        lin_no_time_chart = findViewById(R.id.lin_no_time_chart);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_left:
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_right:
            case R.id.tv_right:
                // 编辑模式和非编辑模式切换
                if (airConditioningReservationList.size() > 0) {
                    // Leaving edit mode restores the "edit" label and normal title and, if
                    // tracking is on, records the edit screen in Piwik.
                    if (isEditMode) {
                        tv_right.setText(getResources().getText(R.string.edit_time_chart));
                        text_gbook_title.setText(getResources().getText(R.string.remote_air_conditioner));
                        if (AppMain.onOff.equals("1")){
                            TrackHelper.track().screen(AppMain.getPiwikPath("/yuanchengkongtiao/yuanchengkongtiao-bianji"))
                                    .title("yuanchengkongtiao-bianji")
                                    .dimension(2, "yuanchengkongtiao-bianji")
                                    .with(getTracker());
                        }
                    } else {
                        // Entering edit mode switches the button to "complete" and changes the
                        // title.
                        tv_right.setText(getResources().getText(R.string.complete_time_chart));
                        text_gbook_title.setText(getResources().getText(R.string.editno_time_chart));
                    }
                    // The flag flips only after the labels are set for the new mode.
                    isEditMode = !isEditMode;
                    if (airConditioningReservationList.size() ==0){
                        tv_right.setText("");
                        rel_reminder_temperature_control.setVisibility(View.GONE);
                        lin_no_time_chart.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv_add_time_chart:
                //跳转到新增时间表
                FormItem formItem = new FormItem("add_time_chart");
                gotoNextForm(formItem);
                //piwik统计
                if (AppMain.onOff.equals("1")){
                    TrackHelper.track().screen(AppMain.getPiwikPath("/yuanchengkongtiao/tianjiaxinshijianbiao"))
                            .title("tianjiaxinshijianbiao")
                            .dimension(2, "tianjiaxinshijianbiao")
                            .with(getTracker());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 空调信息获取
     */
    private void getACReservationInfo() {
        // Every reload leaves edit mode; the handler below sets the matching labels when the reply
        // arrives.
        isEditMode=false;
        // 为AsyncTaskManager共通通信命令生成处理层handler
        Handler mComHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Only TASK_OK is handled, and other message codes leave the screen unchanged.
                    case AsyncTaskManager.TASK_OK:
                        String code = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                        // Only result code "0E8000" counts as success.
                        if (code.equals("0E8000")) {
                            // 请求发送成功
                            XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj)
                                    .forceClassForPath("/SPML/e-ML/AirConditioningReservation/Onetime")
                                    .forceClassForPath("/SPML/e-ML/AirConditioningReservation/Repetition")
                                    .forceClassForPath("/SPML/e-ML/AirConditioningReservation/Onetime")
                                    .forceList("/SPML/e-ML/AirConditioningReservation")
                                    .build();

                            Gson gson = new Gson();
                            EmlBean emlBean = gson.fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                            Gson gson1 = new Gson();
                            GetAcReservations getAcReservations = null;
                            // A mapping failure leaves getAcReservations null, and then the list
                            // and views stay as they were.
                            try {
                                getAcReservations = gson1.fromJson(gson1.toJson(emlBean.getSPML().getEML()),
                                        GetAcReservations.class);
                            }catch (Exception e){

                            }

                            if (getAcReservations !=null){
                                getAcReservations.setCode(code);
                                // The reply's list replaces the field; the adapter still holds the
                                // old list until setList below.
                                airConditioningReservationList = getAcReservations.getAirConditioningReservation();
                                if (airConditioningReservationList !=null ) {
                                    // A non-empty list shows the list area, hides the empty layout
                                    // and sets the right button to "edit".
                                    if(airConditioningReservationList.size() >0 ){
                                        tv_right.setText(getResources().getText(R.string.edit_time_chart));
                                        text_gbook_title.setText(getResources().getText(R.string.remote_air_conditioner));
                                        rel_reminder_temperature_control.setVisibility(View.VISIBLE);
                                        lin_no_time_chart.setVisibility(View.GONE);
                                    }else{
                                        text_gbook_title.setText(getResources().getText(R.string.remote_air_conditioner));
                                        rel_reminder_temperature_control.setVisibility(View.GONE);
                                        lin_no_time_chart.setVisibility(View.VISIBLE);
                                        tv_right.setText("");
                                    }
                                }else {
                                    text_gbook_title.setText(getResources().getText(R.string.remote_air_conditioner));
                                    rel_reminder_temperature_control.setVisibility(View.GONE);
                                    lin_no_time_chart.setVisibility(View.VISIBLE);
                                    tv_right.setText("");
                                    airConditioningReservationList = new ArrayList<>();
                                }
                                // The adapter must get the new reference because the field was
                                // reassigned above; notifyDataSetChanged then redraws the rows.
                                timeChartAdapter.setList(airConditioningReservationList);
                                timeChartAdapter.notifyDataSetChanged();

                            }

                        } else {
                            // 请求发送失败
                            // 显示提示框
                            DialogHint.showEConnectMessageDialog(RemoteTemperatureControlActivity.this, new DialogHint.EConnectOnClickListener() {
                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            }, code, "请求发送失败。请稍后重试。§确定");
                        }
                        break;
                    default:
                        break;
                }
            }

        };


        // 开启获取通信信息进程
        new AsyncTaskManager(this, "E8005", mComHandler, true).execute();
    }

    /**
     * 删除时间表
     *
     * @param reservationNo 时间表ID
     */
    private void delAcReservation(String reservationNo) {
        // 为AsyncTaskManager共通通信命令生成处理层handler
        Handler mComHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String code = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                        if (code.equals("0E8000")) {
                            // 请求发送成功
                            // 重新获取时间表
                            getACReservationInfo();
                        } else {
                            // 请求发送失败
                            // 显示提示框
                            DialogHint.showEConnectMessageDialog(RemoteTemperatureControlActivity.this, new DialogHint.EConnectOnClickListener() {
                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            }, code, "请求发送失败。请稍后重试。§确定");
                        }
                        break;
                    default:
                        break;
                }
            }

        };
        // The body is the addSEQ output followed by a RESERVATIONNO tag built by addTag.
        String scqRequest = ChargingPileConnector.getInstance().addSEQ();
        scqRequest += ChargingPileConnector.getInstance().addTag("RESERVATIONNO", reservationNo);


        // 开启获取通信信息进程
        new AsyncTaskManager(this, "E8004", mComHandler, true).execute(scqRequest);
    }

    /**
     * 开启和关闭时间表
     *
     * @param reservationNo 时间表ID
     * @param isChecked     开启/关闭时间表
     */
    private void modifyAcReservation(String reservationNo, boolean isChecked) {
        // 为AsyncTaskManager共通通信命令生成处理层handler
        Handler mComHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String code = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                        if (code.equals("0E8000")) {
                            // 请求发送成功
                            // 重新获取时间表
                            getACReservationInfo();
                        } else {
                            // 请求发送失败
                            // 显示提示框
                            DialogHint.showEConnectMessageDialog(RemoteTemperatureControlActivity.this, new DialogHint.EConnectOnClickListener() {
                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            }, code, "请求发送失败。请稍后重试。§确定");
                        }
                        break;
                    default:
                        break;
                }
            }

        };
        // The body is built by hand without the addSEQ prefix. For example, reservationNo "12"
        // with isChecked true gives
        // "<RESERVATIONNO>12</RESERVATIONNO><ACTIVESTATUS>1</ACTIVESTATUS>".
        String scqRequest = "<RESERVATIONNO>" + reservationNo + "</RESERVATIONNO>";
        scqRequest += "<ACTIVESTATUS>" + (isChecked ? 1 : 0) + "</ACTIVESTATUS>";


        // 开启获取通信信息进程
        new AsyncTaskManager(this, "E8003", mComHandler, true).execute(scqRequest);
    }


    /**
     * All three callbacks look up a reservation by adapter position in
     * airConditioningReservationList, which matches the adapter's rows only while both hold the
     * same list.
     */
    private TimeAdapter.TimeListener timeListener = new TimeAdapter.TimeListener() {
        @Override
        public void onItemListener(int position) {
            // 刷新列表
            timeChartAdapter.notifyDataSetChanged();
            // The chosen reservation goes to the "add_time_chart" form as a Serializable extra, so
            // that form opens on this entry rather than a blank one.
            GetAcReservations.AirConditioningReservation airConditioningReservation = airConditioningReservationList.get(position);
            // 跳转到修改时间表页面
            FormItem formItem = new FormItem("add_time_chart");
            Bundle formParamsNext = prepareNextFormParams(formItem);
            formParamsNext.putSerializable("airConditioningReservation", airConditioningReservation);
            ActivityFactory.getInstance().gotoNextForm(RemoteTemperatureControlActivity.this, formParamsNext);

        }

        @Override
        public void delItemListener(int position) {
            // 删除时间表
            delAcReservation(airConditioningReservationList.get(position).getReservationNo());
        }

        @Override
        public void onSwitchListener(int position, boolean isChecked) {
            // 开启/关闭时间表
            modifyAcReservation(airConditioningReservationList.get(position).getReservationNo(), isChecked);
        }
    };
    /**
     * Refetching on resume also covers coming back from the add or edit form, so new or changed
     * schedules appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        //每次返回此页面都请求查询时间表的接口
        // A restored instance set up no views and fetches nothing.
        if (tv_right != null) {
            getACReservationInfo();
        }
    }
}
