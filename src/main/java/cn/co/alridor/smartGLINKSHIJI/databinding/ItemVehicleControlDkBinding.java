/*
 * Abstract binding for one control item that holds six command views. The subclass passes the
 * views in from its mapped array. All six exist at once, so callers choose which ones are visible.
 * Each factory ends in inflateInternal or bind with the item_vehicle_control_dk layout, using the
 * default component when none is passed.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import com.quariria.dk.widget.elc.BackDoorCmdView;
import com.quariria.dk.widget.elc.LeftSideDoorCmdView;
import com.quariria.dk.widget.elc.LockCmdView;
import com.quariria.dk.widget.elc.RightSideDoorCmdView;
import com.quariria.dk.widget.elc.TrunkCmdView;
import com.quariria.dk.widget.elc.UnLockCmdView;

/**
 * Binding for item_vehicle_control_dk, one digital-key button; the adapter shows one of the six command views.
 */
public abstract class ItemVehicleControlDkBinding extends ViewDataBinding {
  /**
   * Each command view field is final and set only in the constructor, so it keeps the same view
   * for the life of the binding.
   */
  @NonNull
  public final BackDoorCmdView dkBackDoorCmd;

  @NonNull
  public final LeftSideDoorCmdView dkLeftSideDoorCmd;

  @NonNull
  public final LockCmdView dkLockCmd;

  @NonNull
  public final RightSideDoorCmdView dkRightSideDoorCmd;

  @NonNull
  public final TrunkCmdView dkTrunkCmd;

  @NonNull
  public final UnLockCmdView dkUnlockCmd;

  /**
   * The six views arrive in field order. The subclass supplies slots 1 to 6 in that order.
   */
  protected ItemVehicleControlDkBinding(Object _bindingComponent, View _root, int _localFieldCount, BackDoorCmdView dkBackDoorCmd, LeftSideDoorCmdView dkLeftSideDoorCmd, LockCmdView dkLockCmd, RightSideDoorCmdView dkRightSideDoorCmd, TrunkCmdView dkTrunkCmd, UnLockCmdView dkUnlockCmd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dkBackDoorCmd = dkBackDoorCmd;
    this.dkLeftSideDoorCmd = dkLeftSideDoorCmd;
    this.dkLockCmd = dkLockCmd;
    this.dkRightSideDoorCmd = dkRightSideDoorCmd;
    this.dkTrunkCmd = dkTrunkCmd;
    this.dkUnlockCmd = dkUnlockCmd;
  }

  @NonNull
  public static ItemVehicleControlDkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemVehicleControlDkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged. When it is true, root must be the parent that receives
    // the view.
    return ViewDataBinding.<ItemVehicleControlDkBinding>inflateInternal(inflater, R.layout.item_vehicle_control_dk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleControlDkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleControlDkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add getRoot() itself.
    return ViewDataBinding.<ItemVehicleControlDkBinding>inflateInternal(inflater, R.layout.item_vehicle_control_dk, null, false, component);
  }

  public static ItemVehicleControlDkBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleControlDkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_vehicle_control_dk, since the result is cast to this type.
    return (ItemVehicleControlDkBinding)bind(component, view, R.layout.item_vehicle_control_dk);
  }
}
