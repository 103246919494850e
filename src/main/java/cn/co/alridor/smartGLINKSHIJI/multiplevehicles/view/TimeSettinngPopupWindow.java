/*
 * A bottom-sheet style popup that picks a time of day with an hour wheel and a minute wheel in
 * 5-minute steps. The constructor turns the given strings, or the current time when either one is
 * empty or null, into wheel positions, and only then builds the views, which read those positions.
 * Scrolling either wheel updates the preview text and strHour/strMinute. The confirm button hands
 * both strings to the listener. setWindowParams dims the activity, and dismissing the popup
 * restores full opacity.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeSettinngPopupWindow extends PopupWindow implements View.OnClickListener,View.OnTouchListener {

    private WindowManager.LayoutParams layoutParams;
    private WheelView hourWheel,minuteWheel;
    private TextView timeText;
    private Activity context;
    private Calendar calendar;
    private OnTimeSettingButtonListener listener;
    private String strHour,strMinute;
    /**
     * After initStartTime, minute holds a wheel index from 0 to 11, not minutes.
     */
    int hour, minute;
    public TimeSettinngPopupWindow(Activity context,String strHour,String strMinute) {
        super(context);
        layoutParams = context.getWindow().getAttributes();
        this.context = context;
        this.strHour = strHour;
        this.strMinute = strMinute;
        calendar = Calendar.getInstance();
        //将起始时间换算为滚轮位置，分钟按5分钟刻度向上取整
        initStartTime(strHour,strMinute);
        init();
    }


    /**
     * Minutes are rounded up to the next 5-minute step: 37 gives index 8 ("40"), 40 gives 8, and
     * 58 gives index 0 of the next hour, with 23 wrapping to 0. If parsing fails, the exception is
     * swallowed and the fields keep any values already set; when strHour alone is bad, both stay
     * 0.
     */
    private void initStartTime(String strHour,String strMinute){
        try {
            if (strHour!=null&&!"".equals(strHour)&&strMinute!=null&&!"".equals(strMinute)){
                hour = Integer.parseInt(strHour);
                minute = Integer.parseInt(strMinute);
            }else {
                hour = calendar.get(Calendar.HOUR_OF_DAY);// 获取当前的小时数
                minute = calendar.get(Calendar.MINUTE);// 获取当前的分钟数
            }

            int mod = minute%5;
            if (mod>0){
                // A value from 56 to 59 would round to 60, so it rolls into the next hour instead.
                if (minute>55){
                    minute = 0;
                    if (hour==23){
                        hour = 0;
                    }else {
                        hour += 1;
                    }
                }else {
                    minute = minute/5 +1;
                }
            }else {
                minute = minute/5;
            }
        }catch (Exception e){
        }


    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_time_setting, null);
        timeText = view.findViewById(R.id.text_settingpop_time);
        TextView surce = view.findViewById(R.id.text_settingpop_timesure);
        surce.setOnClickListener(this);
        initTimeView(view);
        setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//宽
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//高
        setFocusable(true);//设置PopupWindow可获得焦点
        // With a background drawable set, a focusable, outside-touchable popup is dismissed by a
        // tap outside it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));//设置弹窗背景透明
        setOutsideTouchable(true);//设置触摸弹窗外部事件
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                layoutParams.alpha = 1f;
                context.getWindow().setAttributes(layoutParams);
            }
        });

    }
    /**
     * Callers dim the window with this, typically when showing the popup. Only the dismiss
     * listener undoes it.
     */
    public void setWindowParams(){
        layoutParams.alpha = 0.5f;
        context.getWindow().setAttributes(layoutParams);
    }
    private void initTimeView(View view) {
        hourWheel = (WheelView)view.findViewById(R.id.wv_settingpop_hour);
        minuteWheel = (WheelView)view.findViewById(R.id.wv_settingpop_minute);

        hourWheel.setOnTouchListener(this);
        minuteWheel.setOnTouchListener(this);

        hourWheel.setCyclic(false);
        hourWheel.setTextSize(16);
        hourWheel.setDividerType(WheelView.DividerType.FILL);
        hourWheel.setDividerColor(context.getResources().getColor(R.color.transparent, null));//分隔线颜色
        hourWheel.setTextColorCenter(context.getResources().getColor(R.color.color_vehicle_39393B, null));
        hourWheel.setTextColorOut(context.getResources().getColor(R.color.color_vehicle_9C9C9C, null));
        hourWheel.setItemsVisibleCount(11);
        hourWheel.setLineSpacingMultiplier(2);
        final List<String>mHourItems = new ArrayList<>();
        String hourStr = "";
        // Labels run from "00" to "23", so an item's index equals its hour.
        for (int i=0;i<24;i++){
            if (i==0){
                hourStr = "00";
                mHourItems.add(hourStr);
            }
            else if (i<10){
                hourStr = "0"+i;
                mHourItems.add(hourStr);
            }
            else {
                hourStr = i+"";
                mHourItems.add(hourStr);
            }
        }
        hourWheel.setAdapter(new ArrayWheelAdapter<String>(mHourItems));
        // Cyclic is set again after the adapter, so the wheel ends up cyclic.
        hourWheel.setCyclic(true);

        hourWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                strHour = mHourItems.get(index);
                timeText.setText(strHour+":"+strMinute);
            }
        });
        // Out-of-range hours, such as a parsed "25", leave the wheel where it is.
        if (hour<24){
            hourWheel.setCurrentItem(hour);
        }


        minuteWheel.setCyclic(false);
        minuteWheel.setTextSize(16);
        minuteWheel.setDividerType(WheelView.DividerType.FILL);
        minuteWheel.setDividerColor(context.getResources().getColor(R.color.transparent, null));//分隔线颜色
        minuteWheel.setTextColorCenter(context.getResources().getColor(R.color.color_vehicle_39393B, null));
        minuteWheel.setTextColorOut(context.getResources().getColor(R.color.color_vehicle_9C9C9C, null));
        minuteWheel.setItemsVisibleCount(11);
        minuteWheel.setLineSpacingMultiplier(2);

        String str = "";
        final List<String>mMinuteItems = new ArrayList<>();
        // Labels run "00", "05", "10" … "55". Index i stands for i*5 minutes, and i = 0 and 1 need
        // the leading zero.
        for (int i=0;i<12;i++){
            if (i==0||i==1){
                str = "0"+i*5;
                mMinuteItems.add(str);
            }else {
                str = (i*5)+"";
                mMinuteItems.add(str);
            }
        }
        minuteWheel.setAdapter(new ArrayWheelAdapter<String>(mMinuteItems));
        minuteWheel.setCyclic(true);
        minuteWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                strMinute = mMinuteItems.get(index);
                timeText.setText(strHour+":"+strMinute);
            }
        });
        // initStartTime gives at most 11 for inputs up to 59. The guard skips larger results, such
        // as 14 from an input of 70.
        if (minute<13){
            minuteWheel.setCurrentItem(minute);
        }

        // The strings are reread from the wheels so they match what is shown even when a
        // setCurrentItem was skipped. Inputs "7" and "3" become "07" and "05".
        strHour = mHourItems.get(hourWheel.getCurrentItem());
        strMinute = mMinuteItems.get(minuteWheel.getCurrentItem());
        timeText.setText(strHour+":"+strMinute);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, confirm does nothing and the popup stays open.
        if (listener!=null){
            switch (v.getId()){
                case R.id.text_settingpop_timesure://确定
                    listener.timeSettingClick(strHour,strMinute);
                    dismiss();
                    break;
            }
        }
    }
    public interface OnTimeSettingButtonListener{
        void timeSettingClick(String strHour,String strMinute);
    }
    public void setOnTimeSettingButtonListener(OnTimeSettingButtonListener listener){
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.wv_settingpop_hour || v.getId() == R.id.wv_settingpop_minute) {
            // While a finger is on a wheel, ancestors such as scroll containers are kept from
            // taking the drag. ACTION_UP releases them, and returning false lets the wheel handle
            // the event itself.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP)  {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }

        return false;
    }
}
