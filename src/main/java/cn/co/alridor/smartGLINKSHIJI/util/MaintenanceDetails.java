/*
 * Combines two parts of one maintenance record: a MyPicture object and a nested history-detail
 * bean of eight strings. The outer class only holds and returns the two references, and both are
 * null until set. The nested class is static, so it can be built and serialized without an outer
 * instance.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

/**
 * Serializing an instance also serializes both referenced objects, so each must be Serializable
 * when non-null, or writeObject throws NotSerializableException. No serialVersionUID is declared,
 * so the JVM derives one from the class shape. Adding or removing a field therefore makes earlier
 * serialized copies fail to load with InvalidClassException.
 */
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

    /** One maintenance visit of the history (H4011 detail answer). */
    public static class MaintenanceHistoryDetailBean implements Serializable {
        /**
         * All eight fields are text with plain accessors. The date and mileage are not parsed or
         * checked, so a caller that compares or sorts them must convert them first.
         */
        private String SERVICE_FLG;
        private String REGIST_DATE;
        private String MILEAGE;
        private String DEALER_NAME;
        private String SERVICE_STAFF_NAME;
        private String SERVICE_INCUST_NAME;
        private String INSPECT_NAME;
        private String DEALAR_ADVISE;

        public String getSERVICE_FLG() {
            return SERVICE_FLG;
        }

        public void setSERVICE_FLG(String SERVICE_FLG) {
            this.SERVICE_FLG = SERVICE_FLG;
        }

        public String getREGIST_DATE() {
            return REGIST_DATE;
        }

        public void setREGIST_DATE(String REGIST_DATE) {
            this.REGIST_DATE = REGIST_DATE;
        }

        public String getMILEAGE() {
            return MILEAGE;
        }

        public void setMILEAGE(String MILEAGE) {
            this.MILEAGE = MILEAGE;
        }

        public String getDEALER_NAME() {
            return DEALER_NAME;
        }

        public void setDEALER_NAME(String DEALER_NAME) {
            this.DEALER_NAME = DEALER_NAME;
        }

        public String getSERVICE_STAFF_NAME() {
            return SERVICE_STAFF_NAME;
        }

        public void setSERVICE_STAFF_NAME(String SERVICE_STAFF_NAME) {
            this.SERVICE_STAFF_NAME = SERVICE_STAFF_NAME;
        }

        public String getSERVICE_INCUST_NAME() {
            return SERVICE_INCUST_NAME;
        }

        public void setSERVICE_INCUST_NAME(String SERVICE_INCUST_NAME) {
            this.SERVICE_INCUST_NAME = SERVICE_INCUST_NAME;
        }

        public String getINSPECT_NAME() {
            return INSPECT_NAME;
        }

        public void setINSPECT_NAME(String INSPECT_NAME) {
            this.INSPECT_NAME = INSPECT_NAME;
        }

        public String getDEALAR_ADVISE() {
            return DEALAR_ADVISE;
        }

        public void setDEALAR_ADVISE(String DEALAR_ADVISE) {
            this.DEALAR_ADVISE = DEALAR_ADVISE;
        }

    }
}
