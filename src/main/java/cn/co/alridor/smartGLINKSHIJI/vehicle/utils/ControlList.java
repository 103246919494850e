/*
 * Keeps a fixed catalogue of nine vehicle controls and splits it into a user's common controls and
 * the rest. Callers must call getControlList first, then setCommonStr, then getCommonList, and
 * getWholeList last, because each step reads the list built by the step before it.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.utils;

import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VehicleControlBean;

import java.util.ArrayList;
import java.util.List;

public class ControlList {

    private List<VehicleControlBean> controlList;
    private List<VehicleControlBean> commonList;
    private List<VehicleControlBean> wholeList;
    private String commonStr;

    private static  ControlList instance;

    public static synchronized ControlList getInstance() {
        if (instance==null) {
            instance = new ControlList();
        }
        return instance;
    }

    public ControlList() {
        commonList=new ArrayList<>();
        wholeList=new ArrayList<>();
    }

    public List<VehicleControlBean> getControlList() {
        // Builds new bean instances on every call, so lists made earlier no longer share objects
        // with this one.
        controlList = new ArrayList<VehicleControlBean>(){
            {
                add(new VehicleControlBean("1","关窗"));
                add(new VehicleControlBean("2","解锁"));
                add(new VehicleControlBean("3","锁车"));
                add(new VehicleControlBean("4","开空调"));
                add(new VehicleControlBean("5","关空调"));
                add(new VehicleControlBean("6","寻车"));
                add(new VehicleControlBean("7","关闭警告灯"));
                add(new VehicleControlBean("8","立即充电"));
                add(new VehicleControlBean("9","空调预约"));
            }
        };
        return controlList;
    }

    public synchronized List<VehicleControlBean> getCommonList() {
        commonList=new ArrayList<>();
        if (!"".equals(commonStr)){
            // Ids are matched exactly and in the order given: "3,1" yields the beans with ids 3
            // and 1 in that order, and a repeated id adds its bean twice.
            String[] ids = commonStr.split(",");
            for (String id:ids){
                for (VehicleControlBean vehicleControlBean:controlList){
                    if (id.equals(vehicleControlBean.getId())){
                        commonList.add(vehicleControlBean);
                    }
                }
            }
        }
        return commonList;
    }

    public synchronized List<VehicleControlBean> getWholeList() {
        wholeList = new ArrayList<>();
        wholeList.addAll(controlList);
        // removeAll drops every occurrence of each common bean; for "3,1" the result is the other
        // seven controls in catalogue order.
        wholeList.removeAll(commonList);
        return wholeList;
    }

    public void setCommonStr(String commonStr) {
        this.commonStr = commonStr;
    }
}
