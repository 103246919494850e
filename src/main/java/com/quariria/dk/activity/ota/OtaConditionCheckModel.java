/*
 * View model for the condition check screen; it adds only a constructor that hands the application
 * to its base.
 */
package com.quariria.dk.activity.ota;

import android.app.Application;

import com.quariria.dk.activity.base.DkBaseViewModel;

public class OtaConditionCheckModel extends DkBaseViewModel {
    public OtaConditionCheckModel(Application application) {
        super(application);
    }


}
