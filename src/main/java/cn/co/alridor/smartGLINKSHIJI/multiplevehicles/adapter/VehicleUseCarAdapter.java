/*
 * RecyclerView adapter that turns a list of UseCarBean entries into tiles, each showing a name, an
 * icon and an alarm icon that is hidden unless needed. When a tile is tapped, the bean's click id
 * goes to UseCarItemListener. The isApply flag chooses between two rule sets. Each rule set
 * decides, from the bean's click id and state, which text colour, which image (imgId, imgIdG or
 * imgIdL) and which click listener a tile gets. After either rule set, a separate check for the
 * "skb" id overrides the result. setUseCarList swaps in a new list and redraws every row.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.UseCarBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;

import java.util.List;

public class VehicleUseCarAdapter extends RecyclerView.Adapter<VehicleUseCarAdapter.ViewHolder> {

    private final UseCarItemListener itemListener;
    private final LayoutInflater inflate;
    /**
     * Only the four-argument constructor sets this, so the three-argument one always uses the
     * non-apply rules in onBindViewHolder.
     */
    private boolean isApply = false;
    /**
     * May be null; getItemCount reports zero rows in that case instead of throwing.
     */
    private List<UseCarBean> list;
    private Context context;

    public VehicleUseCarAdapter(Context context, List<UseCarBean> list, UseCarItemListener itemListener) {
        this.itemListener = itemListener;
        this.inflate = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    public VehicleUseCarAdapter(Context context, List<UseCarBean> list, UseCarItemListener itemListener, boolean isApply) {
        this.itemListener = itemListener;
        this.inflate = LayoutInflater.from(context);
        this.list = list;
        this.isApply = isApply;
        this.context = context;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes made by the caller to
     * that list show up on the next bind. notifyDataSetChanged rebinds all rows, because no
     * per-item change information is given.
     */
    public void setUseCarList(List<UseCarBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing viewGroup
        // still lets the layout params from the item layout apply.
        View view = inflate.inflate(R.layout.item_vehicle_usercar, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Each click listener created below captures this bean, so a tap reports the click id of
        // the bean bound at that moment.
        UseCarBean bean = list.get(i);
        viewHolder.clickTv.setText(bean.getName());
        // Reset on every bind because holders are recycled; only the non-apply state "4" branch
        // turns it back on, so an alarm from an earlier row cannot leak into a reused holder.
        viewHolder.alarmImg.setVisibility(View.GONE);
        // Apply mode enables only three cases: "center" while MvUtils.checkNetState(context)
        // returns true, "account" with state "2", and "usageguide" in any state but "1". Every
        // other tile gets the #4D10141A colour, imgIdG and a null listener, so it cannot be
        // tapped.
        if (isApply) {
            if ("center".equals(bean.getClickId()) && MvUtils.checkNetState(context)) {
                viewHolder.clickTv.setTextColor(Color.parseColor("#5F6166"));
                viewHolder.clickImg.setImageResource(bean.getImgId());
                viewHolder.clickLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onItemListener(bean.getClickId());
                        }
                    }
                });
            } else if ("account".equals(bean.getClickId()) && bean.getState() != null && "2".equals(bean.getState())) {
                viewHolder.clickTv.setTextColor(Color.parseColor("#5F6166"));
                viewHolder.clickImg.setImageResource(bean.getImgId());
                viewHolder.clickLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onItemListener(bean.getClickId());
                        }
                    }
                });
            } else if ("usageguide".equals(bean.getClickId())) {
                // State "1" is the only usageguide state that disables the tile; a null state
                // takes the enabled branch.
                if ("1".equals(bean.getState())) {
                    viewHolder.clickTv.setTextColor(Color.parseColor("#4D10141A"));
                    viewHolder.clickImg.setImageResource(bean.getImgIdG());
                    viewHolder.clickLin.setOnClickListener(null);
                } else {
                    viewHolder.clickTv.setTextColor(Color.parseColor("#5F6166"));
                    viewHolder.clickImg.setImageResource(bean.getImgId());
                    viewHolder.clickLin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemListener != null) {
                                itemListener.onItemListener(bean.getClickId());
                            }
                        }
                    });
                }
            } else {
                // Also reached by "center" while MvUtils.checkNetState returns false, so that tile
                // stays disabled until the list is rebound.
                viewHolder.clickTv.setTextColor(Color.parseColor("#4D10141A"));
                viewHolder.clickImg.setImageResource(bean.getImgIdG());
                viewHolder.clickLin.setOnClickListener(null);
            }
        } else {
            // In non-apply mode every branch installs a click listener, so even tiles drawn in the
            // #4D10141A colour still report taps. States "0", "3" and "4" use imgId, "5" uses
            // imgIdL, and null or any other state uses imgIdG.
            if (bean.getState() != null && "0".equals(bean.getState())) {
                viewHolder.clickTv.setTextColor(Color.parseColor("#5F6166"));
                viewHolder.clickImg.setImageResource(bean.getImgId());
                viewHolder.clickLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onItemListener(bean.getClickId());
                        }
                    }
                });
            } else if (bean.getState() != null && "3".equals(bean.getState())) {
                viewHolder.clickTv.setTextColor(Color.parseColor("#5F6166"));
                viewHolder.clickImg.setImageResource(bean.getImgId());
                viewHolder.clickLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onItemListener(bean.getClickId());
                        }
                    }
                });
            } else if (bean.getState() != null && "4".equals(bean.getState())) {
                // Only state "4" shows the alarm icon; it is otherwise identical to the "0" and
                // "3" branches.
                viewHolder.alarmImg.setVisibility(View.VISIBLE);
                viewHolder.clickTv.setTextColor(Color.parseColor("#5F6166"));
                viewHolder.clickImg.setImageResource(bean.getImgId());
                viewHolder.clickLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onItemListener(bean.getClickId());
                        }
                    }
                });
            } else if (bean.getState() != null && "5".equals(bean.getState())) {
                // Uses imgIdL rather than imgIdG, which sets state "5" apart from the final
                // fallback.
                viewHolder.clickTv.setTextColor(Color.parseColor("#4D10141A"));
                viewHolder.clickImg.setImageResource(bean.getImgIdL());
                viewHolder.clickLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onItemListener(bean.getClickId());
                        }
                    }
                });
            } else {
                // Catches a null state as well as any value not matched above.
                viewHolder.clickTv.setTextColor(Color.parseColor("#4D10141A"));
                viewHolder.clickImg.setImageResource(bean.getImgIdG());
                viewHolder.clickLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onItemListener(bean.getClickId());
                        }
                    }
                });
            }
        }

        // Runs after both modes, so it overrides them for "skb" whatever isApply is. For example,
        // in apply mode an "skb" tile first falls to the disabled fallback with imgIdG. With a
        // state other than "1" it ends up with the #5F6166 colour, imgId and a listener. With
        // state "1" it keeps imgId but loses its listener.
        if ("skb".equals(bean.getClickId())) {
            if ("1".equals(bean.getState())) {
                viewHolder.clickTv.setTextColor(Color.parseColor("#4D10141A"));
                viewHolder.clickImg.setImageResource(bean.getImgId());
                viewHolder.clickLin.setOnClickListener(null);
            } else {
                viewHolder.clickTv.setTextColor(Color.parseColor("#5F6166"));
                viewHolder.clickImg.setImageResource(bean.getImgId());
                viewHolder.clickLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onItemListener(bean.getClickId());
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    /**
     * Looks up the four child views once per inflated row so that binding does not repeat
     * findViewById.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {
        TextView clickTv;
        ImageView clickImg;
        ImageView alarmImg;
        /**
         * The tap target: listeners are set on this container, not on the text or image.
         */
        ConstraintLayout clickLin;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            clickTv = itemView.findViewById(R.id.text_vehicle_item_usercar);
            clickImg = itemView.findViewById(R.id.img_vehicle_item_usercar);
            clickLin = itemView.findViewById(R.id.lin_vehicle_item_usercar);
            alarmImg = itemView.findViewById(R.id.img_vehicle_item_alarm);
        }
    }

    /**
     * Receives the bean's click id string, so the caller picks the action by id.
     */
    public interface UseCarItemListener {
        void onItemListener(String eventName);
    }
}
