package cn.co.alridor.smartGLINKSHIJI.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.StationInfos;

import java.util.ArrayList;
import java.util.List;

/**
 * Second page of the charging-station detail screen: every connector of every pile of the
 * station, with its name, number, current type, standard and status (the same texts as the
 * pile-selection list). Data that arrives before the view exists is shown when it is created.
 */
public class ChargingPileListFragment extends Fragment {

    private ScrollView scrollView;
    private LinearLayout linPileList;
    private TextView tvNoPile;

    private StationInfos stationInfos;
    private String operatorId;
    private String stationId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_charging_pile_list, container, false);
        scrollView = view.findViewById(R.id.sv_pile_list);
        linPileList = view.findViewById(R.id.lin_pile_list);
        tvNoPile = view.findViewById(R.id.tv_no_pile);
        show();
        return view;
    }

    /**
     * @param stationInfos the station from the detail reply
     * @param operatorId   its operator id
     * @param stationId    its station id
     */
    public void refreshUI(StationInfos stationInfos, String operatorId, String stationId) {
        this.stationInfos = stationInfos;
        this.operatorId = operatorId;
        this.stationId = stationId;
        show();
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getStationId() {
        return stationId;
    }

    private void show() {
        if (linPileList == null) {
            return;
        }
        linPileList.removeAllViews();
        List<StationInfos.EquipmentInfos.ConnectorInfos> connectors = new ArrayList<>();
        if (stationInfos != null && stationInfos.getEquipmentInfos() != null) {
            for (StationInfos.EquipmentInfos equipment : stationInfos.getEquipmentInfos()) {
                if (equipment != null && equipment.getConnectorInfos() != null) {
                    connectors.addAll(equipment.getConnectorInfos());
                }
            }
        }
        tvNoPile.setVisibility(connectors.isEmpty() ? View.VISIBLE : View.GONE);
        LayoutInflater inflater = LayoutInflater.from(linPileList.getContext());
        for (StationInfos.EquipmentInfos.ConnectorInfos connector : connectors) {
            View row = inflater.inflate(R.layout.item_charging_pile_detail, linPileList, false);
            ((TextView) row.findViewById(R.id.tv_pile_name)).setText(nonNull(connector.getConnectorName()));
            String id = nonNull(connector.getConnectorID());
            // Long ids keep their last 20 characters, as in the pile-selection list.
            ((TextView) row.findViewById(R.id.tv_pile_number)).setText(id.length() > 20 ? id.substring(id.length() - 20) : id);
            ((TextView) row.findViewById(R.id.tv_charge_type)).setText("4".equals(connector.getConnectorType()) ? "直流" : "交流");
            String standard = connector.getNationalStandard();
            ((TextView) row.findViewById(R.id.tv_interface_type)).setText(
                    "1".equals(standard) ? "国标2011" : "2".equals(standard) ? "国标2015" : "未调查");
            ((TextView) row.findViewById(R.id.tv_free)).setText(statusText(connector.getStatus()));
            linPileList.addView(row);
        }
    }

    private static String statusText(String status) {
        if (status == null) {
            return " 无法查询状态 ";
        }
        switch (status) {
            case "255":
                return " 分离 ";
            case "0":
                return " 离线 ";
            case "1":
                return " 空闲 ";
            case "2":
                return " 被占用（未充电） ";
            case "3":
                return " 被占用（充电中） ";
            case "4":
                return " 被占用（预约上锁） ";
            default:
                return " 无法查询状态 ";
        }
    }

    private static String nonNull(String s) {
        return s != null ? s : "";
    }

    /** Scrolls the list back to its top; does nothing before the view exists. */
    public void scrollTop() {
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }
}
