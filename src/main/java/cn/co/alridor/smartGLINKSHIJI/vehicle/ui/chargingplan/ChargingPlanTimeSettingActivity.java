/*
 * Shows the screen where a user creates or edits one charging plan, either as a single start time
 * or as a start and end time, each with a repeat-days setting. afterCreate reads an optional
 * "chargingPlan" TimerChargeInfoBean from the intent, fills the fields for the chosen mode, builds
 * the hour and minute lists and registers the mode switches and the result observers. onClick
 * routes every tappable row. Time rows set timeStatus, and initStartTime then builds a fresh
 * picker whose confirm button writes into the field set that timeStatus names. Save checks the
 * fields of the current mode and calls add or update on the view model; the observers finish with
 * result 8000 on success or show an error dialog.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.chargingplan;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityChargingplanTimesettingBinding;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view.RepeatSettingPopupWindow;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.TimerChargeInfoBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 充电计划：时间设定界面
 */

public class ChargingPlanTimeSettingActivity extends MvBaseActivity<ChargingPlanTimeSettingModel, ActivityChargingplanTimesettingBinding> implements View.OnClickListener {
    // 设置开始时间
    private static final String TIMESTATUS_START = "0";
    // 结束时间：开始时间
    private static final String TIMESTATUS_END_START = "1";
    // 结束时间：结束时间
    private static final String TIMESTATUS_END_END = "2";
    /**
     * Rebuilt by initStartTimePV on every opening of a time row, so it always refers to the picker
     * most recently shown; the confirm button dismisses it through this field.
     */
    private OptionsPickerView pvStartTime;
    /**
     * Index into hourItems (0 to 23). The preselection in initStartTime seeds it, the scroll
     * listener updates it, and the confirm button reads it, so the confirmed value is whatever the
     * wheels last stopped on.
     */
    private int hourOptionTemp;
    /**
     * Index into minuteItems (0 to 11, five-minute steps), kept in step with hourOptionTemp by the
     * same three places.
     */
    private int minuteOptionTemp;
    /**
     * Read once in afterCreate, so every "current time" fallback uses the moment the screen was
     * created, not the moment a picker is opened.
     */
    private Calendar calendar;
    // 重复
    private String repeatStartResult = "";
    /**
     * The repeat fields hold the day code returned by the repeat popup or taken from the edited
     * plan; save rejects the active mode when its code is empty, and they are sent to the view
     * model unchanged.
     */
    private String repeatEndResult = "";
    // 开始
    private String startStartHour = "";
    /**
     * Hour and minute parts only feed the picker preselection; when they come from the calendar
     * they are not zero-padded (for example "8"), which is fine because initStartTime parses them
     * as integers.
     */
    private String startStartMinute = "";
    // 结束开始
    private String endStartHour = "";
    /**
     * Preselection parts for the start time of the start/end mode, filled from the edited plan,
     * the calendar or the picker confirm.
     */
    private String endStartMinute = "";
    // 结束
    private String endEndHour = "";
    /**
     * Preselection parts for the end time of the start/end mode.
     */
    private String endEndMinute = "";
    /**
     * Displayed and submitted "HH:mm" text for the start-only mode; empty means nothing has been
     * chosen yet, which blocks saving.
     */
    private String selectStartStartTime = "";
    // 结束开始
    private String selectEndStartTime = "";
    // 结束
    private String selectEndEndTime = "";
    /**
     * Null means save adds a new plan; non-null means save updates this plan.
     */
    private TimerChargeInfoBean timerChargeInfoBean = null;
    private final MvDialogHelp mvDialogHelp = new MvDialogHelp();
    /**
     * Both lists stay empty until afterCreate fills them, so no picker may be opened before
     * afterCreate runs; the picker shows their strings and the confirm button copies the strings
     * themselves.
     */
    private final List<String> hourItems = new ArrayList<>();
    private final List<String> minuteItems = new ArrayList<>();
    /**
     * These are found inside the picker's custom layout, so they are replaced each time a new
     * picker is built.
     */
    private TextView timeTv, sureTv, titleTv;
    /**
     * Selects which of the three time fields the picker title, the initial label and the confirm
     * button work on; onClick sets it before initStartTime builds the picker.
     */
    private String timeStatus = TIMESTATUS_START;
    // 是否处于设定开始时间状态
    private boolean isSetStartTime = true;

    /**
     * 开始时间选择器绑定数据
     */
    private void initStartTimePV() {
        // The builder is given no select callback; selection is tracked through the change
        // listener below, and the confirm button comes from the custom layout.
        pvStartTime = new OptionsPickerBuilder(this, null)
                //监听选中事件
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        // Only the indices and the preview label change while scrolling; the
                        // stored fields are written on confirm.
                        hourOptionTemp = options1;
                        minuteOptionTemp = options2;
                        timeTv.setText(hourItems.get(options1) + ":" + minuteItems.get(options2));
                    }
                })
                .setLayoutRes(R.layout.pickerview_start_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        timeTv = v.findViewById(R.id.text_settingpop_time);
                        // Shows the field's previous text first; initStartTime overwrites this
                        // label right after the build with the preselected time, so an empty field
                        // still ends up showing a time.
                        switch (timeStatus) {
                            case TIMESTATUS_START:
                                // 开始
                                timeTv.setText(selectStartStartTime);
                                break;
                            case TIMESTATUS_END_START:
                                // 结束：开始
                                timeTv.setText(selectEndStartTime);
                                break;
                            case TIMESTATUS_END_END:
                                // 结束：结束
                                timeTv.setText(selectEndEndTime);
                                break;
                            default:
                                break;
                        }

                        sureTv = v.findViewById(R.id.text_settingpop_timesure);
                        titleTv = v.findViewById(R.id.text_title);
                        // Only the end time of the start/end mode is titled "结束时间" (end time);
                        // both start-time cases use "开始时间" (start time).
                        if (timeStatus.equals(TIMESTATUS_END_END)) {
                            titleTv.setText("结束时间：");
                        } else {
                            titleTv.setText("开始时间：");
                        }
                        sureTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Writes the confirmed hour and minute strings into the trio
                                // chosen by timeStatus, so the next opening of the same row
                                // preselects them, and mirrors the "HH:mm" text into the row on
                                // screen.
                                switch (timeStatus) {
                                    case TIMESTATUS_START:
                                        // 开始
                                        startStartHour = hourItems.get(hourOptionTemp);
                                        startStartMinute = minuteItems.get(minuteOptionTemp);
                                        selectStartStartTime = startStartHour + ":" + startStartMinute;
                                        viewDataBind.tvChargetimesetStarttime.setText(selectStartStartTime);
                                        break;
                                    case TIMESTATUS_END_START:
                                        // 结束：开始
                                        endStartHour = hourItems.get(hourOptionTemp);
                                        endStartMinute = minuteItems.get(minuteOptionTemp);
                                        selectEndStartTime = endStartHour + ":" + endStartMinute;
                                        viewDataBind.tvChargetimesetEndstarttime.setText(selectEndStartTime);
                                        break;
                                    case TIMESTATUS_END_END:
                                        // 结束：结束
                                        endEndHour = hourItems.get(hourOptionTemp);
                                        endEndMinute = minuteItems.get(minuteOptionTemp);
                                        selectEndEndTime = endEndHour + ":" + endEndMinute;
                                        viewDataBind.tvChargetimesetEndendtime.setText(selectEndEndTime);
                                        break;
                                    default:
                                        break;
                                }
                                //关闭提示框的显示
                                pvStartTime.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null))
                .setLabels("", "", "")
                .setContentTextSize(16)
                .setOutSideColor(ResourcesCompat.getColor(getResources(), R.color.halftransparency, null))
                .setTextColorCenter(ResourcesCompat.getColor(getResources(), R.color.color_vehicle_39393B, null))
                .setTextColorOut(ResourcesCompat.getColor(getResources(), R.color.color_vehicle_9C9C9C, null))
                .setItemVisibleCount(11)
                .setLineSpacingMultiplier(2.0f)
                .setBgColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null))
                .isDialog(false)
                .setCyclic(true, true, false)
                .build();
        // The lists are not linked, so any hour can pair with any minute; setCyclic above makes
        // the hour and minute wheels wrap around.
        pvStartTime.setNPicker(hourItems, minuteItems, null);

        // The dismiss listener does nothing, so closing the picker without pressing confirm leaves
        // all stored times as they were.
        pvStartTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        });
    }

    /**
     * @param str    已选中的星期
     * @param dayStr 返回的星期Text
     */
    private void showRepetitionPV(String str, String dayStr) {
        // Receives the current day code and the row's current label so the popup can show the
        // existing choice.
        RepeatSettingPopupWindow repeatPopupWindow = new RepeatSettingPopupWindow(this, str, dayStr, true);
        repeatPopupWindow.setOnRepeatSettingButtonListener(new RepeatSettingPopupWindow.OnRepeatSettingButtonListener() {
            @Override
            public void repeatSettingClick(String dayStr, String str1Result) {
                // isSetStartTime, not the row that was tapped, decides which mode receives the
                // result; both rows sit in panels that the mode switches show or hide together
                // with that flag.
                if (isSetStartTime) {
                    repeatStartResult = str1Result;
                    viewDataBind.tvChargetimesetStartday.setText(dayStr);
                } else {
                    repeatEndResult = str1Result;
                    viewDataBind.tvChargetimesetDoubleday.setText(dayStr);
                }
            }
        });
        repeatPopupWindow.setWindowParams();
        // Anchored to the start/end row container but placed at the bottom centre through the
        // gravity flags.
        repeatPopupWindow.showAtLocation(viewDataBind.relChargetimesetEnd, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chargingplan_timesetting;
    }

    @Override
    protected void afterCreate() {
        // Registers this activity as the click handler on the binding; every tap arrives in
        // onClick and is routed by view id.
        viewDataBind.setOnClickListener(this);
        calendar = Calendar.getInstance();

        // A screen-view event is sent only while AppMain.onOff equals "1"; the save button uses
        // the same switch.
        if (AppMain.onOff.equals("1")) {
            TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianjihua/shijiansheding")).title("shijiansheding").dimension(1,"shijiansheding").with(getTracker());
        }

        Intent intent = getIntent();
        // With the extra the screen edits a plan; without it the screen adds one. If the extra is
        // present but yields null, neither branch below fills anything, and neither mode is
        // checked.
        if (intent != null
                && intent.hasExtra("chargingPlan")) {
            // 修改充电计划
            timerChargeInfoBean = intent.getParcelableExtra("chargingPlan");
            if (timerChargeInfoBean != null) {
                // Values go through MvUtils.nullSafe before being compared with "", and the later
                // branches rely on those comparisons.
                String startTime = MvUtils.nullSafe(timerChargeInfoBean.getStartTime());
                String stopTime = MvUtils.nullSafe(timerChargeInfoBean.getStopTime());
                String dayStr = MvUtils.nullSafe(timerChargeInfoBean.getSetDayOfTheWeek());
                String dayShow = "";
                if (!"".equals(dayStr)) {
                    char[] dayArray = dayStr.toCharArray();
                    // The day code must have exactly seven characters, one per weekday from 周一
                    // (Monday) at index 0 to 周日 (Sunday) at index 6. With any other length dayShow
                    // stays "" and the row shows nothing.
                    if (dayArray.length == 7) {
                        String daysShow = "";
                        if ("1".equals(String.valueOf(dayArray[0]))) {
                            daysShow += "周一,";
                        }
                        if ("1".equals(String.valueOf(dayArray[1]))) {
                            daysShow += "周二,";
                        }
                        if ("1".equals(String.valueOf(dayArray[2]))) {
                            daysShow += "周三,";
                        }
                        if ("1".equals(String.valueOf(dayArray[3]))) {
                            daysShow += "周四,";
                        }
                        if ("1".equals(String.valueOf(dayArray[4]))) {
                            daysShow += "周五,";
                        }
                        if ("1".equals(String.valueOf(dayArray[5]))) {
                            daysShow += "周六,";
                        }
                        if ("1".equals(String.valueOf(dayArray[6]))) {
                            daysShow += "周日,";
                        }
                        // Summary labels win over the list: "1111100" gives "工作日" (weekdays),
                        // "1111111" gives "每天" (every day), "0000011" gives "周末" (weekend). Any
                        // other code lists its days, so "1010000" gives "周一,周" + "三," with the
                        // last comma cut off, that is "周一,周三". "0000000" leaves the label empty.
                        if (!"0000000".equals(dayStr)) {
                            if (dayStr.startsWith("11111")) {
                                if (dayStr.endsWith("00")) {
                                    dayShow = "工作日";
                                } else if (dayStr.endsWith("11")) {
                                    dayShow = "每天";
                                } else {
                                    dayShow = daysShow.substring(0, daysShow.length() - 1);
                                }
                            } else if ("0000011".equals(dayStr)) {
                                dayShow = "周末";
                            } else {
                                dayShow = daysShow.substring(0, daysShow.length() - 1);
                            }
                        }
                    }
                }
                // A non-empty stop time puts the plan in start/end mode; otherwise it is treated
                // as start-only. The radio buttons are set here before their listeners exist, so
                // the listeners do not fire for this setup.
                if (!"".equals(stopTime)) {
                    // 循环：充电开始时间、充电结束时间
                    selectEndStartTime = startTime;
                    selectEndEndTime = stopTime;
                    repeatEndResult = dayStr;
                    viewDataBind.linChargetimesetStart.setVisibility(View.GONE);
                    viewDataBind.linChargetimesetDouble.setVisibility(View.VISIBLE);
                    viewDataBind.rbChargetimesetStartset.setChecked(false);
                    viewDataBind.rbChargetimesetEndset.setChecked(true);
                    isSetStartTime = false;
                    if (!"".equals(startTime)) {
                        viewDataBind.tvChargetimesetEndstarttime.setText(startTime);
                    }
                    viewDataBind.tvChargetimesetEndendtime.setText(stopTime);
                    viewDataBind.tvChargetimesetDoubleday.setText(dayShow);
                    // For "08:30" the split gives "08" and "30". Text without a colon, or shorter
                    // than three characters, falls back to the creation-time clock.
                    if (startTime.contains(":") && startTime.length() >= 3) {
                        String[] endTimeArray = startTime.split(":");
                        endStartHour = endTimeArray[0];
                        endStartMinute = endTimeArray[1];
                    } else {
                        endStartHour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                        endStartMinute = String.valueOf(calendar.get(Calendar.MINUTE));
                    }
                    if (stopTime.contains(":") && stopTime.length() >= 3) {
                        String[] stopTimeArray = stopTime.split(":");
                        endEndHour = stopTimeArray[0];
                        endEndMinute = stopTimeArray[1];
                    } else {
                        endEndHour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                        endEndMinute = String.valueOf(calendar.get(Calendar.MINUTE));
                    }
                } else {
                    // 循环：充电开始时间
                    selectStartStartTime = startTime;
                    // Start-only mode keeps only the start time and day code; the start/end fields
                    // keep their empty defaults.
                    repeatStartResult = dayStr;
                    viewDataBind.linChargetimesetStart.setVisibility(View.VISIBLE);
                    viewDataBind.linChargetimesetDouble.setVisibility(View.GONE);
                    viewDataBind.rbChargetimesetStartset.setChecked(true);
                    viewDataBind.rbChargetimesetEndset.setChecked(false);
                    isSetStartTime = true;
                    if (!"".equals(startTime)) {
                        viewDataBind.tvChargetimesetStarttime.setText(startTime);
                    }
                    viewDataBind.tvChargetimesetStartday.setText(dayShow);
                    if (startTime.contains(":") && startTime.length() >= 3) {
                        String[] stopTimeArray = startTime.split(":");
                        startStartHour = stopTimeArray[0];
                        startStartMinute = stopTimeArray[1];
                    } else {
                        startStartHour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                        startStartMinute = String.valueOf(calendar.get(Calendar.MINUTE));
                    }
                }
            }
        } else {
            // A new plan preselects the creation time in all three pickers; only the start-only
            // radio is checked, so start-only is the default mode.
            endStartHour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
            endStartMinute = String.valueOf(calendar.get(Calendar.MINUTE));
            endEndHour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
            endEndMinute = String.valueOf(calendar.get(Calendar.MINUTE));
            startStartHour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
            startStartMinute = String.valueOf(calendar.get(Calendar.MINUTE));

            // 添加充电计划
            viewDataBind.linChargetimesetDouble.setVisibility(View.GONE);
            viewDataBind.rbChargetimesetStartset.setChecked(true);
        }
        // Builds zero-padded hours "00" to "23", so a picker index equals the hour (index 7 is
        // "07").
        for (int i = 0; i < 24; i++) {
            if (i == 0) {
                hourItems.add("00");
            } else if (i < 10) {
                hourItems.add("0" + i);
            } else {
                hourItems.add(i + "");
            }
        }
        // Builds "00", "05", "10" up to "55"; index i stands for minute i * 5, so index 9 is "45".
        for (int i = 0; i < 12; i++) {
            if (i <= 1) {
                minuteItems.add("0" + (i * 5));
            } else {
                minuteItems.add((i * 5) + "");
            }
        }
        // These listeners run after the initial mode setup above. Each one unchecks the other
        // button when its own is checked, so at most one mode is active. It also re-enables its
        // rows if the block below disabled them, and keeps isSetStartTime in step.
        viewDataBind.rbChargetimesetStartset.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (!viewDataBind.relChargetimesetStartday.isEnabled()) {
                        viewDataBind.relChargetimesetStartday.setEnabled(true);
                        viewDataBind.relChargetimesetStarttime.setEnabled(true);
                    }
                    isSetStartTime = true;
                    viewDataBind.linChargetimesetStart.setVisibility(View.VISIBLE);
                    viewDataBind.linChargetimesetDouble.setVisibility(View.GONE);
                    viewDataBind.rbChargetimesetEndset.setChecked(false);
                } else {
                    viewDataBind.linChargetimesetStart.setVisibility(View.GONE);
                }
            }
        });
        viewDataBind.rbChargetimesetEndset.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (!viewDataBind.relChargetimesetEndday.isEnabled()) {
                        viewDataBind.relChargetimesetEndday.setEnabled(true);
                        viewDataBind.relChargetimesetEndstarttime.setEnabled(true);
                        viewDataBind.relChargetimesetEndendtime.setEnabled(true);
                    }
                    isSetStartTime = false;
                    viewDataBind.linChargetimesetDouble.setVisibility(View.VISIBLE);
                    viewDataBind.linChargetimesetStart.setVisibility(View.GONE);
                    viewDataBind.rbChargetimesetStartset.setChecked(false);
                } else {
                    viewDataBind.linChargetimesetDouble.setVisibility(View.GONE);
                }
            }
        });

        // Both buttons are unchecked only when the edit extra decoded to null; then every row
        // stays disabled until the user picks a mode.
        if (!viewDataBind.rbChargetimesetStartset.isChecked()
                && !viewDataBind.rbChargetimesetEndset.isChecked()) {
            viewDataBind.relChargetimesetStartday.setEnabled(false);
            viewDataBind.relChargetimesetStarttime.setEnabled(false);
            viewDataBind.relChargetimesetEndday.setEnabled(false);
            viewDataBind.relChargetimesetEndstarttime.setEnabled(false);
            viewDataBind.relChargetimesetEndendtime.setEnabled(false);
        }
        // 修改充电计划观察者
        viewModel.getUpdateChargingPlan().observe(this, chargingPlanResultBean -> {
            // Clears the loading dialog before judging the result.
            mvDialogHelp.dismissLoadDialog();
            if (chargingPlanResultBean != null && "0E8000".equals(chargingPlanResultBean.getCode())) {
                Intent intent1 = getIntent();
                intent1.putExtra("appRequestNo", MvUtils.nullSafe(chargingPlanResultBean.getAppRequestNo()));
                // On code "0E8000" the launching intent gets the request number and returns as
                // result 8000. Any other non-empty code is shown as given, and a null bean or an
                // empty code shows the fixed code "2E8041".
                setResult(8000, intent1);
                finish();
            } else if (chargingPlanResultBean != null
                    && chargingPlanResultBean.getCode() != null
                    && !"".equals(chargingPlanResultBean.getCode())) {
                DialogHint.showEConnectMessageDialog(this, null, chargingPlanResultBean.getCode(), "");
            } else {
                DialogHint.showEConnectMessageDialog(this, null, "2E8041", "");
            }
        });
        // 添加充电计划观察者
        viewModel.getAddChargingPlan().observe(this, chargingPlanResultBean -> {
            // The add result is handled exactly like the update result above.
            mvDialogHelp.dismissLoadDialog();
            if (chargingPlanResultBean != null && "0E8000".equals(chargingPlanResultBean.getCode())) {
                Intent intent1 = getIntent();
                intent1.putExtra("appRequestNo", MvUtils.nullSafe(chargingPlanResultBean.getAppRequestNo()));
                setResult(8000, intent1);
                finish();
            } else if (chargingPlanResultBean != null
                    && chargingPlanResultBean.getCode() != null
                    && !"".equals(chargingPlanResultBean.getCode())) {
                DialogHint.showEConnectMessageDialog(this, null, chargingPlanResultBean.getCode(), "");
            } else {
                DialogHint.showEConnectMessageDialog(this, null, "2E8041", "");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ids are compared with if/else, not a switch on R.id constants.
        int id = v.getId();
        if (id == R.id.img_cptimesetting_back) {
            finish();
        } else if (id == R.id.text_cptimesetting_save) {
            // Saving continues only when Utils.isFastClick() returns true; otherwise the tap is
            // ignored without any message.
            if (Utils.isFastClick()) {
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianjihua/baocunchongdianjihua")).title("baocunchongdianjihua").dimension(1,"baocunchongdianjihua").with(getTracker());
                }
                // Only the active mode is checked. Start-only needs a day code and a start time;
                // start/end needs a day code and both times. Each failure shows the same message
                // and returns before any request.
                if (isSetStartTime) {
                    // 循环
                    if (repeatStartResult == null || "".equals(repeatStartResult)) {
                        DialogHint.showEConnectMessageDialog(this, null, "SUBMITFAIL", "时间设定提交失败。\n请确保您选择了想要设定的循环日期或充电开始时间。§确定");
                        return;
                    }
                    if (selectStartStartTime == null || "".equals(selectStartStartTime)) {
                        DialogHint.showEConnectMessageDialog(this, null, "SUBMITFAIL", "时间设定提交失败。\n请确保您选择了想要设定的循环日期或充电开始时间。§确定");
                        return;
                    }
                }
                if (!isSetStartTime) {
                    // 定时
                    if (repeatEndResult == null || "".equals(repeatEndResult)) {
                        DialogHint.showEConnectMessageDialog(this, null, "SUBMITFAIL", "时间设定提交失败。\n请确保您选择了想要设定的循环日期或充电开始时间。§确定");
                        return;
                    }
                    if (selectEndStartTime == null || "".equals(selectEndStartTime)
                            || selectEndEndTime == null || "".equals(selectEndEndTime)) {
                        DialogHint.showEConnectMessageDialog(this, null, "SUBMITFAIL", "时间设定提交失败。\n请确保您选择了想要设定的循环日期或充电开始时间。§确定");
                        return;
                    }
                }
                // A null timerChargeInfoBean adds and a present one updates. The start-only mode
                // sends "" as the end time, and the start/end mode sends its end time through
                // nullSafe.
                if (isSetStartTime) {
                    if (timerChargeInfoBean == null) {
                        // 添加
                        viewModel.addChargingPlan(repeatStartResult, selectStartStartTime, "");
                    } else {
                        // 修改
                        viewModel.updateChargingPlan(timerChargeInfoBean, repeatStartResult, selectStartStartTime, "");
                    }
                } else {
                    if (timerChargeInfoBean == null) {
                        // 添加
                        viewModel.addChargingPlan(repeatEndResult, selectEndStartTime, MvUtils.nullSafe(selectEndEndTime));
                    } else {
                        // 修改
                        viewModel.updateChargingPlan(timerChargeInfoBean, repeatEndResult, selectEndStartTime, MvUtils.nullSafe(selectEndEndTime));
                    }
                }
            }
        } else if (id == R.id.rel_chargetimeset_startday) {
            // 循环日期
            String str1 = viewDataBind.tvChargetimesetStartday.getText().toString();
            // Passes the stored code together with the row's visible label, so a label set during
            // edit setup reopens with its days.
            showRepetitionPV(repeatStartResult, str1);
        } else if (id == R.id.rel_chargetimeset_endday) {
            // 定时日期
            String str2 = viewDataBind.tvChargetimesetDoubleday.getText().toString();
            showRepetitionPV(repeatEndResult, str2);
        } else if (id == R.id.rel_chargetimeset_starttime) {
            // 循环：开始时间
            timeStatus = TIMESTATUS_START;
            // timeStatus must be set before initStartTime, because the picker built there reads it
            // in its layout callback and confirm handler.
            initStartTime(startStartHour, startStartMinute);
            pvStartTime.show();
        } else if (id == R.id.rel_chargetimeset_endstarttime) {
            // 定时：开始时间
            timeStatus = TIMESTATUS_END_START;
            initStartTime(endStartHour, endStartMinute);
            pvStartTime.show();
        } else if (id == R.id.rel_chargetimeset_endendtime) {
            // 定时：结束时间
            timeStatus = TIMESTATUS_END_END;
            initStartTime(endEndHour, endEndMinute);
            pvStartTime.show();
        }
    }

    /**
     * @param hour   the current of Numberpicker
     * @param minute the current of Numberpicker
     */
    private void initStartTime(String hour, String minute) {
        // Clicks pass hour and minute strings. An empty or out-of-range pair (hour 24 or more,
        // minute 60 or more) falls back to the creation-time clock before rounding.
        int hourTemp = 0;
        int minuteTemp = 0;
        if (hour != null
                && !"".equals(hour)
                && minute != null
                && !"".equals(minute)) {
            hourTemp = Integer.parseInt(hour);
            minuteTemp = Integer.parseInt(minute);
            if (hourTemp >= 24 || minuteTemp >= 60) {
                hourTemp = calendar.get(Calendar.HOUR_OF_DAY);
                minuteTemp = calendar.get(Calendar.MINUTE);
            }
        } else {
            hourTemp = calendar.get(Calendar.HOUR_OF_DAY);
            minuteTemp = calendar.get(Calendar.MINUTE);
        }
        // Rounds the minute up to the next five-minute index. Minute 12 gives 12 / 5 + 1 = 3,
        // which is "15", and minute 30 gives index 6. Minutes 56 to 59 become "00" of the next
        // hour, and 23:57 wraps to 00:00.
        if (minuteTemp % 5 > 0) {
            if (minuteTemp > 55) {
                minuteTemp = 0;
                if (hourTemp == 23) {
                    hourTemp = 0;
                } else {
                    hourTemp++;
                }
            } else {
                minuteTemp = minuteTemp / 5 + 1;
            }
        } else {
            minuteTemp = minuteTemp / 5;
        }

        // 选项的选中
        hourOptionTemp = hourTemp;
        // Seeding the indices here means pressing confirm without scrolling saves the preselected,
        // rounded time.
        minuteOptionTemp = minuteTemp;

        // A new picker is built on every open, so the layout callback sees the timeStatus set
        // just before. setSelectOptions must come after the build, or it would act on the
        // previous picker.
        initStartTimePV();
        pvStartTime.setSelectOptions(hourTemp, minuteTemp);
        // 选项的显示
        timeTv.setText(hourItems.get(hourTemp) + ":" + minuteItems.get(minuteTemp));
    }

}
