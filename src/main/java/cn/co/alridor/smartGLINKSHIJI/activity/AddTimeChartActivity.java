/*
 * Drives a form for creating or editing a scheduled climate-control reservation: start time,
 * either a single date or a set of weekdays, cabin temperature, seat heating, steering-wheel
 * heating and windshield defrost. resetControls builds the views and then fills the form. It uses
 * defaults, or a stored reservation passed in the "formParams" bundle, which also carries
 * capability flags that hide unsupported sections. User edits land in shared fields
 * (strHour/strMinute, dateStr, repeatParam, isOneTime, the seat strings and defrost chars) and in
 * the states of the AirComponentsView items. Saving checks the seat and defrost choices and
 * queries a notice over request E8007. When the reply asks for it, that notice is shown, and
 * accepting it sends the form as an add (E8002) or an edit (E8003); the screen closes on result
 * code "0E8000".
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.RemoteAirDescriptionActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view.DateSettingPopupWindow;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view.RepeatSettingPopupWindow;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view.TimeSettinngPopupWindow;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.util.AirConditioning;
import cn.co.alridor.smartGLINKSHIJI.util.CarInfo;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.GetAcReservations;
import cn.co.alridor.smartGLINKSHIJI.util.Onetime;
import cn.co.alridor.smartGLINKSHIJI.util.RepeatBean;
import cn.co.alridor.smartGLINKSHIJI.util.Repetition;
import cn.co.alridor.smartGLINKSHIJI.util.RepetitionData;
import cn.co.alridor.smartGLINKSHIJI.util.ToastUtil;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;
import cn.co.alridor.smartGLINKSHIJI.view.AirComponentsView;
import cn.co.alridor.smartGLINKSHIJI.view.ChargingPileGeneralPopup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 空调预约 - 添加预约修改预约(表单)
 *
 */
public class AddTimeChartActivity extends BaseFormActivity implements View.OnTouchListener {
    /**
     * Section containers; resetControls hides cl_zuoyi_setting and cl_steering_wheel when the
     * matching capability flags are not "1".
     */
    private ConstraintLayout cl_defrost_switch, cl_zuoyi_setting, cl_steering_wheel;
    private RelativeLayout cl_defrost;
    /**
     * Master switches for the seat, steering-wheel and defrost groups. Their change listeners
     * enable the save button only once isFirst is false, so the setChecked calls made while
     * restoring a reservation do not count as edits.
     */
    private ToggleButton seatHeatTb, steerWheelHeatTb, defrostTb;
    /**
     * saveTv, the save button, is enabled by each edit and also serves as the anchor view for the
     * date, repeat and time popups.
     */
    private TextView temperatureTv, sureTv, timeTv, tv_start_time, tv_date, tv_repeat, saveTv, text_gbook_title, text_rear_seats, text_front_seats;
    /**
     * Temperature slider with max 11: progress p means 18 + p degrees, so 0 is 18 and 11 is 29.
     * The two ends are sent as low and high setting types rather than as a number.
     */
    private SeekBar tempSb;
    /**
     * Toggleable items. The seat items use only their left button, while air_des uses its left
     * button for the front windshield and its right for the rear. The payload builders read their
     * getNowClickBtn values, not the string fields below.
     */
    private AirComponentsView air_top_left, air_top_right, air_back_left, air_back_right, air_des;
    /**
     * Rebuilt by initStartTimePV each time the start-time row is tapped.
     */
    private OptionsPickerView pvStartTime;
    /**
     * Each holds '1' or '0' per windshield and is set by the defrost item clicks or from a stored
     * reservation. The save
     * check concatenates the two.
     */
    private char frontWindshieldDefrost = '0';
    private char rearWindshieldDefrost = '0';
    /**
     * The seven weekday entries built by initWeek, in Monday-to-Sunday order with tags "1" to "7";
     * getRepeat marks entries checked and reads their short names.
     */
    private List<RepeatBean> repeatBeanList;

    /**
     * Divider views; resetControls hides view2 and view3 together with the seat and steering-wheel
     * sections they separate.
     */
    private View view1, view2, view3;
    /**
     * repeatStr holds the displayed weekday names and dateStr the yyyy-MM-dd date. Confirming a
     * date clears the repeat text, and confirming a non-empty weekday set clears the date.
     */
    private String repeatStr = "", dateStr = "";
    /**
     * Selects which payload addAcReservation and modifyAcReservation build: onetimeJsonStr when
     * true, repetitionJsonStr when false. It is set from the restored reservation and again
     * whenever the date or repeat row is tapped.
     */
    private boolean isOneTime = true;
    /**
     * Non-null only when a stored reservation was passed in; the notice's accept button then edits
     * that reservation instead of adding a new one.
     */
    private String ReservationNo = null;
    /**
     * When true, resetControls moves both default dates one day ahead.
     */
    private boolean isCriticalPoint = false;
    /**
     * Restored seat, steering and defrost options are applied only when this is true. For an
     * inactive reservation, only the time, the date or weekdays, and the temperature are restored.
     */
    private boolean ActiveStatus = false;   //预约是否为启用状态

    /**
     * Front and rear seat rows; resetControls shows each one according to the pair of seat
     * capability flags.
     */
    private LinearLayout ll_front, ll_rear;
    /**
     * Chosen start hour and minute as text: either two-digit picker entries such as "08" and "05",
     * or the strings of a stored reservation. The payload builders parse both with
     * Integer.parseInt, so they must hold digits at save time.
     */
    private String strHour, strMinute;

    /**
     * Kept so the popup's cancel button and the add and edit reply handlers can dismiss it.
     */
    private ChargingPileGeneralPopup classsicalChinesePopup;//预约信息弹窗
    /**
     * calendar is read once at setup and supplies the current hour and minute for every default
     * start time; selectedDate and startDate track the reservation date.
     */
    private Calendar calendar,//当前日历
            selectedDate, startDate;

    /**
     * Filled by initView with "00" to "23"; a picker hour index equals the hour itself.
     */
    private List<String> hourItems = new ArrayList<>();//小时数据源
    /**
     * Filled by initView with "00", "05" up to "55"; index i stands for minute 5 * i, giving 12
     * entries.
     */
    private List<String> minuteItems = new ArrayList<>();//分钟数据源
    /**
     * Weekday tag string of the repeat choice. It is sent both inside the repetition data and as a
     * separate DATA_WEEK tag, and an empty string means no weekdays are chosen.
     */
    private String repeatParam = "";//默认空字符串【重复】参数
    /**
     * Lets the first onProgressChanged callback pass without enabling the save button, so the
     * slider value set during setup is not treated as an edit.
     */
    private boolean isFirstProgress = true;
    /**
     * True while resetControls restores the form; the switch listeners check it before enabling
     * save. It is cleared at the end of the params branch.
     */
    private boolean isFirst = true;
    /**
     * Per-seat heater choice as "1" or "0", written by the seat item clicks and reset to "0" when
     * the seat switch goes off. They start empty, and only the save check reads them, comparing
     * their join with "0000".
     */
    String frontDriver = "", frontPassenger = "", rearDriver = "", rearPassenger = "";
    /**
     * Capability flags from formParams, where "1" means the vehicle has heated seats in that row.
     * The save check asks for a seat choice only when at least one of them is "1".
     */
    private String heatedFrontSeats, heatedRearSeats;
    /**
     * Indexes into hourItems and minuteItems for the picker's current position. initStartTime and
     * wheel scrolling set them, and the picker's confirm button copies them into strHour and
     * strMinute.
     */
    private int hourOptionTemp = 0;
    private int minuteOptionTemp = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the form. initView must run first because it fills hourItems and minuteItems, which
     * initAddStartTime indexes. initWeek must also run before getRepeat reads repeatBeanList.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void resetControls() {
        super.resetControls();
        // Captured once, so later default times in initAddStartTime and initStartTime use this
        // instant, not the time of the tap.
        calendar = Calendar.getInstance();//获取当前年月日时分
        initView();//初始化控件
        initWeek();//初始化周显示文案

        selectedDate = Calendar.getInstance();//选择日期为当前日期
        startDate = Calendar.getInstance();//起始日期为当前日期
        if (isCriticalPoint) {  //判断是否为临界点
            selectedDate.add(Calendar.DATE, 1);//如果为临界点，把日期往后推一天
            startDate.add(Calendar.DATE, 1);//如果为临界点，把日期往后推一天
        }
        // The default date text is today in yyyy-MM-dd, or tomorrow when isCriticalPoint is set; a
        // restored one-time reservation overwrites it below.
        dateStr = getTime(startDate.getTime());
        tv_date.setText(dateStr);
        // Switches start off. This runs while isFirst is still true, so their listeners do not
        // enable the save button.
        steerWheelHeatTb.setChecked(false);
        seatHeatTb.setChecked(false);
        defrostTb.setChecked(false);

        // Only the left-hand seat items are shown, yet onetimeJsonStr and repetitionJsonStr still
        // read the right-hand items for the passenger heaters.
        air_top_right.setVisibility(View.INVISIBLE);
        air_back_right.setVisibility(View.INVISIBLE);

        air_top_left.setLeftMsg("前排加热", R.drawable.img_show_air_hot_g, R.drawable.img_show_air_hot);
        air_back_left.setLeftMsg("后排加热", R.drawable.img_show_air_hot_g, R.drawable.img_show_air_hot);
        // 挡风除霜
        air_des.setLeftMsg("前挡风除霜", R.drawable.img_show_air_des_front_g, R.drawable.img_show_air_des_front);
        air_des.setRightMsg("后挡风除霜", R.drawable.img_show_air_des_back_g, R.drawable.img_show_air_des_back);
        // formParams carries the capability flags and, when editing, the stored reservation.
        // Without it the form cannot be set up, so the else branch shows a dialog whose OK closes
        // the screen.
        Bundle params = getIntent().getExtras().getBundle("formParams");
        if (params != null) {
            heatedFrontSeats = params.getString("HeatedFrontSeats", "");
            heatedRearSeats = params.getString("HeatedRearSeats", "");
            String SteeringWheelHeated = params.getString("SteeringWheelHeated", "");
            // Steering-wheel heating shows only when the flag is exactly "1". Any other value,
            // including a missing key read as "", hides the row and the view3 divider.
            if ("1".equals(SteeringWheelHeated)) {
                cl_steering_wheel.setVisibility(View.VISIBLE);
            } else {
                cl_steering_wheel.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
            }
            // Four explicit flag pairs choose which seat rows show. Any other pair, for example
            // one with a missing key read as "", falls to the last branch, which hides the whole
            // seat section and both view2 and view3.
            if ("0".equals(heatedFrontSeats) && "0".equals(heatedRearSeats)) {
                cl_zuoyi_setting.setVisibility(View.GONE);
                text_front_seats.setVisibility(View.GONE);
                ll_front.setVisibility(View.GONE);
                text_rear_seats.setVisibility(View.GONE);
                ll_rear.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
            } else if ("1".equals(heatedFrontSeats) && "1".equals(heatedRearSeats)) {
                text_front_seats.setVisibility(View.VISIBLE);
                ll_front.setVisibility(View.VISIBLE);
                text_rear_seats.setVisibility(View.VISIBLE);
                ll_rear.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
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
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                cl_zuoyi_setting.setVisibility(View.GONE);
                text_front_seats.setVisibility(View.GONE);
                ll_front.setVisibility(View.GONE);
                text_rear_seats.setVisibility(View.GONE);
                ll_rear.setVisibility(View.GONE);
            }
            // Present only when editing. Its one-time part wins over its repetition part; when
            // neither exists, the form falls back to the new-reservation defaults.
            GetAcReservations.AirConditioningReservation beans = (GetAcReservations.AirConditioningReservation) params.getSerializable("airConditioningReservation");
            if (beans != null) {
                this.ReservationNo = beans.getReservationNo();
                Onetime onetime = beans.getOnetime();   //单次预约
                Repetition repetition = beans.getRepetition(); //重复预约
                String activeStatus = beans.getActiveStatus(); //预约状态
                // An inactive reservation starts with both seat items and the steering switch off.
                // The option blocks below are skipped because they also require ActiveStatus.
                if (activeStatus.equals("1")) {
                    ActiveStatus = true;
                } else {
                    air_top_left.setClickOneItem(true, false);  //状态关
                    air_back_left.setClickOneItem(true, false);
                    steerWheelHeatTb.setChecked(false);
                    ActiveStatus = false;
                }

                if (onetime != null) {
                    isOneTime = true;
                    strHour = onetime.getHours();
                    strMinute = onetime.getMinutes();
                    try {
                        // The time text is shown only when both parts are non-empty; otherwise
                        // tv_start_time is left as it was.
                        if (strHour != null && !"".equals(strHour) && strMinute != null && !"".equals(strMinute)) {
                            tv_start_time.setText(strHour + ":" + strMinute);
                        }
                        tv_date.setText(onetime.getDate());
                        dateStr = onetime.getDate();
                        // getMonth returns the zero-based Calendar.MONTH value, which is what
                        // Calendar.set expects. A date that fails to parse jumps to the catch and
                        // skips the startDate step below.
                        selectedDate.set(getYear(dateStr), getMonth(dateStr), getDay(dateStr));//预约时间
                        // startDate becomes today when the stored date lies in the future, and the
                        // stored date itself otherwise. The stored date parses to midnight, so a
                        // reservation for today does not count as after now.
                        if (stringToDate(onetime.getDate()).after(new Date())) {
                            startDate = Calendar.getInstance();
                        } else {
                            startDate = stringToCalendar(onetime.getDate());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A one-time reservation has no weekdays, so the repeat text is cleared.
                    tv_repeat.setText("");

                    AirConditioning AirConditioning = onetime.getAirConditioning(); //获取空调设定信息
                    if (AirConditioning != null) {
                        AirConditioning.Temperature Temperature = AirConditioning.getTemperature(); //获取空调设定温度
                        if (Temperature != null) {
                            initTemperature(Temperature.getSettingTemperature());
                        }
                        AirConditioning.Option Option = AirConditioning.getOption(); //获取空调设定
                        // Restores defrost, seat and steering choices. The defrost chars are set
                        // alongside the item states so that the save check sees the restored
                        // choice. When neither windshield is on, the defrost items are made
                        // unclickable, matching the defrost switch staying off.
                        if (Option != null && ActiveStatus) {
                            String frontDefogger = Option.getFrontDefogger();   //获取前挡风
                            String rearDefogger = Option.getRearDefogger(); //获取后挡风
                            air_des.setClickOneItem(true, "1".equals(frontDefogger));
                            air_des.setClickOneItem(false, "1".equals(rearDefogger));
                            frontWindshieldDefrost = "1".equals(frontDefogger) ? '1' : '0';
                            rearWindshieldDefrost = "1".equals(rearDefogger) ? '1' : '0';
                            if ("1".equals(String.valueOf(frontDefogger)) || "1".equals(String.valueOf(rearDefogger))) {
                                defrostTb.setChecked(true);
                            } else {
                                air_des.setAllCanClick(false);
                            }
                            String frontDriverSeatHeater = Option.getFrontDriverSeatHeater();   //获取主驾驶席
                            String rearDriverSeatHeater = Option.getRearDriverSeatHeater();     //获取后排驾驶席
                            air_top_left.setClickOneItem(true, "1".equals(frontDriverSeatHeater));
                            air_back_left.setClickOneItem(true, "1".equals(rearDriverSeatHeater));
                            // The seat switch is turned on only when a restored seat heater is on.
                            // Checking it runs its listener, which makes all four seat items
                            // clickable.
                            if ("1".equals(frontDriverSeatHeater) || "1".equals(rearDriverSeatHeater)) {
                                seatHeatTb.setChecked(true);
                            }
                            String steeringHeater = Option.getSteeringHeater();     //方向盘
                            steerWheelHeatTb.setChecked("1".equals(steeringHeater));
                        }
                    }
                } else if (repetition != null) {
                    // Weekday reservation: the time is shown, the stored Data_Week string becomes
                    // both repeatParam and the displayed names, and the date text is cleared.
                    isOneTime = false;
                    strHour = repetition.getHours();
                    strMinute = repetition.getMinutes();
                    tv_start_time.setText(strHour + ":" + strMinute);
                    //重复预约处理
                    try {
                        if (strHour != null && !"".equals(strHour) && strMinute != null && !"".equals(strMinute)) {
                            tv_start_time.setText(strHour + ":" + strMinute);
                        }
                        // Example: a Data_Week of "135" makes getRepeat return "周一,周三,周五" and mark
                        // those three entries checked. Any exception here is dropped and leaves
                        // repeatStr at its previous value.
                        repeatParam = beans.getData_Week();
                        repeatStr = getRepeat(beans.getData_Week());
                    } catch (Exception ignored) {
                    }
                    tv_date.setText("");
                    tv_repeat.setText(repeatStr);
                    AirConditioning AirConditioning = repetition.getAirConditioning();
                    if (AirConditioning != null) {
                        AirConditioning.Temperature Temperature = AirConditioning.getTemperature(); //获取空调设定温度
                        if (Temperature != null) {
                            initTemperature(Temperature.getSettingTemperature());
                        }
                        AirConditioning.Option Option = AirConditioning.getOption(); //获取空调设定
                        // Same option restore as the one-time branch, again only for an active
                        // reservation.
                        if (Option != null && ActiveStatus) {
                            String frontDefogger = Option.getFrontDefogger();   //获取前挡风
                            String rearDefogger = Option.getRearDefogger(); //获取后挡风
                            air_des.setClickOneItem(true, "1".equals(frontDefogger));
                            air_des.setClickOneItem(false, "1".equals(rearDefogger));
                            frontWindshieldDefrost = "1".equals(frontDefogger) ? '1' : '0';
                            rearWindshieldDefrost = "1".equals(rearDefogger) ? '1' : '0';
                            if ("1".equals(String.valueOf(frontDefogger)) || "1".equals(String.valueOf(rearDefogger))) {
                                defrostTb.setChecked(true);
                            } else {
                                air_des.setAllCanClick(false);
                            }
                            String frontDriverSeatHeater = Option.getFrontDriverSeatHeater();   //获取主驾驶席
                            String rearDriverSeatHeater = Option.getRearDriverSeatHeater();     //获取后排驾驶席
                            air_top_left.setClickOneItem(true, "1".equals(frontDriverSeatHeater));
                            air_back_left.setClickOneItem(true, "1".equals(rearDriverSeatHeater));
                            if ("1".equals(frontDriverSeatHeater) || "1".equals(rearDriverSeatHeater)) {
                                seatHeatTb.setChecked(true);
                            }
                            String steeringHeater = Option.getSteeringHeater();     //方向盘
                            steerWheelHeatTb.setChecked("1".equals(steeringHeater));
                        }
                    }
                } else {
                    // Progress 7 shows 25 degrees. The start time is rounded up from calendar, and
                    // the defrost items stay unclickable until the defrost switch is turned on.
                    tempSb.setProgress(7);
                    initAddStartTime();//初始化开始时间为当前时间后的第一个5的倍数
                    air_des.setAllCanClick(false);
                }
            } else {
                tempSb.setProgress(7);
                initAddStartTime();//初始化开始时间为当前时间后的第一个5的倍数
                air_des.setAllCanClick(false);
            }
            // From here on, switch changes count as edits and enable the save button.
            isFirst = false;
        } else {
            DialogHint.showRemindingDialog(this, getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    finish();
                }
            });
        }
    }

    /**
     * Maps a stored temperature string onto the slider. Decimal text is rounded and the result
     * clamped to 18..29. For example, "24.6" rounds to 25 and gives progress 7, "17" gives 18 at
     * progress 0, and "31" gives 29 at progress 11. Null or empty text gives the default 25. Text
     * that fails to parse is swallowed and leaves the slider unchanged.
     */
    private void initTemperature(String settingTemperature) {
        try {
            if (settingTemperature != null && !"".equals(settingTemperature)) {
                int setTemperature;
                //空调设定温度
                if (settingTemperature.contains(".")) {
                    float temperature = Float.parseFloat(settingTemperature);//存在小数位
                    setTemperature = Math.round(temperature);//四舍五入取整
                } else {
                    setTemperature = Integer.parseInt(settingTemperature);//只有整数位
                }
                if (setTemperature >= 18) {
                    if (setTemperature > 29) {
                        temperatureTv.setText("29");
                        tempSb.setProgress(11);
                    } else {
                        temperatureTv.setText(String.valueOf(setTemperature));
                        tempSb.setProgress(setTemperature - 18);
                    }
                } else {
                    temperatureTv.setText("18");
                    tempSb.setProgress(0);
                }
            } else {
                temperatureTv.setText("25");
                tempSb.setProgress(7);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 初始化周显示文案
     */
    private void initWeek() {
        // Rebuilt on each call, so check marks from an earlier getRepeat do not carry over. Tags
        // "1" to "7" run Monday to Sunday and are the characters getRepeat searches for.
        repeatBeanList = new ArrayList<>();

        RepeatBean week1 = new RepeatBean(); //周一
        week1.setWeekStr("周一");
        week1.setWeekDay("星期一");
        week1.setWeekTag("1");
        repeatBeanList.add(week1);

        RepeatBean week2 = new RepeatBean(); //周二
        week2.setWeekStr("周二");
        week2.setWeekDay("星期二");
        week2.setWeekTag("2");
        repeatBeanList.add(week2);

        RepeatBean week3 = new RepeatBean(); //周三
        week3.setWeekStr("周三");
        week3.setWeekDay("星期三");
        week3.setWeekTag("3");
        repeatBeanList.add(week3);

        RepeatBean weekTag4 = new RepeatBean(); //周四
        weekTag4.setWeekStr("周四");
        weekTag4.setWeekDay("星期四");
        weekTag4.setWeekTag("4");
        repeatBeanList.add(weekTag4);

        RepeatBean week5 = new RepeatBean(); //周五
        week5.setWeekStr("周五");
        week5.setWeekDay("星期五");
        week5.setWeekTag("5");
        repeatBeanList.add(week5);

        RepeatBean week6 = new RepeatBean(); //周六
        week6.setWeekStr("周六");
        week6.setWeekDay("星期六");
        week6.setWeekTag("6");
        repeatBeanList.add(week6);

        RepeatBean weekTag7 = new RepeatBean(); //周日
        weekTag7.setWeekStr("周日");
        weekTag7.setWeekDay("星期日");
        weekTag7.setWeekTag("7");
        repeatBeanList.add(weekTag7);
    }

    /**
     * 获取重复内容字符串
     */
    private String getRepeat(String repeatStr) {
        // Walks the weekdays in Monday-to-Sunday order and keeps each one whose tag occurs
        // anywhere in the input, so the input's order and separators do not matter. Each hit
        // appends its short name and a comma, and the final comma is cut off; for example, "7,1"
        // yields "周一,周日".
        String repeat = "";
        for (RepeatBean weekBean : repeatBeanList) {
            if (repeatStr.contains(weekBean.getWeekTag())) {
                repeat = repeat + weekBean.getWeekStr() + ",";
                weekBean.setCheck(true);
            }
        }
        return repeat.substring(0, repeat.length() - 1);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Looks up every view and wires listeners. The activity itself handles the back, info,
        // start-time, date, repeat, save, plus and minus clicks in onClick.
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        text_gbook_title = findViewById(R.id.text_gbook_title);//标题

        ImageView imgInfo = findViewById(R.id.iv_info);
        imgInfo.setOnClickListener(this);

        RelativeLayout rel_start_time = findViewById(R.id.rel_start_time);
        rel_start_time.setOnClickListener(this);
        tv_start_time = findViewById(R.id.tv_start_time);

        RelativeLayout rel_date = findViewById(R.id.rel_date);
        rel_date.setOnClickListener(this);
        tv_date = findViewById(R.id.tv_date);

        RelativeLayout rel_repeat = findViewById(R.id.rel_repeat);
        rel_repeat.setOnClickListener(this);
        tv_repeat = findViewById(R.id.tv_repeat);

        cl_zuoyi_setting = findViewById(R.id.cl_zuoyi_setting);

        text_front_seats = findViewById(R.id.text_front_seats);
        ll_front = findViewById(R.id.ll_front);
        // 前排
        air_top_left = findViewById(R.id.air_top_left);
        air_top_right = findViewById(R.id.air_top_right);
        // 后排
        text_rear_seats = findViewById(R.id.text_rear_seats);
        ll_rear = findViewById(R.id.ll_rear);
        air_back_left = findViewById(R.id.air_back_left);
        air_back_right = findViewById(R.id.air_back_right);
        // 方向盘
        cl_steering_wheel = findViewById(R.id.cl_steering_wheel);
        //挡风除霜
        cl_defrost_switch = findViewById(R.id.cl_defrost_switch);
        cl_defrost = findViewById(R.id.cl_defrost);
        air_des = findViewById(R.id.air_des);

        saveTv = findViewById(R.id.tv_timechart_save);
        saveTv.setOnClickListener(this);

        temperatureTv = findViewById(R.id.text_remotetempcontrol_num);//当前温度

        ImageView imgAdd = findViewById(R.id.img_remotetempcontrol_add);
        imgAdd.setOnClickListener(this);

        ImageView imgSubtract = findViewById(R.id.img_remotetempcontrol_subtract);
        imgSubtract.setOnClickListener(this);

        tempSb = findViewById(R.id.seek_remotetempcontrol);
        // Max 11 gives the 12 steps from 18 to 29 degrees.
        tempSb.setMax(11);
        tempSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (isFirstProgress) {
                    isFirstProgress = false;
                } else {
                    // Every later change, whether from a drag or from the plus and minus buttons,
                    // marks the form as changed.
                    saveTv.setEnabled(true);
                }
                // Example: progress 7 shows 25.
                int setTemperature = 18 + progress;//最大值29度
                temperatureTv.setText(String.valueOf(setTemperature));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        defrostTb = findViewById(R.id.tb_remotetempcontrol_defrost);//除霜开关
        defrostTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isFirst) {
                    saveTv.setEnabled(true);
                }
                // Turning defrost on makes both windshield items clickable, and turning it off
                // makes them unclickable. The defrost chars are not reset here; the save check
                // looks at them only while the switch is on.
                air_des.setAllCanClick(isChecked);
                if (isChecked) {   //控制前后挡风除霜
                    air_des.setCanClickTwo(true);
                } else {
                    air_des.setCanClickTwo(false);
                }
            }
        });

        //小时数据源
        for (int i = 0; i < 24; i++) {
            // Zero-pads single digits so every hour reads as two digits, which initAddStartTime
            // and initStartTime rely on when indexing by hour.
            if (i == 0) {
                hourItems.add("00");
            } else if (i < 10) {
                hourItems.add("0" + i);
            } else {
                hourItems.add("" + i);
            }
        }
        //分钟数据源，间隔5分钟
        for (int i = 0; i < 12; i++) {
            // i = 0 and 1 give "00" and "05"; from i = 2 on, the value 5 * i already has two
            // digits.
            if (i <= 1) {
                minuteItems.add("0" + 5 * i);
            } else {
                minuteItems.add("" + 5 * i);
            }
        }

        view1 = findViewById(R.id.view_1);
        view2 = findViewById(R.id.view_seat);
        view3 = findViewById(R.id.view_defrost);

        // 前排
        air_top_left.setBtnOnClickListener(new AirComponentsView.BtnOnClickListener() {
            @Override
            public void leftClick(boolean isFirstOneClick) {
                // Only records the choice for the save check; the payload reads the item's own
                // state.
                if (isFirstOneClick) {
                    frontDriver = "1";//开启
                } else {
                    frontDriver = "0";//关闭
                }
            }

            @Override
            public void rightClick(boolean isSecondClick) {
            }
        });
        air_top_right.setBtnOnClickListener(new AirComponentsView.BtnOnClickListener() {
            @Override
            public void leftClick(boolean isFirstOneClick) {
                if (isFirstOneClick) {
                    frontPassenger = "1";//开启
                } else {
                    frontPassenger = "0";//关闭
                }
            }

            @Override
            public void rightClick(boolean isSecondClick) {
            }
        });
        // 后排
        air_back_left.setBtnOnClickListener(new AirComponentsView.BtnOnClickListener() {
            @Override
            public void leftClick(boolean isFirstOneClick) {
                if (isFirstOneClick) {
                    rearDriver = "1";//开启
                } else {
                    rearDriver = "0";//关闭
                }
            }

            @Override
            public void rightClick(boolean isSecondClick) {
            }
        });
        air_back_right.setBtnOnClickListener(new AirComponentsView.BtnOnClickListener() {
            @Override
            public void leftClick(boolean isFirstOneClick) {
                if (isFirstOneClick) {
                    rearPassenger = "1";//开启
                } else {
                    rearPassenger = "0";//关闭
                }
            }

            @Override
            public void rightClick(boolean isSecondClick) {
            }
        });
        //挡风除霜
        air_des.setBtnOnClickListener(new AirComponentsView.BtnOnClickListener() {
            // The left item is the front windshield and the right item the rear; these chars feed
            // the save check's "00" test.
            @Override
            public void leftClick(boolean isFirstOneClick) {
                if (isFirstOneClick) {
                    frontWindshieldDefrost = '1';
                } else {
                    frontWindshieldDefrost = '0';
                }
            }

            @Override
            public void rightClick(boolean isRearWindshieldDefrost) {
                if (isRearWindshieldDefrost) {
                    rearWindshieldDefrost = '1';
                } else {
                    rearWindshieldDefrost = '0';
                }
            }
        });

        seatHeatTb = findViewById(R.id.tb_remotetempcontrol_seat);//座椅带加热功能
        steerWheelHeatTb = findViewById(R.id.tb_remotetempcontrol_steerwheel);//方向盘加热
        seatHeatTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isFirst) {
                    saveTv.setEnabled(true);
                }
                // All four seat items follow the switch. Turning it off also sets every seat
                // string to "0", so a later switch-on with no item picked matches "0000" in the
                // save check.
                air_top_left.setAllCanClick(isChecked);
                air_top_right.setAllCanClick(isChecked);
                air_back_left.setAllCanClick(isChecked);
                air_back_right.setAllCanClick(isChecked);
                if (!isChecked) {
                    frontDriver = "0";
                    frontPassenger = "0";
                    rearDriver = "0";
                    rearPassenger = "0";
                }
            }
        });

        steerWheelHeatTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isFirst) {
                    saveTv.setEnabled(true);
                }
            }
        });
    }

    /**
     * Formats with the device's default locale, while stringToDate parses with Locale.CHINA; both
     * use the yyyy-MM-dd pattern.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View v) {
        // The base class sees the click first; the switch below handles only the ids wired in
        // initView.
        super.onClick(v);
        int setTemperature;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_info:
                Intent intent = new Intent(AddTimeChartActivity.this, RemoteAirDescriptionActivity.class);
                intent.putExtra("airDescriptionType", "19dcm");
                startActivity(intent);
                break;
            case R.id.rel_start_time:
                // Places the picker on the current choice, rounded up to a five-minute step,
                // before showing it.
                initStartTime(strHour, strMinute);
                pvStartTime.show(); //弹出时间选择器
                break;
            case R.id.rel_date:
                showStartDatePV();
                // The mode switches as soon as the popup opens, before any choice is confirmed;
                // the repeat case below does the same.
                isOneTime = true;
                break;
            case R.id.rel_repeat:
                showRepetitionPV();
                isOneTime = false;
                break;
            case R.id.img_remotetempcontrol_add:
                // Save is enabled even when the slider is already at its end and nothing changes.
                saveTv.setEnabled(true);
                setTemperature = tempSb.getProgress();
                setTemperature++;
                // Stops at max 11 (29 degrees). setProgress also triggers onProgressChanged, which
                // writes the same text.
                if (setTemperature <= tempSb.getMax()) {
                    tempSb.setProgress(setTemperature);
                    setTemperature = 18 + setTemperature;
                    temperatureTv.setText(String.valueOf(setTemperature));
                }
                break;
            case R.id.img_remotetempcontrol_subtract:
                saveTv.setEnabled(true);
                setTemperature = tempSb.getProgress();
                setTemperature--;
                // Stops at progress 0 (18 degrees).
                if (setTemperature >= 0) {
                    tempSb.setProgress(setTemperature);
                    setTemperature = 18 + setTemperature;
                    temperatureTv.setText(String.valueOf(setTemperature));
                }
                break;
            case R.id.tv_timechart_save:
                // Save proceeds only when Utils.isFastClick() returns true.
                if (Utils.isFastClick()) {
                    // The defrost chars start at '0' and change through defrost item clicks or a
                    // restored reservation. "00" therefore means no windshield is selected.
                    String frontDefoggerStatus = String.valueOf(frontWindshieldDefrost);
                    String nearDefoggerStatus = String.valueOf(rearWindshieldDefrost);
                    // Seat check: the seat switch is on, the vehicle reports heated seats in at
                    // least one row, and every seat string is "0". The strings start as "", so the
                    // join matches "0000" only after each one was set by a click or by the seat
                    // switch going off. After that tip's OK, the defrost check runs too; nothing
                    // is sent on this path.
                    if ("0000".equals(frontDriver + frontPassenger + rearDriver + rearPassenger) && ("1".equals(heatedFrontSeats) || "1".equals(heatedRearSeats)) && seatHeatTb.isChecked()) {
                        DialogHint.showTipsDialog19mc(AddTimeChartActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                if ("00".equals(frontDefoggerStatus + nearDefoggerStatus) && defrostTb.isChecked()) {
                                    DialogHint.showTipsDialog19mc(AddTimeChartActivity.this, null, "CONTROLSETDEFROST", "请在除霜中选择前/后挡风，如不需要请将开关ON调整为OFF");
                                }
                            }
                        }, "SEATSHEATEDVENTILATED", "请在座椅设置中选择座椅功能，如不需要请将开关ON调整为OFF");
                    } else if ("00".equals(frontDefoggerStatus + nearDefoggerStatus) && defrostTb.isChecked()) {
                        // Defrost check: the switch is on but neither windshield is chosen. Only
                        // when both checks pass does the notice query start.
                        DialogHint.showTipsDialog19mc(AddTimeChartActivity.this, null, "CONTROLSETDEFROST", "请在除霜中选择前/后挡风，如不需要请将开关ON调整为OFF");
                    } else {
                        //预约信息获取
                        getClassicalChinese();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a two-wheel picker over hourItems and minuteItems. Scrolling stores the indexes in
     * hourOptionTemp and minuteOptionTemp and updates the preview. Only the confirm button copies
     * them into strHour and strMinute and enables save, so closing the picker any other way keeps
     * the old time. Exceptions during building are swallowed.
     */
    private void initStartTimePV() {
        try {
            pvStartTime = new OptionsPickerBuilder(this, null)
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {
                            hourOptionTemp = options1;
                            minuteOptionTemp = options2;
                            timeTv.setText(hourItems.get(options1) + ":" + minuteItems.get(options2));//设置选中提示
                        }
                    })
                    .setLayoutRes(R.layout.pickerview_start_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            timeTv = v.findViewById(R.id.text_settingpop_time);
                            // The preview starts at the indexes that initStartTime stored before
                            // calling this method.
                            timeTv.setText(hourItems.get(hourOptionTemp) + ":" + minuteItems.get(minuteOptionTemp));
                            //确定按钮
                            sureTv = v.findViewById(R.id.text_settingpop_timesure);
                            sureTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    strHour = hourItems.get(hourOptionTemp);
                                    strMinute = minuteItems.get(minuteOptionTemp);
                                    tv_start_time.setText(strHour + ":" + strMinute);
                                    saveTv.setEnabled(true);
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
                    .setCyclic(true, true, true)
                    .setLineSpacingMultiplier(2.0f)
                    .setBgColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null))
                    .isDialog(false)
                    .build();
            // The third wheel is not used, and setCyclic lets both wheels wrap, so 23 scrolls on
            // to 00.
            pvStartTime.setNPicker(hourItems, minuteItems, null);
            pvStartTime.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * 开始时间时分选择器，默认开始时间为当前时间后的最近一个5的倍数时间
     */
    private void initAddStartTime() {
        // Rounds the captured time up to the next five-minute step and stores it as the start
        // time. The minute value is an index into minuteItems: 14:37 gives 37 / 5 + 1 = 8, shown
        // as "14:40", while 14:40 stays at index 8. Minutes 56 to 59 become "00" of the next hour,
        // and 23:57 becomes "00:00" with the date left as it is.
        try {
            int minuteDefault = calendar.get(Calendar.MINUTE);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute;
            if (minuteDefault % 5 > 0) {
                if (minuteDefault > 55) {
                    minute = 0;
                    if (hour == 23) {
                        hour = 0;
                    } else {
                        hour = hour + 1;
                    }
                } else {
                    minute = (minuteDefault / 5) + 1;
                }
            } else {
                minute = (minuteDefault / 5);
            }
            strHour = hourItems.get(hour);
            strMinute = minuteItems.get(minute);
            tv_start_time.setText(strHour + ":" + strMinute);
        } catch (Exception ignored) {
        }
    }

    /**
     * 开始时间时分选择器，默认开始时间为当前时间后的最近一个5的倍数时间
     */
    private void initStartTime(String hour, String minute) {
        // Applies the same rounding as initAddStartTime, but starts from the current choice, or
        // from calendar when either part is empty. For example, "08" and "05" parse to 8 and 5 and
        // select indexes 8 and 1. The indexes are stored before initStartTimePV runs because the
        // picker's layout callback reads them for its preview.
        try {
            int minuteDefault;
            if (hour == null || "".equals(hour) || minute == null || "".equals(minute)) {
                hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                minute = String.valueOf(calendar.get(Calendar.MINUTE));
            }
            minuteDefault = Integer.parseInt(minute);
            int minuteOption, hourOption = Integer.parseInt(hour);
            if (minuteDefault % 5 > 0) {
                if (minuteDefault > 55) {
                    minuteOption = 0;
                    if (hourOption == 23) {
                        hourOption = 0;
                    } else {
                        hourOption = hourOption + 1;
                    }
                } else {
                    minuteOption = (minuteDefault / 5) + 1;
                }
            } else {
                minuteOption = (minuteDefault / 5);
            }
            hourOptionTemp = hourOption;
            minuteOptionTemp = minuteOption;
            initStartTimePV();
            pvStartTime.setSelectOptions(hourOption, minuteOption);
        } catch (Exception ignored) {
        }
    }

    /**
     * 弹出日期设置弹框
     */
    private void showStartDatePV() {
        // Opens at the current dateStr. Confirming a date enables save and clears the repeat text
        // and repeatParam, so only the date is submitted.
        DateSettingPopupWindow dateSetPopupWindow = new DateSettingPopupWindow(AddTimeChartActivity.this, dateStr);
        dateSetPopupWindow.setOnDateSettingButtonListener(new DateSettingPopupWindow.OnDateSettingButtonListener() {
            @Override
            public void dateSettingClick(String selectedDate) {
                saveTv.setEnabled(true);
                dateStr = selectedDate;
                tv_date.setText(selectedDate);
                tv_repeat.setText("");
                repeatStr = "";
                repeatParam = "";
            }
        });
        dateSetPopupWindow.setWindowParams();//设置弹框窗口参数
        dateSetPopupWindow.showAtLocation(saveTv, (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL), 0, 0);
    }

    /**
     * 弹出重复选择弹框
     */
    private void showRepetitionPV() {
        // Opens with the current tags and names. An empty selection still replaces repeatStr and
        // repeatParam but returns before the date is cleared; a non-empty one clears the date.
        RepeatSettingPopupWindow repeatSetPopupWindow = new RepeatSettingPopupWindow(AddTimeChartActivity.this, repeatParam, repeatStr, false);
        repeatSetPopupWindow.setOnRepeatSettingButtonListener(new RepeatSettingPopupWindow.OnRepeatSettingButtonListener() {
            @Override
            public void repeatSettingClick(String repeatSelected, String repeatParams) {
                saveTv.setEnabled(true);
                repeatStr = repeatSelected;
                tv_repeat.setText(repeatSelected);
                repeatParam = repeatParams;
                if ("".equals(repeatParam)) {
                    return;
                }
                tv_date.setText("");
                dateStr = "";
            }
        });
        repeatSetPopupWindow.setWindowParams();//设置弹框窗口参数
        repeatSetPopupWindow.showAtLocation(saveTv, (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL), 0, 0);

    }

    /**
     * 预约信息获取
     */
    private void getClassicalChinese() {
        // Queries the notice over request E8007 with a FILE_NAME tag and handles the reply on the
        // main thread. A result code other than "0E8000" shows an error dialog. A good reply is
        // converted from XML to JSON, then through EmlBean into CarInfo. The popup with the
        // decoded DESCRIPTION opens only when SKIPNEXT is "1", and its accept button edits when
        // ReservationNo is set and adds otherwise.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Replies that did not finish with TASK_OK are ignored.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    return;
                }
                // The result code returned by receiveCommon decides the path; "0E8000" is the only
                // code treated as success here.
                String reultCode = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                if (!reultCode.equals("0E8000")) {
                    DialogHint.showEConnectMessageDialog(AddTimeChartActivity.this, new DialogHint.EConnectOnClickListener() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, reultCode, "请求发送失败。请稍后重试。§确定");

                    return;
                }
                XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj).
                        forceClassForPath("/SPML/e-ML/PositionInfo").
                        forceClassForPath("/SPML/e-ML/VehicleInfo").
                        forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo").
                        forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo/ClockDial").
                        forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo").
                        forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo/Data").
                        forceClassForPath("/SPML/e-ML/RemoteControlResult").
                        forceClassForPath("/SPML/e-ML/RealtimeStatusResult").
                        forceList("").build();
                // Any conversion failure is swallowed and leaves carinfo null, so no popup
                // appears.
                CarInfo carinfo = null;
                try {
                    //将数据传入gson对象
                    String jsonData = xmlToJson.toJson().toString();
                    EmlBean bean = new Gson().fromJson(jsonData, EmlBean.class);
                    String jsonText = new Gson().toJson(bean.getSPML().getEML());
                    carinfo = new Gson().fromJson(jsonText, CarInfo.class); //转为CarInfo类
                } catch (Exception ignored) {
                }
                if (carinfo != null) {  //不为空的场合
                    carinfo.setCode(reultCode);
                    String decode = Utility.decode(carinfo.getDESCRIPTION());
                    // Unless SKIPNEXT equals "1", the method returns here and the reservation is
                    // not sent.
                    if (carinfo.getSKIPNEXT() == null || !carinfo.getSKIPNEXT().equals("1")) {
                        return;
                    }

                    classsicalChinesePopup = new ChargingPileGeneralPopup.Builder(AddTimeChartActivity.this, R.layout.popup_warning_new)
                            .setWH(-2, -2) //设置宽高
                            .setWebView(R.id.web_view, decode)
                            .setClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (classsicalChinesePopup != null) {
                                        classsicalChinesePopup.dismiss(); //隐藏弹窗
                                    }
                                }
                            })
                            .setClickListener(R.id.tv_accept, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (ReservationNo != null) {
                                        modifyAcReservation();//预约编辑
                                    } else {
                                        addAcReservation();//新增预约
                                    }
                                }
                            })
                            .showCenter(text_gbook_title);
                }
            }
        };
        // The query body is the sequence element followed by the FILE_NAME tag.
        String seq = ChargingPileConnector.getInstance().addSEQ();
        String tag = ChargingPileConnector.getInstance().addTag("FILE_NAME", "STARTUPCLIMATE_NEW");

        String data = seq + tag;
        AsyncTaskManager task = new AsyncTaskManager(this, "E8007", handler, true);
        task.execute(data);//预约信息查询接口
    }

    /**
     * 新增预约
     */
    private void addAcReservation() {
        // Sends the form as a new reservation over request E8002, with the one-time or repetition
        // XML chosen by isOneTime as the body. On "0E8000" it shows a success toast and closes the
        // form. Any other code shows an error dialog and keeps the form open for another try. The
        // notice popup is dismissed as soon as a TASK_OK reply arrives, whatever its code.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    return;
                }
                classsicalChinesePopup.dismiss();
                String reultCode = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                if (reultCode.equals("0E8000")) {
                    XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj).
                            forceList("").build();
                    String jsonData = xmlToJson.toJson().toString();
                    EmlBean bean = new Gson().fromJson(jsonData, EmlBean.class);
                    ToastUtil.showCenterBlackToast(AddTimeChartActivity.this, "AIRCON_RESERVE_OK", getResources().getString(R.string.tx_aircon_reservation_ok)); //设置成功
                    finish(); //表单界面关闭
                } else {
                    //错误弹窗
                    DialogHint.showEConnectMessageDialog(AddTimeChartActivity.this, new DialogHint.EConnectOnClickListener() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, reultCode, "请求发送失败。请稍后重试。§确定");
                }
            }
        };
        String dataStr;
        if (isOneTime) {
            dataStr = onetimeJsonStr(); //单次预约
        } else {
            dataStr = repetitionJsonStr(); //重复预约
        }
        AsyncTaskManager task = new AsyncTaskManager(this, "E8002", handler, true);
        task.execute(dataStr);//预约信息添加接口
    }

    /**
     * 预约编辑
     */
    private void modifyAcReservation() {
        // Same flow as addAcReservation, but over request E8003 with the RESERVATIONNO and
        // ACTIVESTATUS tags placed before the form data. ACTIVESTATUS is always "1", so an edited
        // reservation is sent as active even if it was inactive when opened.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    return;
                }
                classsicalChinesePopup.dismiss();
                String reultCode = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                if (reultCode.equals("0E8000")) {
                    ToastUtil.showCenterBlackToast(AddTimeChartActivity.this, "AIRCON_RESERVE_OK", getResources().getString(R.string.tx_aircon_reservation_ok)); //设置成功
                    finish(); //表单界面关闭
                } else {
                    //错误弹窗
                    DialogHint.showEConnectMessageDialog(AddTimeChartActivity.this, new DialogHint.EConnectOnClickListener() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, reultCode, "请求发送失败。请稍后重试。§确定");
                }
            }
        };
        String dataStr;
        if (isOneTime) {
            dataStr = onetimeJsonStr();//单次预约
        } else {
            dataStr = repetitionJsonStr();//重复预约
        }
        // ReservationNo identifies which stored reservation this edit replaces.
        String ReservationNoTag = ChargingPileConnector.getInstance().addTag("RESERVATIONNO", this.ReservationNo);//预约编号
        String ActiveStatusTag = ChargingPileConnector.getInstance().addTag("ACTIVESTATUS", "1");
        String data = ReservationNoTag + ActiveStatusTag + dataStr;
        AsyncTaskManager task = new AsyncTaskManager(this, "E8003", handler, "", true);
        task.execute(data);//预约信息编辑接口
    }

    /**
     * Builds the one-time payload from the form: the date, the hour and minute with leading zeros
     * removed ("08" becomes "8"), the options and the temperature. onetime.toString() is parsed by
     * fastjson as JSON text, so its output must be JSON, and getXmlByMap then turns the object
     * into XML.
     */
    private String onetimeJsonStr() {
        Onetime onetime = new Onetime();
        onetime.setDate(dateStr);
        onetime.setHours(String.valueOf(Integer.parseInt(strHour)));//去掉前导零
        onetime.setMinutes(String.valueOf(Integer.parseInt(strMinute)));//去掉前导零
        AirConditioning airConditioning = new AirConditioning();
        AirConditioning.Option option = new AirConditioning.Option();//基本设定
        // Defrost mapping: 1 is front only, 2 is rear only, 3 is both. Any other value sets
        // neither defogger field.
        if (air_des.getNowClickBtn() == 1) { // 控制前后挡风除霜
            option.setFrontDefogger("1");
            option.setRearDefogger("0");
        } else if (air_des.getNowClickBtn() == 3) {
            option.setRearDefogger("1");
            option.setFrontDefogger("1");
        } else if (air_des.getNowClickBtn() == 2) {
            option.setRearDefogger("1");
            option.setFrontDefogger("0");
        }

        // Each seat heater is "1" only when that item's getNowClickBtn is 1; the hidden right-hand
        // items still contribute their state.
        if (air_top_left.getNowClickBtn() == 1) {
            option.setFrontDriverSeatHeater("1");//前排加热-开
        } else {
            option.setFrontDriverSeatHeater("0");//前排加热-关
        }
        if (air_top_right.getNowClickBtn() == 1) {
            option.setFrontPassengerSeatHeater("1");//前排加热-开
        } else {
            option.setFrontPassengerSeatHeater("0");//前排加热-关
        }

        if (air_back_left.getNowClickBtn() == 1) {
            option.setRearDriverSeatHeater("1");//后排加热-开
        } else {
            option.setRearDriverSeatHeater("0");//后排加热-关
        }
        if (air_back_right.getNowClickBtn() == 1) {
            option.setRearPassengerSeatHeater("1");//后排加热-开
        } else {
            option.setRearPassengerSeatHeater("0");//后排加热-关
        }

        option.setSteeringHeater(steerWheelHeatTb.isChecked() ? "1" : "0");//方向盘加热
        airConditioning.setOption(option);
        AirConditioning.Temperature temperature = new AirConditioning.Temperature();//基本设定
        temperature.setTemperatureUnit("1");//默认摄氏度
        // The slider ends are sent as setting types without a temperature: progress 0 gives type
        // "1" and progress 11 gives type "2". In between, type "0" carries the number; for
        // example, progress 7 sends "25".
        if (tempSb.getProgress() == 0) {
            temperature.setSettingType("1");//低温--LOW
        } else if (tempSb.getProgress() == tempSb.getMax()) {
            temperature.setSettingType("2");//高温--HIGH
        } else {
            temperature.setSettingType("0");
            temperature.setSettingTemperature(String.valueOf(tempSb.getProgress() + 18));
        }
        airConditioning.setTemperature(temperature);
        onetime.setAirConditioning(airConditioning);

        // 将Onetime对象转换为JSONObject对象
        JSONObject jsonObject = JSON.parseObject(onetime.toString());
        return ChargingPileConnector.getInstance().getXmlByMap(jsonObject);
    }

    /**
     * Builds the weekly payload the same way as onetimeJsonStr, with repeatParam as the week
     * instead of a date. A DATA_WEEK tag holding the same repeatParam is appended after the
     * converted XML.
     */
    private String repetitionJsonStr() {
        RepetitionData repetition = new RepetitionData();
        repetition.setWeek(repeatParam);
        repetition.setHours(String.valueOf(Integer.parseInt(strHour)));//去掉前导零
        repetition.setMinutes(String.valueOf(Integer.parseInt(strMinute)));//去掉前导零

        AirConditioning airConditioning = new AirConditioning();
        AirConditioning.Option option = new AirConditioning.Option();//基本设定
        // Same defrost, seat, steering and temperature mapping as onetimeJsonStr; a change to one
        // builder needs the same change in the other.
        if (air_des.getNowClickBtn() == 1) { // 控制前后挡风除霜
            option.setFrontDefogger("1");
            option.setRearDefogger("0");
        } else if (air_des.getNowClickBtn() == 3) {
            option.setRearDefogger("1");
            option.setFrontDefogger("1");
        } else if (air_des.getNowClickBtn() == 2) {
            option.setRearDefogger("1");
            option.setFrontDefogger("0");
        }
        if (air_top_left.getNowClickBtn() == 1) {
            option.setFrontDriverSeatHeater("1");//前排加热-开
        } else {
            option.setFrontDriverSeatHeater("0");//前排加热-关
        }
        if (air_top_right.getNowClickBtn() == 1) {
            option.setFrontPassengerSeatHeater("1");//前排加热-开
        } else {
            option.setFrontPassengerSeatHeater("0");//前排加热-关
        }

        if (air_back_left.getNowClickBtn() == 1) {
            option.setRearDriverSeatHeater("1");//后排加热-开
        } else {
            option.setRearDriverSeatHeater("0");//后排加热-关
        }
        if (air_back_right.getNowClickBtn() == 1) {
            option.setRearPassengerSeatHeater("1");//后排加热-开
        } else {
            option.setRearPassengerSeatHeater("0");//后排加热-关
        }
        option.setSteeringHeater(steerWheelHeatTb.isChecked() ? "1" : "0");//方向盘加热
        airConditioning.setOption(option);
        AirConditioning.Temperature temperature = new AirConditioning.Temperature();//基本设定
        temperature.setTemperatureUnit("1");//默认摄氏度
        if (tempSb.getProgress() == 0) {
            temperature.setSettingType("1");//低温--LOW
        } else if (tempSb.getProgress() == tempSb.getMax()) {
            temperature.setSettingType("2");//高温--HIGH
        } else {
            temperature.setSettingType("0");
            temperature.setSettingTemperature(String.valueOf(tempSb.getProgress() + 18));
        }
        airConditioning.setTemperature(temperature);

        repetition.setAirConditioning(airConditioning);
        // 将RepetitionData对象转换为JSONObject对象
        JSONObject jsonObject = JSON.parseObject(repetition.toString());
        String repetitionStr = ChargingPileConnector.getXmlByMap(jsonObject);
        String tag = ChargingPileConnector.getInstance().addTag("DATA_WEEK", repeatParam);
        repetitionStr += tag;
        return repetitionStr;
    }

    /**
     * While a finger is on the hour or minute wheel, the parent is told not to intercept touches,
     * so scrolling a wheel does not move the page; ACTION_UP hands control back. Returning false
     * leaves the event to the wheel itself, and other views are left alone.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.wv_hour || v.getId() == R.id.wv_minute) {
            //触摸中的时候禁止swipe
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    /**
     * Parses yyyy-MM-dd text to midnight of that day in the default time zone. Text that does not
     * parse throws ParseException, which the callers in resetControls catch.
     */
    private Date stringToDate(String dateStr) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.parse(dateStr);
    }

    /**
     * getYear, getMonth and getDay each parse the text again on their own.
     */
    private int getYear(String dateStr) throws ParseException {
        Date date = stringToDate(dateStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Returns Calendar's zero-based month, so a month part of 03 gives 2, ready for Calendar.set.
     */
    private int getMonth(String dateStr) throws ParseException {
        Date date = stringToDate(dateStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH);
    }

    private int getDay(String dateStr) throws ParseException {
        Date date = stringToDate(dateStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns a fresh Calendar set to midnight of the parsed day; resetControls uses it as
     * startDate for a reservation whose date is not in the future.
     */
    private Calendar stringToCalendar(String dateStr) throws ParseException {
        Date date = stringToDate(dateStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 弹出时间设置弹框
     */
    private void showTimePV() {
        // Time popup that writes straight into strHour and strMinute and enables save; onClick
        // opens the wheel picker instead.
        TimeSettinngPopupWindow timeSetPopupWindow = new TimeSettinngPopupWindow(AddTimeChartActivity.this, strHour, strMinute);
        timeSetPopupWindow.setOnTimeSettingButtonListener(new TimeSettinngPopupWindow.OnTimeSettingButtonListener() {
            @Override
            public void timeSettingClick(String hour, String minute) {
                strHour = hour;
                strMinute = minute;
                tv_start_time.setText(strHour + ":" + strMinute);
                saveTv.setEnabled(true);
            }
        });
        timeSetPopupWindow.setWindowParams();//设置弹框窗口参数
        timeSetPopupWindow.showAtLocation(saveTv, (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL), 0, 0);
    }

}
