/*
 * Describes one control entry by id, name, status, enabled and DK flags, and a view-type string
 * taken from VehicleControlAdapter constants. Each constructor picks the view type in one of three
 * ways: from an explicit argument, as VIEW_TYPE_MINE by default, or as VIEW_TYPE_DK when the
 * four-argument form gets isDk true.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.adapter.VehicleControlAdapter;

import java.io.Serializable;

public class VehicleControlBean implements Serializable {
    private String id;
    //状态
    private String status;

    private String name;

    private String viewType ;

    //判断是否可点击
    private boolean isEnabled;

    //判断是否为Dk
    private boolean isDk=false;

    /**
     * The only constructor that takes the view type directly; isEnabled and isDk both stay false.
     */
    public VehicleControlBean(String id,String name,String viewType){
        this.id=id;
        this.name=name;
        this.viewType=viewType;
    }


    public VehicleControlBean(String id,String name,boolean isEnabled){
        this.id=id;
        this.name=name;
        this.isEnabled = isEnabled;
        viewType= VehicleControlAdapter.VIEW_TYPE_MINE;
    }
    /**
     * Leaves isEnabled at false, so the item starts disabled unless setEnabled is called.
     */
    public VehicleControlBean(String id,String name){
        this.id=id;
        this.name=name;
        viewType= VehicleControlAdapter.VIEW_TYPE_MINE;
    }


    public boolean isDk() {
        return isDk;
    }

    public void setDk(boolean dk) {
        isDk = dk;
    }


    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    /**
     * Example: new VehicleControlBean(id, name, true, true) gets VIEW_TYPE_DK, and passing false
     * for isDk gives VIEW_TYPE_MINE. Calling setDk later does not update viewType.
     */
    public VehicleControlBean(String id,String name,boolean isEnabled,boolean isDk){
        this.id=id;
        this.name=name;
        this.isEnabled = isEnabled;
        this.isDk = isDk;
        //根据用户类型设置显示类型，DK和普通用户显示效果不一样
        if (isDk) {
            viewType= VehicleControlAdapter.VIEW_TYPE_DK;
        } else {
            viewType=VehicleControlAdapter.VIEW_TYPE_MINE;
        }
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status==null?"":status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
