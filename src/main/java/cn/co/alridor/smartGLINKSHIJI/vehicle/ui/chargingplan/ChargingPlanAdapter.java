/*
 * Shows a list of timed charging plans in a RecyclerView, with one row per TimerChargeInfoBean
 * followed by a single footer row. onBindViewHolder fills each plan row from its bean. It also
 * wires three actions to the host's OnClickListener: deleting, tapping and switching a plan. Every
 * row shares one slideLayout field that records the row whose swipe menu was last opened.
 * MyOnStateChangeListener updates that field, and row taps read it so an open menu can be closed
 * before the tap is reported.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.chargingplan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.baidulink.SlideLayout;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.TimerChargeInfoBean;

import java.util.List;

public class ChargingPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types from getItemViewType: each index below getAcCount() is a plan row, and the one
     * index after them is the footer.
     */
    public static final int ITEM_TYPE_AC = 0;
    public static final int ITEM_TYPE_FOOTER = 1;
    /**
     * Setting types that onBindViewHolder tells apart: "1" shows only the start time and "4" shows
     * start and stop times; any other value gets the same layout as "1".
     */
    private static final String SETTINGTYPE_1 = "1";
    private static final String SETTINGTYPE_4 = "4";

    /**
     * Callbacks supplied by the host. Each call in this adapter first checks mListener for null,
     * so passing null turns off all row interaction.
     */
    public interface OnClickListener {
        void onItemListener(int position, boolean addTimeSetting);//点击事件

        void onSwitchListener(TimerChargeInfoBean bean, boolean turnOn);//开关

        void delItemListener(String settingId);//删除
    }

    private final LayoutInflater layoutInflater;
    private List<TimerChargeInfoBean> mList;
    private final OnClickListener mListener;

    /**
     * Always one trailing footer row, added to the plan count in getItemCount.
     */
    private final int footerCount = 1;

    /**
     * 当前展开的item
     */
    private SlideLayout slideLayout = null;

    /**
     * Looks up the views of item_charging_plan once at creation, so binding only sets text and
     * listeners.
     */
    public static class EditViewHolder extends RecyclerView.ViewHolder {
        public SlideLayout nowSlide;
        public LinearLayout deleteLin;
        public TextView startEndText;
        public TextView timeText;
        public TextView repeatText;
        public ToggleButton switchTb;

        public EditViewHolder(View itemView) {
            super(itemView);
            nowSlide = itemView.findViewById(R.id.slide_itemplan);
            deleteLin = itemView.findViewById(R.id.lin_itemplan_delete_menu);
            startEndText = itemView.findViewById(R.id.text_itemplan_start_end);
            timeText = itemView.findViewById(R.id.text_itemplan_time);
            repeatText = itemView.findViewById(R.id.text_itemplan_repeat);
            switchTb = itemView.findViewById(R.id.tb_itemplan);
        }
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View view) {
            super(view);
        }
    }

    public ChargingPlanAdapter(Context context, List<TimerChargeInfoBean> list, OnClickListener onClickListener) {
        this.mList = list;
        mListener = onClickListener;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the list reference and redraws every row. The adapter reads the caller's list
     * directly, so later edits to that list show only after another notify.
     */
    public void setList(List<TimerChargeInfoBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any unexpected view type falls through to a footer, so this method never returns null.
        if (viewType == ITEM_TYPE_AC) {
            return new EditViewHolder(layoutInflater.inflate(R.layout.item_charging_plan, parent, false));
        } else if (viewType == ITEM_TYPE_FOOTER) {
            return new FooterHolder(layoutInflater.inflate(R.layout.item_ac_reservation_footer, parent, false));
        }
        return new FooterHolder(layoutInflater.inflate(R.layout.item_ac_reservation_footer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EditViewHolder) {
            EditViewHolder viewHolder = (EditViewHolder) holder;
            // The bean fetched here is captured by the delete and switch listeners below and is
            // what they act on when clicked.
            TimerChargeInfoBean timerChargeInfoBean = mList.get(holder.getAdapterPosition());
            if (SETTINGTYPE_1.equals(timerChargeInfoBean.getSettingType())) {
                viewHolder.startEndText.setText("开始");
                viewHolder.timeText.setText(MvUtils.nullSafe(timerChargeInfoBean.getStartTime()));
            } else if (SETTINGTYPE_4.equals(timerChargeInfoBean.getSettingType())) {
                viewHolder.startEndText.setText("开始和结束");
                String startAndEnd = MvUtils.nullSafe(timerChargeInfoBean.getStartTime()) + "-" + MvUtils.nullSafe(timerChargeInfoBean.getStopTime());
                viewHolder.timeText.setText(startAndEnd);
            } else {
                //设置默认值
                viewHolder.startEndText.setText("开始");
                viewHolder.timeText.setText(MvUtils.nullSafe(timerChargeInfoBean.getStartTime()));
            }
            //数据格式
            viewHolder.repeatText.setText(MvUtils.nullSafe(getWeek(timerChargeInfoBean.getSetDayOfTheWeek())));
            // Only the exact string "1" shows the toggle as on; null or any other status shows it
            // off.
            viewHolder.switchTb.setChecked("1".equals(timerChargeInfoBean.getSwitchStatus()));
            viewHolder.deleteLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes this row's swipe menu before handing the setting id to the listener.
                    viewHolder.nowSlide.closeMenu();
                    if (mListener != null) {
                        mListener.delItemListener(timerChargeInfoBean.getSettingId());
                    }
                }
            });
            // Each bind creates a new listener, but every instance writes the same adapter field,
            // so menu state is shared across all rows.
            viewHolder.nowSlide.setOnStateChangeListener(new MyOnStateChangeListener());
            viewHolder.nowSlide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // When nowSlide.isIntercept() is true, the tap is dropped: no menu is
                        // closed and no callback fires.
                        if (viewHolder.nowSlide.isIntercept()) {
                            return;
                        }
                        if (slideLayout != null) {
                            slideLayout.closeMenu();
                        }
                        // The position is read at click time, not captured at bind, and
                        // addTimeSetting is always false from this path.
                        mListener.onItemListener(holder.getAdapterPosition(), false);
                    }
                }
            });

            viewHolder.switchTb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Decides from the bean's stored status, not from the toggle's new checked
                    // state. "1" asks to turn off, "0" asks to turn on, and any other status sends
                    // nothing. The bean itself is not changed here, so a second tap before a
                    // rebind repeats the same request.
                    if ("1".equals(timerChargeInfoBean.getSwitchStatus())) {
                        //点击将要关闭
                        if (mListener != null) {
                            mListener.onSwitchListener(timerChargeInfoBean, false);
                        }
                    } else if ("0".equals(timerChargeInfoBean.getSwitchStatus())) {
                        if (mListener != null) {
                            mListener.onSwitchListener(timerChargeInfoBean, true);
                        }
                    }
                }
            });
        } else if (holder instanceof FooterHolder) {

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 plans, positions 0–2 are plan rows and position 3 is the footer; with a
        // null list, position 0 is the footer.
        if (position >= getAcCount()) {
            return ITEM_TYPE_FOOTER;
        } else {
            return ITEM_TYPE_AC;
        }
    }

    @Override
    public int getItemCount() {
        // A null list still gives a count of 1, so the footer is always shown.
        return (mList != null ? mList.size() : 0) + footerCount;
    }

    /**
     * 预约个数
     */
    public int getAcCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    /**
     * 将星期数转换字段
     */
    private String getWeek(String code) {
        // Null, empty, or any length other than 7 gives an empty label. Index 0 is Monday through
        // index 6 Sunday, and only the character '1' selects a day.
        if (code == null || "".equals(code)) {
            return "";
        }
        char[] charArray = code.toCharArray();
        if (charArray.length != 7) {
            return "";
        }
        String week = "";
        if ("1".equals(String.valueOf(charArray[0]))) {
            week += "周一,";
        }
        if ("1".equals(String.valueOf(charArray[1]))) {
            week += "周二,";
        }
        if ("1".equals(String.valueOf(charArray[2]))) {
            week += "周三,";
        }
        if ("1".equals(String.valueOf(charArray[3]))) {
            week += "周四,";
        }
        if ("1".equals(String.valueOf(charArray[4]))) {
            week += "周五,";
        }
        if ("1".equals(String.valueOf(charArray[5]))) {
            week += "周六,";
        }
        if ("1".equals(String.valueOf(charArray[6]))) {
            week += "周日,";
        }
        //过滤
        if ("0000000".equals(code)) {
            return "";
        }
        // Examples: "1111100" gives "工作日", "1111111" gives "每天", and "1111110" falls back to the
        // joined list "周一,周二,周三,周四,周五,周六".
        if (code.startsWith("11111")) {
            if (code.endsWith("00")) {
                return "工作日";
            } else if (code.endsWith("11")) {
                return "每天";
            } else {
                return week.substring(0, week.length() - 1);
            }
        }
        // Only Saturday plus Sunday gives "周末".
        if ("0000011".equals(code)) {
            return "周末";
        }
        // Drops the trailing comma of the built list; for example, "1010000" builds "周一,周三," and
        // returns "周一,周三".
        return week.substring(0, week.length() - 1);
    }

    public List<TimerChargeInfoBean> getList() {
        return mList;
    }

    /**
     * Opening a menu records it. Moving a different row closes the recorded one. A close clears
     * the field only if it is the recorded layout, so a late close from an older row cannot erase
     * the newer reference.
     */
    class MyOnStateChangeListener implements SlideLayout.OnStateChangeListener {
        @Override
        public void onOpen(SlideLayout slideLayout) {
            ChargingPlanAdapter.this.slideLayout = slideLayout;
        }

        @Override
        public void onMove(SlideLayout slideLayout) {
            if (ChargingPlanAdapter.this.slideLayout != null && ChargingPlanAdapter.this.slideLayout != slideLayout) {
                //把上一个关掉
                ChargingPlanAdapter.this.slideLayout.closeMenu();
            }
        }

        @Override
        public void onClose(SlideLayout slideLayout) {
            //当前的slideLayout是否保存
            if (ChargingPlanAdapter.this.slideLayout == slideLayout) {
                ChargingPlanAdapter.this.slideLayout = null;
            }
        }
    }
}
