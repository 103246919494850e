package cn.co.alridor.smartGLINKSHIJI.util;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class Charge implements Serializable {

    private String isPolling;
    private ReservationCharge reservationCharge;

    public String getIsPolling() {
        return isPolling;
    }

    public void setIsPolling(String isPolling) {
        this.isPolling = isPolling;
    }

    public ReservationCharge getReservationCharge() {
        return reservationCharge;
    }

    public void setReservationCharge(ReservationCharge reservationCharge) {
        this.reservationCharge = reservationCharge;
    }

    /** The request fields as JSON (the screen turns them into the request's XML). */
    @Override
    public String toString() {
        // Fastjson leaves out null properties by default, so with isPolling "1" and no
        // reservationCharge the result is {"isPolling":"1"}.
        return JSON.toJSONString(this);
    }

    /**
     * Same shape as StartTime but a separate class; hour and minute are strings with no range
     * check, so a value such as "25" passes straight through.
     */
    public static class EndTime implements Serializable {
        private String hour;

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        private String minute;

        public String getMinute() {
            return minute;
        }

        public void setMinute(String minute) {
            this.minute = minute;
        }
    }

    /**
     * Holds no defaults: a ReservationCharge created without any setter calls renders as an empty
     * JSON object {} inside Charge.toString.
     */
    public static class ReservationCharge implements Serializable {
        private StartTime startTime;

        public StartTime getStartTime() {
            return startTime;
        }

        public void setStartTime(StartTime startTime) {
            this.startTime = startTime;
        }

        private EndTime endTime;

        public EndTime getEndTime() {
            return endTime;
        }

        public void setEndTime(EndTime endTime) {
            this.endTime = endTime;
        }

        private String chargeType;

        public String getChargeType() {
            return chargeType;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        private String week;

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }

    public static class StartTime implements Serializable {
        private String hour;

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        private String minute;

        public String getMinute() {
            return minute;
        }

        public void setMinute(String minute) {
            this.minute = minute;
        }
    }
}
