/*
 * Carries the digital-key and smart-key-box vehicles as one ArrayList of DkAndSkbVehicleInfo in
 * data; data is null until set.
 */
package com.quariria.dk.http.response.vehicles;

import com.quariria.dk.db.bean.DkAndSkbVehicleInfo;
import com.quariria.dk.http.response.QuaririaBaseResponse;
import java.util.ArrayList;

/**
 * Answer of getDKAndSKBVehicles: digital-key and smart-key-box vehicles in one list.
 */
public class QuaririaDkAndSkbResponse extends QuaririaBaseResponse {
    private ArrayList<DkAndSkbVehicleInfo> data;

    public ArrayList<DkAndSkbVehicleInfo> getData() {
        return data;
    }

    public void setData(ArrayList<DkAndSkbVehicleInfo> data) {
        this.data = data;
    }
}
