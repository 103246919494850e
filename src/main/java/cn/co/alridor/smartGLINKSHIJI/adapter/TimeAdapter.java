package cn.co.alridor.smartGLINKSHIJI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.databinding.ItemTimeChartEditBinding;
import cn.co.alridor.smartGLINKSHIJI.util.GetAcReservations;
import cn.co.alridor.smartGLINKSHIJI.util.Onetime;
import cn.co.alridor.smartGLINKSHIJI.util.Repetition;

import java.util.List;

/**
 * Air-conditioning reservation list (time charts). Each row shows the start time, the date of a
 * one-time reservation or the weekdays of a repeating one, and an on/off switch. Sliding a row
 * opens its delete menu. Every callback gets the row's adapter position, which indexes the list
 * handed in through the constructor or setList.
 */
public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.ViewHolder> {

    /** Weekday tags "1".."7" as sent in Data_Week, Monday first. */
    private static final String[] WEEK_TAGS = {"1", "2", "3", "4", "5", "6", "7"};
    private static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private Context mContext;
    private List<GetAcReservations.AirConditioningReservation> mList;
    private TimeListener mListener;

    public TimeAdapter(Context context, List<GetAcReservations.AirConditioningReservation> list, TimeListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    /**
     * No change notification is sent here, so the caller must notify the adapter after replacing
     * the list.
     */
    public void setList(List<GetAcReservations.AirConditioningReservation> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTimeChartEditBinding binding = ItemTimeChartEditBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetAcReservations.AirConditioningReservation bean = mList.get(holder.getAdapterPosition());
        ItemTimeChartEditBinding b = holder.binding;

        Onetime onetime = bean.getOnetime();
        Repetition repetition = bean.getRepetition();
        // One-time wins if both parts are present, as in the add/edit form.
        if (onetime != null) {
            b.tvStartTime.setText(formatTime(onetime.getHours(), onetime.getMinutes()));
            b.tvDate.setText(onetime.getDate() != null ? onetime.getDate() : "");
        } else if (repetition != null) {
            b.tvStartTime.setText(formatTime(repetition.getHours(), repetition.getMinutes()));
            b.tvDate.setText(weekText(bean.getData_Week()));
        } else {
            b.tvStartTime.setText("");
            b.tvDate.setText("");
        }

        // The listener is removed before the state is set, so binding a row does not report a
        // switch change.
        b.tbSwitch.setOnCheckedChangeListener(null);
        b.tbSwitch.setChecked("1".equals(bean.getActiveStatus()));
        b.tbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                int pos = holder.getAdapterPosition();
                if (mListener != null && pos != RecyclerView.NO_POSITION) {
                    mListener.onSwitchListener(pos, isChecked);
                }
            }
        });

        b.relativeAirrecordContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mListener != null && pos != RecyclerView.NO_POSITION) {
                    mListener.onItemListener(pos);
                }
            }
        });

        b.textAirrecordDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                b.slideAirrecord.closeMenu();
                if (mListener != null && pos != RecyclerView.NO_POSITION) {
                    mListener.delItemListener(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return mList != null ? mList.size() : 0;
    }

    /** "7" and "5" give "7:05"; a missing part leaves the time empty. */
    private static String formatTime(String hours, String minutes) {
        if (hours == null || hours.isEmpty() || minutes == null || minutes.isEmpty()) {
            return "";
        }
        String m = minutes.length() == 1 ? "0" + minutes : minutes;
        return hours + ":" + m;
    }

    /** "135" gives "周一,周三,周五". */
    private static String weekText(String dataWeek) {
        if (dataWeek == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < WEEK_TAGS.length; i++) {
            if (dataWeek.contains(WEEK_TAGS[i])) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(WEEK_NAMES[i]);
            }
        }
        return sb.toString();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemTimeChartEditBinding binding;

        public ViewHolder(ItemTimeChartEditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface TimeListener {
        /** The row content was tapped: open the reservation for editing. */
        void onItemListener(int position);

        /** The row's delete button was tapped. */
        void delItemListener(int position);

        /** The row's switch was turned on or off by the user. */
        void onSwitchListener(int position, boolean isChecked);
    }
}
