/*
 * Shows weekday entries in a RecyclerView, each with a check icon that is visible only when the
 * entry is checked. The four-argument constructor switches to a charging-plan look: a different
 * icon, extra padding, and the label from getWeekDay instead of getWeekStr. A row tap changes
 * nothing here; it passes the position and the current check flag to RepeatItemListener. For the
 * icon to follow a change, the beans must be updated and the adapter refreshed outside this class.
 */
package cn.co.alridor.smartGLINKSHIJI.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.RepeatBean;
import cn.co.alridor.smartGLINKSHIJI.util.Util;

import java.util.List;

public class RepeatAdapter extends RecyclerView.Adapter<RepeatAdapter.ViewHolder> {

    private Context mContext;
    private List<RepeatBean> mList;
    private RepeatItemListener mListener;

    /**
     * Fixed at construction. While false, rows keep the layout's own icon and use the getWeekStr
     * label.
     */
    private boolean isFromChargingPlan = false;

    public RepeatAdapter(Context context, List<RepeatBean> lists, RepeatItemListener listener) {
        mContext = context;
        mList = lists;
        mListener = listener;
    }

    public RepeatAdapter(Context context, List<RepeatBean> lists, RepeatItemListener listener, boolean isFromChargingPlan) {
        mContext = context;
        mList = lists;
        mListener = listener;
        this.isFromChargingPlan = isFromChargingPlan;
    }

    /**
     * Only swaps the reference and sends no notify, so the caller must refresh the adapter before
     * the new list shows.
     */
    public void setList(List<RepeatBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.time_repeat_select, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean is looked up by the holder's adapter position, not by the position argument.
        RepeatBean bean = mList.get(holder.getAdapterPosition());
        if (isFromChargingPlan) {
            holder.iv_week.setImageResource(R.drawable.charging_select);
            // Padding is given in dp and converted to pixels: 10 dp to the right of the icon and
            // 24 dp to the left of the text.
            holder.iv_week.setPadding(0, 0, Util.dip2px(mContext, 10), 0);
            holder.tv_week.setPadding(Util.dip2px(mContext, 24), 0, 0, 0);
            holder.tv_week.setText(bean.getWeekDay());
        } else {
            holder.tv_week.setText(bean.getWeekStr());
        }
        // INVISIBLE rather than GONE keeps the icon's space, so checked and unchecked rows line
        // up.
        holder.iv_week.setVisibility(bean.isCheck() ? View.VISIBLE : View.INVISIBLE);
        holder.rel_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The check flag comes from the bean captured at bind time. The position is
                    // read again when the tap happens.
                    mListener.onItemListener(holder.getAdapterPosition(), bean.isCheck());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rel_week;
        TextView tv_week;
        ImageView iv_week;

        public ViewHolder(View itemView) {
            super(itemView);
            rel_week = itemView.findViewById(R.id.rel_week);
            tv_week = itemView.findViewById(R.id.tv_week);
            iv_week = itemView.findViewById(R.id.iv_week);
        }

    }

    /**
     * check carries the entry's state as it was before the tap.
     */
    public interface RepeatItemListener {
        public void onItemListener(int position, boolean check);
    }
}
