/*
 * ViewModel with no state or requests of its own. It only passes the Application to
 * MvBaseViewModel and leaves cleanup to it.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;

import android.app.Application;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseViewModel;

public class AppUsageGuideModel extends MvBaseViewModel {

    public AppUsageGuideModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
