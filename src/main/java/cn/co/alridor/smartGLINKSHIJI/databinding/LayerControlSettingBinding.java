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
 * View binding for the layout file {@code res/layout/layer_control_setting.xml}.
 */
public final class LayerControlSettingBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  private LayerControlSettingBinding(@NonNull RelativeLayout rootView) {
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
  public static LayerControlSettingBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayerControlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // false keeps inflate from returning root. root still supplies layout params for the new view.
    View view = inflater.inflate(R.layout.layer_control_setting, root, false);
    // Attaching is done here instead, and it needs a non-null root or addView throws
    // NullPointerException.
    if (attachToRoot) {
      root.addView(view);
    }
    return LayerControlSettingBinding.bind(view);
  }

  /**
   * Binds an already inflated layout.
   *
   * @param rootView view is a root view for the layout.
   * @return a {@link LayerControlSettingBinding} binding
   *          with all related views.
   */
  @NonNull
  public static LayerControlSettingBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced when the code runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Binding succeeds for any RelativeLayout root. Another view type fails the cast with
    // ClassCastException.
    return new LayerControlSettingBinding((RelativeLayout) rootView);
  }
}
