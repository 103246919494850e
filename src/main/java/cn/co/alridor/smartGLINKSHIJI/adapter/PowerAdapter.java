/*
 * Shows daily average efficiency values in a RecyclerView, one row per day entry. Each row shows
 * the value followed by a unit string, and a date built from the month, target day and year.
 * setList swaps the data and the unit together and redraws every row. The unit is set only by
 * setList, never by the constructor.
 */
package cn.co.alridor.smartGLINKSHIJI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.EfficiencyHistoryBean;

import java.util.List;

public class PowerAdapter extends RecyclerView.Adapter<PowerAdapter.ViewHolder> {


    private List<EfficiencyHistoryBean.MonthHistoryList.DayHistoryList> mList;
    private Context mContext;
    private String unit;

    public PowerAdapter(Context mContext, List<EfficiencyHistoryBean.MonthHistoryList.DayHistoryList> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Replaces the list and the unit as one step and refreshes every row, since any value and its
     * suffix may change.
     */
    public void setList(List<EfficiencyHistoryBean.MonthHistoryList.DayHistoryList> list, String unit) {
        this.mList = list;
        this.unit = unit;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_power_consumption, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EfficiencyHistoryBean.MonthHistoryList.DayHistoryList dayHistoryList = mList.get(position);
        // The value and the unit are joined with no space between them.
        holder.tv_power.setText(dayHistoryList.getDayAverageFuelEfficiency() + unit);
        // The date reads month, then target day, then year, separated by slashes.
        holder.tv_date.setText(dayHistoryList.getMonth() + "/" + dayHistoryList.getTargetDay() + "/" + dayHistoryList.getYear());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date;
        TextView tv_power;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_power = itemView.findViewById(R.id.tv_power);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
