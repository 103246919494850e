/*
 * A popup holding a month-paged calendar that lets the user pick one day from today to four months
 * ahead and hands it back as a yyyy-MM-dd string. The constructor turns the incoming yyyy-MM-dd
 * text into timeStamp, falling back to now; init then inflates the layout, and initDateView sets
 * the range and the starting day. Selections update dateStr and the two labels, and the confirm
 * button passes dateStr to the registered listener and dismisses. setWindowParams dims the host
 * activity's window, and dismissal restores it through the shared layoutParams object.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期设置弹窗
 */

public class DateSettingPopupWindow extends PopupWindow implements View.OnClickListener {
    private final Activity context;
    private CalendarView calendarView;
    private TextView dateText;
    /**
     * Null unless onCalendarSelect has set it, or "" after the incoming date failed to parse; the
     * confirm callback passes whatever it holds.
     */
    private String dateStr;
    private OnDateSettingButtonListener listener;
    /**
     * The activity window's own attributes object; alpha changes only take effect once passed back
     * through setAttributes.
     */
    private WindowManager.LayoutParams layoutParams;
    /**
     * 月份
     */
    private TextView monthTv;
    /**
     * 传入时间
     */
    private Calendar timeStamp;

    /**
     * Dims the host activity to half opacity; the dismiss listener set in init puts alpha back to
     * 1.
     */
    public void setWindowParams() {
        layoutParams.alpha = 0.5f;
        context.getWindow().setAttributes(layoutParams);
    }

    /**
     * Anything null, empty, without a '-' or not parseable as yyyy-MM-dd leaves timeStamp at the
     * current moment, so initDateView always has a date to work with.
     */
    public DateSettingPopupWindow(Activity context, String nowDate) {
        super(context);
        layoutParams = context.getWindow().getAttributes();// 获取当前activity的属性
        this.context = context;
        if (nowDate != null && !"".equals(nowDate) && nowDate.contains("-")) {
            Date date = null;
            try {
                // The parsed Date is at midnight, which matters to the strict after(today) check
                // in initDateView.
                date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(nowDate);
                try {
                    timeStamp = Calendar.getInstance();
                    if (null != date) {
                        timeStamp.setTime(date);
                    }
                } catch (Exception e) {
                    dateStr = "";
                    timeStamp = Calendar.getInstance();
                }
            } catch (Exception e) {
                dateStr = "";
                timeStamp = Calendar.getInstance();
            }
        } else {
            timeStamp = Calendar.getInstance();
        }
        // Must come after timeStamp is set, since initDateView reads it.
        init();
    }

    private void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_date_setting, null);
        dateText = (TextView) contentView.findViewById(R.id.text_settingpop_date);
        TextView sureText = (TextView) contentView.findViewById(R.id.text_settingpop_datesure);
        calendarView = (CalendarView) contentView.findViewById(R.id.calendarView);
        ImageView imgDatesetLeft = (ImageView) contentView.findViewById(R.id.img_dateset_left);
        ImageView imgDatesetRight = (ImageView) contentView.findViewById(R.id.img_dateset_right);
        imgDatesetLeft.setOnClickListener(this);
        imgDatesetRight.setOnClickListener(this);
        sureText.setOnClickListener(this);
        monthTv = (TextView) contentView.findViewById(R.id.tv_date_month);
        // Runs after the label views are found because it writes the starting date into them.
        initDateView();
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        //点击外部消失
        this.setOutsideTouchable(true);//这个属性默认是是false，默认时在外部点击不会去除popupWindow的，
        //和设置popup的背景要同时设置，b不能单独用
        //设置监听
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                layoutParams.alpha = 1f;
                context.getWindow().setAttributes(layoutParams);
            }
        });

    }

    /**
     * Limits picking to today through the same day four months on, and chooses which day the
     * calendar starts on.
     */
    private void initDateView() {
        final Calendar today = Calendar.getInstance();
        final Calendar maxDate = Calendar.getInstance();
        // Calendar.add rolls the year over: day 15 of month index 10 gives day 15 of month index 2
        // of the next year, passed on as month 3.
        maxDate.add(Calendar.MONTH, 4);//日期的范围
        final int startyear = today.get(Calendar.YEAR);
        // Calendar months are 0-based while setRange and scrollToCalendar here take 1-based
        // months, hence the +1.
        final int startmonth = today.get(Calendar.MONTH) + 1;
        final int startdate = today.get(Calendar.DAY_OF_MONTH);
        final int endYear = maxDate.get(Calendar.YEAR);
        final int endMonth = maxDate.get(Calendar.MONTH) + 1;
        final int endDate = maxDate.get(Calendar.DAY_OF_MONTH);
        calendarView.setRange(startyear, startmonth, startdate, endYear, endMonth, endDate);
        //设置初始时间
        if (null != timeStamp) {
            final int nowyear = timeStamp.get(Calendar.YEAR);
            final int nowmonth = timeStamp.get(Calendar.MONTH) + 1;
            final int nowdate = timeStamp.get(Calendar.DAY_OF_MONTH);
            // Both checks are strict and today carries the current clock time, so a passed date
            // equal to today (at midnight) fails after(today) and falls to the else branch, which
            // shows today anyway. Dates outside the range also show today.
            if (timeStamp.after(today) && timeStamp.before(maxDate)) {
                // Month and day are not zero-padded here, so month 3 shows as "-3", whereas a
                // later selection shows "-03".
                monthTv.setText(nowyear + "-" + nowmonth);
                dateText.setText(nowyear + "-" + nowmonth + "-" + nowdate);
                // Posted so the scroll runs after the calendar has been laid out.
                calendarView.post(new Runnable() {
                    @Override
                    public void run() {
                        calendarView.scrollToCalendar(nowyear, nowmonth, nowdate);
                    }
                });
            } else {
                monthTv.setText(startyear + "-" + startmonth);
                dateText.setText(startyear + "-" + startmonth + "-" + startdate);
                calendarView.post(new Runnable() {
                    @Override
                    public void run() {
                        calendarView.scrollToCalendar(startyear, startmonth, startdate);
                    }
                });
            }
        }

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            /**
             * 日期选择
             * @param calendar
             * @param isClick
             */
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                if (calendar != null) {
                    String month = String.valueOf(calendar.getMonth());
                    String day = String.valueOf(calendar.getDay());
                    // Pads to two digits so dateStr keeps the yyyy-MM-dd shape the constructor
                    // parses: month 3, day 7 gives "-03-07".
                    if (month.length() == 1) {
                        month = "0" + month;
                    }
                    if (day.length() == 1) {
                        day = "0" + day;
                    }
                    dateStr = calendar.getYear() + "-" + month + "-" + day;
                    dateText.setText(dateStr);
                    String newChangeMonthStr = calendar.getYear() + "-" + month;
                    monthTv.setText(newChangeMonthStr);
                }
            }

            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
                // Called for taps on days outside setRange; dateStr and the labels are not
                // touched.
                Toast.makeText(context, "超出时间范围", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, the confirm tap neither reports nor dismisses.
        if (v.getId() == R.id.text_settingpop_datesure) {
            if (null != listener) {
                listener.dateSettingClick(dateStr);
                dismiss();
            }
        } else if (R.id.img_dateset_left == v.getId()) {
            if (null != calendarView) {
                // The arrow images page the calendar one month back or forward.
                calendarView.scrollToPre();
            }
        } else if (R.id.img_dateset_right == v.getId()) {
            if (null != calendarView) {
                calendarView.scrollToNext();
            }
        }
    }

    public interface OnDateSettingButtonListener {
        void dateSettingClick(String dateStr);
    }

    /**
     * The listener is the only way the picked date leaves this popup, so it must be set before the
     * user confirms.
     */
    public void setOnDateSettingButtonListener(OnDateSettingButtonListener listener) {
        this.listener = listener;
    }

}
