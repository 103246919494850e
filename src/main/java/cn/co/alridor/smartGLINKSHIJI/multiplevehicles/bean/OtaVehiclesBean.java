/*
 * Holds an OTA type and a reservation id for one vehicle entry and implements Observable through a
 * PropertyChangeRegistry. Neither setter calls notifyChange, so callbacks are stored in the
 * registry but nothing in this class invokes them.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class OtaVehiclesBean  implements Observable {

    /**
     * OTA 类型
     */
    private String otaType;

    private String reservationId;


    private PropertyChangeRegistry registry = new PropertyChangeRegistry();

    public String getOtaType() {
        return otaType;
    }

    public void setOtaType(String otaType) {
        this.otaType = otaType;
    }

    public String getReservationId() {
        return reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }
}
