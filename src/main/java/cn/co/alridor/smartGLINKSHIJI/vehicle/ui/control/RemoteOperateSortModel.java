/*
 * Empty ViewModel that only gives the sort screen its BaseViewModel type.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control;

import cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel.BaseViewModel;

public class RemoteOperateSortModel extends BaseViewModel {
}
