/*
 * Shows six fixed charging-station review labels in two modes. In appraise mode it only highlights
 * labels whose one-based number appears in tagCode, and it takes no clicks. Otherwise each click
 * toggles that label's flag in hightLight, restyles the label and reports its position to the
 * registered listener.
 */
package cn.co.alridor.smartGLINKSHIJI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;

public class ChargingAppraiseAdapter extends RecyclerView.Adapter<ChargingAppraiseAdapter.ViewHolder> {
    public String[] list = {"价格便宜","周边环境好","停车免费","设备有故障","占位严重","充电站位置不好找"};
    /**
     * Parallel to list by index, so it must keep the same length of six; only clicks change it.
     */
    public boolean[] hightLight = {false,false,false,false,false,false};
    private Context context;
    /**
     * Must be set before binding in appraise mode; null highlights nothing.
     */
    private String tagCode;

    public interface FlowOnItemClickListener{
        void OnItemClickListener(int position);
    }

    public void setFlowItemListener(FlowOnItemClickListener flowItemListener) {
        this.flowItemListener = flowItemListener;
    }

    private FlowOnItemClickListener flowItemListener;
    private boolean isAppraise = false;

    public ChargingAppraiseAdapter(Context context, boolean isAppraise) {
        this.context = context;
        this.isAppraise = isAppraise;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_charging_appraise,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text.setText(list[position]);
        if (isAppraise) {
            // Matching is by substring: tagCode "1,3" highlights positions 0 and 2, and so would
            // "13". Rows that do not match keep their inflated style.
            if (tagCode != null && tagCode.contains(String.valueOf(position + 1))) {
                holder.text.setBackgroundResource(R.drawable.circle_hightlight);
                holder.text.setTextColor(ResourcesCompat.getColor(context.getResources(),R.color.color_charge_word4,null));
            }
            // Returning here skips setting the click listener, so rows in appraise mode cannot be
            // toggled.
            return;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is read at click time rather than captured at bind time, so
                // the index stays right if the row has moved.
                int adapterPosition = holder.getAdapterPosition();
                if (hightLight[adapterPosition]){
                    hightLight[adapterPosition] = false;
                    holder.text.setBackgroundResource(R.drawable.circle_black);
                    holder.text.setTextColor(ResourcesCompat.getColor(context.getResources(),R.color.color_charge_word3,null));
                }else {
                    hightLight[adapterPosition] = true;
                    holder.text.setBackgroundResource(R.drawable.circle_hightlight);
                    holder.text.setTextColor(ResourcesCompat.getColor(context.getResources(),R.color.color_charge_word4,null));
                }
                // flowItemListener must be set before any click in selectable mode; it receives
                // the position after the toggle has been applied.
                flowItemListener.OnItemClickListener(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text_chargingappraise_item);
        }
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }
}
