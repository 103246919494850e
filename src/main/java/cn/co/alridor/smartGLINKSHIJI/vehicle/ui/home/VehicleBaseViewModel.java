/*
 * An empty ViewModel base with no state or behaviour of its own.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home;

import androidx.lifecycle.ViewModel;

public class VehicleBaseViewModel extends ViewModel {
}
