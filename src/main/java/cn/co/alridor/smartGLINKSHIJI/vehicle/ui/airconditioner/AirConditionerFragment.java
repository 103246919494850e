/*
 * Drives a remote climate-control screen with a temperature seek bar (18–29 °C), a steering-wheel
 * heat switch, a seat switch with four seat heat/ventilation components, and a defrost switch with
 * front and rear window components. Vehicle capability flags (AcSettingRmtCtrlItems) come from a
 * per-user, per-VIN database cache or from the server reply, and initTab uses them to decide which
 * controls are shown or clickable. Current settings arrive through LiveData on an activity-scoped
 * ACSettingViewModel and are unpacked into eleven '0'/'1' char fields. Every user change rewrites
 * those chars and pushes them back as concatenated strings such as "1000" for four seats or "10"
 * for front and rear defrost. The isFirst and isFirstProgress flags stop programmatic updates from
 * being reported through ToChangeSaveBtnStatus as user edits.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.LayoutRemoteTempcontrolBinding;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseFragment;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AcSettingRmtCtrlItems;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AcSettingsInfo;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.DataBaseHelper;
import cn.co.alridor.smartGLINKSHIJI.view.AirComponentsView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

/**
 * The host must be an Activity, because onAttach casts the context to one. When the host also
 * implements ToChangeSaveBtnStatus, it is told each time the user edits a value.
 */
public class AirConditionerFragment extends BaseFragment<LayoutRemoteTempcontrolBinding, ACSettingViewModel> implements View.OnClickListener {

    /**
     * Together with vin, keys every DataBaseHelper read and write in this fragment. Both are read
     * from AppMain in initView, and initData relies on them and on dataBaseHelper being set there.
     */
    private String userGuid;
    private String vin;
    /**
     * Set once cached capability items have built the tabs. The reservation-temperature observer
     * then does not parse the cache and rebuild the tabs again.
     */
    private boolean isInitTab = false;
    /**
     * Each flag holds '0' (0x30) or '1' (0x31), so it can be concatenated straight into the
     * strings stored in the view model.
     */
    private char steerWheelHeat = 0x30;           //方向盘加热 0关闭
    private char frontWindshieldDefrost = 0x30;   //前挡风除霜 0 不工作
    private char rearWindshieldDefrost = 0x30;    //后挡风除霜 0 不工作
    /**
     * Heat flags for the four seats, in the same driver, passenger, rear-left, rear-right order
     * used by every concatenation below.
     */
    private char drivingPositionHeat = 0x30;      //主驾驶加热 0 不工作
    private char copilotHeat = 0x30;              //副驾驶加热 0 不工作
    private char backRowLeftHeat = 0x30;          //后排左侧加热 0 不工作
    private char backRowRightHeat = 0x30;         //后排右侧加热 0 不工作
    /**
     * Ventilation flags for the four seats, paired with the heat flags above. The seat click
     * listeners switch the partner flag to '0' whenever one of a pair is turned on.
     */
    private char drivingPosition = 0x30;          //主驾驶通风 0 不工作
    private char copilot = 0x30;                  //副驾驶通风 0 不工作
    private char backRowLeft = 0x30;              //后排左侧通风 0 不工作
    private char backRowRight = 0x30;             //后排右侧通风 0 不工作
    private DataBaseHelper dataBaseHelper;
    /**
     * Capability flags for this vehicle. A value of "0" hides or disables the matching control,
     * and a null object makes initTab's visibility and listener steps do nothing.
     */
    private AcSettingRmtCtrlItems acSettingRmtCtrlItems;
    /**
     * Settings block from the last server reply, read for its temperature and its packed AC and
     * ventilation strings.
     */
    private AcSettingsInfo acSettingsInfo;
    /**
     * While true, switch changes count as programmatic and do not mark the form as changed. It
     * starts true and is cleared once the first data has been applied, or at once in initData for
     * hosts other than the settings activity.
     */
    private boolean isFirst = true;
    /**
     * Same guard for the seek bar: while it is true, the next onProgressChanged is swallowed and
     * the flag is cleared, so only later changes mark an edit.
     */
    private boolean isFirstProgress =true;
    /**
     * Set in onAttach. Its simple class name decides in initData whether values come from the
     * cache and server or from defaults.
     */
    private Activity activity;

    @Override
    public void onClick(View v) {
        // The plus and minus buttons step the seek bar by one. The shown number is progress + 18
        // for the new progress, which is 19 + i after an increase and 17 + j after a decrease.
        switch (v.getId()) {
            //空调温度加温
            case R.id.img_remotetempcontrol_add:
                setSaveBtnStatus(true);
                int i = mDataBinding.seekRemotetempcontrol.getProgress();
                // Progress 11 (29 °C) is the top. Example: progress 5 shows 23, and plus sets
                // progress 6 with text and temperature 24.
                if (i + 1 <= 11) {
                    // When the value changes, setProgress also fires onProgressChanged, which
                    // writes the same text and temperature again and marks a change.
                    mDataBinding.seekRemotetempcontrol.setProgress(i + 1);
                    mDataBinding.textRemotetempcontrolNum.setText(String.valueOf(19 + i));
                    mViewModel.setAirTemperature(String.valueOf(19 + i));
                }
                break;
            //空调温度降温
            case R.id.img_remotetempcontrol_subtract:
                setSaveBtnStatus(true);
                int j = mDataBinding.seekRemotetempcontrol.getProgress();
                // Progress 0 (18 °C) is the floor. Example: from progress 3 (21 °C), minus gives
                // progress 2 and 20.
                if (j - 1 >= 0) {
                    mDataBinding.seekRemotetempcontrol.setProgress(j - 1);
                    mDataBinding.textRemotetempcontrolNum.setText(String.valueOf(17 + j));
                    mViewModel.setAirTemperature(String.valueOf(17 + j));
                }
                break;
        }
    }


    /**
     * Loads cached capabilities, then seeds the three switches from the view model, then attaches
     * their change listeners. Because setChecked runs before the listeners exist, seeding does not
     * call them.
     */
    @Override
    protected void initView() {
        //获取数据库实例
        dataBaseHelper = DataBaseHelper.getInstance(getActivity());
        // Both this user GUID and the VIN below key the cache lookups, so one phone account with
        // two vehicles keeps separate settings.
        userGuid = AppMain.getGBookUser().getUserGuid();
        vin = AppMain.getGBookUser().getVIN();

        //加载缓存
        if (dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO)) {
            acSettingRmtCtrlItems = JSONObject.parseObject(dataBaseHelper.getData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO), AcSettingRmtCtrlItems.class);
            LogUtils.json("acSettingRmtCtrlItems11111:" + GsonUtils.toJson(acSettingRmtCtrlItems));
            initTab();
            isInitTab = true;
        }

        if (dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO)) {
            acSettingRmtCtrlItems = JSONObject.parseObject(dataBaseHelper.getData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO), AcSettingRmtCtrlItems.class);
            LogUtils.json("acSettingRmtCtrlItems2222222:" + GsonUtils.toJson(acSettingRmtCtrlItems));
            initTab();
        }

        //给各个部件设置监听事件
        mDataBinding.airTopLeft.setViewOnCLickListener(viewOnCLickListener);
        mDataBinding.airTopRight.setViewOnCLickListener(viewOnCLickListener);
        mDataBinding.airBackLeft.setViewOnCLickListener(viewOnCLickListener);
        mDataBinding.airBackRight.setViewOnCLickListener(viewOnCLickListener);
        mDataBinding.airDes.setViewOnCLickListener(viewOnCLickListener);

        // The steering-wheel state is held as a "1"/"0" string in the view model. Any other value,
        // including null, shows the switch off.
        if ("1".equals(mViewModel.getSteerWheelHeatData())) {
            mDataBinding.tbRemotetempcontrolSteerwheel.setChecked(true);
        } else {
            mDataBinding.tbRemotetempcontrolSteerwheel.setChecked(false);
        }

        //座椅通风数据
        if (mViewModel.isSeatVentilationStatus()) {
            mDataBinding.tbRemotetempcontrolSeat.setChecked(true);
            mViewModel.setSeatStatus(true);
        } else {
            mDataBinding.tbRemotetempcontrolSeat.setChecked(false);
            mViewModel.setSeatStatus(false);
        }

        //除霜数据
        if (mViewModel.isDefrostStatus()) {
            mDataBinding.tbRemotetempcontrolDefrost.setChecked(true);
            // Both the status flag and defrostCheck are set, as the option observer and
            // initAcSettings also do for the same switch.
            mViewModel.setDefrostStatus(true);
            mViewModel.defrostCheck(true);
        } else {
            mDataBinding.tbRemotetempcontrolDefrost.setChecked(false);
            mViewModel.setDefrostStatus(false);
            mViewModel.defrostCheck(false);
        }
        mDataBinding.tbRemotetempcontrolSeat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unless isFirst marks this as a programmatic change, the host is told the user
                // has edited the form; the view model gets the new state either way.
                if (!isFirst){
                    setSaveBtnStatus(true);
                }
                mViewModel.setSeatStatus(isChecked);

            }
        });
        //方向盘加热开关
        mDataBinding.tbRemotetempcontrolSteerwheel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isFirst){
                    setSaveBtnStatus(true);
                }
                // Stored as the single character '1' for on or '0' for off, so it matches the
                // steering-wheel character position unpacked in initAcSettings.
                steerWheelHeat = isChecked ? (char) 0x31 : (char) 0x30;    //0关闭 1开启

                if (mViewModel != null) {
                    mViewModel.setSteerWheelHeatData(String.valueOf(steerWheelHeat));
                }
            }
        });

        //除霜开关
        mDataBinding.tbRemotetempcontrolDefrost.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same isFirst guard as the seat switch; defrostCheck receives the new state
                // regardless.
                if (!isFirst){
                    setSaveBtnStatus(true);
                }
                mViewModel.defrostCheck(isChecked);
            }
        });

        mDataBinding.seekRemotetempcontrol.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The first change after isFirstProgress is raised is treated as a programmatic
                // update and does not report an edit.
                if (isFirstProgress){
                    isFirstProgress =false;
                }else {
                    setSaveBtnStatus(true);
                }
                mViewModel.setAirTemperature(String.valueOf(progress + 18));
                mDataBinding.textRemotetempcontrolNum.setText(String.valueOf(progress + 18));
            }
        });
        //座椅加热通风开关
        mViewModel.isSeatHeat().observe(this, new Observer<Boolean>() {
            // When the seat feature is switched off, all four components become unclickable and
            // all eight seat flags return to '0', so the view model holds "0000" for both heat and
            // ventilation.
            @Override
            public void onChanged(Boolean isEnable) {
                mDataBinding.airTopLeft.setAllCanClick(isEnable);
                mDataBinding.airTopRight.setAllCanClick(isEnable);
                mDataBinding.airBackLeft.setAllCanClick(isEnable);
                mDataBinding.airBackRight.setAllCanClick(isEnable);
                if (isEnable) {
                    mViewModel.setSeatVentilationStatus(true);
                } else {
                    mViewModel.setSeatVentilationStatus(false);
                    // Because the flags are cleared here, switching seats back on starts with
                    // every seat off, not with the previous choice.
                    drivingPositionHeat = 0x30;
                    copilotHeat = 0x30;
                    backRowLeftHeat = 0x30;
                    backRowRightHeat = 0x30;

                    drivingPosition = 0x30;
                    copilot = 0x30;
                    backRowLeft = 0x30;
                    backRowRight = 0x30;

                    if (mViewModel != null) {
                        // The first String.valueOf makes the whole expression string
                        // concatenation; without it the char values would be added as numbers.
                        mViewModel.setSeatHeatData(String.valueOf(drivingPositionHeat) + String.valueOf(copilotHeat) + backRowLeftHeat + backRowRightHeat);
                        mViewModel.setVentilationData(String.valueOf(drivingPosition) + String.valueOf(copilot) + backRowLeft + backRowRight);
                    }
                }
            }
        });

        //除霜
        mViewModel.isDefrostCheck().observe(this, new Observer<Boolean>() {
            // Turning defrost off resets both windows to '0' and stores "00". Turning it on only
            // makes the component clickable again and leaves the window flags as they were.
            @Override
            public void onChanged(Boolean aBoolean) {
                mDataBinding.airDes.setAllCanClick(aBoolean);
                if (aBoolean) {
                    mViewModel.setDefrostStatus(true);
                    mDataBinding.airDes.setCanClickTwo(true);
                } else {
                    mViewModel.setDefrostStatus(false);
                    frontWindshieldDefrost = 0x30;
                    rearWindshieldDefrost = 0x30;
                    if (mViewModel != null) {
                        mViewModel.setDefrostData(String.valueOf(frontWindshieldDefrost) + String.valueOf(rearWindshieldDefrost));
                    }
                }
            }
        });
    }


    @Override
    protected void initData() {
        // When the host's simple class name is ACSettingActivity, the temperature comes from the
        // cached value if one exists and later from the server reply. Any other host starts at 25
        // °C, and isFirst is cleared at once so edits count from the start.
        if ("ACSettingActivity".equals(activity.getClass().getSimpleName())) {
            if (dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.AIRTEMPERATURE)) {
                String strAirTemperature = dataBaseHelper.getData(userGuid, vin, DataBaseHelper.AIRTEMPERATURE);
                initAirTemperature(strAirTemperature);
            }
        } else {
            initAirTemperature(String.valueOf(25));
            isFirst = false;
        }
        // Every observer below clears isFirst when done. The option and temperature observers also
        // raise it first, so the listeners fired by their setChecked and setProgress calls do not
        // report edits.
        if (mViewModel != null) {
            mViewModel.getAcSettingInfoData().observe(this, getAcSettingInfoBean -> {
                if (getAcSettingInfoBean != null) {
                    // In the settings activity, the server reply supplies the temperature, the
                    // capabilities and the packed setting strings. In other hosts only
                    // capabilities are taken, with the cached JSON preferred over the reply.
                    if ("ACSettingActivity".equals(activity.getClass().getSimpleName())) {
                        acSettingsInfo = getAcSettingInfoBean.getAcSettingsInfo();
                        if (acSettingsInfo != null) {
                            String strAirTemperature = acSettingsInfo.getAirTemperature();
                            // The temperature is cached before it is shown, so the next open can
                            // display it before a reply arrives.
                            dataBaseHelper.addData(userGuid, vin, DataBaseHelper.AIRTEMPERATURE, strAirTemperature);
                            initAirTemperature(strAirTemperature);

                            // The reply's capabilities replace any cached ones for this fragment
                            // before initTab reapplies visibility and clickability.
                            acSettingRmtCtrlItems = getAcSettingInfoBean.getAcSettingRmtCtrlItems();
                            initTab();
                            String strAcSetting = acSettingsInfo.getAcSettings();
                            String strVentilation = acSettingsInfo.getVentilation();
                            LogUtils.json("acSettingRmtCtrlItems11111:" + strAcSetting);
                            // Both strings are required because initAcSettings indexes into each
                            // of them.
                            if (strAcSetting != null && strVentilation != null) {
                                initAcSettings(strAcSetting, strVentilation);
                            }
                        } else {
                            // Without a settings block in the reply, the last cached ACSETTINGS
                            // and VENTILATION strings are unpacked instead.
                            if (dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.ACSETTINGS)) {
                                initAcSettings(dataBaseHelper.getData(userGuid, vin, DataBaseHelper.ACSETTINGS), dataBaseHelper.getData(userGuid, vin, DataBaseHelper.VENTILATION));
                            }
                        }
                    } else if (dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO)) {
                        acSettingRmtCtrlItems = JSONObject.parseObject(dataBaseHelper.getData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO), AcSettingRmtCtrlItems.class);
                        initTab();
                    } else {
                        // With no cached capability JSON, the capabilities come straight from the
                        // reply.
                        acSettingRmtCtrlItems = getAcSettingInfoBean.getAcSettingRmtCtrlItems();
                        initTab();
                    }
                }
                // Once the reply is handled, later switch and seek-bar changes count as the
                // user's.
                isFirst=false;
                isFirstProgress=false;
            });

            mViewModel.getOptionData().observe(this, optionBean -> {
                // Raised for the whole update, because the setChecked calls below would otherwise
                // fire the switch listeners as user edits.
                isFirst=true;
                if (optionBean != null) {
                    Log4z.debug("optionBean", new Gson().toJson(optionBean));
                    // The components are cleared and rebuilt with initTab, so earlier selection
                    // state is gone before the new flags are applied.
                    mDataBinding.airTopLeft.delAllView();
                    mDataBinding.airTopRight.delAllView();
                    mDataBinding.airBackLeft.delAllView();
                    mDataBinding.airBackRight.delAllView();
                    mDataBinding.airDes.delAllView();
                    initTab();
                    // Every seat component is made clickable first. The capability restrictions
                    // from initTab are then overridden by the option values.
                    mDataBinding.airTopLeft.setAllCanClick(true);
                    mDataBinding.airTopRight.setAllCanClick(true);
                    mDataBinding.airBackLeft.setAllCanClick(true);
                    mDataBinding.airBackRight.setAllCanClick(true);

                    // setCanClickTwo is passed true only when both the heater and the ventilation
                    // flag of that seat are "1".
                    if (("1".equals(optionBean.getFrontDriverSeatHeater()) && "1".equals(optionBean.getFrontDriverSeatVentilation()))) {
                        mDataBinding.airTopLeft.setCanClickTwo(true);
                    } else {
                        mDataBinding.airTopLeft.setCanClickTwo(false);
                    }

                    if (("1".equals(optionBean.getFrontPassengerSeatHeater()) && "1".equals(optionBean.getFrontPassengerSeatVentilation()))) {
                        mDataBinding.airTopRight.setCanClickTwo(true);
                    } else {
                        mDataBinding.airTopRight.setCanClickTwo(false);
                    }

                    if (("1".equals(optionBean.getRearDriverSeatHeater()) && "1".equals(optionBean.getRearDriverSeatVentilation()))) {
                        mDataBinding.airBackLeft.setCanClickTwo(true);
                    } else {
                        mDataBinding.airBackLeft.setCanClickTwo(false);
                    }

                    if (("1".equals(optionBean.getRearPassengerSeatHeater()) && "1".equals(optionBean.getRearPassengerSeatVentilation()))) {
                        mDataBinding.airBackRight.setCanClickTwo(true);
                    } else {
                        mDataBinding.airBackRight.setCanClickTwo(false);
                    }
                    //主驾加热
                    mDataBinding.airTopLeft.setClickOneItem(true, "1".equals(optionBean.getFrontDriverSeatHeater()));
                    //主驾通风
                    mDataBinding.airTopLeft.setClickOneItem(false, "1".equals(optionBean.getFrontDriverSeatVentilation()));
                    //副驾加热
                    mDataBinding.airTopRight.setClickOneItem(true, "1".equals(optionBean.getFrontPassengerSeatHeater()));
                    //副驾通风
                    mDataBinding.airTopRight.setClickOneItem(false, "1".equals(optionBean.getFrontPassengerSeatVentilation()));
                    //后排左侧加热
                    mDataBinding.airBackLeft.setClickOneItem(true, "1".equals(optionBean.getRearDriverSeatHeater()));
                    //后排左侧通风
                    mDataBinding.airBackLeft.setClickOneItem(false, "1".equals(optionBean.getRearDriverSeatVentilation()));
                    //后排右侧加热
                    mDataBinding.airBackRight.setClickOneItem(true, "1".equals(optionBean.getRearPassengerSeatHeater()));
                    //后排右侧通风
                    mDataBinding.airBackRight.setClickOneItem(false, "1".equals(optionBean.getRearPassengerSeatVentilation()));
                    mDataBinding.airDes.setAllCanClick(true);
                    mDataBinding.airDes.setCanClickTwo(true);
                    //前挡风除霜
                    mDataBinding.airDes.setClickOneItem(true, "1".equals(optionBean.getFrontDefogger()));
                    //后挡风除霜
                    mDataBinding.airDes.setClickOneItem(false, "1".equals(optionBean.getRearDefogger()));

                    //方向盘加热
                    mDataBinding.tbRemotetempcontrolSteerwheel.setChecked("1".equals(optionBean.getSteeringHeater()));
                    // The seat switch follows both the heater and ventilation flags, as in
                    // initAcSettings.
                    if ("1".equals(optionBean.getFrontDriverSeatHeater()) || "1".equals(optionBean.getFrontPassengerSeatHeater()) || "1".equals(optionBean.getRearDriverSeatHeater()) || "1".equals(optionBean.getRearPassengerSeatHeater())
                            || "1".equals(optionBean.getFrontDriverSeatVentilation()) || "1".equals(optionBean.getFrontPassengerSeatVentilation()) || "1".equals(optionBean.getRearDriverSeatVentilation()) || "1".equals(optionBean.getRearPassengerSeatVentilation())) {
                        mDataBinding.tbRemotetempcontrolSeat.setChecked(true);
                        mViewModel.setSeatVentilationStatus(true);
                        mViewModel.setSeatStatus(true);
                    } else {
                        mDataBinding.tbRemotetempcontrolSeat.setChecked(false);
                        mViewModel.setSeatVentilationStatus(false);
                        mViewModel.setSeatStatus(false);
                    }
                    //除霜
                    if ("1".equals(optionBean.getFrontDefogger()) || "1".equals(optionBean.getRearDefogger())) {
                        // Either window being "1" turns the defrost switch on, and both not "1"
                        // turn it off.
                        mDataBinding.tbRemotetempcontrolDefrost.setChecked(true);
                        mViewModel.setDefrostStatus(true);
                        mViewModel.defrostCheck(true);
                    } else {
                        mDataBinding.tbRemotetempcontrolDefrost.setChecked(false);
                        mViewModel.setDefrostStatus(false);
                        mViewModel.defrostCheck(false);
                    }
                    // Each option value must be a non-null, non-empty string, since only its first
                    // character is kept; for example, "1" gives '1'.
                    drivingPositionHeat = optionBean.getFrontDriverSeatHeater().toCharArray()[0];
                    copilotHeat = optionBean.getFrontPassengerSeatHeater().toCharArray()[0];
                    backRowLeftHeat = optionBean.getRearDriverSeatHeater().toCharArray()[0];
                    backRowRightHeat = optionBean.getRearPassengerSeatHeater().toCharArray()[0];
                    drivingPosition = optionBean.getFrontDriverSeatVentilation().toCharArray()[0];
                    copilot = optionBean.getFrontPassengerSeatVentilation().toCharArray()[0];
                    backRowLeft = optionBean.getRearDriverSeatVentilation().toCharArray()[0];
                    backRowRight = optionBean.getRearPassengerSeatVentilation().toCharArray()[0];
                    frontWindshieldDefrost = optionBean.getFrontDefogger().toCharArray()[0];
                    rearWindshieldDefrost = optionBean.getRearDefogger().toCharArray()[0];
                    //保存上一次数据
                    if (mViewModel != null) {
                        // Pushes the reloaded flags in seat order. Driver heat alone gives heat
                        // "1000" and ventilation "0000", and front defrost alone gives "10".
                        mViewModel.setSeatHeatData(String.valueOf(drivingPositionHeat) + String.valueOf(copilotHeat) + backRowLeftHeat + backRowRightHeat);
                        mViewModel.setVentilationData(String.valueOf(drivingPosition) + String.valueOf(copilot) + backRowLeft + backRowRight);
                        mViewModel.setDefrostData(String.valueOf(frontWindshieldDefrost) + String.valueOf(rearWindshieldDefrost));
                    }
                }
                isFirst=false;
            });

            mViewModel.getAcReservationTemperature().observe(this, acReservationTemperature -> {
                // Both guards are raised because initAirTemperature's setProgress fires
                // onProgressChanged.
                isFirst=true;
                isFirstProgress = true;
                if (acReservationTemperature != null) {
                    initAirTemperature(acReservationTemperature);
                    // The tabs are built from the cache here only while isInitTab is still false,
                    // that is, when initView found no cache.
                    if (dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO) && !isInitTab) {
                        acSettingRmtCtrlItems = JSONObject.parseObject(dataBaseHelper.getData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO), AcSettingRmtCtrlItems.class);
                        initTab();
                        isInitTab = true;
                    }
                }
                // Resetting the guards at the end lets the next user move of the seek bar report
                // an edit.
                isFirst = false;
                isFirstProgress = false;
            });
        }
    }

    /**
     * Labels each component, with the left half for heat and the right half for ventilation, or
     * front and rear window for defrost. It then applies capability flags and installs the click
     * handlers. It is called again after delAllView so the labels come back.
     */
    public void initTab() {

        // The first drawable of each pair is passed as the grey variant ("_g") and the second as
        // the normal one.
        mDataBinding.airTopLeft.setLeftMsg("主驾加热", R.drawable.img_show_air_hot_g, R.drawable.img_show_air_hot);
        mDataBinding.airTopLeft.setRightMsg("主驾通风", R.drawable.img_show_air_cold_g, R.drawable.img_show_air_cold);
        mDataBinding.airTopRight.setLeftMsg("副驾加热", R.drawable.img_show_air_hot_g, R.drawable.img_show_air_hot);
        mDataBinding.airTopRight.setRightMsg("副驾通风", R.drawable.img_show_air_cold_g, R.drawable.img_show_air_cold);
        mDataBinding.airBackLeft.setLeftMsg("后排左侧加热", R.drawable.img_show_air_hot_g, R.drawable.img_show_air_hot);
        mDataBinding.airBackLeft.setRightMsg("后排左侧通风", R.drawable.img_show_air_cold_g, R.drawable.img_show_air_cold);
        mDataBinding.airBackRight.setLeftMsg("后排右侧加热", R.drawable.img_show_air_hot_g, R.drawable.img_show_air_hot);
        mDataBinding.airBackRight.setRightMsg("后排右侧通风", R.drawable.img_show_air_cold_g, R.drawable.img_show_air_cold);
        mDataBinding.airDes.setLeftMsg("前挡风除霜", R.drawable.img_show_air_des_front_g, R.drawable.img_show_air_des_front);
        mDataBinding.airDes.setRightMsg("后挡风除霜", R.drawable.img_show_air_des_back_g, R.drawable.img_show_air_des_back);

        setIsSeatsViewShow();
        setSeatsBtnClick();
    }

    /**
     * 控制视图的显示 座椅加热 通风
     */
    public void setIsSeatsViewShow() {

        // A null flag does not equal "0", so it counts as available. These checks only hide seat
        // views, and no step here sets a seat view back to VISIBLE.
        if (acSettingRmtCtrlItems != null) {
            //如果座椅加热和通风全没有 座椅相关视图不显示
            if ("0".equals(acSettingRmtCtrlItems.getFrontDriverSeatHeater())
                    && "0".equals(acSettingRmtCtrlItems.getFrontDriverSeatVentilation())
                    && "0".equals(acSettingRmtCtrlItems.getFrontPassEngerSeatHeater())
                    && "0".equals(acSettingRmtCtrlItems.getFrontPassEngerSeatVentilation())
                    && "0".equals(acSettingRmtCtrlItems.getRearDriverSeatHeater())
                    && "0".equals(acSettingRmtCtrlItems.getRearDriverSeatVentilation())
                    && "0".equals(acSettingRmtCtrlItems.getRearPassEngerSeatHeater())
                    && "0".equals(acSettingRmtCtrlItems.getRearPassEngerSeatVentilation())) {
                mDataBinding.view1.setVisibility(View.GONE);
                mDataBinding.clZuoyiSetting.setVisibility(View.GONE);
                mDataBinding.textFrontSeats.setVisibility(View.GONE);
                mDataBinding.llFront.setVisibility(View.GONE);
                mDataBinding.textRearSeats.setVisibility(View.GONE);
                mDataBinding.llRear.setVisibility(View.GONE);
                mDataBinding.view1.setVisibility(View.GONE);
            }

            //如果后排 座椅通风 加热为零 不显示后排座椅加热 通风
            if ("0".equals(acSettingRmtCtrlItems.getRearDriverSeatHeater())
                    && "0".equals(acSettingRmtCtrlItems.getRearDriverSeatVentilation())
                    && "0".equals(acSettingRmtCtrlItems.getRearPassEngerSeatHeater())
                    && "0".equals(acSettingRmtCtrlItems.getRearPassEngerSeatVentilation())) {
                //后排座椅加热 通风
                mDataBinding.textRearSeats.setVisibility(View.GONE);
                mDataBinding.llRear.setVisibility(View.GONE);
            }
            //前排座椅加热 通风
            if ("0".equals(acSettingRmtCtrlItems.getFrontDriverSeatHeater())
                    && "0".equals(acSettingRmtCtrlItems.getFrontDriverSeatVentilation())
                    && "0".equals(acSettingRmtCtrlItems.getFrontPassEngerSeatHeater())
                    && "0".equals(acSettingRmtCtrlItems.getFrontPassEngerSeatVentilation())) {
                mDataBinding.textFrontSeats.setVisibility(View.GONE);
                mDataBinding.llFront.setVisibility(View.GONE);
            }

            //主驾加热
            if ("0".equals(acSettingRmtCtrlItems.getFrontDriverSeatHeater())) {
                // For each seat, a "0" heater disables the left half and a "0" ventilation
                // disables the right half. When both are "0", the whole component is unclickable;
                // for example, driver heater "1" with ventilation "0" leaves only the heat half
                // usable.
                mDataBinding.airTopLeft.setOneCannotClick(true);
            }
            //主驾通风
            if ("0".equals(acSettingRmtCtrlItems.getFrontDriverSeatVentilation())) {
                mDataBinding.airTopLeft.setOneCannotClick(false);
            }
            if ("0".equals(acSettingRmtCtrlItems.getFrontDriverSeatHeater()) && "0".equals(acSettingRmtCtrlItems.getFrontDriverSeatVentilation())) {
                mDataBinding.airTopLeft.setAllCanClick(false);
            }
            //副驾加热
            if ("0".equals(acSettingRmtCtrlItems.getFrontPassEngerSeatHeater())) {
                mDataBinding.airTopRight.setOneCannotClick(true);
            }
            //副驾通风
            if ("0".equals(acSettingRmtCtrlItems.getFrontPassEngerSeatVentilation())) {
                mDataBinding.airTopRight.setOneCannotClick(false);
            }

            if ("0".equals(acSettingRmtCtrlItems.getFrontPassEngerSeatHeater()) && "0".equals(acSettingRmtCtrlItems.getFrontPassEngerSeatVentilation())) {
                mDataBinding.airTopRight.setAllCanClick(false);
            }
            //后排左侧加热
            if ("0".equals(acSettingRmtCtrlItems.getRearDriverSeatHeater())) {
                mDataBinding.airBackLeft.setOneCannotClick(true);
            }
            //后排左侧通风
            if ("0".equals(acSettingRmtCtrlItems.getRearDriverSeatVentilation())) {
                mDataBinding.airBackLeft.setOneCannotClick(false);
            }
            if ("0".equals(acSettingRmtCtrlItems.getRearDriverSeatHeater()) && "0".equals(acSettingRmtCtrlItems.getRearDriverSeatVentilation())) {
                mDataBinding.airBackLeft.setAllCanClick(false);
            }
            //后排右侧加热
            if ("0".equals(acSettingRmtCtrlItems.getRearPassEngerSeatHeater())) {
                mDataBinding.airBackRight.setOneCannotClick(true);
            }
            //后排右侧通风
            if ("0".equals(acSettingRmtCtrlItems.getRearPassEngerSeatVentilation())) {
                mDataBinding.airBackRight.setOneCannotClick(false);
            }

            if ("0".equals(acSettingRmtCtrlItems.getRearPassEngerSeatHeater()) && "0".equals(acSettingRmtCtrlItems.getRearPassEngerSeatVentilation())) {
                mDataBinding.airBackRight.setAllCanClick(false);
            }
            //方向盘加热
            if ("0".equals(acSettingRmtCtrlItems.getSteeringHeater())) {
                // The steering-wheel row and its divider are hidden when the vehicle has no
                // heater.
                mDataBinding.clSteeringWheel.setVisibility(View.GONE);
                mDataBinding.viewSeat.setVisibility(View.GONE);
            }

            //除霜
            if ("0".equals(acSettingRmtCtrlItems.getFrontDefogger())) {
                mDataBinding.airDes.setOneCannotClick(true);
            }
            if ("0".equals(acSettingRmtCtrlItems.getReatDefogger())) {
                mDataBinding.airDes.setOneCannotClick(false);
            }
            //前后除霜都没有时隐藏除霜视图
            if ("0".equals(acSettingRmtCtrlItems.getFrontDefogger()) && "0".equals(acSettingRmtCtrlItems.getReatDefogger())) {
                // Unlike the seat views, the defrost views are made visible again when either
                // window is available. For example, front "1" with rear "0" shows them with the
                // rear half disabled.
                mDataBinding.clDefrost.setVisibility(View.GONE);
                mDataBinding.clDefrostSwitch.setVisibility(View.GONE);
                // The divider is set INVISIBLE rather than GONE, so it keeps its layout space.
                mDataBinding.viewDefrost.setVisibility(View.INVISIBLE);
            } else {
                mDataBinding.clDefrost.setVisibility(View.VISIBLE);
                mDataBinding.clDefrostSwitch.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Installs click handlers only when capabilities are known. For each seat, turning heat on
     * forces ventilation off and vice versa, while turning either off leaves the other alone.
     * Example: driver heat on, then driver ventilation on, leaves heat "0000" and ventilation
     * "1000".
     */
    public void setSeatsBtnClick() {
        if (acSettingRmtCtrlItems != null) {
            mDataBinding.airTopLeft.setBtnOnClickListener(new AirComponentsView.BtnOnClickListener() {
                @Override
                public void leftClick(boolean isLeftOrRight) {
                    // Each press calls setCanClickTwo(false) before updating. A true isLeftOrRight
                    // sets the pressed half's flag to '1', and false sets it to '0'.
                    mDataBinding.airTopLeft.setCanClickTwo(false);
                    if (isLeftOrRight) {
                        drivingPositionHeat = '1';
                        drivingPosition = '0';
                        setSeatHeatVentilationData();
                    } else {
                        drivingPositionHeat = '0';
                        setSeatHeatVentilationData();
                    }
                }

                @Override
                public void rightClick(boolean isLeftOrRight) {
                    mDataBinding.airTopLeft.setCanClickTwo(false);
                    if (isLeftOrRight) {
                        drivingPosition = '1';
                        drivingPositionHeat = '0';
                        setSeatHeatVentilationData();
                    } else {
                        drivingPosition = '0';
                        setSeatHeatVentilationData();
                    }
                }
            });
            mDataBinding.airTopRight.setBtnOnClickListener(new AirComponentsView.BtnOnClickListener() {
                @Override
                public void leftClick(boolean isLeftOrRight) {
                    mDataBinding.airTopRight.setCanClickTwo(false);
                    if (isLeftOrRight) {
                        copilotHeat = '1';
                        copilot = '0';
                        setSeatHeatVentilationData();
                    } else {
                        copilotHeat = '0';
                        setSeatHeatVentilationData();
                    }
                }

                @Override
                public void rightClick(boolean isLeftOrRight) {
                    mDataBinding.airTopRight.setCanClickTwo(false);
                    if (isLeftOrRight) {
                        copilot = '1';
                        copilotHeat = '0';
                        setSeatHeatVentilationData();
                    } else {
                        copilot = '0';
                        setSeatHeatVentilationData();
                    }
                }
            });
            mDataBinding.airBackLeft.setBtnOnClickListener(new AirComponentsView.BtnOnClickListener() {
                @Override
                public void leftClick(boolean isLeftOrRight) {
                    mDataBinding.airBackLeft.setCanClickTwo(false);
                    if (isLeftOrRight) {
                        backRowLeftHeat = '1';
                        backRowLeft = '0';
                        setSeatHeatVentilationData();
                    } else {
                        backRowLeftHeat = '0';
                        setSeatHeatVentilationData();
                    }
                }

                @Override
                public void rightClick(boolean isLeftOrRight) {
                    mDataBinding.airBackLeft.setCanClickTwo(false);
                    if (isLeftOrRight) {
                        backRowLeft = '1';
                        backRowLeftHeat = '0';
                        setSeatHeatVentilationData();
                    } else {
                        backRowLeft = '0';
                        setSeatHeatVentilationData();
                    }
                }
            });
            mDataBinding.airBackRight.setBtnOnClickListener(new AirComponentsView.BtnOnClickListener() {
                @Override
                public void leftClick(boolean isLeftOrRight) {
                    mDataBinding.airBackRight.setCanClickTwo(false);
                    if (isLeftOrRight) {
                        backRowRightHeat = '1';
                        backRowRight = '0';
                        setSeatHeatVentilationData();
                    } else {
                        backRowRightHeat = '0';
                        setSeatHeatVentilationData();
                    }
                }

                @Override
                public void rightClick(boolean isLeftOrRight) {
                    mDataBinding.airBackRight.setCanClickTwo(false);
                    if (isLeftOrRight) {
                        backRowRight = '1';
                        backRowRightHeat = '0';
                        setSeatHeatVentilationData();
                    } else {
                        backRowRight = '0';
                        setSeatHeatVentilationData();
                    }
                }
            });
            // Front and rear defrost are independent: both can be '1', giving "11", and pressing
            // one half keeps the other window's flag as is.
            mDataBinding.airDes.setBtnOnClickListener(new AirComponentsView.BtnOnClickListener() {
                @Override
                public void leftClick(boolean isLeftOrRight) {
                    if (isLeftOrRight) {
                        frontWindshieldDefrost = '1';
                        mViewModel.setDefrostData(String.valueOf(frontWindshieldDefrost) + String.valueOf(rearWindshieldDefrost));
                    } else {
                        frontWindshieldDefrost = '0';
                        mViewModel.setDefrostData(String.valueOf(frontWindshieldDefrost) + String.valueOf(rearWindshieldDefrost));
                    }
                }

                @Override
                public void rightClick(boolean isLeftOrRight) {
                    if (isLeftOrRight) {
                        rearWindshieldDefrost = '1';
                        mViewModel.setDefrostData(String.valueOf(frontWindshieldDefrost) + String.valueOf(rearWindshieldDefrost));
                    } else {
                        rearWindshieldDefrost = '0';
                        mViewModel.setDefrostData(String.valueOf(frontWindshieldDefrost) + String.valueOf(rearWindshieldDefrost));
                    }
                }
            });
        }
    }

    /**
     * 处理前挡 后挡等
     *
     * @param strAcSettingInfoData
     * @param strVentilationData
     */
    private void initAcSettings(String strAcSettingInfoData, String strVentilationData) {
        // Uses the fourth comma-separated field. In it, positions 0–3 are seat heat in driver,
        // passenger, rear-left, rear-right order, 4 is steering-wheel heat, and 5–6 are front and
        // rear defrost. The ventilation string gives positions 0–3 in the same seat order.
        String[] arrayAcSettings = strAcSettingInfoData.split(",");
        // The input needs at least four comma fields, a fourth field of at least seven chars, and
        // a ventilation string of at least four chars. Otherwise an ArrayIndexOutOfBoundsException
        // is thrown.
        char[] acSettingInfoData = arrayAcSettings[3].toCharArray();//获取ACSettings字段 字符串
        char[] ventilationData = strVentilationData.toCharArray();  //获取Ventilation 字段 字符串
        Log4z.debug("initAcSettings==", strAcSettingInfoData, "======", strVentilationData);
        LogUtils.json(acSettingRmtCtrlItems);
        // Example: field "0100110" gives passenger heat on, steering-wheel heat on, front defrost
        // on and rear defrost off.
        drivingPositionHeat = acSettingInfoData[0];
        copilotHeat = acSettingInfoData[1];
        backRowLeftHeat = acSettingInfoData[2];
        backRowRightHeat = acSettingInfoData[3];

        drivingPosition = ventilationData[0];
        copilot = ventilationData[1];
        backRowLeft = ventilationData[2];
        backRowRight = ventilationData[3];

        frontWindshieldDefrost = acSettingInfoData[5];
        rearWindshieldDefrost = acSettingInfoData[6];

        if (acSettingRmtCtrlItems != null) {
            //后排座椅加热 通风
            if ("0".equals(acSettingRmtCtrlItems.getRearDriverSeatHeater())
                    && "0".equals(acSettingRmtCtrlItems.getRearDriverSeatVentilation())
                    && "0".equals(acSettingRmtCtrlItems.getRearPassEngerSeatHeater())
                    && "0".equals(acSettingRmtCtrlItems.getRearPassEngerSeatVentilation())) {
                mDataBinding.textRearSeats.setVisibility(View.GONE);
                mDataBinding.llRear.setVisibility(View.GONE);
            }
            //前排座椅加热 通风
            if ("0".equals(acSettingRmtCtrlItems.getFrontDriverSeatHeater())
                    && "0".equals(acSettingRmtCtrlItems.getFrontDriverSeatVentilation())
                    && "0".equals(acSettingRmtCtrlItems.getFrontPassEngerSeatHeater())
                    && "0".equals(acSettingRmtCtrlItems.getFrontPassEngerSeatVentilation())) {
                mDataBinding.textFrontSeats.setVisibility(View.GONE);
                mDataBinding.llFront.setVisibility(View.GONE);
            }
            //如果没有通风 只显示加热
            if ("0".equals(acSettingRmtCtrlItems.getVentilation())) {
                // When the vehicle has no ventilation at all, each seat component is rebuilt with
                // only its heat half. The ventilation half is disabled, and the heat half shows
                // positions 0–3.
                mDataBinding.airTopLeft.delAllView();
                mDataBinding.airTopLeft.setOneCannotClick(false);
                mDataBinding.airTopLeft.setLeftMsg("主驾加热", R.drawable.img_show_air_hot_g, R.drawable.img_show_air_hot);
                mDataBinding.airTopLeft.setClickOneItem(true, '1' == acSettingInfoData[0]);

                mDataBinding.airTopRight.delAllView();
                mDataBinding.airTopRight.setOneCannotClick(false);
                mDataBinding.airTopRight.setLeftMsg("副驾加热", R.drawable.img_show_air_hot_g, R.drawable.img_show_air_hot);
                mDataBinding.airTopRight.setClickOneItem(true, '1' == acSettingInfoData[1]);

                mDataBinding.airBackLeft.delAllView();
                mDataBinding.airBackLeft.setOneCannotClick(false);
                mDataBinding.airBackLeft.setLeftMsg("后排左侧加热", R.drawable.img_show_air_hot_g, R.drawable.img_show_air_hot);
                mDataBinding.airBackLeft.setClickOneItem(true, '1' == acSettingInfoData[2]);

                mDataBinding.airBackRight.delAllView();
                mDataBinding.airBackRight.setOneCannotClick(false);
                mDataBinding.airBackRight.setLeftMsg("后排右侧加热", R.drawable.img_show_air_hot_g, R.drawable.img_show_air_hot);
                mDataBinding.airBackRight.setClickOneItem(true, '1' == acSettingInfoData[3]);
            } else {
                //主驾加热 通风
                mDataBinding.airTopLeft.setAllCanClick(true);
                drivingPosition = ventilationData[0];
                drivingPositionHeat = acSettingInfoData[0];
                mDataBinding.airTopLeft.setClickOneItem(true, '1' == acSettingInfoData[0]);
                mDataBinding.airTopLeft.setClickOneItem(false, '1' == ventilationData[0]);

                mDataBinding.airTopRight.setAllCanClick(true);
                copilotHeat = acSettingInfoData[1];
                copilot = ventilationData[1];
                mDataBinding.airTopRight.setClickOneItem(true, '1' == acSettingInfoData[1]);
                mDataBinding.airTopRight.setClickOneItem(false, '1' == ventilationData[1]);

                mDataBinding.airBackLeft.setAllCanClick(true);
                backRowLeftHeat = acSettingInfoData[2];
                backRowLeft = ventilationData[2];
                mDataBinding.airBackLeft.setClickOneItem(true, '1' == acSettingInfoData[2]);
                mDataBinding.airBackLeft.setClickOneItem(false, '1' == ventilationData[2]);

                mDataBinding.airBackRight.setAllCanClick(true);
                backRowRightHeat = acSettingInfoData[3];
                backRowRight = ventilationData[3];
                mDataBinding.airBackRight.setClickOneItem(true, '1' == acSettingInfoData[3]);
                mDataBinding.airBackRight.setClickOneItem(false, '1' == ventilationData[3]);
            }
            //除霜
            mDataBinding.airDes.setAllCanClick(true);
            mDataBinding.airDes.setCanClickTwo(true);
            frontWindshieldDefrost = acSettingInfoData[5];
            rearWindshieldDefrost = acSettingInfoData[6];
            mDataBinding.airDes.setClickOneItem(true, '1' == acSettingInfoData[5]);
            mDataBinding.airDes.setClickOneItem(false, '1' == acSettingInfoData[6]);
        }

        //开启座椅通风逻辑
        if ('1' == acSettingInfoData[0]
                || '1' == acSettingInfoData[1]
                || '1' == acSettingInfoData[2]
                || '1' == acSettingInfoData[3]
                || '1' == ventilationData[0]
                || '1' == ventilationData[1]
                || '1' == ventilationData[2]
                || '1' == ventilationData[3]
        ) {
            // Any seat with heat or ventilation on checks the seat switch; ventilation "0010"
            // alone is enough.
            mDataBinding.tbRemotetempcontrolSeat.setChecked(true);
            mViewModel.setSeatVentilationStatus(true);
            mViewModel.setSeatStatus(true);
        } else {
            mDataBinding.tbRemotetempcontrolSeat.setChecked(false);
            mViewModel.setSeatVentilationStatus(false);
            mViewModel.setSeatStatus(false);
        }
        //开启除霜逻辑
        if (('1' == acSettingInfoData[5]) || ('1' == acSettingInfoData[6])) {
            mDataBinding.tbRemotetempcontrolDefrost.setChecked(true);
            mViewModel.setDefrostStatus(true);
            mViewModel.defrostCheck(true);
        }
        // These are two separate checks. A char other than '0' or '1' at positions 5 and 6 leaves
        // the defrost switch as it was.
        if (('0' == acSettingInfoData[6]) && ('0' == acSettingInfoData[5])) {
            mDataBinding.tbRemotetempcontrolDefrost.setChecked(false);
            mViewModel.setDefrostStatus(false);
            mViewModel.defrostCheck(false);
        }
        if (mViewModel != null) {
            // Publishes the unpacked flags so the view model holds the same state that was just
            // shown.
            mViewModel.setSeatHeatData(String.valueOf(drivingPositionHeat) + String.valueOf(copilotHeat) + backRowLeftHeat + backRowRightHeat);
            mViewModel.setVentilationData(String.valueOf(drivingPosition) + String.valueOf(copilot) + backRowLeft + backRowRight);
            mViewModel.setDefrostData(String.valueOf(frontWindshieldDefrost) + String.valueOf(rearWindshieldDefrost));
        }


        // Position 4 drives the steering-wheel switch. If setChecked changes the state, the switch
        // listener also writes the value to the view model.
        steerWheelHeat = acSettingInfoData[4];
        mDataBinding.tbRemotetempcontrolSteerwheel.setChecked('1' == acSettingInfoData[4]);
        if (mViewModel != null) {
            mViewModel.setSteerWheelHeatData(String.valueOf(steerWheelHeat));
        }
    }

    /**
     * 加热通风数据，保存上一次状态
     */
    public void setSeatHeatVentilationData() {
        // Rebuilds both four-char strings from the current flags in driver, passenger, rear-left,
        // rear-right order. The leading String.valueOf turns + into string concatenation rather
        // than char-code addition.
        if (mViewModel != null) {
            mViewModel.setSeatHeatData(String.valueOf(drivingPositionHeat) + String.valueOf(copilotHeat) + backRowLeftHeat + backRowRightHeat);
            mViewModel.setVentilationData(String.valueOf(drivingPosition) + String.valueOf(copilot) + backRowLeft + backRowRight);
        }
    }

    /**
     * Clamps the temperature to 18–29 °C and sets the seek bar, label and view model together.
     * "23.6" rounds to 24, giving progress 6. "17" gives progress 0 and 18, and "31" gives
     * progress 11 and 29. Null or empty input gives 25 at progress 7.
     */
    private void initAirTemperature(String strAcReservationTemperature) {
        try {
            int acReservationTemperatureInt;
            if (strAcReservationTemperature != null && !("".equals(strAcReservationTemperature))) {
                if (strAcReservationTemperature.contains(".")) {
                    // Math.round on a float returns an int, and halves round up, so "22.5" becomes
                    // 23.
                    acReservationTemperatureInt = Math.round(Float.parseFloat(strAcReservationTemperature));
                } else {
                    acReservationTemperatureInt = Integer.parseInt(strAcReservationTemperature);
                }
                if (acReservationTemperatureInt >= 18) {
                    if (acReservationTemperatureInt > 29) {
                        mDataBinding.seekRemotetempcontrol.setProgress(29 - 18);
                        mDataBinding.textRemotetempcontrolNum.setText(String.valueOf(29));
                        mViewModel.setAirTemperature(String.valueOf(29));
                    } else {
                        mDataBinding.seekRemotetempcontrol.setProgress(acReservationTemperatureInt - 18);
                        mDataBinding.textRemotetempcontrolNum.setText(String.valueOf(acReservationTemperatureInt));
                        mViewModel.setAirTemperature(String.valueOf(acReservationTemperatureInt));
                    }
                } else {
                    mDataBinding.seekRemotetempcontrol.setProgress(0);
                    mDataBinding.textRemotetempcontrolNum.setText("18");
                    mViewModel.setAirTemperature("18");
                }
            } else {
                mDataBinding.seekRemotetempcontrol.setProgress(25 - 18);
                mDataBinding.textRemotetempcontrolNum.setText("25");
                mViewModel.setAirTemperature("25");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_remote_tempcontrol;
    }

    @Override
    protected void initViewModel() {
        // Scoped to the activity, so the same ACSettingViewModel instance is shared with the host
        // and any other fragment using it. With no activity attached, mViewModel stays unset.
        if (getActivity() != null) {
            mViewModel = new ViewModelProvider(getActivity()).get(ACSettingViewModel.class);
        }
    }

    @Override
    protected void bindViewModel() {
        // Binds the view model to the layout and routes its click bindings to onClick, which
        // handles the plus and minus image ids.
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setOnClickListener(this);
    }


    //各个部件
    AirComponentsView.ViewOnCLickListener viewOnCLickListener = new AirComponentsView.ViewOnCLickListener() {
        // Shared by all five components; every tap only reports an edit to the host.
        @Override
        public void onClick() {
            setSaveBtnStatus(true);
        }
    };
    /**
     * Host callback, set in onAttach when the context implements the interface and cleared in
     * onDetach so a detached host is not called.
     */
    private ToChangeSaveBtnStatus toChangeSaveBtnStatus = null;

    /**
     * Implemented by the host activity to learn that the user has changed a value in this
     * fragment.
     */
    public interface ToChangeSaveBtnStatus {
        void changeSaveBtnStatus(boolean isChanged);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        toChangeSaveBtnStatus = null;
    }

    /**
     * Does nothing when no host listener is set, for example after onDetach.
     */
    private void setSaveBtnStatus(boolean isChanged) {
        if (toChangeSaveBtnStatus != null) {
            toChangeSaveBtnStatus.changeSaveBtnStatus(isChanged);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException for a context that is not an Activity, and initData
        // later reads this field's class name.
        activity=(Activity)context;
        super.onAttach(context);
        if (context instanceof ToChangeSaveBtnStatus) {
            toChangeSaveBtnStatus = (ToChangeSaveBtnStatus) context;
        }
    }
}
