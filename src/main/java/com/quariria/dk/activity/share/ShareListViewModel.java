/*
 * Supplies the share screen's status tabs and a filtered vehicle list. getTabs builds four tabs
 * fresh on each call. requestVehicles fetches vehicles asynchronously and refills one held list
 * with only those whose role type is 0. As a result, getVehicles always returns the same list
 * object, which stays empty until the first reply lands.
 */
package com.quariria.dk.activity.share;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quariria.dk.activity.base.DkBaseViewModel;
import com.quariria.dk.http.response.ShareKeyStatus;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.manager.VehicleManager;

import java.util.ArrayList;

/**
 * 分享列表ViewModel
 */
public class ShareListViewModel extends DkBaseViewModel {

    /**
     * Final and refilled in place, so a reference obtained from getVehicles sees each later
     * update.
     */
    private final ArrayList<VehicleBean> vehicles = new ArrayList<>();

    public ShareListViewModel(@NonNull Application application) {
        super(application);
    }

    public ArrayList<VehicleBean> getVehicles() {
        return vehicles;
    }

    public ArrayList<TabBean> getTabs() {
        // The tab order here is the display order, and each tab carries the status value used as
        // its filter.
        ArrayList<TabBean> tabs = new ArrayList<>();
        tabs.add(new TabBean("全部", ShareKeyStatus.ALL.getStatus()));
        tabs.add(new TabBean("待生效", ShareKeyStatus.WILLVALID.getStatus()));
        tabs.add(new TabBean("已生效", ShareKeyStatus.VALID.getStatus()));
        tabs.add(new TabBean("已无效", ShareKeyStatus.INVALID.getStatus()));
        return tabs;
    }

    public void requestVehicles() {
        VehicleManager.getInstance().getVehicles("0", value -> {
            ArrayList<VehicleBean> tempList = new ArrayList<>();
            ArrayList<VehicleBean> list = value.getData();
            // A null data list counts as empty, which clears the held vehicles.
            int size = list == null ? 0 : list.size();
            for (int i = 0; i < size; i++) {
                VehicleBean item = list.get(i);
                if (item.getRoleType() == 0) {
                    tempList.add(item);
                }
            }
            // Filtering happens in a temporary list first, so the held list is only cleared once
            // the loop has finished.
            vehicles.clear();
            vehicles.addAll(tempList);
        });
    }
}
