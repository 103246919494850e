/*
 * Simple XML binding for one AirConditioningReservation: a one-time or repeating schedule, a week
 * string, a reservation number and an active status. Each field is null when its element is
 * absent.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import cn.co.alridor.smartGLINKSHIJI.util.Onetime;

@Root(name = "AirConditioningReservation", strict = false)
public class AirConditioningReservation implements Serializable {

    /**
     * ONE_TIME and ONETIME are separate elements bound to separate types: OneTime from this
     * package and Onetime from util. Each getter sees only its own element.
     */
    @Element(name = "ONE_TIME", required = false)
    private OneTime oneTime;
    @Element(name = "REPETITION", required = false)
    private Repetition repetition;
    /**
     * Filled from DATA_WEEK; distinct from data_Week below.
     */
    @Element(name = "DATA_WEEK", required = false)
    private String dataWeek;
    /**
     * Kept as text; the number is not parsed or checked here.
     */
    @Element(name = "RESERVATION_NO", required = false)
    private String reservationNo;
    @Element(name = "ACTIVE_STATUS", required = false)
    private String activeStatus;
    @Element(name = "ONETIME", required = false)
    private Onetime onetime;
    /**
     * Carries no Simple XML annotation, so it is not filled from DATA_WEEK and holds whatever
     * setData_Week stores.
     */
    private String data_Week;

    public OneTime getOneTime() {
        return oneTime;
    }

    public void setOneTime(OneTime oneTime) {
        this.oneTime = oneTime;
    }

    public Repetition getRepetition() {
        return repetition;
    }

    public void setRepetition(Repetition repetition) {
        this.repetition = repetition;
    }

    public String getDataWeek() {
        return dataWeek;
    }

    public void setDataWeek(String dataWeek) {
        this.dataWeek = dataWeek;
    }

    public String getReservationNo() {
        return reservationNo;
    }

    public void setReservationNo(String reservationNo) {
        this.reservationNo = reservationNo;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public Onetime getOnetime() {
        return onetime;
    }

    public void setOnetime(Onetime onetime) {
        this.onetime = onetime;
    }

    public String getData_Week() {
        return data_Week;
    }

    public void setData_Week(String data_Week) {
        this.data_Week = data_Week;
    }
}
