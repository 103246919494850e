/*
 * Shows and edits the current vehicle's climate settings and lists its climate reservations.
 * initData first restores cached settings from DataBaseHelper, keyed by user GUID and VIN, then
 * requests fresh capability and settings data and observes each ViewModel result: settings info,
 * explain text, save, reservation list, delete and change. Saving takes several steps: the save
 * button checks seat and defrost choices, then requests explain text, shows it in ExplainDialog,
 * and only that dialog's confirm calls saveAcSetting. On success the sent values are cached.
 * onResume refetches reservations, so edits made in ACReservationSettingActivity appear on return.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityAcSettingBinding;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.RemoteAirDescriptionActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.ToastUtil;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AcSettingRmtCtrlItems;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AcSettingsInfo;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AirConditioningReservation;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.reservation.ACReservationSettingActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.reservation.adapter.ACReservationAdapter;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.DataBaseHelper;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.ExplainDialog;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.MessageDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 空调的主页面
 */
public class ACSettingActivity extends BaseActivity<ActivityAcSettingBinding, ACSettingViewModel> implements View.OnClickListener, AirConditionerFragment.ToChangeSaveBtnStatus {
    //保存空调预约数据列表
    private List<AirConditioningReservation> reservationList;
    /**
     * Built in initView over reservationList; each reservation observer hands it a replacement
     * list through setList.
     */
    private ACReservationAdapter acReservationAdapter;
    private ExplainDialog explainDialog;
    /**
     * Taken from the reservation list response; when it is "1" the add button shows a tip instead
     * of opening the reservation editor.
     */
    private String achieveLimitStatus;
    /**
     * Set in initData together with userGuid; the pair keys every DataBaseHelper read and write on
     * this screen.
     */
    private String vin;
    private String userGuid;
    /**
     * Singleton cache for capability, settings, ventilation and temperature strings, filled in
     * initData and on a successful save.
     */
    private DataBaseHelper dataBaseHelper;
    // 遥控信息实体类
    private AcSettingRmtCtrlItems acSettingRmtCtrlItems;
    // 本次保存的空调设置参数
    private String acSettingsParam;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ac_setting;
    }

    /**
     * Adds the temperature fragment and wires the reservation list to an empty list, which the
     * reservation observer later replaces.
     */
    @Override
    protected void initView() {
        //加载空调温控界面
        getSupportFragmentManager().beginTransaction().add(R.id.fl_ac_setting, new AirConditionerFragment()).commit();
        explainDialog = new ExplainDialog(this);
        reservationList = new ArrayList<>();
        mDataBinding.rvRemotetempcontrol.setLayoutManager(new LinearLayoutManager(this));
        acReservationAdapter = new ACReservationAdapter(this, reservationList, mListener);
        mDataBinding.rvRemotetempcontrol.setAdapter(acReservationAdapter);
        // Piwik screen tracking runs only when AppMain.onOff is "1"; the same gate wraps every
        // tracking call below.
        if (AppMain.onOff.equals("1")) {

            TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/kongtiaoyuyue"))
                    .title("kongtiaoyuyue")
                    .dimension(1, "kongtiaoyuyue")
                    .with(getTracker());
        }
        // For users whose identity is "3" the whole reservation section is hidden, though the list
        // is still requested in onResume.
        if ("3".equals(AppMain.getGBookUser().getUserIdentity())) {
            mDataBinding.llAirConReserve.setVisibility(View.GONE);
        }
    }

    //空调预约XML拼接
    private String onetimeJsonStr(AirConditioningReservation acReservation) {
        //单次模式
        JSONObject onetimeJson = JSON.parseObject(acReservation.getOneTime().toString());
        // Re-parses the one-time object's string form as JSON and turns its fields into XML tags;
        // onSwitchListener appends the result after the ACTIVESTATUS tag.
        return ChargingPileConnector.getXmlByMap(onetimeJson);
    }

    //空调预约XML拼接
    private String repetitionJsonStr(AirConditioningReservation acReservation) {
        //每周模式
        JSONObject repetitionJson = JSON.parseObject(acReservation.getRepetition().toString());
        // Weekly mode converts the repetition fields the same way as one-time mode.
        String repetitionXml = ChargingPileConnector.getXmlByMap(repetitionJson);
        // The weekday selection is not part of the repetition object, so it is added as a separate
        // DATA_WEEK tag after the repetition fields.
        repetitionXml = repetitionXml + ChargingPileConnector.getInstance().addTag("DATA_WEEK", acReservation.getDataWeek());
        return repetitionXml;
    }

    @Override
    protected void initData() {
        if (AppMain.onOff.equals("1")) {
            //统计piwik

            TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/kongtiaoshezhi"))
                    .title("kongtiaoshezhi")
                    .dimension(1, "kongtiaoshezhi")
                    .with(getTracker());
        }
        // Must run before the observers below, which read and write the cache through these three
        // fields.
        dataBaseHelper = DataBaseHelper.getInstance(this);
        userGuid = AppMain.getGBookUser().getUserGuid();
        vin = AppMain.getGBookUser().getVIN();
        // Cached settings and ventilation are applied before the network request, so the controls
        // show the last known values at once.
        if (dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.ACSETTINGS)) {
            String settings = dataBaseHelper.getData(userGuid, vin, DataBaseHelper.ACSETTINGS);
            initAcSettings(settings);
        }
        if (dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.VENTILATION)) {
            String ventilation = dataBaseHelper.getData(userGuid, vin, DataBaseHelper.VENTILATION);
            initVentilation(ventilation);
        }
        // With cached vehicle capability the save button is shown at once and no loading dialog
        // appears; otherwise loading stays up until the settings info observer dismisses it.
        if (dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO)) {
            //数据库中有车型数据
            mDataBinding.tvSaveOperation.setVisibility(View.VISIBLE);
        } else {
            //数据库中没有车型数据
            //显示等待框
            showLoading();
        }
        // 请求空调设置信息(是否支持查询或控车)
        mViewModel.requestAcSettingInfo();
        // 监听空调设置信息(是否支持查询或控车)
        mViewModel.getAcSettingInfoData().observe(this, (bean) -> {
            //隐藏等待框
            dismissLoading();
            // A null bean means the request failed; that branch is handled at the end of this
            // observer.
            if (bean != null) {
                acSettingRmtCtrlItems = bean.getAcSettingRmtCtrlItems();
                if (acSettingRmtCtrlItems != null) {
                    // Every capability string empty and nothing cached means the car supports
                    // neither query nor control, so the screen shows the result message and closes
                    // when it is dismissed.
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
                            && "".equals(acSettingRmtCtrlItems.getRearPassEngerSeatVentilation())
                            && !dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO)) {
                        //不支持查询-不支持控制
                        mDataBinding.tvSaveOperation.setVisibility(View.GONE);
                        messageDialog.showDialogKnow(MessageHelp.getMsgContent(MvUtils.nullSafe(bean.getResult().getCode())), new MessageDialog.DialogListener() {
                            @Override
                            public void confirmButton() {
                                finish();
                            }
                        });
                        // Returning skips the settings-info handling below.
                        return;
                    } else {
                        // Codes are read by prefix and suffix; any code matching neither pattern
                        // leaves the save button as it was.
                        if (bean.getResult() != null && bean.getResult().getCode() != null) {
                            String resultCode = bean.getResult().getCode();
                            // 查询成功
                            if (resultCode.startsWith("0") && resultCode.endsWith("000")) {
                                //设置保存按钮可显示
                                mDataBinding.tvSaveOperation.setVisibility(View.VISIBLE);
                                // 本地保存acSettingRmtCtrlItems
                                if (!dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO)) {
                                    // Capability is cached only the first time; later responses do
                                    // not overwrite the stored copy.
                                    dataBaseHelper.addData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO, JSON.toJSONString(acSettingRmtCtrlItems));
                                }
                            } else if (resultCode.startsWith("0") && resultCode.endsWith("101")) {
                                //设置保存按钮可显示
                                mDataBinding.tvSaveOperation.setVisibility(View.VISIBLE);
                                //不支持查询-支持控制
                                mViewModel.setAcSettingRmtCtrlItems(acSettingRmtCtrlItems);
                            }
                        }
                    }
                } else {
                    //数据库没有保有车型能力，显示错误提示并返回
                    if (!dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO)) {
                        //不支持查询-不支持控制
                        mDataBinding.tvSaveOperation.setVisibility(View.GONE);
                        // Capability missing from the response: if none is cached, the screen
                        // closes after the message; if a copy is cached, processing continues with
                        // that copy.
                        messageDialog.showDialogKnow(MessageHelp.getMsgContent(MvUtils.nullSafe(bean.getResult() == null ? null : bean.getResult().getCode())), new MessageDialog.DialogListener() {
                            @Override
                            public void confirmButton() {
                                finish();
                            }
                        });
                        return;
                    }
                }

                // Server settings overwrite both the cache and the ViewModel values restored from
                // the cache earlier in initData.
                AcSettingsInfo acSettingsInfo = bean.getAcSettingsInfo();
                if (acSettingsInfo != null) {
                    // 获取空调设置信息字符串
                    String acSettings = acSettingsInfo.getAcSettings();
                    if (acSettings != null) {
                        dataBaseHelper.addData(userGuid, vin, DataBaseHelper.ACSETTINGS, acSettings);
                        initAcSettings(acSettings);
                    }
                    String ventilation = acSettingsInfo.getVentilation();
                    if (ventilation != null) {
                        dataBaseHelper.addData(userGuid, vin, DataBaseHelper.VENTILATION, ventilation);
                        initVentilation(ventilation);
                    }
                }
            } else {
                // On a failed request the screen stays open if cached settings exist, keeping the
                // cached values; it closes only when there is nothing to show.
                if (!dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.ACSETTINGS)) {
                    //查询失败且数据库中无数据，提示错误并返回
                    messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), new MessageDialog.DialogListener() {
                        @Override
                        public void confirmButton() {
                            finish();
                        }
                    });
                    return;
                }
            }
        });

        // 获取说明数据监听
        mViewModel.getExplainInfoData().observe(this, (info) -> {
            //隐藏等待框
            dismissLoading();
            if (info != null) {
                // Explain info is step two of saving; the text is decoded, and the dialog's
                // confirm button triggers saveAcSetting through mDialogListener.
                String explain = Utility.decode(info.getDescription());
                explainDialog.showDialog(explain, mDialogListener);
            }
        });

        //获取保存空调设置返回结果

        mViewModel.getSaveAcSettingInfoResult().observe(this, (resultBean -> {
            //隐藏等待框
            dismissLoading();
            // Each null level, from bean to result to code, falls back to the generic E99999
            // message.
            if (resultBean != null) {
                if (resultBean.getResult() != null) {
                    if (resultBean.getResult().getCode() != null) {
                        String resultCode = resultBean.getResult().getCode();
                        // Success is judged by the last three characters only; for example
                        // "0G1000" gives "000", while a code of three or fewer characters is
                        // treated as an error.
                        if (resultCode.length() > 3) {
                            String thirdCode = resultCode.substring(resultCode.length() - 3);
                            if ("000".equals(thirdCode)) {


                                ToastUtil.showCenterBlackToast(this, "0G1100", getResources().getString(R.string.text_dialog_default));
                                // The cache writes below use acSettingsParam, the exact string
                                // built in saveAcSetting, plus the temperature and ventilation
                                // values held by the ViewModel.
                                finish();
                                dataBaseHelper.addData(userGuid, vin, DataBaseHelper.AIRTEMPERATURE, mViewModel.getAirTemperature());
                                dataBaseHelper.addData(userGuid, vin, DataBaseHelper.ACSETTINGS, acSettingsParam);
                                dataBaseHelper.addData(userGuid, vin, DataBaseHelper.VENTILATION, mViewModel.getVentilationData());

                            } else {
                                //异常返回
                                messageDialog.showDialog(MessageHelp.getMsgContent(resultCode), null);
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
        }));

        // Unlike the save, delete and change observers, this one treats only the exact code
        // "0G1000" as success.
        mViewModel.getAcReservationsData().observe(this, (bean) -> {
            //隐藏等待框
            dismissLoading();
            if (bean != null) {
                if (bean.getResult() != null) {
                    if (bean.getResult().getCode() != null) {
                        String code = bean.getResult().getCode();
                        if ("0G1000".equals(code)) {
                            if (bean.getEml() != null && bean.getEml().getAirConditioningReservation() != null) {
                                achieveLimitStatus = bean.getEml().getAchieveLimit();
                                //组装预约列表
                                List<AirConditioningReservation> dataList = bean.getEml().getAirConditioningReservation();
                                // A fresh list is built and the same instance is passed to the
                                // adapter, so positions in mListener index the list the adapter
                                // displays.
                                reservationList = new ArrayList<>();
                                reservationList.addAll(dataList);
                                acReservationAdapter.setList(reservationList);
                                // A non-empty list shows the RecyclerView, and an empty list shows
                                // the no-data text instead.
                                if (reservationList.size() > 0) {
                                    mDataBinding.tvRemotetempcontrolNodata.setVisibility(View.GONE);
                                    mDataBinding.rvRemotetempcontrol.setVisibility(View.VISIBLE);
                                } else {
                                    mDataBinding.rvRemotetempcontrol.setVisibility(View.GONE);
                                    mDataBinding.tvRemotetempcontrolNodata.setVisibility(View.VISIBLE);
                                }
                            } else if (bean.getEml() != null && bean.getEml().getAirConditioningReservation() == null) {
                                reservationList = new ArrayList<>();
                                acReservationAdapter.setList(reservationList);
                                if (reservationList.size() > 0) {
                                    mDataBinding.tvRemotetempcontrolNodata.setVisibility(View.GONE);
                                    mDataBinding.rvRemotetempcontrol.setVisibility(View.VISIBLE);
                                } else {
                                    mDataBinding.tvRemotetempcontrolNodata.setVisibility(View.VISIBLE);
                                    mDataBinding.rvRemotetempcontrol.setVisibility(View.GONE);
                                }
                            }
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
        });

        // A successful delete triggers a list refetch, so the deleted row disappears only once the
        // server returns the new list.
        mViewModel.getDeleteAcReservationResult().observe(this, (result) -> {
            //隐藏等待框
            dismissLoading();
            if (result != null) {
                if (result.getResult() != null) {
                    if (result.getResult().getCode() != null) {
                        String resultCode = result.getResult().getCode();
                        if (resultCode.length() > 3) {
                            String thirdCode = resultCode.substring(resultCode.length() - 3);
                            if ("000".equals(thirdCode)) {
                                //重新获取空调预约列表
                                mViewModel.requestAcReservations();
                                ToastUtil.showCenterBlackToast(this, "AIRCON_RESERVE_OK", getResources().getString(R.string.tx_aircon_reservation_ok));
                            } else {
                                //异常返回
                                messageDialog.showDialog(MessageHelp.getMsgContent(resultCode), null);
                            }
                        } else {
                            messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                        }
                    } else {
                        messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                    }
                } else {
                    //返回数据为空异常返回
                    messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                }
            } else {
                messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
            }
        });

        // The list is refetched after every change result, successful or not, so a toggled switch
        // goes back to the server's state after a failure; a missing result or code produces no
        // message.
        mViewModel.getChangeAcReservationResult().observe(this, (result) -> {
            //隐藏等待框
            dismissLoading();
            if (result != null) {
                if (result.getResult() != null) {
                    if (result.getResult().getCode() != null) {
                        String resultCode = result.getResult().getCode();
                        if (resultCode.length() > 3) {
                            String thirdCode = resultCode.substring(resultCode.length() - 3);
                            if ("000".equals(thirdCode)) {
                                ToastUtil.showCenterBlackToast(this, "AIRCON_RESERVE_OK", getResources().getString(R.string.tx_aircon_reservation_ok));
                            } else {
                                //异常返回
                                messageDialog.showDialog(MessageHelp.getMsgContent(resultCode), null);
                            }
                        } else {
                            messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                        }
                    }
                }
            }
            mViewModel.requestAcReservations();
        });

    }

    /**
     * Runs after creation and again on each return from the reservation editor, so the list stays
     * current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //获取空调预约列表
        mViewModel.requestAcReservations();
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(ACSettingViewModel.class);
        // Every clickable view in the layout is routed to onClick through the binding.
        mDataBinding.setOnClickListener(this);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    /**
     * Row callbacks from the adapter; each one reads reservationList by the adapter position.
     */
    private ACReservationAdapter.OnClickListener mListener = new ACReservationAdapter.OnClickListener() {
        @Override
        public void onItemListener(int position, boolean b) {
            // Opens the editor only when Utils.isFastClick() returns true, the same gate onClick
            // uses.
            if (Utils.isFastClick()) {
                Intent intent = new Intent(ACSettingActivity.this, ACReservationSettingActivity.class);
                // Passing the reservation opens the editor to modify it, while the add button
                // starts the editor with no extra.
                intent.putExtra("AcReservation", reservationList.get(position));
                startActivity(intent);
            }
        }

        @Override
        public void delItemListener(int position) {
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/kongtiaoyuyueshanchu"))
                        .title("kongtiaoyuyueshanchu")
                        .dimension(2, "kongtiaoyuyueshanchu")
                        .with(getTracker());
            }
            showLoading();
            // Deletion is by reservation number; the result arrives through
            // getDeleteAcReservationResult.
            mViewModel.deleteAcReservations(reservationList.get(position).getReservationNo());
        }

        @Override
        public void onSwitchListener(int position, boolean b) {
            showLoading();
            String timerDetail = "";
            // A null repetition marks a one-time reservation; otherwise weekly mode is used.
            if (reservationList.get(position).getRepetition() == null) {
                //单次模式
                timerDetail = onetimeJsonStr(reservationList.get(position));
            } else {
                timerDetail = repetitionJsonStr(reservationList.get(position));
            }
            // The switch state is sent as 1 or 0 ahead of the timer XML; for example, enabling a
            // weekly reservation sends "<ACTIVESTATUS>1</ACTIVESTATUS>", then the repetition tags,
            // then the DATA_WEEK tag.
            mViewModel.changeAcReservation(reservationList.get(position).getReservationNo(), "<ACTIVESTATUS>" + (b ? "1" : "0") + "</ACTIVESTATUS>" + timerDetail);
        }
    };

    /**
     * All buttons are debounced by Utils.isFastClick(); a rejected click does nothing.
     */
    @Override
    public void onClick(View view) {
        if (!Utils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_acsetting_help:
                if (AppMain.onOff.equals("1")) {

                    //统计piwik
                    TrackHelper.track().screen(AppMain.getPiwikPath("/MCDCM/kongtiao/shuoming"))
                            .title("shuoming")
                            .dimension(2, "shuoming")
                            .with(getTracker());
                }

                Intent intent = new Intent(this, RemoteAirDescriptionActivity.class);
                intent.putExtra("airDescriptionType", "19mc");
                startActivity(intent);
                break;
            case R.id.tb_remotetempcontrol_add:
                // Reaching the reservation limit blocks opening the editor and shows a tip dialog
                // instead.
                if ("1".equals(achieveLimitStatus)) {
                    DialogHint.showTipsDialog19mc(this, null, "ADDMCACMAXMSG", "\u60a8\u8bbe\u5b9a\u7684\u7a7a\u8c03\u9884\u7ea6\u4ef6\u6570\u5df2\u8fbe\u4e0a\u9650");
                } else {
                    startActivity(new Intent(this, ACReservationSettingActivity.class));
                }
                break;
            case R.id.iv_acsetting_back:
                finish();
                break;
            case R.id.tv_save_operation:
                // When the network response gave no capability, the cached copy stored on an
                // earlier successful query is used.
                if (acSettingRmtCtrlItems == null) {
                    acSettingRmtCtrlItems = JSON.parseObject(dataBaseHelper.getData(userGuid, vin, DataBaseHelper.AC_SETTING_VEHICLEINFO), AcSettingRmtCtrlItems.class);
                }

                // Tip when every seat heat and ventilation value is "0000" while the car supports
                // at least one seat heater or ventilation and the ViewModel's seat-ventilation
                // flag is on; the tip's OK then runs the same defrost check as below.
                if ("0000".equals(mViewModel.getSeatHeatData())
                        && "0000".equals(mViewModel.getVentilationData())
                        && ("1".equals(acSettingRmtCtrlItems.getFrontDriverSeatHeater())//主驾
                        || "1".equals(acSettingRmtCtrlItems.getFrontPassEngerSeatHeater())//副驾
                        || "1".equals(acSettingRmtCtrlItems.getRearDriverSeatHeater())//左后
                        || "1".equals(acSettingRmtCtrlItems.getRearPassEngerSeatHeater())//右后
                        || "1".equals(acSettingRmtCtrlItems.getVentilation()))//通风
                        && mViewModel.isSeatVentilationStatus()) {
                    DialogHint.showTipsDialog19mc(this, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            if ("00".equals(mViewModel.getDefrostData())
                                    && ("1".equals(acSettingRmtCtrlItems.getFrontDefogger())
                                    || "1".equals(acSettingRmtCtrlItems.getReatDefogger()))
                                    && mViewModel.isDefrostStatus()) {
                                DialogHint.showTipsDialog19mc(ACSettingActivity.this, null, "CONTROLSETDEFROST", "\u8bf7\u5728\u9664\u971c\u4e2d\u9009\u62e9\u524d/\u540e\u6321\u98ce\uff0c\u5982\u4e0d\u9700\u8981\u8bf7\u5c06\u5f00\u5173ON\u8c03\u6574\u4e3aOFF");
                            }
                        }
                    }, "SEATSHEATEDVENTILATED", "\u8bf7\u5728\u5ea7\u6905\u8bbe\u7f6e\u4e2d\u9009\u62e9\u5ea7\u6905\u529f\u80fd\uff0c\u5982\u4e0d\u9700\u8981\u8bf7\u5c06\u5f00\u5173ON\u8c03\u6574\u4e3aOFF");
                } else if ("00".equals(mViewModel.getDefrostData())
                        && ("1".equals(acSettingRmtCtrlItems.getFrontDefogger())
                        || "1".equals(acSettingRmtCtrlItems.getReatDefogger()))
                        && mViewModel.isDefrostStatus()) {
                    // Defrost tip when the defrost value is "00", the car supports a front or rear
                    // defogger, and the defrost flag is on. Neither tip path starts the save; only
                    // the final else does.
                    DialogHint.showTipsDialog19mc(this, null, "CONTROLSETDEFROST", "\u8bf7\u5728\u9664\u971c\u4e2d\u9009\u62e9\u524d/\u540e\u6321\u98ce\uff0c\u5982\u4e0d\u9700\u8981\u8bf7\u5c06\u5f00\u5173ON\u8c03\u6574\u4e3aOFF");
                } else {
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/kongtiaoshezhibaocun"))
                                .title("kongtiaoshezhibaocun")
                                .dimension(2, "kongtiaoshezhibaocun")
                                .with(getTracker());
                    }
                    showLoading();
                    // Saving starts here by fetching the explain text; the settings are sent only
                    // after the user confirms the ExplainDialog.
                    mViewModel.requestExplainInfo();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Reads the fourth comma-separated segment, in the layout saveAcSetting writes: four seat heat
     * characters, one steering wheel character, two defrost characters and a trailing zero. For
     * example, segment "00000110" gives steering "0" and defrost "11". The string needs at least
     * four segments, and that segment needs at least seven characters.
     */
    private void initAcSettings(String acSettings) {
        //获取第4段设置（方向盘加热、除霜）
        String[] acSettingsResult = acSettings.split(",");
        // Index 3 is the fourth segment, the one after the leading "0", "C" and the temperature.
        char[] weatherResultCh = acSettingsResult[3].toCharArray();
        //除霜
        mViewModel.setDefrostData(weatherResultCh[5] + String.valueOf(weatherResultCh[6]));
        //方向盘
        mViewModel.setSteerWheelHeatData(String.valueOf(weatherResultCh[4]));
    }

    /**
     * Keeps only the first four characters as the ventilation value; for example, "01001" becomes
     * "0100". The input needs at least four characters.
     */
    private void initVentilation(String ventilation) {
        char[] ventilationChars = ventilation.toCharArray();
        mViewModel.setVentilationData(ventilationChars[0] + String.valueOf(ventilationChars[1]) + ventilationChars[2] + ventilationChars[3]);
    }

    // ExplainDialog对话框回调
    private ExplainDialog.DialogListener mDialogListener = new ExplainDialog.DialogListener() {

        // The user's confirm in the explain dialog is the final step before the save request is
        // sent.
        @Override
        public void confirmButton() {
            saveAcSetting();

        }
    };

    /**
     * Shows loading, which the save result observer dismisses.
     */
    private void saveAcSetting() {
        showLoading();

        // For example, temperature "25", seat heat "1000", steering "1" and defrost "01" give
        // "0,C,25,10001010". The string is kept in a field so that a successful save can cache
        // exactly what was sent.
        acSettingsParam = "0," + "C," + mViewModel.getAirTemperature() + "," + mViewModel.getSeatHeatData() + mViewModel.getSteerWheelHeatData() + mViewModel.getDefrostData() + "0";
        mViewModel.saveAcSettingInfo(mViewModel.getAirTemperature(), acSettingsParam, mViewModel.getVentilationData());
    }

    /**
     * Called by AirConditionerFragment to enable or disable the save button as its inputs change.
     */
    @Override
    public void changeSaveBtnStatus(boolean status) {
        mDataBinding.tvSaveOperation.setEnabled(status);
    }
}
