package cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModel;

/**
 * View model base of the vehicle screens. The pages register it as a lifecycle observer, so
 * subclasses may override the DefaultLifecycleObserver callbacks.
 */
public abstract class BaseViewModel extends ViewModel implements DefaultLifecycleObserver {
}
