package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class NewReservationTimeBean implements Serializable {

    private List<NewReservationTimeBean.YearTime> yearTimeList;

    public List<NewReservationTimeBean.YearTime> getYearTimeList() {
        return yearTimeList;
    }

    public void setYearTimeList(List<NewReservationTimeBean.YearTime> yearTimeList) {
        this.yearTimeList = yearTimeList;
    }

    public static class YearTime implements Serializable {

    }
}
