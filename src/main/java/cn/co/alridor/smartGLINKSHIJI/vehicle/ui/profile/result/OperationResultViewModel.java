/*
 * Empty ViewModel for the result screen; it is only bound to the layout.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.result;

import cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel.BaseViewModel;

public class OperationResultViewModel extends BaseViewModel {
}
