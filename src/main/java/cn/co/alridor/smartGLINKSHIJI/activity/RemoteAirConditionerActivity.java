/*
 * Remote air-conditioning screen: it loads the saved temperature and heat/defrost flags over HTTP,
 * lets the user change them, and saves them after a server check; it also lists, switches and
 * deletes air-conditioning reservations. onCreate looks up the views and then starts two loads
 * that run in parallel. getCarInfo (E8001) reads which seat and steering-wheel heaters exist and
 * shows the matching rows, and requestAirInfo fills the seek bar and toggles. Reservations are
 * fetched by onResume, which also runs right after the first onCreate. The char fields hold the
 * current '0'/'1' flags; listeners update them and enable the save button, but the isFirst and
 * isFirstProgress guards keep the initial load from enabling it. Saving runs getClassicalChinese
 * (E8007), which may show a popup before saveAirInfo sends the temperature and flag string and
 * closes the screen on success.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.adapter.TimeAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.RemoteAirDescriptionActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CarInfo;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.GetAcReservations;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetAcSettingInfoBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ResultBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;
import cn.co.alridor.smartGLINKSHIJI.view.AirComponentsView;
import cn.co.alridor.smartGLINKSHIJI.view.ChargingPileGeneralPopup;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity registers itself as the click listener for its own buttons, so every tap on them
 * ends in onClick below, which dispatches by view id.
 */
public class RemoteAirConditionerActivity extends BaseFormActivity {
    private TextView temperatureTv,tv_start_now, noDataText;
    private SeekBar tempSb;
    private ToggleButton seatHeatTb, defrostTb, steerWheelHeatTb;
    private ChargingPileGeneralPopup classsicalChinesePopup;
    /**
     * The heat and defrost fields each hold '0' or '1'. Their order in the flag string built in
     * getClassicalChinese is driver seat, front passenger, rear left, rear right, steering wheel,
     * front windshield, rear windshield, which matches the character indexes initAcSettings reads.
     */
    private char steerWheelHeat = '0', frontWindshieldDefrost = '0', rearWindshieldDefrost = '0', drivingPositionHeat = '0',
            copilotHeat = '0', backRowLeftHeat = '0', backRowRightHeat = '0', drivingPosition = '0',
            copilot = '0', backRowLeft = '0', backRowRight = '0';
    private RecyclerView recordRec;
    private TimeAdapter timeChartAdapter;
    /**
     * Set from each reservation fetch; when it equals "1", the add button shows a limit tip
     * instead of opening the add form.
     */
    private String achieveLimit;
    /**
     * Replaced by every successful reservation fetch, and indexed by position in the adapter
     * callbacks, so it must be the same list the adapter was last given.
     */
    private List<GetAcReservations.AirConditioningReservation> airConditioningReservationList;
    /**
     * A single helper shows and dismisses the loading dialog for both HTTP calls, requestAirInfo
     * and saveAirInfo.
     */
    private MvDialogHelp dialogHelp = new MvDialogHelp();
    /**
     * Lets the first seek bar change pass without enabling the save button; that change comes from
     * loading the saved temperature, and every later change enables it.
     */
    private boolean isFirstProgress = true;
    /**
     * Stays true until the settings request completes or fails. While it is true, the toggle and
     * component callbacks fired by initAcSettings setting the loaded state do not enable the save
     * button.
     */
    private boolean isFirst = true;

    @Override
    protected void patchContentView() {
        // Sets the layout and records the form id in formParams, creating the bundle first if the
        // base class left it null.
        super.patchContentView();
        setContentView(R.layout.activity_remote_air_conditioner);
        if (formParams == null) {
            formParams = new Bundle();
        }
        formParams.putString("formId", "remote_air_conditioner");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before both requests, because their callbacks write into the views it
        // looks up.
        if (savedInstanceState == null) {
            initView();
            getCarInfo();
            requestAirInfo();
            // Screen tracking is sent only when AppMain.onOff is "1"; the same guard wraps every
            // tracking call below.
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/yuanchengkongtiao")).title("yuanchengkongtiao").dimension(1,"yuanchengkongtiao").with(getTracker());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reservations are fetched again on every resume, so the list reflects edits made in the
        // add/edit form after returning. A restored instance set up no list and fetches nothing.
        if (recordRec != null) {
            getACReservationInfo();
        }
    }

    /**
     * Fetches the stored temperature and flag string (header G3005) behind a loading dialog. On
     * success it sets the seek bar and text, then calls initAcSettings. On any failure it hides
     * view2 and view3 and shows an error dialog.
     */
    public void requestAirInfo() {
        dialogHelp.showLoadDialog(this);
        RetrofitManager.getApiService().getGbookAirSettingInfo(HttpRequest.getCommonParameter(), HttpRequest.requestHeader("G3005")).enqueue(new Callback<GetAcSettingInfoBean>() {
            @Override
            public void onResponse(Call<GetAcSettingInfoBean> call, Response<GetAcSettingInfoBean> response) {
                dialogHelp.dismissLoadDialog();
                if (response.isSuccessful()) {
                    LogUtils.d(GsonUtils.toJson(response.body()));
                    GetAcSettingInfoBean data = response.body();
                    // The body is accepted only when it is non-null, its result code starts with
                    // "0", and the settings info is present; every other case goes to the error
                    // branch.
                    if (data != null && data.getResult() != null && data.getResult().getCode() != null && data.getResult().getCode().startsWith("0") && data.getAcSettingsInfo() != null) {
                        String airTemperature = data.getAcSettingsInfo().getAirTemperature();
                        try {
                            // A missing or empty temperature shows 25, which is seek bar progress
                            // 7, because progress equals degrees minus 18.
                            if (airTemperature == null || "".equals(airTemperature)) {
                                temperatureTv.setText("25");
                                tempSb.setProgress(Integer.parseInt("25") - 18);
                            } else {
                                // Out-of-range values are clamped to the 18–29 range of the bar:
                                // "31" shows 29 at progress 11, "15" shows 18 at progress 0, and
                                // "22" stays 22 at progress 4.
                                int temp = Integer.parseInt(airTemperature);
                                if (temp < 18) {
                                    temperatureTv.setText("18");
                                    tempSb.setProgress(0);
                                } else if (temp > 29) {
                                    temperatureTv.setText("29");
                                    tempSb.setProgress(11);
                                } else {
                                    temperatureTv.setText(airTemperature);
                                    tempSb.setProgress(Integer.parseInt(airTemperature) - 18);
                                }
                            }
                        } catch (Exception e) {
                                // A temperature that is not an integer, for example "22.5", throws
                                // here and falls back to 25 at progress 7.
                                temperatureTv.setText("25");
                                tempSb.setProgress(Integer.parseInt("25") - 18);
                            }
                        // Missing or empty settings are treated as "00000000", every feature off,
                        // so initAcSettings always gets at least seven flag characters.
                        if (data.getAcSettingsInfo().getAcSettings() == null || "".equals(data.getAcSettingsInfo().getAcSettings())) {
                            initAcSettings("00000000");
                        } else {
                            initAcSettings(data.getAcSettingsInfo().getAcSettings());
                        }
                    } else {
                        // With no usable settings, view2 and view3 are hidden. The server's code
                        // is shown when present, otherwise "E99999".
                        view2.setVisibility(View.GONE);
                        view3.setVisibility(View.GONE);
                        if (data != null && data.getResult() != null && data.getResult().getCode() != null) {
                            DialogHint.showEConnectMessageDialog(RemoteAirConditionerActivity.this, null, MvUtils.nullSafe(data.getResult().getCode()), "请求发送失败。请稍后重试。§确定");
                        } else {
                            DialogHint.showEConnectMessageDialog(RemoteAirConditionerActivity.this, null, "E99999", "请求发送失败。请稍后重试。§确定");
                        }
                    }
                } else {
                    view2.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                    DialogHint.showEConnectMessageDialog(RemoteAirConditionerActivity.this, null, "E99999", "请求发送失败。请稍后重试。§确定");
                }
                // Cleared only after initAcSettings has set the toggles, so the change callbacks
                // it triggers still see isFirst true. Clearing it earlier would enable the save
                // button on load alone.
                isFirst = false;
            }

            @Override
            public void onFailure(Call<GetAcSettingInfoBean> call, Throwable t) {
                // Also cleared on failure, so edits made after a failed load still enable the save
                // button.
                isFirst = false;
                dialogHelp.dismissLoadDialog();
                DialogHint.showEConnectMessageDialog(RemoteAirConditionerActivity.this, null, "E99999", "请求发送失败。请稍后重试。§确定");
            }
        });
    }

    /**
     * Copies the loaded flag characters into the fields, sets the three toggles and the component
     * buttons to match, and installs the component listeners that keep the fields in step with
     * later taps. The flag string must have at least seven characters; a shorter one throws
     * ArrayIndexOutOfBoundsException.
     */
    private void initAcSettings(String data) {
        // the flags are the fourth comma-separated field; a bare flag string is used as is
        String[] parts = data.split(",");
        // For "0,C,24,10100100" the fourth field "10100100" is used. That gives driver seat '1',
        // rear left '1' and front defrost '1', so the seat and defrost toggles end up on and
        // steering stays off.
        char[] ac = (parts.length > 3 ? parts[3] : parts[parts.length - 1]).toCharArray();
        LogUtils.json(ac);
        // Character 7 is not read; getClassicalChinese always writes '0' in that place.
        drivingPositionHeat = ac[0];
        copilotHeat = ac[1];
        backRowLeftHeat = ac[2];
        backRowRightHeat = ac[3];
        frontWindshieldDefrost = ac[5];
        rearWindshieldDefrost = ac[6];
        steerWheelHeat = ac[4];
        // Setting a toggle fires its change listener only when its state actually changes, and
        // that listener also writes steerWheelHeat.
        steerWheelHeatTb.setChecked('1' == ac[4]);
        // Only the driver seat (0) and rear left (2) characters decide the seat toggle. A change
        // to on runs its listener, which preselects both seat buttons, so the next two
        // setClickOneItem calls must come after this line to restore the loaded values.
        if ('1' == ac[0] || '1' == ac[2]) {
            seatHeatTb.setChecked(true);
        } else if (!('1' == ac[0]) && !('1' == ac[2])) {
            seatHeatTb.setChecked(false);
        }
        // Either windshield flag turns the defrost toggle on. With both off, the defrost component
        // is made unclickable.
        if ('1' == ac[5] || '1' == ac[6]) {
            defrostTb.setChecked(true);
        } else if (!('1' == ac[5]) && !('1' == ac[6])) {
            defrostTb.setChecked(false);
            air_des.setAllCanClick(false);
        }
        air_top_left.setClickOneItem(true, '1' == ac[0]);
        air_back_left.setClickOneItem(true, '1' == ac[2]);
        // Enabled before the two defrost buttons are set, so the right-hand rear windshield button
        // can take its loaded state as well.
        air_des.setCanClickTwo(true);
        air_des.setClickOneItem(true, '1' == ac[5]);
        air_des.setClickOneItem(false, '1' == ac[6]);
        // The front row uses only its left button. Selecting it sets the driver seat flag, and the
        // front passenger flag is always reset to '0'.
        air_top_left.setBtnOnClickListener(new AirComponentsView.BtnOnClickListener() {
            @Override
            public void leftClick(boolean select) {
                if (select) {
                    drivingPositionHeat = '1';
                    copilotHeat = '0';
                } else {
                    drivingPositionHeat = '0';
                    copilotHeat = '0';
                }
            }

            @Override
            public void rightClick(boolean select) {

            }
        });
        // The rear row uses only its left button, which drives the rear-left flag; the rear-right
        // flag is always reset to '0'.
        air_back_left.setBtnOnClickListener(new AirComponentsView.BtnOnClickListener() {
            @Override
            public void leftClick(boolean select) {
                if (select) {
                    backRowLeftHeat = '1';
                    backRowRightHeat = '0';
                } else {
                    backRowLeftHeat = '0';
                    backRowRightHeat = '0';
                }
            }

            @Override
            public void rightClick(boolean select) {

            }
        });
        // The defrost component keeps one flag per button: left for the front windshield, right
        // for the rear.
        air_des.setBtnOnClickListener(new AirComponentsView.BtnOnClickListener() {
            @Override
            public void leftClick(boolean select) {
                if (select) {
                    frontWindshieldDefrost = '1';
                } else {
                    frontWindshieldDefrost = '0';
                }
            }

            @Override
            public void rightClick(boolean select) {
                if (select) {
                    rearWindshieldDefrost = '1';
                } else {
                    rearWindshieldDefrost = '0';
                }
            }
        });
    }

    /**
     * Sends the temperature and flag string (header G3007) behind the loading dialog. The screen
     * stays open on every error path, so the user can retry.
     */
    public void saveAirInfo(String airTemperature, String acSettings) {
        dialogHelp.showLoadDialog(this);
        RetrofitManager.getApiService().updateGbookAirSettingInfo(HttpRequest.updateGbookAirInfoParameter(airTemperature, acSettings), HttpRequest.requestHeader("G3007")).enqueue(new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                dialogHelp.dismissLoadDialog();
                if (response.isSuccessful()) {
                    ResultBean data = response.body();
                    // A result code starting with "0" counts as saved, and the activity closes;
                    // otherwise the server's code, or "E99999", is shown.
                    if (data != null && data.getResult() != null && data.getResult().getCode() != null && data.getResult().getCode().startsWith("0")) {
                        finish();
                    } else {
                        if (data != null && data.getResult() != null && data.getResult().getCode() != null) {
                            DialogHint.showEConnectMessageDialog(RemoteAirConditionerActivity.this, null, MvUtils.nullSafe(data.getResult().getCode()), "请求发送失败。请稍后重试。§确定");
                        } else {
                            DialogHint.showEConnectMessageDialog(RemoteAirConditionerActivity.this, null, "E99999", "请求发送失败。请稍后重试。§确定");
                        }
                    }
                } else {
                    DialogHint.showEConnectMessageDialog(RemoteAirConditionerActivity.this, null, "E99999", "请求发送失败。请稍后重试。§确定");
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {
                dialogHelp.dismissLoadDialog();
                DialogHint.showEConnectMessageDialog(RemoteAirConditionerActivity.this, null, "E99999", "请求发送失败。请稍后重试。§确定");
            }
        });
    }

    /**
     * Looks up every view, wires the buttons, the seek bar, the three toggles and the reservation
     * list, and hides the reservation section for one user identity. It must run before any
     * request callback touches these views.
     */
    private void initView() {
        ImageView backImg = findViewById(R.id.iv_remoteair_back);
        backImg.setOnClickListener(RemoteAirConditionerActivity.this);
        TextView titleText = findViewById(R.id.text_remoteair_title);
        titleText.setText(getResources().getText(R.string.remote_air_conditioner));
        ImageView helpImg = findViewById(R.id.img_remoteair_help);
        helpImg.setOnClickListener(this);
        tv_start_now = (TextView) findViewById(R.id.tv_remoteair_save);
        tv_start_now.setOnClickListener(this);
        noDataText = findViewById(R.id.tv_remoteair_nodata);
        recordRec = findViewById(R.id.rv_remoteair);
        TextView addTimeChartTb = findViewById(R.id.tb_remoteair_add);
        addTimeChartTb.setOnClickListener(this);
        temperatureTv = findViewById(R.id.text_remotetempcontrol_num);
        ImageView addTemperatureImg = findViewById(R.id.img_remotetempcontrol_add);
        addTemperatureImg.setOnClickListener(RemoteAirConditionerActivity.this);
        ImageView seductTemperatureImg = findViewById(R.id.img_remotetempcontrol_subtract);
        seductTemperatureImg.setOnClickListener(RemoteAirConditionerActivity.this);
        tempSb = findViewById(R.id.seek_remotetempcontrol);
        // Eleven is the maximum, so the 12 positions 0–11 map to 18–29 degrees.
        tempSb.setMax(11);
        tempSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Swallows only the first change, which comes from requestAirInfo setting the
                // loaded value.
                if (isFirstProgress) {
                    isFirstProgress = false;
                } else {
                    tv_start_now.setEnabled(true);
                }
                // The text always shows progress plus 18, so moves made by dragging and by the +/-
                // buttons stay in step.
                temperatureTv.setText((String.valueOf(progress + 18)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        cl_zuoyi_setting = findViewById(R.id.cl_zuoyi_setting);
        text_front_seats = findViewById(R.id.text_front_seats);
        ll_front = findViewById(R.id.ll_front);
        air_top_left = findViewById(R.id.air_top_left);
        air_top_right = findViewById(R.id.air_top_right);
        text_rear_seats = findViewById(R.id.text_rear_seats);
        ll_rear = findViewById(R.id.ll_rear);
        air_back_left = findViewById(R.id.air_back_left);
        air_back_right = findViewById(R.id.air_back_right);
        cl_steering_wheel = findViewById(R.id.cl_steering_wheel);
        cl_defrost_switch = findViewById(R.id.cl_defrost_switch);
        cl_defrost = findViewById(R.id.cl_defrost);
        air_des = findViewById(R.id.air_des);

        air_top_left.setViewOnCLickListener(viewOnCLickListener);
        air_top_right.setViewOnCLickListener(viewOnCLickListener);
        air_back_left.setViewOnCLickListener(viewOnCLickListener);
        air_back_right.setViewOnCLickListener(viewOnCLickListener);
        air_des.setViewOnCLickListener(viewOnCLickListener);

        air_top_left.setLeftMsg("前排加热", R.drawable.img_show_air_hot_g, R.drawable.img_show_air_hot);
        // Each seat row uses only its left button, so the right-hand components are hidden.
        // INVISIBLE keeps their space in the layout.
        air_top_right.setVisibility(View.INVISIBLE);
        air_back_left.setLeftMsg("后排加热", R.drawable.img_show_air_hot_g, R.drawable.img_show_air_hot);
        air_back_right.setVisibility(View.INVISIBLE);
        air_des.setLeftMsg("前挡风除霜", R.drawable.img_show_air_des_front_g, R.drawable.img_show_air_des_front);
        air_des.setRightMsg("后挡风除霜", R.drawable.img_show_air_des_back_g, R.drawable.img_show_air_des_back);
        defrostTb = findViewById(R.id.tb_remotetempcontrol_defrost);
        // Turning defrost on makes both windshield buttons clickable. Turning it off disables them
        // and zeroes both flags, so a later save sends no defrost.
        defrostTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!isFirst) {
                    tv_start_now.setEnabled(true);
                }
                if (b) {
                    air_des.setAllCanClick(true);
                    air_des.setCanClickTwo(true);
                } else {
                    air_des.setAllCanClick(false);
                    frontWindshieldDefrost = '0';
                    rearWindshieldDefrost = '0';
                }
            }
        });
        // The adapter starts with an empty list; getACReservationInfo later gives it the server
        // list.
        airConditioningReservationList = new ArrayList<>();
        timeChartAdapter = new TimeAdapter(this, airConditioningReservationList, timeListener);
        recordRec.setLayoutManager(new LinearLayoutManager(this));
        recordRec.setAdapter(timeChartAdapter);
        seatHeatTb = findViewById(R.id.tb_remotetempcontrol_seat);
        steerWheelHeatTb = findViewById(R.id.tb_remotetempcontrol_steerwheel);
        // Turning seat heat on preselects and enables the front and rear buttons. Turning it off
        // deselects and disables them and zeroes all four seat flags.
        seatHeatTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!isFirst) {
                    tv_start_now.setEnabled(true);
                }
                if (b) {
                    // Only the view state is set here; the seat flag fields change when the
                    // component calls its leftClick listener.
                    air_top_left.setClickOneItem(true, true);
                    air_back_left.setClickOneItem(true, true);
                    air_top_left.setAllCanClick(true);
                    air_back_left.setAllCanClick(true);
                } else {
                    air_top_left.setAllCanClick(false);
                    air_back_left.setAllCanClick(false);

                    air_top_left.setClickOneItem(true, false);
                    air_back_left.setClickOneItem(true, false);
                    drivingPositionHeat = '0';
                    copilotHeat = '0';
                    backRowLeftHeat = '0';
                    backRowRightHeat = '0';
                }
            }
        });
        // The steering-wheel flag follows this toggle directly.
        steerWheelHeatTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!isFirst) {
                    tv_start_now.setEnabled(true);
                }
                if (b) {
                    steerWheelHeat = '1';
                } else {
                    steerWheelHeat = '0';
                }
            }
        });
        view1 = findViewById(R.id.view_1);
        view2 = findViewById(R.id.view_seat);
        view3 = findViewById(R.id.view_defrost);
        // For user identity "3" the whole reservation section is hidden. The list is still fetched
        // in onResume.
        if ("3".equals(AppMain.getGBookUser().getUserIdentity())) {
            LinearLayout llAirCon = findViewById(R.id.ll_air_con_reserve);
            llAirCon.setVisibility(View.GONE);
        }
    }

    /**
     * Filled by getCarInfo from the vehicle's capabilities and empty until that response arrives.
     * They are forwarded to the add/edit form and used in the save check in onClick.
     */
    private String heatedFrontSeats = "",heatedRearSeats = "",steeringWheelHeated = "";

    /**
     * Any tap inside a heat or defrost component enables the save button once loading is done.
     */
    AirComponentsView.ViewOnCLickListener viewOnCLickListener = new AirComponentsView.ViewOnCLickListener() {
        @Override
        public void onClick() {
            if (!isFirst) {
                tv_start_now.setEnabled(true);
            }
        }
    };
    /**
     * Callbacks from the reservation rows. Each takes an adapter position, which indexes
     * airConditioningReservationList.
     */
    private TimeAdapter.TimeListener timeListener = new TimeAdapter.TimeListener() {
        @Override
        public void onItemListener(int position) {
            timeChartAdapter.notifyDataSetChanged();
            GetAcReservations.AirConditioningReservation item = airConditioningReservationList.get(position);
            FormItem formItem = new FormItem("add_time_chart");
            Bundle bundle = prepareNextFormParams(formItem);
            bundle.putSerializable("airConditioningReservation",item);
            bundle.putString("HeatedFrontSeats",heatedFrontSeats);
            bundle.putString("HeatedRearSeats",heatedRearSeats);
            bundle.putString("SteeringWheelHeated",steeringWheelHeated);
            ActivityFactory.getInstance().gotoNextForm(RemoteAirConditionerActivity.this,bundle);
        }

        @Override
        public void delItemListener(int position) {
            delAcReservation(airConditioningReservationList.get(position).getReservationNo());
        }

        @Override
        public void onSwitchListener(int position, boolean isChecked) {
            modifyAcReservation(airConditioningReservationList.get(position).getReservationNo(), isChecked);
        }
    };

    @Override
    public void onClick(View v) {
        // When Utils.isFastClick() returns false, the tap is ignored entirely.
        if (!Utils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_remoteair_back: {
                finish();
                break;
            }
            case R.id.img_remoteair_help: {
                Intent intent = new Intent(this, RemoteAirDescriptionActivity.class);
                intent.putExtra("airDescriptionType", "19dcm");
                startActivity(intent);
                if(AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/yuanchengkongtiao/kongtiaozhuangtai-shuoming")).title("kongtiaozhuangtai-shuoming").dimension(2,"kongtiaozhuangtai-shuoming").with(getTracker());
                }
                break;
            }
            case R.id.tb_remoteair_add: {
                // The add form opens only when the last fetch did not report the limit. The
                // tracking event below is sent in both cases.
                if ("1".equals(achieveLimit)) {
                    DialogHint.showTipsDialog19mc(RemoteAirConditionerActivity.this, null, "ADDDCMACMAXMSG", "您设定的空调预约件数已达上限");
                } else {
                    FormItem formItem = new FormItem("add_time_chart");
                    Bundle bundle = prepareNextFormParams(formItem);
                    bundle.putString("HeatedFrontSeats",heatedFrontSeats);
                    bundle.putString("HeatedRearSeats",heatedRearSeats);
                    bundle.putString("SteeringWheelHeated",steeringWheelHeated);
                    ActivityFactory.getInstance().gotoNextForm(RemoteAirConditionerActivity.this,bundle);
                }
                if(AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/yuanchengkongtiao/tianjiaxinshijianbiao")).title("tianjiaxinshijianbiao").dimension(2,"tianjiaxinshijianbiao").with(getTracker());
                }
                break;
            }
            case R.id.tv_remoteair_save: {
                // Blocks the save when the seat toggle is on, the vehicle has front or rear seat
                // heating, and all four seat flags are '0'. After the user confirms, the defrost
                // check also runs, but no request is sent on this path.
                if ("0000".equals(String.valueOf(drivingPositionHeat) + copilotHeat + backRowLeftHeat + backRowRightHeat) && ("1".equals(heatedFrontSeats) || "1".equals(heatedRearSeats)) && seatHeatTb.isChecked()) {
                    DialogHint.showTipsDialog19mc(RemoteAirConditionerActivity.this, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            // Shown only when defrost is on with neither windshield chosen.
                            if ("00".equals(String.valueOf(frontWindshieldDefrost) + rearWindshieldDefrost) && defrostTb.isChecked()) {
                                DialogHint.showTipsDialog19mc(RemoteAirConditionerActivity.this, null, "CONTROLSETDEFROST", "请在除霜中选择前/后挡风，如不需要请将开关ON调整为OFF");
                            }
                        }
                    }, "SEATSHEATEDVENTILATED", "请在座椅设置中选择座椅功能，如不需要请将开关ON调整为OFF");
                } else if ("00".equals(String.valueOf(frontWindshieldDefrost) + rearWindshieldDefrost) && defrostTb.isChecked()) {
                    // Reached when the seat check passes but defrost is on with no windshield
                    // chosen; again nothing is sent.
                    DialogHint.showTipsDialog19mc(RemoteAirConditionerActivity.this, null, "CONTROLSETDEFROST", "请在除霜中选择前/后挡风，如不需要请将开关ON调整为OFF");
                } else {
                    // All checks passed: the pre-save request runs, and the actual save follows
                    // from its response.
                    getClassicalChinese();
                    if(AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/yuanchengkongtiao/lijiqidong")).title("lijiqidong").dimension(2,"lijiqidong").with(getTracker());
                    }
                }
                break;
            }
            case R.id.img_remotetempcontrol_add: {
                int progress = tempSb.getProgress();
                // The bound keeps progress at or below 11. From progress 5 (23 degrees) the bar
                // moves to 6 and the text becomes 5 + 19 = 24, the same value onProgressChanged
                // writes.
                if (progress + 1 <= 11) {
                    tempSb.setProgress(progress + 1);
                    temperatureTv.setText(String.valueOf(progress + 19));
                }
                // The save button is enabled even when the bar is already at its limit.
                tv_start_now.setEnabled(true);
                break;
            }
            case R.id.img_remotetempcontrol_subtract: {
                int progress = tempSb.getProgress();
                if (progress - 1 >= 0) {
                    tempSb.setProgress(progress - 1);
                    // From progress 5 the bar moves to 4 and the text becomes 5 + 17 = 22, that
                    // is, the new progress plus 18.
                    temperatureTv.setText(String.valueOf(progress + 17));
                }
                tv_start_now.setEnabled(true);
                break;
            }
        }
    }

    /**
     * Sends E8007 with a sequence number and the "STARTUPCLIMATE_NEW" file name tag. If the reply
     * carries a description flagged SKIPNEXT "1", a popup asks the user before saving; otherwise
     * saveAirInfo runs at once.
     */
    private void getClassicalChinese() {
        // The handler is bound to the main looper, so the response is handled on the UI thread and
        // may touch views. Only TASK_OK messages are acted on.
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String returnValue = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                        // Only the return code "0E8000" leads to parsing; any other code is shown
                        // in an error dialog.
                        if (returnValue.equals("0E8000")) {
                            String xml = (String) msg.obj;
                            XmlToJson xmlToJson = new XmlToJson.Builder(xml)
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
                            String jsonObj = xmlToJson.toJson().toString();
                            CarInfo eml = null;
                            try {
                                Gson gson = new Gson();
                                EmlBean bean = gson.fromJson(jsonObj, EmlBean.class);
                                // The e-ML part is turned back into JSON and read again as
                                // CarInfo. Any parse exception leaves eml null, and then nothing
                                // is shown and nothing is saved.
                                eml = new Gson().fromJson(new Gson().toJson(bean.getSPML().getEML()), CarInfo.class);
                            } catch (Exception e) {
                            }
                            if (eml != null) {
                                eml.setCode(returnValue);
                                String tip = Utility.decode(eml.getDESCRIPTION());
                                // The decoded description is shown in the popup's web view. Cancel
                                // only closes the popup, and accept closes it and saves.
                                if (eml.getSKIPNEXT() != null && eml.getSKIPNEXT().equals("1")) {
                                    classsicalChinesePopup = new ChargingPileGeneralPopup.Builder(RemoteAirConditionerActivity.this, R.layout.popup_warning_new)
                                            .setWH(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                            .setWebView(R.id.web_view, tip)
                                            .setClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View add) {
                                                    if (classsicalChinesePopup != null) {
                                                        classsicalChinesePopup.dismiss();
                                                    }
                                                }
                                            }).setClickListener(R.id.tv_accept, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View add) {
                                                    if (classsicalChinesePopup != null) {
                                                        classsicalChinesePopup.dismiss();
                                                    }
                                                    // The temperature is read when accept is tapped, so
                                                    // it reflects the bar at that moment.
                                                    int progress = tempSb.getProgress() + 18;
                                                    // With the bar at 6 (24 degrees) and driver seat,
                                                    // steering wheel and front defrost on, this gives
                                                    // "0,C,24,10001100". The fourth field has the
                                                    // eight-character layout that initAcSettings parses.
                                                    String airAcInfo ="0,C," + progress + "," + drivingPositionHeat + copilotHeat + backRowLeftHeat + backRowRightHeat + steerWheelHeat + frontWindshieldDefrost + rearWindshieldDefrost + "0" ;
                                                    saveAirInfo(String.valueOf(progress), airAcInfo);
                                                }
                                            })
                                            .showCenter(tv_start_now);
                                } else {
                                    // This is the same payload as the accept path, sent without
                                    // asking.
                                    int progress = tempSb.getProgress() + 18;
                                    String airAcInfo ="0,C," + progress + "," + drivingPositionHeat + copilotHeat + backRowLeftHeat + backRowRightHeat + steerWheelHeat + frontWindshieldDefrost + rearWindshieldDefrost + "0" ;
                                    saveAirInfo(String.valueOf(progress), airAcInfo);
                                }
                            }
                        } else {
                            // The dialog's listener does nothing on confirm or cancel, so the user
                            // stays on the screen with their edits.
                            DialogHint.showEConnectMessageDialog(RemoteAirConditionerActivity.this, new DialogHint.EConnectOnClickListener() {

                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            }, returnValue,"请求发送失败。请稍后重试。§确定");
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // The sequence number and tag are joined into a single argument for the task.
        String seq = ChargingPileConnector.getInstance().addSEQ();
        String tag = ChargingPileConnector.getInstance().addTag("FILE_NAME", "STARTUPCLIMATE_NEW");
        new AsyncTaskManager(RemoteAirConditionerActivity.this, "E8007", mHandler, true).execute(new String[]{seq + tag});
    }

    /**
     * These views are assigned in initView; getCarInfo and requestAirInfo then set their
     * visibility.
     */
    private ConstraintLayout cl_defrost_switch, cl_zuoyi_setting, cl_steering_wheel;
    private RelativeLayout cl_defrost;
    private LinearLayout ll_front, ll_rear;
    private AirComponentsView air_top_left, air_top_right, air_back_left, air_back_right, air_des;
    private TextView text_front_seats, text_rear_seats;
    private View view1, view2, view3;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fetches reservations (E8005, no arguments) and stores achieveLimit. It shows the list when
     * the server returns at least one reservation, and the empty text when the list is null or
     * empty.
     */
    private void getACReservationInfo() {
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String returnValue = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                        if (returnValue.equals("0E8000")) {
                            String xml = (String) msg.obj;
                            // The reservation path is marked as a list for the conversion; the
                            // Onetime path is registered twice.
                            XmlToJson xmlToJson = new XmlToJson.Builder(xml)
                                    .forceClassForPath("/SPML/e-ML/AirConditioningReservation/Onetime")
                                    .forceClassForPath("/SPML/e-ML/AirConditioningReservation/Repetition")
                                    .forceClassForPath("/SPML/e-ML/AirConditioningReservation/Onetime")
                                    .forceList("/SPML/e-ML/AirConditioningReservation")
                                    .build();
                            String jsonObj = xmlToJson.toJson().toString();
                            GetAcReservations eml = null;
                            try {
                                Gson gson = new Gson();
                                EmlBean bean = gson.fromJson(jsonObj, EmlBean.class);
                                eml = new Gson().fromJson(new Gson().toJson(bean.getSPML().getEML()), GetAcReservations.class);
                            } catch (Exception e) {
                            }
                            if (eml != null) {
                                // Updated on every successful parse, including when no
                                // reservations come back.
                                achieveLimit = eml.getAchieveLimit();
                                eml.setCode(returnValue);
                                // The field is replaced by the parsed list, which may be null; the
                                // adapter gets it only in the non-empty branch below.
                                airConditioningReservationList = eml.getAirConditioningReservation();
                                // A null list and an empty list both show the empty text and hide
                                // the list.
                                if (airConditioningReservationList == null) {
                                    noDataText.setVisibility(View.VISIBLE);
                                    recordRec.setVisibility(View.GONE);
                                } else {
                                    if (airConditioningReservationList.size() > 0) {
                                        noDataText.setVisibility(View.GONE);
                                        recordRec.setVisibility(View.VISIBLE);
                                        timeChartAdapter.setList(airConditioningReservationList);
                                        timeChartAdapter.notifyDataSetChanged();
                                    } else {
                                        noDataText.setVisibility(View.VISIBLE);
                                        recordRec.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            DialogHint.showEConnectMessageDialog(RemoteAirConditionerActivity.this, new DialogHint.EConnectOnClickListener() {

                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            }, returnValue,"请求发送失败。请稍后重试。§确定");
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // Called from onResume and after each delete or switch, so the list is rebuilt from the
        // server each time.
        new AsyncTaskManager(RemoteAirConditionerActivity.this, "E8005", mHandler, true).execute(new String[]{});
    }

    /**
     * Sends E8004 with a sequence number and the reservation number as a tag.
     */
    private void delAcReservation(String reservationNo) {
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String returnValue = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                        // Only a successful delete refreshes the list; on failure the row stays
                        // and an error dialog shows the code.
                        if (returnValue.equals("0E8000")) {
                            getACReservationInfo();
                        } else {
                            DialogHint.showEConnectMessageDialog(RemoteAirConditionerActivity.this, new DialogHint.EConnectOnClickListener() {

                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            }, returnValue,"请求发送失败。请稍后重试。§确定");
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        String seq = ChargingPileConnector.getInstance().addSEQ();
        String tag = ChargingPileConnector.getInstance().addTag("RESERVATIONNO", reservationNo);
        new AsyncTaskManager(RemoteAirConditionerActivity.this, "E8004", mHandler, true).execute(new String[]{seq + tag});
    }

    /**
     * Sends E8003 with the reservation number and "1" or "0" as active status, built as XML tags
     * by hand and with no sequence number, unlike the other requests.
     */
    private void modifyAcReservation(String reservationNo, boolean active) {
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String returnValue = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                        if (!returnValue.equals("0E8000")) {
                            DialogHint.showEConnectMessageDialog(RemoteAirConditionerActivity.this, new DialogHint.EConnectOnClickListener() {

                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            }, returnValue,"请求发送失败。请稍后重试。§确定");
                        }
                        // The list is refetched after both success and failure, so the rows are
                        // redrawn from the server's state either way.
                        getACReservationInfo();
                        break;
                    default:
                        break;
                }
            }
        };

        String reservationNoXml = "<RESERVATIONNO>" + reservationNo + "</RESERVATIONNO>";
        String activeStatusXml = "<ACTIVESTATUS>" + (active ? "1" : "0") + "</ACTIVESTATUS>";
        new AsyncTaskManager(RemoteAirConditionerActivity.this, "E8003", mHandler, true).execute(new String[]{reservationNoXml + activeStatusXml});
    }

    /**
     * Reads the vehicle's capability flags (E8001 with one empty argument). It uses them to show
     * or hide the steering-wheel row and the front and rear seat rows, and keeps them for the save
     * check and the add/edit form.
     */
    private void getCarInfo() {
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String returnValue = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                        if (returnValue.equals("0E8000")) {
                            String xml = (String) msg.obj;
                            XmlToJson xmlToJson = new XmlToJson.Builder(xml)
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
                            String jsonObj = xmlToJson.toJson().toString();
                            CarInfo eml = null;
                            try {
                                Gson gson = new Gson();
                                EmlBean bean = gson.fromJson(jsonObj, EmlBean.class);
                                LogUtils.json(bean);
                                eml = new Gson().fromJson(new Gson().toJson(bean.getSPML().getEML()), CarInfo.class);
                            } catch (Exception e) {
                            }
                            if (eml != null) {
                                eml.setCode(returnValue);
                                // Each flag is passed through MvUtils.nullSafe before it is
                                // stored.
                                heatedFrontSeats = MvUtils.nullSafe(eml.getHeatedFrontSeats());
                                heatedRearSeats = MvUtils.nullSafe(eml.getHeatedRearSeats());
                                steeringWheelHeated = MvUtils.nullSafe(eml.getSteeringWheelHeated());
                                // The steering-wheel row shows only for "1"; any other value hides
                                // it together with view2.
                                if ("1".equals(steeringWheelHeated)) {
                                    cl_steering_wheel.setVisibility(View.VISIBLE);
                                } else {
                                    cl_steering_wheel.setVisibility(View.GONE);
                                    view2.setVisibility(View.GONE);
                                }
                                // With neither seat heater present, the seat section and view1 and
                                // view2 are hidden and view3 is shown.
                                if ("0".equals(heatedFrontSeats) && "0".equals(heatedRearSeats)) {
                                    cl_zuoyi_setting.setVisibility(View.GONE);
                                    text_front_seats.setVisibility(View.GONE);
                                    ll_front.setVisibility(View.GONE);
                                    text_rear_seats.setVisibility(View.GONE);
                                    ll_rear.setVisibility(View.GONE);
                                    view1.setVisibility(View.GONE);
                                    view2.setVisibility(View.GONE);
                                    view3.setVisibility(View.VISIBLE);
                                } else if ("1".equals(heatedFrontSeats) && "1".equals(heatedRearSeats)) {
                                    text_front_seats.setVisibility(View.VISIBLE);
                                    ll_front.setVisibility(View.VISIBLE);
                                    text_rear_seats.setVisibility(View.VISIBLE);
                                    ll_rear.setVisibility(View.VISIBLE);
                                } else if ("1".equals(heatedFrontSeats) && "0".equals(heatedRearSeats)) {
                                    text_rear_seats.setVisibility(View.GONE);
                                    ll_rear.setVisibility(View.GONE);
                                    ll_front.setVisibility(View.VISIBLE);
                                    text_front_seats.setVisibility(View.VISIBLE);
                                } else if ("0".equals(heatedFrontSeats) && "1".equals(heatedRearSeats)) {
                                    text_rear_seats.setVisibility(View.VISIBLE);
                                    ll_rear.setVisibility(View.VISIBLE);
                                    text_front_seats.setVisibility(View.GONE);
                                    ll_front.setVisibility(View.GONE);
                                } else {
                                    // Any other combination, for example one flag missing or a
                                    // value other than "0" or "1", hides the seat section along
                                    // with view2 and view3.
                                    cl_zuoyi_setting.setVisibility(View.GONE);
                                    text_front_seats.setVisibility(View.GONE);
                                    ll_front.setVisibility(View.GONE);
                                    text_rear_seats.setVisibility(View.GONE);
                                    ll_rear.setVisibility(View.GONE);
                                    view2.setVisibility(View.GONE);
                                    view3.setVisibility(View.GONE);
                                }
                            } else {
                                // A parse failure hides the seat section the same way, but no
                                // dialog is shown.
                                cl_zuoyi_setting.setVisibility(View.GONE);
                                text_front_seats.setVisibility(View.GONE);
                                ll_front.setVisibility(View.GONE);
                                text_rear_seats.setVisibility(View.GONE);
                                ll_rear.setVisibility(View.GONE);
                                view2.setVisibility(View.GONE);
                                view3.setVisibility(View.GONE);
                            }
                        } else {
                            // A return code other than "0E8000" hides the seat section and shows a
                            // prompt with "E99999" instead of the server's code.
                            cl_zuoyi_setting.setVisibility(View.GONE);
                            text_front_seats.setVisibility(View.GONE);
                            ll_front.setVisibility(View.GONE);
                            text_rear_seats.setVisibility(View.GONE);
                            ll_rear.setVisibility(View.GONE);
                            view2.setVisibility(View.GONE);
                            view3.setVisibility(View.GONE);
                            DialogHint.showPromptDialog(RemoteAirConditionerActivity.this, null, "E99999");
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // The task gets a single empty string as its argument.
        new AsyncTaskManager(RemoteAirConditionerActivity.this, "E8001", mHandler, true).execute(new String[]{""});
    }
}
