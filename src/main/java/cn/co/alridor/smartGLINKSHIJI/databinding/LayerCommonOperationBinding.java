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
 * View binding for the layout file {@code res/layout/layer_common_operation.xml}.
 */
public final class LayerCommonOperationBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  private LayerCommonOperationBinding(@NonNull RelativeLayout rootView) {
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
  public static LayerCommonOperationBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayerCommonOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false makes inflate return the new view rather than root. That way bind always
    // receives this layout's own root.
    View view = inflater.inflate(R.layout.layer_common_operation, root, false);
    // root is only used for layout params and here. Passing true with a null root throws
    // NullPointerException.
    if (attachToRoot) {
      root.addView(view);
    }
    return LayerCommonOperationBinding.bind(view);
  }

  /**
   * Binds an already inflated layout.
   *
   * @param rootView view is a root view for the layout.
   * @return a {@link LayerCommonOperationBinding} binding
   *          with all related views.
   */
  @NonNull
  public static LayerCommonOperationBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null argument is rejected
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child views to look up, so any RelativeLayout passes; any other view type
    // throws ClassCastException.
    return new LayerCommonOperationBinding((RelativeLayout) rootView);
  }
}
