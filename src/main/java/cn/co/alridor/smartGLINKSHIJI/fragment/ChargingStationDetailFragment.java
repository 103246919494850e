package cn.co.alridor.smartGLINKSHIJI.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.SearchStationData;
import cn.co.alridor.smartGLINKSHIJI.util.StationInfos;

/**
 * First page of the charging-station detail screen: operator, address and the number of DC and
 * AC piles. The activity fills it with refreshUI once the E8011 detail reply arrives; data that
 * arrives before the view exists is kept and shown when the view is created.
 */
public class ChargingStationDetailFragment extends Fragment {

    private ScrollView scrollView;
    private TextView tvCpoName, tvStationName, tvStationAddress, tvDcTotal, tvAcTotal;

    private SearchStationData.Data.StationInfos listInfo;
    private StationInfos detailInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_charging_station_detail, container, false);
        scrollView = view.findViewById(R.id.sv_station_detail);
        tvCpoName = view.findViewById(R.id.tv_station_cpo_name);
        tvStationName = view.findViewById(R.id.tv_station_name);
        tvStationAddress = view.findViewById(R.id.tv_station_address);
        tvDcTotal = view.findViewById(R.id.tv_station_dc_total);
        tvAcTotal = view.findViewById(R.id.tv_station_ac_total);
        show();
        return view;
    }

    /**
     * @param stationInfo  the list entry the screen was opened with (operator and pile counts)
     * @param stationInfos the station from the detail reply (name and address)
     */
    public void refreshUI(SearchStationData.Data.StationInfos stationInfo, StationInfos stationInfos) {
        this.listInfo = stationInfo;
        this.detailInfo = stationInfos;
        show();
    }

    private void show() {
        if (tvCpoName == null) {
            return;
        }
        if (listInfo != null) {
            tvCpoName.setText(nonNull(listInfo.getCpoName()));
            tvDcTotal.setText(nonNull(listInfo.getDcTotal()));
            tvAcTotal.setText(nonNull(listInfo.getAcTotal()));
        }
        if (detailInfo != null) {
            tvStationName.setText(nonNull(detailInfo.getStationName()));
            tvStationAddress.setText(nonNull(detailInfo.getAddress()));
        }
    }

    private static String nonNull(String s) {
        return s != null ? s : "";
    }

    /** Scrolls the page back to its top; does nothing before the view exists. */
    public void scrollTop() {
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }
}
