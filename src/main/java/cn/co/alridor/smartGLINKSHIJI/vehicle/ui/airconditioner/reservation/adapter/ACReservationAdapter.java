/*
 * Feeds a RecyclerView with air-conditioning reservations followed by one footer row. Each
 * reservation row shows either a one-time entry (weekday, dotted date, start time) or a repeating
 * entry (weekday summary, start time), together with a toggle and a slide-out delete action. Row
 * taps, toggles and deletes go to the host's OnClickListener as adapter positions. The host
 * changes the data and hands it back through setList. A single slideLayout field, kept current by
 * MyOnStateChangeListener, lets a swipe on one row close the row that is already open.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.reservation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.baidulink.SlideLayout;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AirConditioningReservation;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.OneTime;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.Repetition;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ACReservationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View types returned by getItemViewType and matched in onCreateViewHolder.
         */
        public final static int ITEM_TYPE_AC = 0;
        public final static int ITEM_TYPE_FOOTER = 1;
        /**
         * getItemCount adds this to the list size, and every position at or past the list size is
         * a footer: with 3 reservations, positions 0-2 are rows and position 3 is the footer.
         */
        private final int footerCount = 1;
        /**
         * 列表集合
         */
        private List<AirConditioningReservation> mList;
        /**
         * 当前的Activity上下文
         */
        private final Context mContext;
        /**
         * 点击事件监听
         */
        private final OnClickListener mListener;

        /**
         * The one SlideLayout currently reported open, or null. Every row's
         * MyOnStateChangeListener shares it, so at most one row is tracked as open at a time.
         */
        private SlideLayout slideLayout = null;

        /**
         * A new instance is attached on each bind, but every instance reads and writes the
         * adapter's slideLayout field and keeps no state of its own.
         */
        class MyOnStateChangeListener implements SlideLayout.OnStateChangeListener {
                /**
                 * 打开侧滑
                 *
                 * @param slideLayout 当前打开的侧滑
                 */
                @Override
                public void onOpen(SlideLayout slideLayout) {
                        // Replaces any previously tracked row without closing it; closing another
                        // row happens in onMove.
                        ACReservationAdapter.this.slideLayout = slideLayout;
                }

                /**
                 * 侧滑滑动事件
                 *
                 * @param layout 正在滑动的侧滑
                 */
                @Override
                public void onMove(SlideLayout layout) {
                        //存在展开的侧滑，并且当前滑动的侧滑不为展开的侧滑中的子项，则关闭展开的侧滑
                        if (slideLayout != null && slideLayout != layout) {
                                slideLayout.closeMenu();
                        }
                }

                /**
                 * 侧滑关闭
                 *
                 * @param layout 当前关闭的侧滑
                 */
                @Override
                public void onClose(SlideLayout layout) {
                        // Only the tracked row clears the field, so a close reported by any other
                        // row leaves the open row tracked.
                        if (slideLayout == layout) {
                                slideLayout = null;
                        }
                }
        }

        /**
         * Adapter构造器
         */
        public ACReservationAdapter(Context context, List<AirConditioningReservation> list, OnClickListener listener) {
                super();
                this.mContext = context;
                this.mList = list;
                this.mListener = listener;
        }

        /**
         * Keeps the caller's list object itself rather than a copy, and notifyDataSetChanged
         * redraws every row including the footer.
         */
        public void setList(List<AirConditioningReservation> list) {
                this.mList = list;
                this.notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                RecyclerView.ViewHolder viewHolder = null;
                // Any view type other than the two constants also gets the footer layout, so this
                // never returns null.
                if (viewType == ITEM_TYPE_AC) {
                        viewHolder = new EditViewHolder(
                                LayoutInflater.from(mContext).inflate(R.layout.item_ac_reservation, parent, false));
                } else if (viewType == ITEM_TYPE_FOOTER) {
                        viewHolder = new FooterHolder(
                                LayoutInflater.from(mContext).inflate(R.layout.item_ac_reservation_footer, parent, false));
                } else {
                        viewHolder = new FooterHolder(
                                LayoutInflater.from(mContext).inflate(R.layout.item_ac_reservation_footer, parent, false));
                }
                return viewHolder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof EditViewHolder) {
                        EditViewHolder viewHolder = (EditViewHolder) holder;
                        // Uses the holder's current adapter position, not the position argument;
                        // both index mList directly because the footer sits after every
                        // reservation.
                        AirConditioningReservation reservation = mList.get(holder.getAdapterPosition());
                        OneTime oneTime = reservation.getOneTime();
                        Repetition repetition = reservation.getRepetition();
                        // A one-time entry wins when both are present. If both are null, the three
                        // text views are not set here.
                        if (oneTime != null) {
                                try {
                                        // conversionWeek runs first, so a date that fails to parse
                                        // jumps to the catch before either view is set; the start
                                        // time below is still set.
                                        viewHolder.tv_repeat.setText(oneTime.getDate() != null ? conversionWeek(oneTime.getDate()) : "");
                                        String replace = oneTime.getDate();
                                        if (replace != null) {
                                                // Dashes become dots, so a yyyy-MM-dd value is shown
                                                // as yyyy.MM.dd.
                                                if (replace.contains("-")) {
                                                        replace = replace.replace("-", ".");
                                                }
                                        }
                                        viewHolder.tv_date.setText(replace);
                                } catch (ParseException e) {
                                        e.printStackTrace();
                                }
                                // Hours and minutes are joined with a colon exactly as the getters
                                // return them; no padding is added here.
                                viewHolder.tv_start_time.setText(oneTime.getHours() + ":" + oneTime.getMinutes());
                        } else if (repetition != null) {
                                viewHolder.tv_repeat.setText(getWeek(repetition.getWeek()));
                                // Repeating entries have no single date, so the date view is
                                // emptied for this row.
                                viewHolder.tv_date.setText("");
                                viewHolder.tv_start_time.setText(repetition.getHours() + ":" + repetition.getMinutes());
                        }

                        // Only the exact string "1" shows as on; any other status, null included,
                        // shows off.
                        viewHolder.tb_switch.setChecked("1".equals(reservation.getActiveStatus()));
                        // Closes this row's menu, then reports the position read at click time, so
                        // a row that shifted after binding reports its current index.
                        viewHolder.deleteTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                        viewHolder.nowSlide.closeMenu();
                                        if (mListener != null) {
                                                mListener.delItemListener(holder.getAdapterPosition());
                                        }
                                }
                        });
                        // Requests the opposite of the status captured at bind time instead of
                        // reading the button: status "1" asks for false, "0" asks for true, and
                        // any other status reports nothing.
                        viewHolder.tb_switch.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                        if ("1".equals(reservation.getActiveStatus())) {
                                                if (mListener != null) {
                                                        mListener.onSwitchListener(holder.getAdapterPosition(), false);
                                                }
                                        } else if ("0".equals(reservation.getActiveStatus())) {
                                                if (mListener != null) {
                                                        mListener.onSwitchListener(holder.getAdapterPosition(), true);
                                                }
                                        }
                                }
                        });
                        viewHolder.nowSlide.setOnStateChangeListener(new MyOnStateChangeListener());
                        // A tap counts only when nowSlide.isIntercept() is false. The open row, if
                        // any, is closed first, and this adapter always passes false as the second
                        // argument.
                        viewHolder.nowSlide.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                        if (!viewHolder.nowSlide.isIntercept()) {
                                                if (mListener != null) {
                                                        if (slideLayout != null) {
                                                                slideLayout.closeMenu();
                                                        }
                                                        mListener.onItemListener(holder.getAdapterPosition(), false);
                                                }
                                        }
                                }
                        });
                } else if (holder instanceof FooterHolder) {
                }
        }

        /**
         * The field is not cleared here; that happens in onClose for the tracked row.
         */
        public void closeSlideMenu() {
                if (slideLayout != null) {
                        slideLayout.closeMenu();
                }
        }

        /**
         * With an empty or null list, position 0 is the footer.
         */
        @Override
        public int getItemViewType(int position) {
                if (position >= getAcCount()) {
                        return ITEM_TYPE_FOOTER;
                }
                return ITEM_TYPE_AC;
        }

        /**
         * A null list counts as empty, so the footer row is always present.
         */
        @Override
        public int getItemCount() {
                return (mList != null ? mList.size() : 0) + footerCount;
        }

        public int getAcCount() {
                return mList != null ? mList.size() : 0;
        }

        public List<AirConditioningReservation> getList() {
                return this.mList;
        }

        /**
         * Looks up one reservation row's views once by id from item_ac_reservation.
         */
        public static class EditViewHolder extends RecyclerView.ViewHolder {

                public SlideLayout nowSlide;
                public TextView deleteTv;
                //开始时间
                public TextView tv_start_time;
                //日期
                public TextView tv_date;
                //重复
                public TextView tv_repeat;
                //开关
                public ToggleButton tb_switch;

                public EditViewHolder(View itemView) {
                        super(itemView);
                        nowSlide = itemView.findViewById(R.id.slide_acrevt);
                        deleteTv = itemView.findViewById(R.id.text_acrevt_delete);
                        tv_start_time = itemView.findViewById(R.id.tv_acrevt_start_time);
                        tv_date = itemView.findViewById(R.id.tv_acrevt_date);
                        tv_repeat = itemView.findViewById(R.id.tv_acrevt_repeat);
                        tb_switch = itemView.findViewById(R.id.tb_acrevt_switch);
                }
        }

        public static class FooterHolder extends RecyclerView.ViewHolder {

                public FooterHolder(View itemView) {
                        super(itemView);
                }
        }

        /**
         * Positions come from getAdapterPosition at the moment of the click.
         */
        public interface OnClickListener {
                /**
                 * 删除项
                 *
                 * @param position 位置
                 */
                void delItemListener(int position);

                /**
                 * 点击项
                 *
                 * @param position 位置
                 */
                void onItemListener(int position, boolean isActive);

                /**
                 * isActive is the requested state, the opposite of the reservation's current
                 * activeStatus.
                 */
                void onSwitchListener(int position, boolean isActive);
        }

        /**
         * Each digit 1 to 7 found anywhere in the string adds the label paired with it here. Any
         * string containing all seven digits gives 每天. A string with 1 through 5 but neither 6
         * nor 7 gives 工作日, so "123456" lists its days. Labels always come out in 1-to-7 order whatever
         * the input order, so "73" gives 周三，周日. Other characters are ignored, and no digit at all
         * gives "".
         */
        private String getWeek(String week) {
                StringBuilder sb = new StringBuilder();
                if (week.contains("1") && week.contains("2") && week.contains("3") && week.contains("4") && week.contains("5")
                        && week.contains("6") && week.contains("7")) {
                        return "每天";
                } else if (week.contains("1") && week.contains("2") && week.contains("3") && week.contains("4") && week.contains("5")
                        && !week.contains("6") && !week.contains("7")) {
                        return "工作日";
                } else {
                        if (week.contains("1")) {
                                sb.append("周一，");
                        }
                        if (week.contains("2")) {
                                sb.append("周二，");
                        }
                        if (week.contains("3")) {
                                sb.append("周三，");
                        }
                        if (week.contains("4")) {
                                sb.append("周四，");
                        }
                        if (week.contains("5")) {
                                sb.append("周五，");
                        }
                        if (week.contains("6")) {
                                sb.append("周六，");
                        }
                        if (week.contains("7")) {
                                sb.append("周日，");
                        }
                        // Each label ends in a one-character full-width comma, so dropping the
                        // last character removes only the trailing separator.
                        if (!sb.toString().equals(""))
                                return sb.substring(0, sb.length() - 1);
                        else {
                                return "";
                        }
                }
        }

        /**
         * Parses a yyyy-MM-dd string, moves it to midnight of that day in the default time zone,
         * and maps DAY_OF_WEEK to a label. Calendar numbers Sunday as 1 and Saturday as 7, so 1
         * gives 周日 and 2 gives 周一. A string whose start cannot be parsed throws ParseException to
         * the caller.
         */
        private String conversionWeek(String date) throws ParseException {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String week = "";
                // Milliseconds are cut to seconds here and scaled back in completMilliseconds.
                // Nothing is lost because a parsed date alone has a whole-second value.
                long time = sdf.parse(date).getTime() / 1000;
                Calendar calendar = zeroFromHour(time);
                if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
                        week = "周一";
                }
                if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
                        week = "周二";
                }
                if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
                        week = "周三";
                }
                if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
                        week = "周四";
                }
                if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
                        week = "周五";
                }
                if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
                        week = "周六";
                }
                if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
                        week = "周日";
                }
                return week;
        }

        /**
         * Builds a Calendar from a seconds or milliseconds value and zeroes its time of day; the
         * weekday is unchanged.
         */
        private Calendar zeroFromHour(long timestamp) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(completMilliseconds(timestamp));
                zeroFromHour(calendar);
                return calendar;
        }

        private void zeroFromHour(Calendar calendar) {
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
        }

        /**
         * Decides the unit by digit count alone. A 10-digit value is taken as seconds, so
         * 1000000000 becomes 1000000000000, and any other length is returned unchanged as
         * milliseconds.
         */
        private long completMilliseconds(long timestamp) {
                int count = Long.toString(timestamp).length();
                if (count == 10) {
                        return timestamp * 1000;
                }
                return timestamp;
        }

}
