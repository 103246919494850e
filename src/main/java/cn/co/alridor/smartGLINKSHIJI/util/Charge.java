package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class Charge implements Serializable {

    private isPolling isPolling;
    private ReservationCharge reservationCharge;

    public isPolling getIsPolling() {
        return isPolling;
    }

    public void setIsPolling(isPolling isPolling) {
        this.isPolling = isPolling;
    }

    public ReservationCharge getReservationCharge() {
        return reservationCharge;
    }

    public void setReservationCharge(ReservationCharge reservationCharge) {
        this.reservationCharge = reservationCharge;
    }

    public static class EndTime implements Serializable {

    }

    public static class ReservationCharge implements Serializable {

    }

    public static class StartTime implements Serializable {

    }

    public static class isPolling implements Serializable {

    }
}
