/*
 * Gson-mapped reply carrying a Code, an AchieveLimit value and a list of
 * AirConditioningReservation entries. Each entry keeps ReservationNo, ActiveStatus and Data_Week
 * as text, along with nested Onetime and Repetition objects read by Gson. Every field here has a
 * getter and a setter, so callers can change entries in place after parsing.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class GetAcReservations implements Serializable {

    @SerializedName(value = "Code", alternate = {"CODE", "code"})
    private String code;
    /**
     * AchieveLimit is text, so any numeric use needs parsing; a missing key leaves it null.
     */
    @SerializedName(value = "AchieveLimit", alternate = {"ACHIEVELIMIT", "ACHIEVE_LIMIT", "achieveLimit"})
    private String achieveLimit;
    /**
     * The alternates cover upper-case, underscored and lower-camel spellings; when a reply carries
     * several, Gson keeps the one it reads last. An absent list stays null, so loops over it need
     * a null check.
     */
    @SerializedName(value = "AirConditioningReservation", alternate = {"AIRCONDITIONINGRESERVATION", "AIR_CONDITIONING_RESERVATION", "airConditioningReservation"})
    private List<AirConditioningReservation> airConditioningReservation;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAchieveLimit() {
        return achieveLimit;
    }

    public void setAchieveLimit(String achieveLimit) {
        this.achieveLimit = achieveLimit;
    }

    public List<AirConditioningReservation> getAirConditioningReservation() {
        return airConditioningReservation;
    }

    public void setAirConditioningReservation(List<AirConditioningReservation> airConditioningReservation) {
        this.airConditioningReservation = airConditioningReservation;
    }

    public static class AirConditioningReservation implements Serializable {

        @SerializedName(value = "ReservationNo", alternate = {"RESERVATIONNO", "reservationNo"})
        private String reservationNo;
        @SerializedName(value = "ActiveStatus", alternate = {"ACTIVESTATUS", "activeStatus"})
        private String activeStatus;
        /**
         * Data_Week also accepts DataWeek and data_Week, so keys differing in underscores or case
         * are still read, but only for the spellings listed.
         */
        @SerializedName(value = "Data_Week", alternate = {"DATA_WEEK", "DataWeek", "data_Week"})
        private String data_Week;
        /**
         * Onetime also accepts OneTime. Either nested object can be null on its own when its key
         * is absent.
         */
        @SerializedName(value = "Onetime", alternate = {"OneTime", "ONETIME", "onetime"})
        private Onetime onetime;
        @SerializedName(value = "Repetition", alternate = {"REPETITION", "repetition"})
        private Repetition repetition;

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

        public String getData_Week() {
            return data_Week;
        }

        public void setData_Week(String data_Week) {
            this.data_Week = data_Week;
        }

        public Onetime getOnetime() {
            return onetime;
        }

        public void setOnetime(Onetime onetime) {
            this.onetime = onetime;
        }

        public Repetition getRepetition() {
            return repetition;
        }

        public void setRepetition(Repetition repetition) {
            this.repetition = repetition;
        }

    }
}
