/*
 * A bottom popup with up to four scroll wheels (year, month, day and a state list) whose lists and
 * starting positions the caller supplies through the setters before calling openShareWindow. A
 * wheel whose list was never set is hidden. Wheel changes update the matching value and position
 * fields, and depending on monthState, monthNotify trims the day wheel to the length of the
 * selected month. The back image reports the current values and positions to OnDateValueListener.
 * While open, the host activity window is dimmed to 0.8, and it is restored to full opacity on
 * dismiss.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.LoopListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 日期滚轮选择弹出窗
 */

public class MvDateLoopPopupWindw extends PopupWindow {

    private Activity context;// 上下文

    private WindowManager.LayoutParams layoutParams;
    // 弹出窗口
    private static MvDateLoopPopupWindw window = null;
    // 滚轮
    private MvLoopLoopView loop_year, loop_month, loop_day,loop_state;

    private ArrayList<String> yearList, monthList, dayList, stateList;
    /**
     * Empty and -1 until the matching setter runs, so a hidden wheel reports "" and -1 to the
     * listener.
     */
    private String yearValue = "", monthValue = "", dayValue = "", stateValue = "";
    private int yearPosition = -1, monthPosition = -1, dayPosition = -1,statePosition=-1;
    private OnDateValueListener listener;
    /**
     * Applied to every shown wheel in initView; 22 unless setTextSize is called first.
     */
    private int textSize = 22;
    private boolean istLoop = true;
    /**
     * 2 re-trims the days on month changes, and 3 also on year changes; any other value, including
     * the default -1, leaves the day wheel alone.
     */
    private int monthState = -1;


    private MvDateLoopPopupWindw(Activity context) {
        this.context = context;
    }

    /**
     * @return 新建的弹出窗口对象
     */
    public static MvDateLoopPopupWindw instance(Activity context) {
        // Creates a fresh popup on every call and captures the activity's window attributes used
        // for dimming.
        window = new MvDateLoopPopupWindw(context);
        window.layoutParams = context.getWindow().getAttributes();
        return window;
    }

    /**
     * 打开弹出窗口
     */
    public void openShareWindow(View view) {
        // 获取弹窗的信息
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.layout_pop_mvdate_loop, null);
        // Measured with unspecified specs to get the layout's natural height, which becomes the
        // popup height.
        layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int popupHeight = layout.getMeasuredHeight();
        // 加载弹窗界面
        setContentView(layout);
        // 设置弹窗的布局界面
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(popupHeight);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // Lists, positions, text size and loop flag are read here, so their setters must be called
        // before opening.
        initView(layout);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                layoutParams.alpha = 1f;
                context.getWindow().setAttributes(layoutParams);
            }
        });
        // A PopupWindow keeps one dismiss listener, so this replaces the anonymous one above; both
        // restore alpha to 1.
        setOnDismissListener(new poponDismissListener());
        layoutParams.alpha = 0.8f;
        context.getWindow().setAttributes(layoutParams);
        //设置底部弹入弹出动画
        setAnimationStyle(R.style.timepopwindow_anim_style);
        //设置弹出位置
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);// 底部居中显示
    }

    public void setListener(OnDateValueListener listener) {
        this.listener = listener;
    }

    public void setMonthState(int monthState){
        this.monthState = monthState;
    }

    /**
     * yearPosition is a 0-based index into yearList; an out-of-range index throws.
     */
    public void setYear(ArrayList<String> yearList, int yearPosition) {
        this.yearList = yearList;
        this.yearPosition = yearPosition;
        yearValue = yearList.get(yearPosition);
    }

    /**
     * Positions above 0 are taken as 1-based and shifted down, so 3 selects index 2; 0 also
     * selects index 0, so 0 and 1 give the same item.
     */
    public void setMonth(ArrayList<String> monthList, int monthPosition) {
        if (monthPosition > 0) {
            monthPosition -= 1;
        }
        this.monthList = monthList;
        this.monthPosition = monthPosition;
        monthValue = monthList.get(monthPosition);
    }

    /**
     * Same 1-based shift as setMonth: day 31 selects index 30.
     */
    public void setDay(ArrayList<String> dayList, int dayPosition) {
        if (dayPosition > 0) {
            dayPosition -= 1;
        }
        this.dayList = dayList;
        this.dayPosition = dayPosition;
        dayValue = dayList.get(dayPosition);
    }
    /**
     * statePosition is used as a 0-based index, with no shift.
     */
    public void setState(ArrayList<String> stateList,int statePosition){
        this.stateList = stateList;
        this.statePosition = statePosition;
        stateValue = stateList.get(statePosition);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setIstLoop(boolean istLoop) {
        this.istLoop = istLoop;
    }

    private void initView(View layout) {
        LinearLayout loop_year_layout = (LinearLayout) layout.findViewById(R.id.loop_year_layout);
        //返回
        ImageView img_pop_back = (ImageView) layout.findViewById(R.id.img_pop_back);
        loop_year = (MvLoopLoopView) layout.findViewById(R.id.loop_year);
        if (yearList == null) {
            loop_year_layout.setVisibility(View.GONE);
        } else {
            loop_year_layout.setVisibility(View.VISIBLE);
            // Lists shorter than 11 items, or any list when istLoop is false, scroll without
            // wrapping.
            if (yearList.size() < 11 || !istLoop) {
                loop_year.setNotLoop();
            }
            loop_year.setArrayList(yearList);
            loop_year.setTextSize(textSize);
            loop_year.setPosition(yearPosition);
        }
        LinearLayout loop_month_layout = (LinearLayout) layout.findViewById(R.id.loop_month_layout);
        loop_month = (MvLoopLoopView) layout.findViewById(R.id.loop_month);
        if (monthList == null) {
            loop_month_layout.setVisibility(View.GONE);
        } else {
            loop_month_layout.setVisibility(View.VISIBLE);
            if (monthList.size() < 11 || !istLoop) {
                loop_month.setNotLoop();
            }
            loop_month.setArrayList(monthList);
            loop_month.setTextSize(textSize);
            loop_month.setPosition(monthPosition);
        }
        LinearLayout loop_day_layout = (LinearLayout) layout.findViewById(R.id.loop_day_layout);
        loop_day = (MvLoopLoopView) layout.findViewById(R.id.loop_day);
        if (dayList == null) {
            loop_day_layout.setVisibility(View.GONE);
        } else {
            loop_day_layout.setVisibility(View.VISIBLE);
            if (dayList.size() < 11 || !istLoop) {
                loop_day.setNotLoop();
            }
            List<String> dayList2 = dayList;
            // With both month and year known, the day wheel shows only as many leading entries as
            // the starting month has, and dayList needs at least that many or subList throws. The
            // month text is parsed after removing 月, the year after removing 年.
            if (monthList != null && yearList != null) {
                int month = Integer.parseInt(monthList.get(monthPosition).replace("月", ""));
                int day = 30;
                if (month == 2) {
                    int year = Integer.parseInt(yearList.get(yearPosition).replace("年", ""));
                    // Leap rule: divisible by 4 and not by 100, or divisible by 400, gives
                    // February 29 days; a year divisible by 100 but not by 400 gets 28.
                    if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                        day = 29;
                    } else {
                        day = 28;
                    }
                } else if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                    day = 31;
                }
                // subList is a view over dayList, not a copy.
                dayList2 = dayList2.subList(0, day);
            }
            loop_day.setArrayList(dayList2);
            loop_day.setTextSize(textSize);
            loop_day.setPosition(dayPosition);
        }

        LinearLayout loop_state_layout = (LinearLayout) layout.findViewById(R.id.loop_state_layout);
        loop_state = (MvLoopLoopView) layout.findViewById(R.id.loop_state);
        if (stateList == null){
            loop_state_layout.setVisibility(View.GONE);
        }else {
            loop_state_layout.setVisibility(View.VISIBLE);
            if (stateList.size() < 11 || !istLoop){
                loop_state.setNotLoop();
            }
            loop_state.setArrayList(stateList);
            loop_state.setTextSize(textSize);
            loop_state.setPosition(statePosition);

        }

        loop_year.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                yearPosition = item;
                yearValue = yearList.get(item).trim();
                // Passes the year text, which has no 月, so only the February branch of case 3 in
                // monthNotify reacts to year changes.
                monthNotify(yearValue);
            }
        });
        loop_month.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                monthPosition = item;
                monthValue = monthList.get(item).trim();
                monthNotify(monthValue);
            }
        });
        loop_day.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                dayPosition = item;
                // Indexes the full dayList, which matches the trimmed list because trimming only
                // drops trailing days.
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
        // Reports values first, then positions; the popup is not dismissed here.
        img_pop_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDateValue(yearValue, monthValue, dayValue,stateValue);
                    listener.onDatePosition(yearPosition, monthPosition, dayPosition,statePosition);

                }
            }
        });
    }



    /**
     * Re-trims the day wheel to the month's length. It uses the text passed in for the month and
     * the stored yearPosition for February, so choosing February needs yearList to be set.
     */
    private void monthNotify(String monthValue2) {
        switch (monthState) {
            case 2: {
                if (monthValue2 != null && !"".equals(monthValue2) && monthValue2.contains("月")) {
                    int month = Integer.parseInt(monthValue2.replace("月", ""));
                    int day = 30;
                    if (month == 2) {
                        int year = Integer.parseInt(yearList.get(yearPosition).replace("年", ""));
                        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                            day = 29;
                        } else {
                            day = 28;
                        }
                    } else if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                        day = 31;
                    }
                    List<String> dayList2 = dayList.subList(0, day);
                    // A day past the new month's end is clamped to its last day: index 30 becomes
                    // 29 when switching to a 30-day month.
                    if (dayPosition >= dayList2.size()) {
                        dayPosition = dayList2.size() - 1;
                        dayValue = dayList2.get(dayPosition);
                        loop_day.setPositionNew(dayPosition);
                    }
                    loop_day.setArrayList(dayList2);
                }
            }
            break;
            case 3: {
                if (monthValue2 != null && !"".equals(monthValue2) && monthValue2.contains("月")) {
                    int month = Integer.parseInt(monthValue2.replace("月", ""));
                    int day = 30;
                    if (month == 2) {
                        int year = Integer.parseInt(yearList.get(yearPosition).replace("年", ""));
                        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                            day = 29;
                        } else {
                            day = 28;
                        }
                    } else if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                        day = 31;
                    }
                    List<String> dayList2 = dayList.subList(0, day);
                    if (dayPosition >= dayList2.size()) {
                        dayPosition = dayList2.size() - 1;
                        dayValue = dayList2.get(dayPosition);
                        loop_day.setPositionNew(dayPosition);
                    }
                    loop_day.setArrayList(dayList2);
                } else {
                    // Reached from a year change; only February depends on the year, so other
                    // months keep their current day list.
                    int month = Integer.parseInt(monthList.get(monthPosition).replace("月", ""));
                    if (month == 2) {
                        int day;
                        int year = Integer.parseInt(yearList.get(yearPosition).replace("年", ""));
                        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                            day = 29;
                        } else {
                            day = 28;
                        }
                        List<String> dayList2 = dayList.subList(0, day);
                        if (dayPosition >= dayList2.size()) {
                            dayPosition = dayList2.size() - 1;
                            dayValue = dayList2.get(dayPosition);
                            loop_day.setPosition(dayPosition);
                        }
                        loop_day.setArrayList(dayList2);
                    }
                }
            }
            break;
        }
    }

    /**
     * Both methods are called together from the back image. Positions are 0-based indexes, after
     * the setMonth and setDay shift.
     */
    public interface OnDateValueListener {
        void onDateValue(String yearValue, String monthValue, String dayValue,String stateValue);

        void onDatePosition(int yearPosition, int monthPosition, int dayPosition,int statePosition);
    }

    /**
     * Restores full opacity; this is the dismiss listener that stays registered.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            layoutParams.alpha = 1f;
            context.getWindow().setAttributes(layoutParams);
        }

    }

    /**
     * Reads the current year from the device clock; the helpers below likewise return the month
     * (1-12), day, hour (0-23) and minute in the default time zone.
     */
    public static int getYear() {
        return Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));
    }

    public static int getMonth() {
        return Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));
    }

    public static int getDay() {
        return Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));
    }

    public static int getHour() {
        return Integer.parseInt(new SimpleDateFormat("HH").format(new Date()));
    }

    public static int getMinute() {
        return Integer.parseInt(new SimpleDateFormat("mm").format(new Date()));
    }

    /**
     * Returns a 14-digit yyyyMMddHHmmss string of the current moment.
     */
    public static String getTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }
}
