package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class MaintenanceDetails implements Serializable {

    private MyPicture mypicture;
    private MaintenanceHistoryDetailBean maintenanceHistoryDetail;

    public MyPicture getMypicture() {
        return mypicture;
    }

    public void setMypicture(MyPicture mypicture) {
        this.mypicture = mypicture;
    }

    public MaintenanceHistoryDetailBean getMaintenanceHistoryDetail() {
        return maintenanceHistoryDetail;
    }

    public void setMaintenanceHistoryDetail(MaintenanceHistoryDetailBean maintenanceHistoryDetail) {
        this.maintenanceHistoryDetail = maintenanceHistoryDetail;
    }

    public static class MaintenanceHistoryDetailBean implements Serializable {

    }
}
