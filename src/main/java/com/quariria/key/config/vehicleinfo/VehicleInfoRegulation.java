package com.quariria.key.config.vehicleinfo;

import com.quariria.nokeeu.key.config.vehicleinfo.convert.Regulation;

/** The vehicle-info rule of the current model, as ConfigJsonManager hands it over. */
public final class VehicleInfoRegulation {
    private static final VehicleInfoRegulation INSTANCE = new VehicleInfoRegulation();
    private volatile Regulation regulation;

    public static VehicleInfoRegulation get() {
        return INSTANCE;
    }

    public void setRegulation(Regulation regulation) {
        this.regulation = regulation;
    }
}
