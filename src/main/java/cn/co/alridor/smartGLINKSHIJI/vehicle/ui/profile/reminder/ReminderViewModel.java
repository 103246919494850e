/*
 * Holds no state or logic beyond BaseViewModel; ReminderActivity only binds it to its layout.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.reminder;

import cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel.BaseViewModel;

public class ReminderViewModel extends BaseViewModel {


    public ReminderViewModel() {
    }

}
