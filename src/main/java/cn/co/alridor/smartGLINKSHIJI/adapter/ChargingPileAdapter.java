/*
 * Lists a station's charging connectors, turning coded fields into Chinese labels, colouring each
 * status chip and showing a check box from a parallel checkList. The adapter never changes that
 * list itself. A row click on an available connector reports its position through ItemListener,
 * and the checks change only when setCheckList is called with new flags, which redraws every row.
 * scanAndCharge is a single station-wide flag applied to every row.
 */
package cn.co.alridor.smartGLINKSHIJI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.ChargingPileBean;

import java.util.ArrayList;
import java.util.List;

public class ChargingPileAdapter extends BaseAdapter {
    private Context mContext;
    private List<ChargingPileBean.Data.StationInfos.EquipmentInfos.ConnectorInfos> connectorInfos;
    /**
     * One flag per connector, indexed by position; it must hold at least as many entries as
     * connectorInfos, or getView throws.
     */
    private ArrayList<Boolean> checkList;
    private ItemListener mListener;
    /**
     * Only the value "1" shows scan-to-charge as supported.
     */
    private String scanAndCharge;

    /**
     * 修改状态
     *
     * @param checkList 修改后的checkList
     */
    public void setCheckList(ArrayList<Boolean> checkList) {
        // Replaces the whole list reference and redraws all rows, so changing even one check means
        // passing a full list back.
        this.checkList = checkList;
        notifyDataSetChanged();
    }

    public ChargingPileAdapter(Context context, List<ChargingPileBean.Data.StationInfos.EquipmentInfos.ConnectorInfos> data, ArrayList<Boolean> checkList, ItemListener mListener, String scanAndCharge) {
        this.mContext = context;
        this.connectorInfos = data;
        this.checkList = checkList;
        this.mListener = mListener;
        this.scanAndCharge = scanAndCharge;
    }

    @Override
    public int getCount() {
        return connectorInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return connectorInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_charging_pile_detail, null);
            viewHolder = new ViewHolder();
            viewHolder.rel_item = convertView.findViewById(R.id.rel_item);
            viewHolder.cb_pile = convertView.findViewById(R.id.cb_pile);
            viewHolder.tv_pile_name = convertView.findViewById(R.id.tv_pile_name);
            viewHolder.tv_pile_color = convertView.findViewById(R.id.tv_pile_color);
            viewHolder.tv_pile_number = convertView.findViewById(R.id.tv_pile_number);
            viewHolder.tv_charge_type = convertView.findViewById(R.id.tv_charge_type);
            viewHolder.tv_interface_type = convertView.findViewById(R.id.tv_interface_type);
            viewHolder.tv_voltage = convertView.findViewById(R.id.tv_voltage);
            viewHolder.tv_sweep_code = convertView.findViewById(R.id.tv_sweep_code);
            viewHolder.tv_free = convertView.findViewById(R.id.tv_free);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Every field is set on each bind, because recycled views still hold the previous
        // connector's text, colours and check state.
        ChargingPileBean.Data.StationInfos.EquipmentInfos.ConnectorInfos connectorInfo = connectorInfos.get(position);
        viewHolder.tv_pile_name.setText(connectorInfo.getConnectorName());
        // A non-null tag is shown with 色 appended, so tag A reads "A色"; null clears any text left
        // behind by a recycled row.
        if (connectorInfo.getMultiConnectorTag() != null) {
            viewHolder.tv_pile_color.setText(connectorInfo.getMultiConnectorTag() + "色");
        } else {
            viewHolder.tv_pile_color.setText("");
        }
        String connectorID = connectorInfo.getConnectorID();
        // Only the last 20 characters are shown, so a 24-character id drops its first four.
        // connectorID must not be null.
        if (connectorID.length() > 20) {
            viewHolder.tv_pile_number.setText(connectorID.substring(connectorID.length() - 20));
        } else {
            viewHolder.tv_pile_number.setText(connectorID);
        }
        // Any type other than "4", including null, is labelled as AC.
        if ("4".equals(connectorInfo.getConnectorType())) {
            viewHolder.tv_charge_type.setText("直流");
        } else {
            viewHolder.tv_charge_type.setText("交流");
        }
        // Standard "1" maps to the 2011 label, "2" to the 2015 label, and anything else, including
        // null, to the not-surveyed label.
        if ("1".equals(connectorInfo.getNationalStandard())) {
            viewHolder.tv_interface_type.setText("国标2011");
        } else if ("2".equals(connectorInfo.getNationalStandard())) {
            viewHolder.tv_interface_type.setText("国标2015");
        } else {
            viewHolder.tv_interface_type.setText("未调查");
        }

        String status = connectorInfo.getStatus();
        // A switch on a String throws on null, so every connector must carry a status; unknown
        // codes share the "-1" label.
        switch (status) {
            case "255":
                viewHolder.tv_free.setText(" 分离 ");
                break;
            case "0":
                viewHolder.tv_free.setText(" 离线 ");
                break;
            case "1":
                viewHolder.tv_free.setText(" 空闲 ");
                break;
            case "2":
                viewHolder.tv_free.setText(" 被占用（未充电） ");
                break;
            case "3":
                viewHolder.tv_free.setText(" 被占用（充电中） ");
                break;
            case "4":
                viewHolder.tv_free.setText(" 被占用（预约上锁） ");
                break;
            case "-1":
                viewHolder.tv_free.setText(" 无法查询状态 ");
                break;
            default:
                viewHolder.tv_free.setText(" 无法查询状态 ");
        }
        /**
         4：直流；其余：交流
         判断空闲充电桩：直流-绿色，交流-黄色
         */
        if ("1".equals(status) || "2".equals(status)) {
            // Status 2, occupied but not charging, gets the same green or yellow as free status 1,
            // matching the statuses the click handler accepts.
            if ("4".equals(connectorInfo.getConnectorType())) {
                viewHolder.tv_free.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.color_FF00CFAB, null));
                viewHolder.tv_free.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.shape_free_green, null));
            } else {
                viewHolder.tv_free.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.color_FFF4C559, null));
                viewHolder.tv_free.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.shape_free_yellow, null));
            }
        } else {//其余都为灰色
            viewHolder.tv_free.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.color_FFD0D3D9, null));
            viewHolder.tv_free.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.shape_free_gray, null));
        }

        // The same support text appears on every row, because the flag belongs to the station and
        // not to a connector.
        if ("1".equals(scanAndCharge)) {
            viewHolder.tv_sweep_code.setText("支持");
        } else {
            viewHolder.tv_sweep_code.setText("不支持");
        }

        // Power is shown with kW appended, so "60" reads "60kW"; null clears the field.
        if (connectorInfo.getPower() != null) {
            viewHolder.tv_voltage.setText(connectorInfo.getPower() + "kW");
        } else {
            viewHolder.tv_voltage.setText("");
        }

        // A new listener is set on every bind and captures this row's position and status, so a
        // recycled view reports the connector it now shows.
        viewHolder.rel_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline, charging, reserved and unknown connectors ignore clicks, so only status
                // 1 or 2 ever reaches selectItem.
                if (("1".equals(status) || "2".equals(status))) {
                    mListener.selectItem(position);
                }
            }
        });

        // The check state is read from checkList on every bind, so the owner's list decides what
        // each box shows after scrolling.
        if (checkList.get(position)) {
            viewHolder.cb_pile.setChecked(true);
        } else {
            viewHolder.cb_pile.setChecked(false);
        }

        return convertView;
    }

    public class ViewHolder {
        RelativeLayout rel_item;
        CheckBox cb_pile;
        TextView tv_pile_name;
        TextView tv_pile_color;
        TextView tv_pile_number;
        TextView tv_voltage;
        TextView tv_interface_type;
        TextView tv_charge_type;
        TextView tv_sweep_code;
        TextView tv_free;
    }

    public interface ItemListener {

        void selectItem(int position);
    }
}
