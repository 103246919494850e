/*
 * Lets the user create or edit a timed air-conditioning reservation for the current vehicle,
 * either as a one-time date and time or as a weekly repetition, while AirConditionerFragment is
 * hosted on the page and option values are read from ACSettingViewModel. initData first makes sure
 * the vehicle's capability flags are known, from the DataBaseHelper cache or a network request,
 * and only then calls initAcRvSetting. That method fills the form from an optional "AcReservation"
 * intent extra and registers the result observers. Saving is a fixed chain: onClick checks the
 * options against the flags and requests the explanation text; confirming the explanation dialog
 * calls addAcReservation; the add or change result then finishes the screen or shows a message.
 * Whether the start-date label is empty decides between a one-time and a repetition payload, so
 * each picker clears the other's label.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.reservation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityAcReservationSettingBinding;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.RemoteAirDescriptionActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view.DateSettingPopupWindow;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view.RepeatSettingPopupWindow;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AcSettingRmtCtrlItems;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AirConditioning;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AirConditioningReservation;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.OneTime;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.Option;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.Repetition;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.Temperature;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.ACSettingViewModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.AirConditionerFragment;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.DataBaseHelper;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.ExplainDialog;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.MessageDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.piwik.sdk.extra.TrackHelper;

/**
 * Air conditioner reservation settings
 */
public class ACReservationSettingActivity extends BaseActivity<ActivityAcReservationSettingBinding, ACSettingViewModel>
        implements View.OnClickListener, AirConditionerFragment.ToChangeSaveBtnStatus {

    /**
     * Preview label inside the time picker's custom layout. It is found in customLayout and
     * rewritten on every wheel change.
     */
    private TextView timeTv;
    /**
     * Confirm button in the picker layout. Its click is the only place where the pending wheel
     * indexes become the chosen time.
     */
    private TextView sureTv;
    /**
     * Rebuilt by initStartTime each time the start-time row is tapped, so it always opens on the
     * current hourOption and minuteOption.
     */
    private OptionsPickerView pvStartTime;
    /**
     * Filled in initView with 24 two-digit labels, "00" to "23". A label's position equals its
     * hour, so an hour value can serve directly as a picker index.
     */
    private List<String> hourItems = new ArrayList<>();
    /**
     * Filled with 12 labels, "00", "05" up to "55". Position times five equals the minute, so
     * minute 40 sits at index 8.
     */
    private List<String> minuteItems = new ArrayList<>();
    private ExplainDialog explainDialog;
    /**
     * Captured once in initView, so every default derived from it reflects when the screen opened,
     * not when a picker is later shown.
     */
    private Calendar calendar;
    /**
     * Passed to changeAcReservation. It is "1" for a new reservation; otherwise it is copied from
     * the edited one.
     */
    private String activeStatus;
    /**
     * A non-empty value makes addAcReservation send a change request instead of an add request.
     */
    private String reservationNo;
    /**
     * Weekday digits "1" to "7" in any order. Empty means no repetition, which showRepetitionPV
     * uses to switch back to one-time mode. The raw value also fills the DATA_WEEK tag.
     */
    private String repeatParam = "";
    private String repetitionWeek = "";
    /**
     * Chosen hour and minute as text. They are parsed with Integer.parseInt when the payload is
     * built and when the picker opens, so they must hold digits or be null or empty.
     */
    private String hourOption;
    private String minuteOption;
    /**
     * Date text in yyyy-MM-dd form. It is handed to the date popup and is put back into the
     * start-date label when the repetition is cleared.
     */
    private String startData;
    /**
     * Wheel indexes not yet confirmed. Only the confirm button copies them into hourOption and
     * minuteOption, so closing the picker any other way discards them.
     */
    private int hourOptionTemp;
    private int minuteOptionTemp;
    private DataBaseHelper dataBaseHelper;
    private String userGuid;
    private String vin;
    /**
     * Vehicle capability flags, where "1" marks a supported function. They come from the network
     * response or are loaded lazily from the cache when saving.
     */
    private AcSettingRmtCtrlItems acSettingRmtCtrlItems;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ac_reservation_setting;
    }

    @Override
    protected void initView() {
        calendar = Calendar.getInstance();
        // commit() is asynchronous, so the fragment is not attached yet when initView returns.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_ac_setting, new AirConditionerFragment()).commit();
        // Index 0 and indexes below 10 both get a leading zero, so index 7 holds "07".
        for (int i = 0; i < 24; i++) {
            if (i == 0) {
                hourItems.add("00");
            } else {
                if (i < 10) {
                    hourItems.add("0" + i);
                } else {
                    hourItems.add("" + i);
                }
            }
        }
        // Only steps 0 and 1 need padding, giving "00" and "05"; the rest run from "10" to "55".
        for (int i = 0; i < 12; i++) {
            if (i <= 1) {
                minuteItems.add("0" + i * 5);
            } else {
                minuteItems.add("" + i * 5);
            }
        }
        // Shown later by the explanation observer together with mDialogListener.
        explainDialog = new ExplainDialog(this);
    }

    @Override
    protected void initData() {
        // The cache is keyed by user GUID, VIN and the AC_SETTING_VEHICLEINFO type. A hit skips
        // the network and builds the form at once.
        dataBaseHelper = DataBaseHelper.getInstance(this);
        userGuid = AppMain.getGBookUser().getUserGuid();
        vin = AppMain.getGBookUser().getVIN();
        if (dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO)) {
            initAcRvSetting();
        } else {
            showLoading();
            // LiveData hands an already-set value to an observer when it becomes active, so
            // attaching it after sending the request still receives the response.
            mViewModel.requestAcSettingInfo();
            mViewModel.getAcSettingInfoData().observe(this, getAcSettingInfoBean -> {
                dismissLoading();
                if (getAcSettingInfoBean != null) {
                    acSettingRmtCtrlItems = getAcSettingInfoBean.getAcSettingRmtCtrlItems();
                    if (acSettingRmtCtrlItems != null) {
                        // If all 13 capability fields are empty strings and nothing is cached, the
                        // form stays hidden and the message for the result code is shown.
                        // Confirming that message closes the screen.
                        if ("".equals(acSettingRmtCtrlItems.getAirConditioningSettings())
                                && "".equals(acSettingRmtCtrlItems.getFrontDriverSeatHeater())
                                && "".equals(acSettingRmtCtrlItems.getFrontPassEngerSeatHeater())
                                && "".equals(acSettingRmtCtrlItems.getRearDriverSeatHeater())
                                && "".equals(acSettingRmtCtrlItems.getRearPassEngerSeatHeater())
                                && "".equals(acSettingRmtCtrlItems.getSteeringHeater())
                                && "".equals(acSettingRmtCtrlItems.getFrontDefogger())
                                && "".equals(acSettingRmtCtrlItems.getReatDefogger())
                                && "".equals(acSettingRmtCtrlItems.getVentilation())
                                && "".equals(acSettingRmtCtrlItems.getFrontDriverSeatVentilation())
                                && "".equals(acSettingRmtCtrlItems.getFrontPassEngerSeatVentilation())
                                && "".equals(acSettingRmtCtrlItems.getRearDriverSeatVentilation())
                                && "".equals(acSettingRmtCtrlItems.getRearPassEngerSeatVentilation())) {
                            if (!dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO)) {
                                mDataBinding.linearAcrvContainer.setVisibility(View.GONE);
                                String messageContent = MessageHelp.getMsgContent(MvUtils.nullSafe(getAcSettingInfoBean.getResult().getCode()));
                                messageDialog.showDialogKnow(messageContent, new MessageDialog.DialogListener() {
                                    @Override
                                    public void confirmButton() {
                                        finish();
                                    }
                                });
                                // Returning here skips initAcRvSetting, so no form defaults are
                                // set and no result observers are registered.
                                return;
                            }
                        }
                        mDataBinding.linearAcrvContainer.setVisibility(View.VISIBLE);
                        if (getAcSettingInfoBean.getResult() != null) {
                            String resultCode = getAcSettingInfoBean.getResult().getCode();
                            // A code that starts with "0" and ends with "000" is stored as JSON,
                            // but only on the first success, so later openings use the cache. A
                            // code ending in "101" only passes the flags to the view model. Any
                            // other code does neither, yet still continues to initAcRvSetting.
                            if (resultCode.startsWith("0") && resultCode.endsWith("000")) {
                                if (!dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO)) {
                                    dataBaseHelper.addData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO, JSON.toJSONString(acSettingRmtCtrlItems));
                                }

                            } else if (resultCode.startsWith("0") && resultCode.endsWith("101")) {
                                mViewModel.setAcSettingRmtCtrlItems(acSettingRmtCtrlItems);
                            }
                        }
                    } else {
                        // A response without a flags object is handled like the all-empty case
                        // above.
                        if (!dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO)) {
                            mDataBinding.linearAcrvContainer.setVisibility(View.GONE);
                            String messageContent = MessageHelp.getMsgContent(MvUtils.nullSafe(getAcSettingInfoBean.getResult().getCode()));
                            messageDialog.showDialogKnow(messageContent, new MessageDialog.DialogListener() {
                                @Override
                                public void confirmButton() {
                                    finish();
                                }
                            });
                            return;
                        }
                    }
                    // Reached for every non-null response that was not stopped above, including
                    // non-success codes. A null response only dismisses the loading indicator.
                    initAcRvSetting();
                }
            });
        }
    }

    /**
     * Rounds the current time up to the next five-minute step
     */
    @SuppressLint("SetTextI18n")
    private void initAddStartTime() {
        try {
            int addMinute = 0;
            int minutes = calendar.get(Calendar.MINUTE);
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int addHour = hours;
            // Minutes already on a five-minute step map straight to their index; other minutes
            // round up. For 14:37: 37 % 5 = 2, so the index is 37 / 5 + 1 = 8 and the label shows
            // 14:40. Minutes 56 to 59 roll over to 00 of the next hour, and hour 23 wraps to 00.
            if (minutes % 5 > 0) {
                if (minutes > 55) {
                    addMinute = 0;
                    if (hours == 23) {
                        addHour = 0;
                    } else {
                        addHour = hours + 1;
                    }
                } else {
                    addMinute = minutes / 5 + 1;
                }
            } else {
                addMinute = minutes / 5;
            }
            // Stores the padded label text, not the raw numbers, as the chosen time.
            hourOption = hourItems.get(addHour);
            minuteOption = minuteItems.get(addMinute);
            mDataBinding.tvStartTime.setText(hourOption + ":" + minuteOption);
        } catch (Exception e) {
        }
    }

    private void initAcRvSetting() {
        // Shows the form on both the cache path and the network path.
        mDataBinding.linearAcrvContainer.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            // The extra holds the reservation being edited. Without it, the form is set up for a
            // new reservation.
            AirConditioningReservation airConditioningReservation = (AirConditioningReservation) intent.getSerializableExtra("AcReservation");
            String repetitionContainer;
            if (airConditioningReservation != null) {
                activeStatus = airConditioningReservation.getActiveStatus();
                reservationNo = airConditioningReservation.getReservationNo();
                mViewModel.setAirConditioningReservationData(airConditioningReservation);
                Calendar nowCalendar = Calendar.getInstance();
                // A reservation with no week data, or with one-time data, is treated as one-time,
                // even if it also carries repetition data.
                if (airConditioningReservation.getDataWeek() == null || airConditioningReservation.getOneTime() != null) {
                    OneTime oneTime = airConditioningReservation.getOneTime();
                    String date = oneTime.getDate();
                    startData = date;
                    mDataBinding.tvStartDate.setText(date);
                    //Determine if the time is more than the current time
                    try {
                        Date startDate = stringToDate(date);
                        Date nowDate = new Date();
                        if (startDate.after(nowDate)) {
                            startData = date;
                            nowCalendar.set(getYear(date), getMonth(date), getDay(date));
                        } else {
                            startData = getTime(nowCalendar.getTime());
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Shows the server's hour and minute text exactly as received, without adding
                    // padding.
                    mDataBinding.tvStartTime.setText(oneTime.getHours() + ":" + oneTime.getMinutes());
                    hourOption = oneTime.getHours();
                    minuteOption = oneTime.getMinutes();
                    // Clearing the repetition label keeps the screen in one-time mode.
                    mDataBinding.tvRepetition.setText("");
                } else {
                    if (airConditioningReservation.getRepetition() != null) {
                        // An empty date label is what later makes addAcReservation build a
                        // repetition payload.
                        mDataBinding.tvStartDate.setText("");
                        Repetition repetition = airConditioningReservation.getRepetition();
                        mDataBinding.tvStartTime.setText(repetition.getHours() + ":" + repetition.getMinutes());
                        hourOption = repetition.getHours();
                        minuteOption = repetition.getMinutes();
                        repetitionContainer = repetition.getWeek();
                        repetitionWeek = getWeek(repetitionContainer);
                        repeatParam = repetitionContainer;
                        // All seven digits give the every-day label, exactly 1 to 5 give the
                        // workday label, and exactly 6 and 7 give the weekend label. Any other set
                        // shows getWeek's list, so "135" lists three days, while "67" shows the
                        // weekend label here.
                        if (repeatParam.contains("1") && repeatParam.contains("2")
                                && repeatParam.contains("3") && repeatParam.contains("4")
                                && repeatParam.contains("5") && repeatParam.contains("6")
                                && repeatParam.contains("7")) {
                            mDataBinding.tvRepetition.setText("每天");
                        } else if (repeatParam.contains("1") && repeatParam.contains("2")
                                && repeatParam.contains("3") && repeatParam.contains("4")
                                && repeatParam.contains("5") && !repeatParam.contains("6")
                                && !repeatParam.contains("7")) {
                            mDataBinding.tvRepetition.setText("工作日");
                        } else if (!repeatParam.contains("1") && !repeatParam.contains("2")
                                && !repeatParam.contains("3") && !repeatParam.contains("4")
                                && !repeatParam.contains("5") && repeatParam.contains("6")
                                && repeatParam.contains("7")) {
                            mDataBinding.tvRepetition.setText("周末");
                        } else {
                            mDataBinding.tvRepetition.setText(repetitionWeek);
                        }
                        //Date to string
                        startData = getTime(nowCalendar.getTime());
                    }
                }
            } else {
                // A new reservation starts active, with the time rounded up from when the screen
                // opened and today's date shown, so it starts in one-time mode.
                activeStatus = "1";
                initAddStartTime();
                startData = getTime(calendar.getTime());
                mDataBinding.tvStartDate.setText(startData);
            }
        } else {
            activeStatus = "1";
            initAddStartTime();
            startData = getTime(calendar.getTime());
            mDataBinding.tvStartDate.setText(startData);
        }
        // Second step of saving: the decoded description is shown, and its confirm button calls
        // addAcReservation through mDialogListener. A null response only dismisses the loading
        // indicator, so nothing is sent.
        mViewModel.getExplainInfoData().observe(this, getExplainInfoBean -> {
            dismissLoading();
            String message;
            if (getExplainInfoBean != null) {
                message = getExplainInfoBean.getDescription();
                message = Utility.decode(message);
                explainDialog.showDialog(message, mDialogListener);
            }
        });
        // Success means a code longer than three characters that ends in "000"; the screen then
        // closes. Other codes show their own message. A null response, null result, null code or a
        // code of three characters or fewer all show the generic E99999 message.
        mViewModel.getAddAcReservationResult().observe(this, returnValueResultBean -> {
            dismissLoading();
            if (returnValueResultBean != null) {
                if (returnValueResultBean.getResult() != null) {
                    if (returnValueResultBean.getResult().getCode() != null) {
                        String code = returnValueResultBean.getResult().getCode();
                        if (code.length() > 3) {
                            if ("000".equals(code.substring(code.length() - 3))) {
                                finish();
                            } else {
                                messageDialog.showDialog(MessageHelp.getMsgContent(code), null);
                            }
                        } else {
                            messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                        }
                    } else {
                        messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                    }
                } else {
                    messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                }
            } else {
                messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
            }
        });
        // Change results follow the same rules as add results.
        mViewModel.getChangeAcReservationResult().observe(this, returnValueResultBean -> {
            dismissLoading();
            if (returnValueResultBean != null) {
                if (returnValueResultBean.getResult() != null) {
                    if (returnValueResultBean.getResult().getCode() != null) {
                        String code = returnValueResultBean.getResult().getCode();
                        if (code.length() > 3) {
                            if ("000".equals(code.substring(code.length() - 3))) {
                                finish();
                            } else {
                                messageDialog.showDialog(MessageHelp.getMsgContent(code), null);
                            }
                        } else {
                            messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                        }
                    } else {
                        messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                    }
                } else {
                    messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                }
            } else {
                messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
            }
        });
    }

    @Override
    protected void initViewModel() {
        // The provider is scoped to this activity, so the view model outlives configuration
        // changes.
        mViewModel = new ViewModelProvider(this).get(ACSettingViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        // The layout's click bindings route to onClick below.
        mDataBinding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap is handled only when Utils.isFastClick() returns true; otherwise it is ignored.
        if (Utils.isFastClick()) {
            switch (v.getId()) {
                case R.id.iv_acrs_back:
                    finish();
                    break;
                case R.id.img_acrs_help:
                    // An analytics screen event is sent only when AppMain.onOff is "1".
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track()
                                .screen(AppMain.getPiwikPath("/MCDCM/kongtiao/shuoming")).title("shuoming").dimension(2, "shuoming")
                                .with(getTracker());
                    }
                    Intent intent = new Intent(this, RemoteAirDescriptionActivity.class);
                    intent.putExtra("airDescriptionType", "19mc");
                    startActivity(intent);
                    break;
                case R.id.tv_save:
                    // When the form came from the cache path, the flags field is still null, so it
                    // is filled here from the cached JSON.
                    if (acSettingRmtCtrlItems == null) {
                        if (dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO)) {
                            acSettingRmtCtrlItems = JSONObject.parseObject(
                                    dataBaseHelper.getData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO),
                                    AcSettingRmtCtrlItems.class);
                        }
                    }
                    // When every seat heater and ventilation switch is off ("0000"), the vehicle
                    // supports at least one seat heater or ventilation, and the view model's
                    // seat-ventilation status is set, a tip is shown and saving stops. Confirming
                    // that tip only runs the defrost check and may show its tip; it never goes on
                    // to save.
                    if ("0000".equals(mViewModel.getSeatHeatData()) && "0000".equals(mViewModel.getVentilationData())) {
                        if (acSettingRmtCtrlItems != null) {
                            if ("1".equals(acSettingRmtCtrlItems.getFrontDriverSeatHeater())
                                    || "1".equals(acSettingRmtCtrlItems.getFrontPassEngerSeatHeater())
                                    || "1".equals(acSettingRmtCtrlItems.getRearDriverSeatHeater())
                                    || "1".equals(acSettingRmtCtrlItems.getRearPassEngerSeatHeater())
                                    || "1".equals(acSettingRmtCtrlItems.getVentilation())) {
                                if (mViewModel.isSeatVentilationStatus()) {
                                    DialogHint.showTipsDialog19mc(this, new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            if ("00".equals(mViewModel.getDefrostData())
                                                    && acSettingRmtCtrlItems != null) {
                                                if ("1".equals(acSettingRmtCtrlItems.getFrontDefogger()) || "1".equals(acSettingRmtCtrlItems.getReatDefogger())) {
                                                    if (mViewModel.isDefrostStatus()) {
                                                        DialogHint.showTipsDialog19mc(ACReservationSettingActivity.this, null, "CONTROLSETDEFROST", "请在除霜中选择前/后挡风，如不需要请将开关ON调整为OFF");
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }, "SEATSHEATEDVENTILATED", "请在座椅设置中选择座椅功能，如不需要请将开关ON调整为OFF");
                                    return;
                                }
                            }
                        }
                    }
                    // When both defrost switches are off ("00"), a front or rear defogger is
                    // supported, and the defrost status is set, a tip is shown and saving stops.
                    if ("00".equals(mViewModel.getDefrostData())
                            && acSettingRmtCtrlItems != null) {
                        if ("1".equals(acSettingRmtCtrlItems.getFrontDefogger()) || "1".equals(acSettingRmtCtrlItems.getReatDefogger())) {
                            if (mViewModel.isDefrostStatus()) {
                                DialogHint.showTipsDialog19mc(ACReservationSettingActivity.this, null, "CONTROLSETDEFROST", "请在除霜中选择前/后挡风，如不需要请将开关ON调整为OFF");
                                return;
                            }
                        }
                    }
                    // After passing both checks, saving continues in the explanation observer once
                    // this request answers.
                    showLoading();
                    mViewModel.requestExplainInfo();
                    break;
                case R.id.rel_start_date:
                    showStartDatePV();
                    break;
                case R.id.rel_start_time:
                    // The picker is rebuilt from the current selection before it is shown.
                    initStartTime(hourOption, minuteOption);
                    pvStartTime.show();
                    break;
                case R.id.rel_repetition:
                    showRepetitionPV();
                    break;
            }
        }
    }

    /**
     * Turns hour and minute text into picker indexes with the same rounding as initAddStartTime,
     * falling back to the time the screen opened when either is null or empty. For "08" and "37",
     * the indexes are 8 and 8, shown as 08:40. Unpadded server values such as "7" parse the same
     * way.
     */
    private void initStartTime(String hour, String minute) {
        int hours = 0;
        int minutes = 0;
        if (hour == null || "".equals(hour) || minute == null || "".equals(minute)) {
            hours = calendar.get(Calendar.HOUR_OF_DAY);
            minutes = calendar.get(Calendar.MINUTE);
        } else {
            hours = Integer.parseInt(hour);
            minutes = Integer.parseInt(minute);
        }
        int addHour = hours;
        int addMinute = 0;
        if (minutes % 5 > 0) {
            if (minutes > 55) {
                addMinute = 0;
                if (hours == 23) {
                    addHour = 0;
                } else {
                    addHour = hours + 1;
                }
            } else {
                addMinute = minutes / 5 + 1;
            }
        } else {
            addMinute = minutes / 5;
        }
        // Pre-seeding the pending indexes means confirming without moving a wheel still commits
        // the position shown.
        hourOptionTemp = addHour;
        minuteOptionTemp = addMinute;
        initStartTimePV();
        // Must follow initStartTimePV, since the selection applies to wheels created there by
        // setNPicker.
        pvStartTime.setSelectOptions(addHour, addMinute);
    }

    /**
     * Confirming the explanation dialog is the only path that sends a reservation.
     */
    private ExplainDialog.DialogListener mDialogListener = new ExplainDialog.DialogListener() {
        @Override
        public void confirmButton() {
            addAcReservation();
        }
    };

    private void addAcReservation() {
        String control;
        // A non-empty start-date label selects the one-time payload, and an empty one selects the
        // repetition payload. The date and repetition pickers keep this consistent by clearing
        // each other's label.
        if (mDataBinding.tvStartDate.getText() != null && !"".equals(mDataBinding.tvStartDate.getText().toString())) {
            control = onetimeJsonStr();
        } else {
            control = repetitionJsonStr();
        }
        // A known reservation number means editing, so the change request also carries the active
        // status.
        if (reservationNo != null && !"".equals(reservationNo)) {
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track()
                        .screen(AppMain.getPiwikPath("/21mm/kongtiaoyuyuexiugai")).title("kongtiaoyuyuexiugai").dimension(2, "kongtiaoyuyuexiugai")
                        .with(getTracker());
            }
            mViewModel.changeAcReservation(reservationNo, control, activeStatus);
        } else {
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track()
                        .screen(AppMain.getPiwikPath("/21mm/kongtiaoyuyuebaocun")).title("kongtiaoyuyuebaocun").dimension(2, "kongtiaoyuyuebaocun")
                        .with(getTracker());
            }
            mViewModel.addAcReservation(control);
        }
        // The add and change observers dismiss this loading indicator when their result arrives.
        showLoading();
    }

    /**
     * Single change
     *
     * @return
     */
    private String onetimeJsonStr() {
        OneTime oneTime = new OneTime();
        oneTime.setDate(mDataBinding.tvStartDate.getText().toString());
        // parseInt drops the padding, so the hour "08" is sent as "8" and the minute "05" as "5".
        oneTime.setHours(String.valueOf(Integer.parseInt(hourOption)));
        oneTime.setMinutes(String.valueOf(Integer.parseInt(minuteOption)));
        AirConditioning airConditioning = new AirConditioning();
        Option option = getOption();
        airConditioning.setOption(option);
        airConditioning.setTemperature(getTemperature());
        oneTime.setAirConditioning(airConditioning);
        // The bean becomes JSON through its toString text, and ChargingPileConnector.getXmlByMap
        // turns that object into the XML string passed to the view model.
        JSONObject oneTimeJsonObject = JSON.parseObject(oneTime.toString());
        ChargingPileConnector.getInstance();
        return ChargingPileConnector.getXmlByMap(oneTimeJsonObject);
    }

    /**
     * Repetition change
     *
     * @return
     */
    private String repetitionJsonStr() {
        Repetition repetition = new Repetition();
        repetition.setWeek(repeatParam);
        repetition.setHours(String.valueOf(Integer.parseInt(hourOption)));
        repetition.setMinutes(String.valueOf(Integer.parseInt(minuteOption)));
        AirConditioning airConditioning = new AirConditioning();
        Option option = getOption();
        airConditioning.setOption(option);
        airConditioning.setTemperature(getTemperature());
        repetition.setAirConditioning(airConditioning);
        JSONObject repetitionJsonObject = JSON.parseObject(repetition.toString());
        String repetitionXmlStr = ChargingPileConnector.getXmlByMap(repetitionJsonObject);
        // The raw weekday digits are appended as a separate DATA_WEEK tag after the XML body.
        repetitionXmlStr += ChargingPileConnector.getInstance().addTag("DATA_WEEK", repeatParam);
        return repetitionXmlStr;
    }

    /**
     * get Option Object
     *
     * @return
     */
    private Option getOption() {
        Option option = new Option();
        String seatHeat = mViewModel.getSeatHeatData();
        // The seat heat string is read by position: front driver, front passenger, rear driver,
        // rear passenger. For example, "1000" turns on only the front-driver heater. It needs at
        // least four characters, or the array access throws.
        char[] seatHeatChar = seatHeat.toCharArray();
        option.setFrontDriverSeatHeater(String.valueOf(seatHeatChar[0]));
        option.setFrontPassengerSeatHeater(String.valueOf(seatHeatChar[1]));
        option.setRearDriverSeatHeater(String.valueOf(seatHeatChar[2]));
        option.setRearPassengerSeatHeater(String.valueOf(seatHeatChar[3]));
        String seatVentilation = mViewModel.getVentilationData();
        // Ventilation uses the same four positions as seat heat.
        char[] seatVentilationChar = seatVentilation.toCharArray();
        option.setFrontDriverSeatVentilation(String.valueOf(seatVentilationChar[0]));
        option.setFrontPassengerSeatVentilation(String.valueOf(seatVentilationChar[1]));
        option.setRearDriverSeatVentilation(String.valueOf(seatVentilationChar[2]));
        option.setRearPassengerSeatVentilation(String.valueOf(seatVentilationChar[3]));
        String defrostStr = mViewModel.getDefrostData();
        // Two positions: front defogger first, then rear.
        char[] defrostChar = defrostStr.toCharArray();
        option.setFrontDefogger(String.valueOf(defrostChar[0]));
        option.setRearDefogger(String.valueOf(defrostChar[1]));
        String steerWheelStr = mViewModel.getSteerWheelHeatData();
        char[] steerWheelChar = steerWheelStr.toCharArray();
        // The steering value is copied whole rather than by position.
        option.setSteeringHeater(String.valueOf(steerWheelChar));
        return option;
    }

    /**
     * get Temperature Object
     *
     * @return
     */
    private Temperature getTemperature() {
        Temperature temperature = new Temperature();
        // The unit and setting type are fixed; only the temperature comes from the view model.
        temperature.setTemperatureUnit("1");
        temperature.setSettingType("0");
        temperature.setSettingTemperature(mViewModel.getAirTemperature());
        return temperature;
    }

    private void initStartTimePV() {
        pvStartTime = new OptionsPickerBuilder(this, null).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                // A wheel change updates only the pending indexes and the preview. Because the
                // wheels are cyclic, scrolling past "55" wraps to "00".
                hourOptionTemp = options1;
                minuteOptionTemp = options2;
                timeTv.setText(hourItems.get(hourOptionTemp) + ":" + minuteItems.get(minuteOptionTemp));
            }
        }).setLayoutRes(R.layout.pickerview_start_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                timeTv = v.findViewById(R.id.text_settingpop_time);
                // The preview starts on the committed time when there is one; otherwise it keeps
                // the layout's own text.
                if (hourOption != null && !"".equals(hourOption) && minuteOption != null && !"".equals(minuteOption)) {
                    timeTv.setText(hourOption + ":" + minuteOption);
                }
                sureTv = v.findViewById(R.id.text_settingpop_timesure);
                sureTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Commits the pending indexes, shows the new time, enables saving and
                        // closes the picker.
                        hourOption = hourItems.get(hourOptionTemp);
                        minuteOption = minuteItems.get(minuteOptionTemp);
                        mDataBinding.tvStartTime.setText(hourOption + ":" + minuteOption);
                        mDataBinding.tvSave.setEnabled(true);
                        pvStartTime.dismiss();
                    }
                });
            }
        }).setDividerColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null))
                .setLabels("", "", "").setContentTextSize(16).setOutSideColor(ResourcesCompat.getColor(getResources(), R.color.halftransparency, null))
                .setTextColorCenter(ResourcesCompat.getColor(getResources(), R.color.color_vehicle_39393B, null))
                .setTextColorOut(ResourcesCompat.getColor(getResources(), R.color.color_vehicle_9C9C9C, null)).setItemVisibleCount(11)
                .setCyclic(true, true, true).setLineSpacingMultiplier(2)
                .setBgColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null))
                .isDialog(false).build();
        // Non-linked wheels, so any hour can be paired with any minute.
        pvStartTime.setNPicker(hourItems, minuteItems, null);
        // Closing without confirming leaves hourOption and minuteOption unchanged.
        pvStartTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                //do not handle
            }
        });
    }

    /**
     * pop单次
     */
    private void showStartDatePV() {
        // The popup opens on startData. A choice stores the date, shows it and clears the
        // repetition label, which puts the screen in one-time mode.
        DateSettingPopupWindow dateSettingPopupWindow = new DateSettingPopupWindow(this, startData);
        dateSettingPopupWindow.setOnDateSettingButtonListener(new DateSettingPopupWindow.OnDateSettingButtonListener() {
            @Override
            public void dateSettingClick(String data) {
                mDataBinding.tvSave.setEnabled(true);
                startData = data;
                mDataBinding.tvStartDate.setText(data);
                mDataBinding.tvRepetition.setText("");
            }
        });
        dateSettingPopupWindow.setWindowParams();
        dateSettingPopupWindow.showAtLocation(mDataBinding.tvSave, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 重复选择PV
     */
    private void showRepetitionPV() {
        // The popup receives the current weekday digits and the label text.
        RepeatSettingPopupWindow repeatSettingPopupWindow = new RepeatSettingPopupWindow(this, repeatParam,
                mDataBinding.tvRepetition.getText().toString(), false);
        repeatSettingPopupWindow.setOnRepeatSettingButtonListener(new RepeatSettingPopupWindow.OnRepeatSettingButtonListener() {
            @Override
            public void repeatSettingClick(String data, String param) {
                mDataBinding.tvSave.setEnabled(true);
                repetitionWeek = data;
                mDataBinding.tvRepetition.setText(data);
                repeatParam = param;
                // An empty selection puts startData back into the date label, returning to
                // one-time mode. A non-empty one clears the date label, which selects the
                // repetition payload.
                if ("".equals(repeatParam)) {
                    mDataBinding.tvStartDate.setText(startData);
                } else {
                    mDataBinding.tvStartDate.setText("");
                }
            }
        });
        repeatSettingPopupWindow.setWindowParams();
        repeatSettingPopupWindow.showAtLocation(mDataBinding.tvSave, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * write valid date
     *
     * @param date
     * @return
     */
    private String getTime(Date date) {
        String result = "";
        // Uses the same yyyy-MM-dd pattern as stringToDate, formatted in the device's default time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        result = sdf.format(date);
        return result;
    }

    /**
     * String to Date
     *
     * @param dateString
     * @return
     * @throws ParseException
     */
    private Date stringToDate(String dateString) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Text that does not match the pattern throws ParseException. The parsed Date is midnight
        // of that day.
        return dateFormat.parse(dateString);
    }

    /**
     * get year
     *
     * @param date
     * @return
     * @throws ParseException
     */
    private int getYear(String date) throws ParseException {
        int year = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date dateTime = dateFormat.parse(date);
        Calendar calendar = Calendar.getInstance();
        // If parse returns null, the calendar keeps the current time, so the current year is
        // returned.
        if (dateTime != null) {
            calendar.setTime(dateTime);
        }
        year = calendar.get(Calendar.YEAR);
        return year;
    }

    /**
     * get Month
     *
     * @param date
     * @return
     * @throws ParseException
     */
    private int getMonth(String date) throws ParseException {
        int month = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date dateTime = dateFormat.parse(date);
        Calendar calendar = Calendar.getInstance();
        if (dateTime != null) {
            calendar.setTime(dateTime);
        }
        // Calendar months are zero-based, which matches the nowCalendar.set call that uses this
        // value.
        month = calendar.get(Calendar.MONTH);
        return month;
    }

    /**
     * get Day
     *
     * @param date
     * @return
     * @throws ParseException
     */
    private int getDay(String date) throws ParseException {
        int day = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date dateTime = dateFormat.parse(date);
        Calendar calendar = Calendar.getInstance();
        if (dateTime != null) {
            calendar.setTime(dateTime);
        }
        // Returns the day of the month, or today's day when parse returns null.
        day = calendar.get(Calendar.DATE);
        return day;
    }

    /**
     * 选择框的星期转换成字符串
     *
     * @param week
     * @return
     */
    private String getWeek(String week) {
        // Digits are matched as characters in any order, so "17" and "71" give the same result.
        // A set of exactly 1 through 5, without 6 and 7, returns the workday label. Otherwise
        // days are listed Monday to Sunday for 1 to 7 and the trailing separator is cut, so "135"
        // gives three labels. An input with none of the digits returns an empty string.
        StringBuilder weekContainer = new StringBuilder("");
        if (week.contains("1") && week.contains("2")
                && week.contains("3") && week.contains("4")
                && week.contains("5") && week.contains("6")
                && week.contains("7")) {
            return "每天";
        } else if (week.contains("1") && week.contains("2")
                && week.contains("3") && week.contains("4")
                && week.contains("5") && !week.contains("6")
                && !week.contains("7")) {
            return "工作日";
        } else {
            if (week.contains("1")) {
                weekContainer.append("周一，");
            }
            if (week.contains("2")) {
                weekContainer.append("周二，");
            }
            if (week.contains("3")) {
                weekContainer.append("周三，");
            }
            if (week.contains("4")) {
                weekContainer.append("周四，");
            }
            if (week.contains("5")) {
                weekContainer.append("周五，");
            }
            if (week.contains("6")) {
                weekContainer.append("周六，");
            }
            if (week.contains("7")) {
                weekContainer.append("周日，");
            }
            if (!"".equals(weekContainer.toString())) {
                return weekContainer.substring(0, weekContainer.length() - 1);
            } else {
                return "";
            }
        }
    }

    @Override
    public void changeSaveBtnStatus(boolean status) {
        // Callback from AirConditionerFragment.ToChangeSaveBtnStatus that enables or disables
        // saving. The pickers also enable the button directly when a value is confirmed.
        mDataBinding.tvSave.setEnabled(status);
    }
}
