package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;

import android.app.Application;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseViewModel;

/**
 * ViewModel of the inspection date screen (SetInspectTimeActivity). The screen keeps its state and requests itself, so this model has no state of
 * its own; onCleared only defers to the base class.
 */
public class InspectTimeModel extends MvBaseViewModel {

    public InspectTimeModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
