package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * View binding for the layout file {@code res/layout/layer_vehicle_info.xml}.
 */
public final class LayerVehicleInfoBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  private LayerVehicleInfoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and binds it.
   *
   * @param inflater The inflater to use to inflate the XML file.
   * @return the binding of the inflated layout
   */
  @NonNull
  public static LayerVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it.
   *
   * @param inflater The inflater to use to inflate the XML file.
   * @param root The parent for the inflated file.
   * @param attachToRoot {@code true} if the inflated view should be attached to the {@code root}, {@code false} otherwise.
   * @return the binding of the inflated layout
   */
  @NonNull
  public static LayerVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With false, the returned view is the inflated layout and not root, which is what bind
    // expects.
    View view = inflater.inflate(R.layout.layer_vehicle_info, root, false);
    // A null root combined with true throws NullPointerException at addView.
    if (attachToRoot) {
      root.addView(view);
    }
    return LayerVehicleInfoBinding.bind(view);
  }

  /**
   * Binds an already inflated layout.
   *
   * @param rootView view is a root view for the layout.
   * @return a {@link LayerVehicleInfoBinding} binding
   *          with all related views.
   */
  @NonNull
  public static LayerVehicleInfoBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, hence this explicit null check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing inside the layout is looked up. A root that is not a RelativeLayout throws
    // ClassCastException.
    return new LayerVehicleInfoBinding((RelativeLayout) rootView);
  }
}
