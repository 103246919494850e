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
 * View binding for the layout file {@code res/layout/layer_control_configuration.xml}.
 */
public final class LayerControlConfigurationBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  private LayerControlConfigurationBinding(@NonNull RelativeLayout rootView) {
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
  public static LayerControlConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayerControlConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false returns the inflated view itself, not the parent. bind
    // needs that view as its root.
    View view = inflater.inflate(R.layout.layer_control_configuration, root, false);
    // With attachToRoot true, root must not be null, or addView throws NullPointerException.
    if (attachToRoot) {
      root.addView(view);
    }
    return LayerControlConfigurationBinding.bind(view);
  }

  /**
   * Binds an already inflated layout.
   *
   * @param rootView view is a root view for the layout.
   * @return a {@link LayerControlConfigurationBinding} binding
   *          with all related views.
   */
  @NonNull
  public static LayerControlConfigurationBinding bind(@NonNull View rootView) {
    // Run-time guard, because @NonNull only documents the rule and does not enforce it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child IDs are required. The only check is that the root is a RelativeLayout, otherwise a
    // ClassCastException.
    return new LayerControlConfigurationBinding((RelativeLayout) rootView);
  }
}
