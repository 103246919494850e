/*
 * Keeps the filter choice in fields that outlive each showing, so reopening restores it. Each tap
 * in onClick changes one field, then refreshSelection repaints the selected state of the fixed
 * option views from those fields. The operator chips instead read operatorIds when they are bound.
 * Back and confirm both dismiss before calling the listener, and confirm serialises the fields
 * through buildFiltrateData.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.databinding.PopupFiltrateBinding;
import cn.co.alridor.smartGLINKSHIJI.util.TableBean;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Station filter of the charging map. The user picks a pile type (unlimited, fast DC or slow AC),
 * free parking, the payment option and any number of operators. Confirm hands the choice to the
 * listener as a flat JSON object whose keys become XML tags of the station search:
 * AC / DC ("1"), FREEPARKING ("1"), ELCPAY ("1" e-Connect payment, "0" other payment) and
 * OPERATORIDS (comma separated). Nothing chosen gives "". A PHEV car cannot use DC piles, so
 * the fast option is disabled for it. The choice stays selected when the popup is reopened.
 */
public class MapFiltratePopupWindow extends PopupWindow implements View.OnClickListener {

    private final Activity activity;
    private final PopupListener listener;
    private final boolean isPhevCar;
    private final PopupFiltrateBinding binding;
    private final OperatorAdapter operatorAdapter = new OperatorAdapter();

    /** "" unlimited, "AC" slow, "DC" fast. */
    private String pileType = "";
    /**
     * Toggled by tvFree; only true adds FREEPARKING to the result.
     */
    private boolean freeParking = false;
    /** "" any, "1" e-Connect payment, "0" other payment. */
    private String elcPay = "";
    /**
     * Insertion-ordered, so OPERATORIDS lists operators in the order they were tapped; a set keeps
     * a double tap from adding an id twice.
     */
    private final Set<String> operatorIds = new LinkedHashSet<>();

    public MapFiltratePopupWindow(Activity activity, PopupListener listener, boolean isPhevCar) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.isPhevCar = isPhevCar;
        binding = PopupFiltrateBinding.inflate(LayoutInflater.from(activity));
        binding.relLeft.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvUnlimited.setOnClickListener(this);
        binding.tvFast.setOnClickListener(this);
        binding.tvSlow.setOnClickListener(this);
        binding.tvFree.setOnClickListener(this);
        binding.tvElcPay.setOnClickListener(this);
        binding.tvElcPay1.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        // Only disables the view; any earlier pileType value is not cleared here.
        binding.tvFast.setEnabled(!isPhevCar);
        binding.rvOperator.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.rvOperator.setAdapter(operatorAdapter);

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        // Paints the defaults (unlimited selected, nothing else) before the first showing.
        refreshSelection();
    }

    /** Shows the filter with the operators from reply E8038 (may be empty). */
    public void showPopupWindow(List<TableBean.Table> tables) {
        // Replaces the whole operator list; a null list leaves it empty while the chosen ids stay
        // in operatorIds.
        operatorAdapter.setTables(tables);
        refreshSelection();
        // Skips showAtLocation while the activity is finishing, and skips it when already shown so
        // a repeated call only refreshes the contents.
        if (!isShowing() && !activity.isFinishing()) {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismisses without touching the fields, so the current choice is still there the next
        // time the popup opens.
        if (v == binding.relLeft || v == binding.ivBack) {
            dismiss();
            if (listener != null) {
                listener.back();
            }
            return;
        }
        if (v == binding.tvUnlimited) {
            pileType = "";
        } else if (v == binding.tvFast) {
            // A second tap on the selected pile type clears it back to unlimited, so at most one
            // of AC and DC is ever set.
            pileType = "DC".equals(pileType) ? "" : "DC";
        } else if (v == binding.tvSlow) {
            pileType = "AC".equals(pileType) ? "" : "AC";
        } else if (v == binding.tvFree) {
            freeParking = !freeParking;
        } else if (v == binding.tvElcPay) {
            // tvElcPay and tvElcPay1 share elcPay, so choosing one deselects the other; tapping
            // the chosen one again returns to "".
            elcPay = "1".equals(elcPay) ? "" : "1";
        } else if (v == binding.tvElcPay1) {
            elcPay = "0".equals(elcPay) ? "" : "0";
        } else if (v == binding.tvReset) {
            pileType = "";
            freeParking = false;
            elcPay = "";
            operatorIds.clear();
            // Chips take their selected state from operatorIds only when bound, so all of them
            // must be rebound after the set is cleared.
            operatorAdapter.notifyDataSetChanged();
        } else if (v == binding.tvConfirm) {
            // Dismisses before the listener sees the choice, so the listener runs with the popup
            // already closed.
            dismiss();
            if (listener != null) {
                listener.confirm(buildFiltrateData());
            }
            return;
        }
        refreshSelection();
    }

    private String buildFiltrateData() {
        // The ordered constructor keeps keys in insertion order: pile type, FREEPARKING, ELCPAY,
        // OPERATORIDS.
        JSONObject json = new JSONObject(true);
        if (!pileType.isEmpty()) {
            // pileType itself is the key, e.g. "DC" gives {"DC":"1"}.
            json.put(pileType, "1");
        }
        if (freeParking) {
            json.put("FREEPARKING", "1");
        }
        if (!elcPay.isEmpty()) {
            json.put("ELCPAY", elcPay);
        }
        if (!operatorIds.isEmpty()) {
            json.put("OPERATORIDS", String.join(",", operatorIds));
        }
        // Example: slow pile, free parking and operators a then b give
        // {"AC":"1","FREEPARKING":"1","OPERATORIDS":"a,b"}.
        return json.isEmpty() ? "" : json.toJSONString();
    }

    /**
     * Operator chips are not covered here; they are updated through the adapter.
     */
    private void refreshSelection() {
        binding.tvUnlimited.setSelected(pileType.isEmpty());
        binding.tvFast.setSelected("DC".equals(pileType));
        binding.tvSlow.setSelected("AC".equals(pileType));
        binding.tvFree.setSelected(freeParking);
        binding.tvElcPay.setSelected("1".equals(elcPay));
        binding.tvElcPay1.setSelected("0".equals(elcPay));
    }

    /** Operator chips; a tap toggles the operator in the filter. */
    private class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.Holder> {
        private final List<TableBean.Table> tables = new ArrayList<>();

        void setTables(List<TableBean.Table> list) {
            tables.clear();
            if (list != null) {
                tables.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(tv);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            TableBean.Table table = tables.get(position);
            TextView tv = (TextView) holder.itemView;
            tv.setText(table.getOperatorName());
            tv.setSelected(operatorIds.contains(table.getOperatorId()));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time rather than using the bound one, which can be
                    // stale after the list changed; NO_POSITION means the holder is no longer in
                    // the list.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    String id = tables.get(pos).getOperatorId();
                    if (id == null) {
                        return;
                    }
                    // remove returns false when the id was absent, so a single call both detects
                    // and toggles.
                    if (!operatorIds.remove(id)) {
                        operatorIds.add(id);
                    }
                    // Rebinds only the tapped chip to show its new selected state.
                    notifyItemChanged(pos);
                }
            });
        }

        @Override
        public int getItemCount() {
            return tables.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            Holder(View itemView) {
                super(itemView);
            }
        }
    }

    public interface PopupListener {
        /** The filter was closed without applying. */
        void back();

        /** The filter was applied; filtrateData is the JSON described above, or "". */
        void confirm(String filtrateData);
    }
}
