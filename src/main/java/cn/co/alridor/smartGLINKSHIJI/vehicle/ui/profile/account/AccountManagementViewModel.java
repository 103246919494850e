/*
 * An empty view model bound to the account management layout.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.account;

import cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel.BaseViewModel;

public class AccountManagementViewModel extends BaseViewModel {
}
