/*
 * Loads the account's vehicles and reshapes them for the vehicle list. getVehicles asks
 * VehicleManager for the list, and handlerLocalVehicles groups it by role into header-plus-vehicle
 * sections and posts the flat result to vehiclesLiveData, or null when there is nothing to show.
 * clearInvalidVehicles asks VehicleManager to clear invalid-key vehicles and posts the result code
 * to clearLiveData. On success it deletes the matching rows from the local database, using the
 * list last held in vehiclesLiveData, so a list should already be loaded.
 */
package com.quariria.dk.activity.vehicles;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.quariria.dk.activity.base.DkBaseViewModel;
import com.quariria.dk.analysis.DKPAnalysisEvent;
import com.quariria.dk.db.DKDBManager;
import com.quariria.dk.http.response.RoleType;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.http.response.vehicles.VehicleItem;
import com.quariria.dk.http.response.vehicles.VehicleTypeBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.manager.VehicleManager;

import java.util.ArrayList;

public class VehiclesViewModel extends DkBaseViewModel {

    public VehiclesViewModel(Application application) {
        super(application);
    }

    /**
     * Flat list of section headers and vehicles for the adapter; null means either the request
     * failed or there are no vehicles.
     */
    MutableLiveData<ArrayList<VehicleItem>> vehiclesLiveData = new MutableLiveData<>();

    private final String TAG = "VehiclesViewModel";

    /**
     * 获取当前账号下的车辆信息，并转换为界面显示的数据
     */
    public void getVehicles() {
        // A failed request posts null, so observers see the same state as for an account with no
        // vehicles.
        VehicleManager.getInstance().getVehicles("", result -> {
            if (result.isSuccess()) {
                handlerLocalVehicles(result.getData());
            } else {
                vehiclesLiveData.postValue(null);
            }
        });
    }

    /**
     * 对象转换，用于界面显示
     */
    private void handlerLocalVehicles(ArrayList<VehicleBean> localVehiclesList) {
        Gson gson = new Gson();
        DkLogUtils.i(TAG, "从数据库中查到的车辆数据是：" + gson.toJson(localVehiclesList));
        // A null or empty list falls through to posting null.
        if (null != localVehiclesList && localVehiclesList.size() > 0) {
            ArrayList<VehicleItem> itemList = new ArrayList<>();
            ArrayList<VehicleItem> myKeyCarCategory = new ArrayList<>(); //我的车
            ArrayList<VehicleItem> brotherKeyCarKeyCategory = new ArrayList<>();//家人的车
            ArrayList<VehicleItem> friendKeyCarCategory = new ArrayList<>();//好友的车
            ArrayList<VehicleItem> invalidKeyCarCategory = new ArrayList<>();//好友的车——失效车

            for (VehicleBean vehicleBean : localVehiclesList) {
                // A fresh header is built for every vehicle. contains() compares through
                // VehicleTypeBean.equals, and that equality decides whether a section gets one
                // header or one per vehicle.
                VehicleTypeBean vehicleTypeBean = new VehicleTypeBean();
                vehicleTypeBean.setTitle(getGroupTitle(vehicleBean.getRoleType()));
                // The section menu flag is set only for role value 3.
                vehicleTypeBean.setShowMenu(vehicleBean.getRoleType() == 3);
                // Example, when equal headers match: roles OWNER, FRIEND, OWNER give [my-cars
                // header, car1, car3, friends header, car2]. A role that matches none of the four
                // branches is dropped.
                if (vehicleBean.getRoleType() == RoleType.OWNER.getType()) {
                    if (!myKeyCarCategory.contains(vehicleTypeBean)) {
                        myKeyCarCategory.add(vehicleTypeBean);
                    }
                    myKeyCarCategory.add(vehicleBean);
                } else if (vehicleBean.getRoleType() == RoleType.FAMILY.getType()) {
                    if (!brotherKeyCarKeyCategory.contains(vehicleTypeBean)) {
                        brotherKeyCarKeyCategory.add(vehicleTypeBean);
                    }
                    brotherKeyCarKeyCategory.add(vehicleBean);
                } else if (vehicleBean.getRoleType() == RoleType.FRIEND.getType()) {
                    if (!friendKeyCarCategory.contains(vehicleTypeBean)) {
                        friendKeyCarCategory.add(vehicleTypeBean);
                    }
                    friendKeyCarCategory.add(vehicleBean);
                } else if (vehicleBean.getRoleType() == RoleType.INVALID.getType()) {
                    if (!invalidKeyCarCategory.contains(vehicleTypeBean)) {
                        invalidKeyCarCategory.add(vehicleTypeBean);
                    }
                    invalidKeyCarCategory.add(vehicleBean);
                }
            }

            //按我的车、家人的车、好友的车、失效车的顺序合并
            itemList.addAll(myKeyCarCategory);
            itemList.addAll(brotherKeyCarKeyCategory);
            itemList.addAll(friendKeyCarCategory);
            itemList.addAll(invalidKeyCarCategory);
            // postValue works from any thread, so the thread the manager callback runs on does not
            // matter.
            vehiclesLiveData.postValue(itemList);
        } else {
            vehiclesLiveData.postValue(null);
        }
    }

    /**
     * 根据车辆权限，显示对应的标题头
     */
    private String getGroupTitle(int roleType) {
        String title;
        if (roleType == RoleType.FAMILY.getType()) {
            title = "家人的车";
        } else if (roleType == RoleType.FRIEND.getType()) {
            title = "好友的车";
        } else if (roleType == RoleType.INVALID.getType()) {
            title = "好友的车-钥匙失效";
        } else {
            // This fallback covers OWNER and any unrecognised role, so a title is always returned.
            title = "我的车";
        }
        return title;
    }

    /**
     * 一键清除
     */
    public void clearInvalidVehicles() {
        // Passes null and 0 to the manager unchanged. The code is posted and reported to analytics
        // before the success check, so observers and the event see failures too.
        VehicleManager.getInstance().clearInvalidVehicles(null, 0, result -> {
            clearLiveData.postValue(result.getCode());
            DKPAnalysisEvent.baseEvent("001006003", result.getCode());
            if (result.isSuccess()) {
                //清除成功解析本地列表，并删除数据库数据
                ArrayList<VehicleItem> dataList = vehiclesLiveData.getValue();
                // vehiclesLiveData holds the last dispatched list. If nothing was loaded, the loop
                // runs zero times and no database rows are removed.
                int listSize = null == dataList ? 0 : dataList.size();
                for (int ii = 0; ii < listSize; ii++) {
                    VehicleItem item = dataList.get(ii);
                    // Only items reporting TYPE_FRIEND_INVALID that are VehicleBean instances are removed
                    // from the database. The displayed list itself is not changed here.
                    if (item.getType() == VehicleItem.TYPE_FRIEND_INVALID && item instanceof VehicleBean) {
                        DKDBManager.getInstance().removeVehicleData(((VehicleBean) item).getVinNo());
                    }
                }
            }
        });
    }

    /**
     * Result code of the last clear request, posted for success and failure alike.
     */
    MutableLiveData<Integer> clearLiveData = new MutableLiveData<>();
}
