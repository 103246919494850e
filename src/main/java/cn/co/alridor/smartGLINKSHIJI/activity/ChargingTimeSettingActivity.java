/*
 * Lets the user set either a charging start time or a charging end time with a weekday, sends that
 * schedule to the server, and waits for the outcome. On a fresh start the views are bound first,
 * then the schedule inside the CarInfo passed through the intent's formParams bundle fills in the
 * start or end side. Time rows open an hour/minute wheel picker that is rebuilt on each tap, and
 * weekday rows open a weekly popup; both write into shared start/end fields chosen by
 * isSetStartTime and timeStatus. Saving builds the request on a HandlerThread and posts the
 * response to a main-thread handler, which can close the page with RESULT_OK, show an error
 * dialog, or schedule another query on the background thread while the server reports work still
 * in progress.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view.WeekSettingPopupWindow;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CarInfo;
import cn.co.alridor.smartGLINKSHIJI.util.Charge;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.LoadDialog;
import cn.co.alridor.smartGLINKSHIJI.util.PreferenceStorage;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 充电时间设定页面
 */
public class ChargingTimeSettingActivity extends BaseFormActivity {
    /**
     * Sent to the background handler to trigger a request; mSAirCallback does not check msg.what,
     * so any message there sends the request.
     */
    private final static int QUERY_TAG = 1;//请求服务器状态tag
    private final static int UI_UPDATE_TAG = 2;//主线程更新tag
    private LoadDialog loadingDialog;//加载中画面
    /**
     * Replaced on every save by saveReservationInfo, so delayed re-queries always go to the newest
     * thread.
     */
    private Handler mStartAirHandler;//请求服务器Handler
    private HandlerThread mStartAirThread;//请求服务器线程
    private PreferenceStorage preferenceStorage;//共享存储对象
    /**
     * Index is the weekday code minus one, so code "1" maps to 周一 and "7" maps to 周日; initData and
     * conversionWeek rely on this order.
     */
    private final List<String> weekList = Arrays.asList("周一", "周二", "周三", "周四", "周五", "周六", "周日");//星期数组
    private boolean acCheck = false;//空调设定
    private OptionsPickerView pvStartTime;//时间信息
    private TextView timeTv;//时间
    private TextView sureTv;//确定
    /**
     * Holds a wheel index into hourItems, not an hour value; the confirm button reads it to commit
     * the pick.
     */
    private int hourOptionTemp;//小时
    /**
     * Holds a wheel index into minuteItems, so index 3 stands for minute "15".
     */
    private int minuteOptionTemp;//分钟
    private int weekPosition = 0;//默认星期
    private LinearLayout startLin;//启动开始区域
    private LinearLayout endLin;//启动结束区域
    private RadioButton startRb;//启动
    private RadioButton endRb;//停止
    private RelativeLayout startTimeRel;//启动时间区域
    private RelativeLayout startRepeatRel;//启动重复区域
    private RelativeLayout endTimeRel;//停止时间区域
    private RelativeLayout endRepeatRel;//停止重复区域
    private TextView startTimeTv;//开始时间
    private TextView endTimeTv;//结束时间
    private TextView startWeekTv;//开始星期
    private TextView endWeekTv;//结束星期
    /**
     * Used only as the anchor view when the weekday popup is shown.
     */
    private RelativeLayout endSelectRel;

    /**
     * Set when save is tapped; the response handler measures from it to stop polling once two
     * whole minutes have passed.
     */
    private long startAcTimeMillis;//暂存发送远程指令时的系统时间
    private Calendar calendar;//日期
    /**
     * Replaced by the server's Resultnine value after each successful response, and kept as-is
     * when that value does not parse.
     */
    private int sAirQueryTime = 20;//轮询等待时间（秒）
    /**
     * Sent as "1" on the first request after a save tap and as "2" on every later poll, because
     * mSAirCallback clears it after building each request.
     */
    private boolean isPolling = true;//是否长链接
    /**
     * Decides which half of the schedule is sent: start time with charge type "1", or end time
     * with charge type "2".
     */
    private boolean isSetStartTime = true;//是否启动
    private final List<String> hourItems = new ArrayList<>();//小时选择
    private final List<String> minuteItems = new ArrayList<>();//分钟选择
    private static final String TIMESTATUS_START = "0";//展示启动页面
    private static final String TIMESTATUS_END = "1";//展示停止页面
    /**
     * Records which time row opened the picker; the picker's confirm button writes into the start
     * or end fields according to this value, not according to isSetStartTime.
     */
    private String timeStatus = TIMESTATUS_START;//展示启动页面
    /**
     * The hour and minute fields below hold two-digit strings such as "07". They stay empty until
     * loaded or picked, and they are sent to the server as they are.
     */
    private String startHour = "";//开始小时
    private String startMinute = "";//开始分钟
    private String endHour = "";//结束小时
    private String endMinute = "";//结束分钟
    /**
     * Shown in the picker's header when it opens; initStartTime rounds it to a five-minute slot
     * first.
     */
    private String selectStartTime = "00:00";//开始小时、分钟
    private String selectEndTime = "00:00";//结束小时、分钟
    /**
     * Weekday codes "1" to "7", set from the loaded schedule, from today's weekday, or from the
     * weekly popup's index.
     */
    private String weekStartResult = "";//开始星期
    private String weekEndResult = "";//结束星期

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup runs only when there is no saved state. initView must come before initData,
        // because initData writes into the text views and radio buttons it binds.
        if (savedInstanceState == null) {
            calendar = Calendar.getInstance();
            preferenceStorage = new PreferenceStorage(this);
            initView();
            try {
                initData();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The screen-view event is sent only when AppMain.onOff equals "1".
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/shijiansheding")).title("shijiansheding").dimension(1, "shijiansheding").with(getTracker());
            }
        }
    }

    /**
     * Reads the saved schedule. Charge type "1" fills the start side. Types "2" and "3" fill the
     * end side and switch the page to the end radio. The weekday then goes to whichever side
     * isSetStartTime selects. With no charge info the start radio is checked.
     */
    private void initData() throws ParseException {
        Bundle act = getIntent().getExtras();
        Bundle bundle = act.getBundle("formParams");
        if (bundle != null) {
            CarInfo carInfo = (CarInfo) bundle.getSerializable("CarInfo");
            if (carInfo != null && carInfo.getVehicleInfo() != null && carInfo.getVehicleInfo().getChargeInfo() != null) {
                CarInfo.VehicleInfoBean.ChargeInfoBean chargeInfoBean = carInfo.getVehicleInfo().getChargeInfo();
                String chargeType = chargeInfoBean.getChargeType();
                if (chargeType != null) {
                    if (chargeType.equals("1")) {
                        try {
                            String chargeTime = chargeInfoBean.getChargeStartTime();
                            // The stored value must contain a colon. Single-digit parts are
                            // zero-padded, so "7:5" becomes "07:05". A split failure here is
                            // swallowed, leaving the start fields as they were.
                            if (chargeTime != null && !"".equals(chargeTime) && chargeTime.contains(":")) {
                                String[] start_time = chargeTime.split(":");
                                startHour = start_time[0];
                                startMinute = start_time[1];
                                if (startHour != null && startHour.length() == 1) {
                                    startHour = "0" + startHour;
                                }
                                if (startMinute != null && startMinute.length() == 1) {
                                    startMinute = "0" + startMinute;
                                }
                                selectStartTime = startHour + ":" + startMinute;
                                startTimeTv.setText(selectStartTime);
                                isSetStartTime = true;
                            }
                        } catch (Exception ignored) {
                        }
                    } else if (chargeType.equals("2") || chargeType.equals("3")) {
                        String chargeTime = chargeInfoBean.getChargeEndTime();
                        // When the end time is missing, has no colon, or fails to split, the
                        // current clock time is used instead. For example, 9:03 shows as "09:03",
                        // not rounded to five minutes until the picker opens.
                        if (chargeTime != null && !"".equals(chargeTime) && chargeTime.contains(":")) {
                            try {
                                String[] end_time = chargeTime.split(":");
                                endHour = end_time[0];
                                endMinute = end_time[1];
                                if (endHour != null && endHour.length() == 1) {
                                    endHour = "0" + endHour;
                                }
                                if (endMinute != null && endMinute.length() == 1) {
                                    endMinute = "0" + endMinute;
                                }
                                selectEndTime = endHour + ":" + endMinute;
                                endTimeTv.setText(selectEndTime);
                                isSetStartTime = false;
                            } catch (Exception e) {
                                endHour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                                endMinute = String.valueOf(calendar.get(Calendar.MINUTE));
                                if (endHour.length() == 1) {
                                    endHour = "0" + endHour;
                                }
                                if (endMinute.length() == 1) {
                                    endMinute = "0" + endMinute;
                                }
                                selectEndTime = endHour + ":" + endMinute;
                                endTimeTv.setText(selectEndTime);
                                isSetStartTime = false;
                            }
                        } else {
                            endHour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                            endMinute = String.valueOf(calendar.get(Calendar.MINUTE));
                            if (endHour.length() == 1) {
                                endHour = "0" + endHour;
                            }
                            if (endMinute.length() == 1) {
                                endMinute = "0" + endMinute;
                            }
                            selectEndTime = endHour + ":" + endMinute;
                            endTimeTv.setText(selectEndTime);
                            isSetStartTime = false;
                        }
                        // The radios are set after the end fields. The end radio's listener also
                        // sets isSetStartTime to false and shows endLin, which matches the branch
                        // above.
                        startRb.setChecked(false);
                        endRb.setChecked(true);
                        startLin.setVisibility(View.GONE);
                        endLin.setVisibility(View.VISIBLE);
                    }
                }
                String week = chargeInfoBean.getChargeWeek();
                if (week != null && !"".equals(week)) {
                    try {
                        // A code such as "3" shows weekList entry 2, 周三. A non-numeric or
                        // out-of-range code throws, and the catch falls back to today's weekday.
                        int weekUpdate = Integer.parseInt(week);
                        if (isSetStartTime) {
                            weekStartResult = week;
                            startWeekTv.setText(weekList.get(weekUpdate - 1));
                        } else {
                            weekEndResult = week;
                            endWeekTv.setText(weekList.get(weekUpdate - 1));
                        }
                    } catch (Exception ignored) {
                        //星期转换
                        String strWeek = conversionWeek(new Date().getTime());
                        if (isSetStartTime) {
                            weekStartResult = String.valueOf(weekPosition + 1);
                            startWeekTv.setText(strWeek);
                        } else {
                            weekEndResult = String.valueOf(weekPosition + 1);
                            endWeekTv.setText(strWeek);
                        }
                    }
                } else {
                    //星期转换
                    String strWeek = conversionWeek(new Date().getTime());
                    if (isSetStartTime) {
                        weekStartResult = String.valueOf(weekPosition + 1);
                        startWeekTv.setText(strWeek);
                    } else {
                        weekEndResult = String.valueOf(weekPosition + 1);
                        endWeekTv.setText(strWeek);
                    }
                }
            } else {
                startRb.setChecked(true);
            }
        }
    }

    /*
     * 星期转换
     */
    private String conversionWeek(long pingTime) throws ParseException {
        // Dividing by 1000 turns current epoch milliseconds into a ten-digit seconds value, which
        // completMilliseconds multiplies back. This drops the sub-second part and does not change
        // the weekday.
        Calendar calendar = zeroFromHour(pingTime / 1000);
        String strWeek = "";
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            strWeek = "周一";
            weekPosition = 0;
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            strWeek = "周二";
            weekPosition = 1;
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            strWeek = "周三";
            weekPosition = 2;
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            strWeek = "周四";
            weekPosition = 3;
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            strWeek = "周五";
            weekPosition = 4;
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            strWeek = "周六";
            weekPosition = 5;
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            strWeek = "周日";
            weekPosition = 6;
        }
        return strWeek;
    }

    /**
     * 时间转换
     *
     * @param time 系统时间
     * @return 时间
     */
    private Calendar zeroFromHour(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(completMilliseconds(time));
        zeroFromHour(c);
        return c;
    }

    private void zeroFromHour(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    /**
     * A value with exactly ten decimal digits is taken as seconds and scaled to milliseconds, so
     * 1234567890 becomes 1234567890000. Any other length is returned unchanged.
     */
    private long completMilliseconds(long time) {
        return Long.toString(time).length() == 10 ? time * 1000 : time;
    }

    /**
     * Binds the views and fills the picker's wheel items. The back button, save button, and the
     * four time/weekday rows all send their clicks to this activity's onClick.
     */
    private void initView() {
        ((ImageView) findViewById(R.id.img_nextchargingset_back)).setOnClickListener(this);
        TextView textViewTitle = (TextView) findViewById(R.id.text_nextchargingset_title);
        textViewTitle.setText(getResources().getText(R.string.charging_time_setting));
        TextView textViewSave = (TextView) findViewById(R.id.text_nextchargingset_save);
        textViewSave.setText(getResources().getText(R.string.text_timesetting_save));
        textViewSave.setOnClickListener(this);
        //小时选择
        for (int i = 0; i < 24; i++) {
            if (i == 0) {
                hourItems.add("00");
            } else if (i < 10) {
                hourItems.add("0" + i);
            } else {
                hourItems.add("" + i);
            }
        }
        //分钟选择
        for (int i = 0; i < 12; i++) {
            if (i <= 1) {
                minuteItems.add("0" + (i * 5));
            } else {
                minuteItems.add("" + (i * 5));
            }
        }
        startRb = findViewById(R.id.rb_nextchargingset_startset);
        endRb = findViewById(R.id.rb_nextchargingset_endset);
        startLin = findViewById(R.id.lin_nextchargingset_start);
        endLin = findViewById(R.id.lin_nextchargingset_end);
        startTimeRel = findViewById(R.id.rel_nextchargingset_starttime);
        startTimeRel.setOnClickListener(this);
        startRepeatRel = findViewById(R.id.rel_nextchargingset_startday);
        startRepeatRel.setOnClickListener(this);
        endTimeRel = findViewById(R.id.rel_nextchargingset_endtime);
        endTimeRel.setOnClickListener(this);
        endRepeatRel = findViewById(R.id.rel_nextchargingset_endday);
        endRepeatRel.setOnClickListener(this);
        startTimeTv = findViewById(R.id.tv_nextchargingset_starttime);
        endTimeTv = findViewById(R.id.tv_nextchargingset_endtime);
        startWeekTv = findViewById(R.id.tv_nextchargingset_startday);
        endWeekTv = findViewById(R.id.tv_nextchargingset_endday);
        endSelectRel = findViewById(R.id.rel_nextchargingset_end);
        //启动
        startRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Re-enables the start rows if anything disabled them, so they respond to taps
                    // whenever this side is shown.
                    if (!startTimeRel.isEnabled()) {
                        startTimeRel.setEnabled(true);
                        startRepeatRel.setEnabled(true);
                    }
                    isSetStartTime = true;
                    startLin.setVisibility(View.VISIBLE);
                    endLin.setVisibility(View.GONE);
                    endRb.setChecked(false);
                } else {
                    startLin.setVisibility(View.GONE);
                }
            }
        });
        //停止
        endRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!endTimeRel.isEnabled()) {
                        endTimeRel.setEnabled(true);
                        endRepeatRel.setEnabled(true);
                    }
                    isSetStartTime = false;
                    startLin.setVisibility(View.GONE);
                    endLin.setVisibility(View.VISIBLE);
                    startRb.setChecked(false);
                } else {
                    endLin.setVisibility(View.GONE);
                }
            }
        });

    }

    /*
     * 选择启动时间
     * */
    private void initStartTimePV() {
        pvStartTime = new OptionsPickerBuilder(this, null)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        hourOptionTemp = options1;
                        minuteOptionTemp = options2;
                        timeTv.setText(hourItems.get(options1) + ":" + minuteItems.get(options2));
                    }
                })
                .setLayoutRes(R.layout.pickerview_start_time, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        timeTv = v.findViewById(R.id.text_settingpop_time);
                        // The header shows the value that initStartTime has just rounded, because
                        // initStartTime sets selectStartTime or selectEndTime before calling this
                        // method.
                        if (isSetStartTime) {
                            timeTv.setText(selectStartTime);
                        } else {
                            timeTv.setText(selectEndTime);
                        }
                        sureTv = v.findViewById(R.id.text_settingpop_timesure);
                        sureTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (timeStatus) {
                                    case TIMESTATUS_START:
                                        startHour = hourItems.get(hourOptionTemp);
                                        startMinute = minuteItems.get(minuteOptionTemp);
                                        selectStartTime = startHour + ":" + startMinute;
                                        startTimeTv.setText(selectStartTime);
                                        break;
                                    case TIMESTATUS_END:
                                        endHour = hourItems.get(hourOptionTemp);
                                        endMinute = minuteItems.get(minuteOptionTemp);
                                        selectEndTime = endHour + ":" + endMinute;
                                        endTimeTv.setText(selectEndTime);
                                        break;
                                    default:
                                        break;
                                }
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
                .setLineSpacingMultiplier(2f)
                .setBgColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null))
                .isDialog(false)
                .build();
        // The third wheel is null, so only hour and minute columns show. setNPicker keeps the two
        // wheels unlinked.
        pvStartTime.setNPicker(hourItems, minuteItems, null);
        pvStartTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {

            }
        });
    }

    /*
     * 初始化开始时间
     * @param stHour 时间
     * */
    private void initStartTime(String stHour, String stMinute) {
        int hour, minute;
        if (stHour == null || "".equals(stHour) || stMinute == null || "".equals(stMinute)) {
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        } else {
            hour = Integer.parseInt(stHour);
            minute = Integer.parseInt(stMinute);
            // Hours of 24 or more and minutes of 60 or more fall back to the captured clock time.
            // The string is parsed before this check.
            if (hour >= 24 || minute >= 60) {
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                minute = calendar.get(Calendar.MINUTE);
            }
        }
        int minIndex = minute / 5;
        int mod = minute % 5;
        int minuteResult;
        int hourResult;
        // Worked examples. 14:07 gives index 1 with remainder 2, rounding to index 2, so 14:10.
        // 14:55 has no remainder and stays index 11. 14:57 rolls over to 15:00, and 23:58 wraps to
        // 00:00.
        if (mod > 0) {
            if (minute > 55) {
                minuteResult = 0;
                if (hour == 23) {
                    hourResult = 0;
                } else {
                    hourResult = hour + 1;
                }
            } else {
                hourResult = hour;
                minuteResult = minIndex + 1;
            }
        } else {
            minuteResult = minIndex;
            hourResult = hour;
        }
        if (isSetStartTime) {
            selectStartTime = hourItems.get(hourResult) + ":" + minuteItems.get(minuteResult);
        } else {
            // The end value is rounded only when the end row opened the picker, because timeStatus
            // is set before this method is called.
            if (TIMESTATUS_END.equals(timeStatus)) {
                selectEndTime = hourItems.get(hourResult) + ":" + minuteItems.get(minuteResult);
            }
        }
        // The temporary indexes are seeded with the rounded slot. Pressing confirm without
        // scrolling therefore commits the rounded time shown in the header.
        hourOptionTemp = hourResult;
        minuteOptionTemp = minuteResult;
        initStartTimePV();
        pvStartTime.setSelectOptions(hourResult, minuteResult);
    }

    /*
     * 展示选择重复
     * @param index 默认选择
     * @param indexText 默认选择
     */
    private void showRepetitionPV(final String index, String indexText) {
        WeekSettingPopupWindow weekSettingPopupWindow = new WeekSettingPopupWindow(ChargingTimeSettingActivity.this, index, indexText);
        weekSettingPopupWindow.setOnWeekSettingButtonListener(new WeekSettingPopupWindow.OnWeekSettingButtonListener() {

            @Override
            public void weekSettingClick(String result, String index) {
                if (isSetStartTime) {
                    weekStartResult = index;
                    startWeekTv.setText(result);
                } else {
                    weekEndResult = index;
                    endWeekTv.setText(result);
                }
            }
        });
        // Window parameters are applied before the popup is shown. It then opens at the bottom
        // centre, anchored to endSelectRel.
        weekSettingPopupWindow.setWindowParams();
        weekSettingPopupWindow.showAtLocation(endSelectRel, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onClick(View view) {
        // The base class sees every click first, and then this switch handles the page's own
        // views.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.img_nextchargingset_back:
                finish();
                break;
            case R.id.text_nextchargingset_save:
                // The save runs only when Utils.isFastClickTwo returns true. isPolling is reset so
                // the first request is sent with "1", and the start time is stamped for the
                // two-minute limit.
                if (Utils.isFastClickTwo()) {
                    isPolling = true;
                    startAcTimeMillis = System.currentTimeMillis();
                    saveReservationInfo();
                    // The loading dialog is shown after the request thread starts. The response is
                    // posted to the main looper, which is busy running this click, so the dialog
                    // is always up before the response is handled.
                    showLoadingDialog();
                }
                break;
            case R.id.rel_nextchargingset_starttime:
                // timeStatus must be set before initStartTime, which reads it to round the end
                // value and for the picker's confirm button.
                timeStatus = TIMESTATUS_START;
                initStartTime(startHour, startMinute);
                pvStartTime.show();
                break;
            case R.id.rel_nextchargingset_startday:
                showRepetitionPV(weekStartResult, startWeekTv.getText().toString());
                break;
            case R.id.rel_nextchargingset_endtime:
                timeStatus = TIMESTATUS_END;
                initStartTime(endHour, endMinute);
                pvStartTime.show();
                break;
            case R.id.rel_nextchargingset_endday:
                showRepetitionPV(weekEndResult, endWeekTv.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the request thread for the first send and for each delayed re-query. It rebuilds the
     * request from the current fields every time, so a change made while polling would be sent on
     * the next poll.
     */
    private Handler.Callback mSAirCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            //设置服务器所需参数
            Charge charge = new Charge();
            Charge.ReservationCharge reservationCharge = new Charge.ReservationCharge();
            charge.setIsPolling(isPolling ? "1" : "2");
            isPolling = false;
            if (isSetStartTime) {
                Charge.StartTime startTime = new Charge.StartTime();
                startTime.setHour(startHour);
                startTime.setMinute(startMinute);
                reservationCharge.setStartTime(startTime);
                reservationCharge.setChargeType("1");
            } else {
                Charge.EndTime endTime = new Charge.EndTime();
                endTime.setHour(endHour);
                endTime.setMinute(endMinute);
                reservationCharge.setEndTime(endTime);
                reservationCharge.setChargeType("2");
            }
            if (isSetStartTime) {
                reservationCharge.setWeek(weekStartResult);
            } else {
                reservationCharge.setWeek(weekEndResult);
            }
            charge.setReservationCharge(reservationCharge);
            // The Charge object's string form is parsed as JSON and then turned into XML by
            // getXmlByMap before sending with request code "E8026".
            JSONObject jsonObject = JSON.parseObject(charge.toString());
            String serverUrl;
            // When an earlier response stored a request number, it is appended as an APPREQUESTNO
            // tag. This lets later polls carry the number from the previous reply.
            if (preferenceStorage.getControlNumber() != null && !preferenceStorage.getControlNumber().equals("")) {
                String reSakeText = ChargingPileConnector.getInstance().addTag("APPREQUESTNO", preferenceStorage.getControlNumber());
                serverUrl = ChargingPileConnector.getInstance().requestCommon(ChargingTimeSettingActivity.this, ChargingPileConnector.getXmlByMap(jsonObject) + reSakeText, "E8026");
            } else {
                serverUrl = ChargingPileConnector.getInstance().requestCommon(ChargingTimeSettingActivity.this, ChargingPileConnector.getXmlByMap(jsonObject), "E8026");
            }
            // The string returned by requestCommon is posted to the main-thread handler, which
            // parses it as the response.
            Message message = new Message();
            message.obj = serverUrl;
            message.what = UI_UPDATE_TAG;
            mUIHandler.sendMessage(message);
            return false;
        }
    };

    /**
     * Quits any earlier request thread before starting a new one. The handler field is replaced,
     * so later delayed queries run on the new thread.
     */
    private void saveReservationInfo() {
        if (mStartAirThread != null) {
            mStartAirThread.quit();
        }
        mStartAirThread = new HandlerThread("saveReservationInfo");
        mStartAirThread.start();
        mStartAirHandler = new Handler(mStartAirThread.getLooper(), mSAirCallback);
        mStartAirHandler.sendEmptyMessage(QUERY_TAG);
    }

    /**
     * 请求消息
     *
     * @param code 状态码
     */
    private void showReminder(String code) {
        dissmissLoadingDialog();
        DialogHint.showEConnectMessageDialog(this, new DialogHint.EConnectOnClickListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        }, code, "请求发送失败。请稍后重试。§确定");
    }

    /**
     * 展示加载动画
     */
    private void showLoadingDialog() {
        loadingDialog = new LoadDialog(this, R.style.loadDialog);
        loadingDialog.setCancelable(false);
        loadingDialog.setView(R.layout.layout_loading);
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                removeProcessing();
            }
        });
        if (!isFinishing()) {
            try {
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            } catch (Exception e) {

            }
        }
    }

    /*
     * 移除加载动画
     * */
    private void dissmissLoadingDialog() {
        // Dismisses only when the dialog is showing and the window is active; any error from
        // dismiss is swallowed.
        if (loadingDialog != null && loadingDialog.isShowing() && getWindow().isActive()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 解析服务器数据，更新UI
     */
    private Handler mUIHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UI_UPDATE_TAG:
                    // Any code other than "0E8000" clears the stored request number, so the next
                    // save starts without an APPREQUESTNO tag.
                    String code = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                    if (!code.equals("0E8000")) {
                        preferenceStorage.setControlNumber("");
                        showReminder(code);
                        return;
                    }
                    // Converts the XML response to JSON, forcing the listed paths to map as
                    // objects. Gson then maps the e-ML part into CarInfo by first mapping EmlBean
                    // and then re-serializing.
                    XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj).forceClassForPath("/SPML/e-ML/PositionInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo/ClockDial")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo/Data")
                            .forceClassForPath("/SPML/e-ML/RemoteControlResult")
                            .forceClassForPath("/SPML/e-ML/RealtimeStatusResult")
                            .forceList("")
                            .build();

                    CarInfo result = null;
                    // If converting or mapping the response fails, result stays null and the
                    // error dialog is shown.
                    try {
                        EmlBean m = new Gson().fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                        result = new Gson().fromJson(new Gson().toJson(m.getSPML().getEML()), CarInfo.class);
                    } catch (Exception ignored) {
                    }
                    if (result != null) {
                        result.setCode(code);
                        // On return code "000000", the poll interval and the request number from
                        // this reply are stored before the status is checked.
                        if (result.getReturnCode().equals("000000")) {
                            try {
                                sAirQueryTime = Integer.parseInt(result.getResultnine());
                            } catch (Exception ignored) {
                            }
                            String appRequestNo = result.getAppRequestNo();
                            //记录远程控件服务器唯一id
                            preferenceStorage.setControlNumber(appRequestNo);
                            if (result.getRemoteControlResult() != null) {
                                CarInfo.RemoteControlResultBean acResult = result.getRemoteControlResult();
                                if (acResult.getStatus().equals("9")) {
                                    // Integer division of elapsed minutes. A 90-second wait gives
                                    // 1, below the limit, so another query is sent after
                                    // sAirQueryTime seconds (20 s means 20000 ms). A 125-second
                                    // wait gives 2, which shows the failure dialog instead.
                                    if (((System.currentTimeMillis() - startAcTimeMillis) / (60 * 1000)) < 2) {
                                        //处理中，等待一段时间发送长链接查询服务器状态
                                        mStartAirHandler.sendEmptyMessageDelayed(QUERY_TAG, sAirQueryTime * 1000);
                                    } else {
                                        DialogHint.showEConnectMessageDialog(ChargingTimeSettingActivity.this, new DialogHint.EConnectOnClickListener() {
                                            @Override
                                            public void onConfirm() {
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        }, "0E8019", "下次充电时间修改失败。请您确认车辆状态。§确定");
                                        preferenceStorage.setControlNumber("");
                                        dissmissLoadingDialog();
                                    }
                                } else if (acResult.getStatus().equals("0")) {
                                    //处理结束，判断是否成功，成功则关闭页面，失败弹框
                                    preferenceStorage.setControlNumber("");
                                    if (acResult.getResult().equals("0")) {
                                        dissmissLoadingDialog();
                                        setResult(RESULT_OK);
                                        finish();
                                    } else {
                                        showReminder(code);
                                    }
                                }
                            }
                        } else {
                            showReminder(code);
                        }
                    } else {
                        // A response that could not be mapped is handled like a failed request:
                        // the number is cleared and the error dialog is shown.
                        preferenceStorage.setControlNumber("");
                        showReminder(code);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending re-queries and UI updates are removed, so no delayed poll or result handling
        // runs after destruction, and the request thread is stopped.
        if (mStartAirHandler != null) {
            mStartAirHandler.removeCallbacksAndMessages(null);
        }
        if (mStartAirThread != null) {
            mStartAirThread.quit();
        }
        if (mUIHandler != null) {
            mUIHandler.removeCallbacksAndMessages(null);
        }
    }

}
