/*
 * Shows a bottom-anchored popup with up to four scroll wheels (year, month, day, and a
 * morning/afternoon state), and reports the chosen strings and indices to a listener when the
 * confirm text is tapped. A caller gets an instance from instance(), fills in the lists it needs
 * through the setters, then calls openShareWindow, which inflates the layout and builds the wheels
 * from those fields; a list left null hides its column. Wheel selections update shared value and
 * position fields. With monthState set, a selection trims the visible month or day list to one
 * month's length. Static helpers read the current date and time fields from the system clock.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 选择日期PopupWindow.
 *
 */
public class OldDatePopupWindow extends PopupWindow {

    //上下文
    private Activity context;
    //布局参数
    private static WindowManager.LayoutParams layoutParams;
    //当前类的实例
    private static OldDatePopupWindow window;
    //监听选中的值
    private OldOnDateValueListener listener;
    //标题
    private String title = "";
    //年份
    private ArrayList<String> yearList;
    /**
     * Position is the index in yearList and value is the string at that index; setYear and the
     * year wheel listener keep the two in step.
     */
    private String yearTitle = "";
    private String yearValue = "";
    private int yearPosition = -1;
    //月
    private ArrayList<String> monthList;
    private String monthTitle = "";
    private String monthValue = "";
    private int monthPosition = -1;
    //日
    private ArrayList<String> dayList;
    private String dayTitle = "";
    private String dayValue = "";
    private int dayPosition = -1;
    //上/下午  上午：0；下午：1
    private ArrayList<String> stateList;
    private String stateTitle = "";
    private String stateValue = "";
    private int statePosition = -1;
    /**
     * Default size passed to every visible wheel in initView; change it with setTextSize before
     * opening the window.
     */
    private int textSize = 22;

    private LoopView loop_year;
    private LoopView loop_month;
    private LoopView loop_day;
    private LoopView loop_state;
    /**
     * When false, no wheel loops; when true, only lists of 11 or more items loop.
     */
    private boolean istLoop = true;
    /**
     * Selects the behaviour of monthNotify: 2 trims monthList, 3 trims dayList, and any other
     * value (default -1) leaves every list unchanged.
     */
    private int monthState = -1;

    private OldDatePopupWindow(Activity context) {
        this.context = context;
    }

    /**
     * Each call creates a new popup and overwrites the static window and layoutParams, so every
     * dismiss handler restores the attributes captured by the latest call.
     */
    public static OldDatePopupWindow instance(Activity context) {
        window = new OldDatePopupWindow(context);
        layoutParams = context.getWindow().getAttributes();
        return window;
    }

    /**
     * 分享窗口
     *
     * @param parent PopupWindow的父组件
     */
    public void openShareWindow(View parent) {
        // Call this only after the setters, because initView below reads their fields once;
        // setters called later do not reach the wheels.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_time, null);
        // Measuring with UNSPECIFIED specs yields the layout's natural height, which becomes the
        // popup height while the width fills the screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = view.getMeasuredHeight();
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(height);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initView(view);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // 当popupwindow销毁时，重置popupwindow背景
                layoutParams.alpha = 1.0f;
                // Writes alpha 1.0 back to the activity window, so it is fully opaque again after
                // the popup closes.
                context.getWindow().setAttributes(layoutParams);
            }
        });
        setAnimationStyle(R.style.timepopwindow_anim_style);
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void setListener(OldOnDateValueListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMonthState(int monthState) {
        this.monthState = monthState;
    }

    /**
     * position is a zero-based index and must lie inside yearList, since yearValue is read from it
     * at once.
     */
    public void setYear(ArrayList<String> yearList, int position, String yearTitle) {
        this.yearList = yearList;
        this.yearPosition = position;
        this.yearTitle = yearTitle;
        yearValue = yearList.get(position);
    }

    public void setMonth(ArrayList<String> monthList, int position, String monthTitle) {
        // position is taken as one-based, so 5 becomes index 4 while 0 stays index 0; the
        // resulting index must lie inside monthList.
        if (position > 0) {
            position--;
        }
        this.monthList = monthList;
        this.monthPosition = position;
        this.monthTitle = monthTitle;
        monthValue = monthList.get(position);
    }

    public void setDay(ArrayList<String> dayList, int position, String dayTitle) {
        // Same one-based handling as setMonth: day 1 or 0 both select index 0.
        if (position > 0) {
            position--;
        }
        this.dayList = dayList;
        this.dayPosition = position;
        this.dayTitle = dayTitle;
        dayValue = dayList.get(position);
    }

    /**
     * position is zero-based; per the field comment, 0 is morning and 1 is afternoon, which
     * matches what getHourState returns.
     */
    public void setState(ArrayList<String> stateList, int position, String stateTitle) {
        this.stateList = stateList;
        this.statePosition = position;
        this.stateTitle = stateTitle;
        stateValue = stateList.get(position);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setIstLoop(boolean istLoop) {
        this.istLoop = istLoop;
    }

    private void initView(View v) {
        LinearLayout layout_year = (LinearLayout) v.findViewById(R.id.loop_year_layout);
        LinearLayout layout_month = (LinearLayout) v.findViewById(R.id.loop_month_layout);
        LinearLayout layout_day = (LinearLayout) v.findViewById(R.id.loop_day_layout);
        LinearLayout layout_state = (LinearLayout) v.findViewById(R.id.loop_state_layout);
        TextView text_title = (TextView) v.findViewById(R.id.loop_title);
        TextView text_ok = (TextView) v.findViewById(R.id.loop_ok);
        text_title.setText(title);
        loop_year = (LoopView) v.findViewById(R.id.loop_year);
        // A null list hides the column, but its wheel still receives a selection listener below.
        if (yearList == null) {
            layout_year.setVisibility(View.GONE);
        } else {
            layout_year.setVisibility(View.VISIBLE);
            // A two-item state list therefore never loops, whatever istLoop is set to.
            if (yearList.size() < 11 || !istLoop) {
                loop_year.setNotLoop();
            }
            loop_year.setArrayList(yearList);
            loop_year.setTextSize(textSize);
            loop_year.setPosition(yearPosition);
        }
        loop_month = (LoopView) v.findViewById(R.id.loop_month);
        if (monthList == null) {
            layout_month.setVisibility(View.GONE);
        } else {
            layout_month.setVisibility(View.VISIBLE);
            if (monthList.size() < 11 || !istLoop) {
                loop_month.setNotLoop();
            }
            loop_month.setArrayList(monthList);
            loop_month.setTextSize(textSize);
            loop_month.setPosition(monthPosition);
        }
        loop_day = (LoopView) v.findViewById(R.id.loop_day);
        if (dayList == null) {
            layout_day.setVisibility(View.GONE);
        } else {
            layout_day.setVisibility(View.VISIBLE);
            if (dayList.size() < 11 || !istLoop) {
                loop_day.setNotLoop();
            }
            loop_day.setArrayList(dayList);
            loop_day.setTextSize(textSize);
            loop_day.setPosition(dayPosition);
        }
        loop_state = (LoopView) v.findViewById(R.id.loop_state);
        if (stateList == null) {
            layout_state.setVisibility(View.GONE);
        } else {
            layout_state.setVisibility(View.VISIBLE);
            if (stateList.size() < 11 || !istLoop) {
                loop_state.setNotLoop();
            }
            loop_state.setArrayList(stateList);
            loop_state.setTextSize(textSize);
            loop_state.setPosition(statePosition);
        }

        // Selecting a year passes the year string to monthNotify; under monthState 2 that string
        // is acted on only if it contains 月.
        loop_year.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                yearPosition = item;
                // Values from the wheels are trimmed, while the initial values from the setters
                // are stored exactly as given.
                yearValue = yearList.get(item).trim();
                monthNotify(yearValue);
            }
        });

        loop_month.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                monthPosition = item;
                monthValue = monthList.get(item).trim();
                // Under monthState 3, this shortens the day wheel to the chosen month's length.
                monthNotify(monthValue);
            }
        });

        loop_day.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                dayPosition = item;
                dayValue = dayList.get(item).trim();
            }
        });

        loop_state.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                statePosition = item;
                stateValue = stateList.get(item).trim();
            }
        });

        // Reports the values first, then the positions; the popup stays open, and with no listener
        // the tap does nothing.
        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDateValue(yearValue, monthValue, dayValue, stateValue);
                    listener.onDatePosition(yearPosition, monthPosition, dayPosition, statePosition);
                }
            }
        });

    }

    /**
     * Parses the number before 月 and maps it to a length: 2 gives 28, 1, 3, 5, 7, 8, 10 and 12
     * give 31, and all others give 30. A string without 月 changes nothing, and a non-numeric
     * remainder makes parseInt throw.
     */
    private void monthNotify(String value) {
        switch (monthState) {
            case 2:
                if (value != null && !"".equals(value) && value.contains("月")) {
                    int day = Integer.parseInt(value.replace("月", ""));
                    if (day == 2) {
                        day = 28;
                    } else if (day == 1 || day == 3 || day == 5 || day == 7 || day == 8 || day == 10 || day == 12) {
                        day = 31;
                    } else {
                        day = 30;
                    }
                    // subList requires monthList to hold at least that many items.
                    List<String> list = monthList.subList(0, day);
                    if (monthPosition >= list.size()) {
                        monthPosition = list.size() - 1;
                        monthValue = list.get(monthPosition);
                        loop_month.setPosition(monthPosition);
                    }
                    loop_month.setArrayList(list);
                }
                break;
            case 3:
                if (value != null && !"".equals(value) && value.contains("月")) {
                    int day = Integer.parseInt(value.replace("月", ""));
                    if (day == 2) {
                        day = 28;
                    } else if (day == 1 || day == 3 || day == 5 || day == 7 || day == 8 || day == 10 || day == 12) {
                        day = 31;
                    } else {
                        day = 30;
                    }
                    // Example: "4月" gives 30, so the day wheel shows the first 30 items; a
                    // selected index of 30 is clamped to 29, and dayValue and the wheel position
                    // move with it.
                    List<String> list = dayList.subList(0, day);
                    if (dayPosition >= list.size()) {
                        dayPosition = list.size() - 1;
                        dayValue = list.get(dayPosition).trim();
                        loop_day.setPosition(dayPosition);
                    }
                    // The wheel receives a view of dayList rather than a copy, so later calls
                    // still cut from the full list.
                    loop_day.setArrayList(list);
                }
                break;
        }
    }

    /**
     * Performs the same restore as the inline dismiss handler in openShareWindow.
     */
    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            // 当popupwindow销毁时，重置popupwindow背景
            layoutParams.alpha = 1.0f;
            context.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * onDateValue receives the selected strings and onDatePosition their indices; a column that
     * was never set or moved reports an empty string and -1.
     */
    public interface OldOnDateValueListener {
        void onDateValue(String year, String month, String day, String state);
        void onDatePosition(int year_pos, int month_pos, int day_pos, int state_pos);
    }

    //获取年份
    public static int getYear() {
        // Each helper formats the current time in the default time zone and parses the digits back
        // into an int; for example, month "03" becomes 3.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return Integer.parseInt(sdf.format(new Date()));
    }

    //获取月份
    public static int getMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        return Integer.parseInt(sdf.format(new Date()));
    }

    //获取天数
    public static int getDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        return Integer.parseInt(sdf.format(new Date()));
    }

    //获取时
    public static int getHour() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        return Integer.parseInt(sdf.format(new Date()));
    }

    /**
     * Returns 0 for hours 0 to 11 and 1 for hours 12 to 23; for example, 12:30 gives 1.
     */
    public static int getHourState() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        int hour = Integer.parseInt(sdf.format(new Date()));
        if (hour >= 12) {
            return 1;
        }
        return 0;
    }

    //获取分
    public static int getMinute() {
        SimpleDateFormat sdf = new SimpleDateFormat("mm");
        return Integer.parseInt(sdf.format(new Date()));
    }

    //获取当前时间
    public static String getTime() {
        // "HH" is the 24-hour clock, so 13:05:09 ends in "130509" and 01:05:09 in "010509".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(new Date());
    }

}
