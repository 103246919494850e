/*
 * Shows a popup where the user picks at most one weekday from a seven-row list, and reports the
 * choice when the confirm text is tapped. The constructor stores the preselected day tag and
 * label. It then calls init, which inflates the layout and has initWeek build the rows, checking
 * the row whose tag equals the preselected tag. Each row tap goes through repeatItemListener,
 * which updates the shared weekParams and weekStr fields and every row's check flag together.
 * Confirming passes both fields to the registered listener and dismisses the popup, while
 * setWindowParams dims the host activity and the dismiss listener restores it.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.adapter.RepeatAdapter;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.util.RepeatBean;

import java.util.ArrayList;
import java.util.List;

//星期选择弹窗
public class WeekSettingPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Attributes object of this popup's own activity window.
     */
    private WindowManager.LayoutParams layoutParams;
    /**
     * Host activity, used for inflating the layout, for the RecyclerView layout manager and for
     * its window's attributes.
     */
    private final Activity context;
    private OnWeekSettingButtonListener listener;
    /**
     * Label of the selected day, sent together with the tag on confirm.
     */
    private String weekStr = "";
    /**
     * Tag "1" to "7" of the selected day, or null when no day is selected.
     */
    private String weekParams;
    private RepeatAdapter repeatAdapter;
    private List<RepeatBean> weekBeanList;
    private RecyclerView weekRv;

    public WeekSettingPopupWindow(Activity context,String rs,String ws) {
        super(context);
        // This is the host activity window's attributes object, which setWindowParams and the
        // dismiss listener change and write back.
        layoutParams = context.getWindow().getAttributes();
        this.context = context;
        weekStr = MvUtils.nullSafe(ws);
        // A null or empty tag leaves weekParams null, so initWeek checks no row.
        if(rs != null && !"".equals(rs)){
            weekParams = rs;
        }
        // This runs after weekParams is set because initWeek reads it to choose the preselected
        // row.
        init();
    }

    /**
     * 星期选项点击，单选切换
     */
    private final RepeatAdapter.RepeatItemListener repeatItemListener = new RepeatAdapter.RepeatItemListener() {
        @Override
        public void onItemListener(int position, boolean check) {
            // Position 0 maps to "1", matching the weekTag values "1" (Monday) to "7" (Sunday).
            // Both fields are set on every click; a click that unchecks the item clears them.
            weekParams = check ? null : String.valueOf(position +1);
            // For example, tapping the unchecked third row gives weekParams "3" and weekStr "周三",
            // and tapping it again gives null and "".
            weekStr = check ? "" : weekBeanList.get(position).getWeekStr();
            // Every other row is unchecked here, so at most one row stays checked after any tap.
            for (int i=0;i<weekBeanList.size();i++){
                if(i == position){
                    weekBeanList.get(position).setCheck(!check);
                }else{
                    weekBeanList.get(i).setCheck(false);
                }
            }
            // The whole list is refreshed because both the old and the new selection can change.
            repeatAdapter.notifyDataSetChanged();
        }
    };

    private void initWeek() {
        weekBeanList = new ArrayList<>();
        RepeatBean repeatBean1 = new RepeatBean();
        repeatBean1.setWeekStr("周一");
        repeatBean1.setWeekDay("星期一");
        repeatBean1.setWeekTag("1");
        // Only an exact string match checks a row, so a tag such as "01" leaves every row
        // unchecked.
        if("1".equals(weekParams)){
        repeatBean1.setCheck(true);
        }else{
        repeatBean1.setCheck(false);
        }
        weekBeanList.add(repeatBean1);
        RepeatBean repeatBean2 = new RepeatBean();
        repeatBean2.setWeekStr("周二");
        repeatBean2.setWeekDay("星期二");
        repeatBean2.setWeekTag("2");
        if("2".equals(weekParams)){
            repeatBean2.setCheck(true);
        }else{
            repeatBean2.setCheck(false);
        }
        weekBeanList.add(repeatBean2);
        RepeatBean repeatBean3 = new RepeatBean();
        repeatBean3.setWeekStr("周三");
        repeatBean3.setWeekDay("星期三");
        repeatBean3.setWeekTag("3");
        if("3".equals(weekParams)){
            repeatBean3.setCheck(true);
        }else{
            repeatBean3.setCheck(false);
        }
        weekBeanList.add(repeatBean3);
        RepeatBean repeatBean4 = new RepeatBean();
        repeatBean4.setWeekStr("周四");
        repeatBean4.setWeekDay("星期四");
        repeatBean4.setWeekTag("4");
        if("4".equals(weekParams)){
            repeatBean4.setCheck(true);
        }else{
            repeatBean4.setCheck(false);
        }
        weekBeanList.add(repeatBean4);
        RepeatBean repeatBean5 = new RepeatBean();
        repeatBean5.setWeekStr("周五");
        repeatBean5.setWeekDay("星期五");
        repeatBean5.setWeekTag("5");
        if("5".equals(weekParams)){
            repeatBean5.setCheck(true);
        }else{
            repeatBean5.setCheck(false);
        }
        weekBeanList.add(repeatBean5);
        RepeatBean repeatBean6 = new RepeatBean();
        repeatBean6.setWeekStr("周六");
        repeatBean6.setWeekDay("星期六");
        repeatBean6.setWeekTag("6");
        if("6".equals(weekParams)){
            repeatBean6.setCheck(true);
        }else{
            repeatBean6.setCheck(false);
        }
        weekBeanList.add(repeatBean6);
        RepeatBean repeatBean7 = new RepeatBean();
        repeatBean7.setWeekStr("周日");
        repeatBean7.setWeekDay("星期日");
        repeatBean7.setWeekTag("7");
        if("7".equals(weekParams)){
            repeatBean7.setCheck(true);
        }else{
            repeatBean7.setCheck(false);
        }
        weekBeanList.add(repeatBean7);
        // weekRv must already be assigned here, which init does before calling initWeek.
        repeatAdapter = new RepeatAdapter(context,weekBeanList, repeatItemListener);
        weekRv.setLayoutManager(new LinearLayoutManager(context));
        weekRv.setAdapter(repeatAdapter);
    }

    /**
     * 初始化弹窗，视图，按钮点击事件
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_week_setting, null);
        TextView textSetting = view.findViewById(R.id.text_settingpop_week);
        weekRv = view.findViewById(R.id.rv_settingpop_week);
        textSetting.setOnClickListener(this);
        initWeek();
        setContentView(view);
        //弹窗大小控制
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置弹出窗体的宽
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置弹出窗体的高

        //设置弹窗外可点击
        setFocusable(true);
        // A transparent background, together with outside touch enabled, lets a tap outside the
        // popup dismiss it without drawing any frame.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);

        //设置弹窗消失监听
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // This undoes the 0.5 dimming from setWindowParams on every dismissal, including
                // taps outside the popup.
                layoutParams.alpha = 1.0f;
                context.getWindow().setAttributes(layoutParams);
            }
        });
    }

    /**
     * 弹窗显示时背景透明度设置
     */
    public void setWindowParams() {
        // The popup never calls this itself, so the caller invokes it when showing the popup to
        // dim the activity to half opacity.
        layoutParams.alpha = 0.5f;
        context.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, the confirm tap neither reports the choice nor dismisses the popup.
        if (listener != null) {
            switch (v.getId()) {
                case R.id.text_settingpop_week:
                    // weekParams may be null and weekStr empty if the user cleared the selection.
                    listener.weekSettingClick(weekStr,weekParams);
                    dismiss();
                    break;
            }
        }
    }

    /**
     * 按钮点击接口
     */
    public interface OnWeekSettingButtonListener {
        void weekSettingClick(String weekStr,String weekParams);
    }

    public void setOnWeekSettingButtonListener(OnWeekSettingButtonListener listener) {
        this.listener = listener;
    }

}
