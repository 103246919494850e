package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.baidu.mapapi.map.MapView;

/**
 * The type Form map detail layout binding.
 */
public final class FormMapDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The Linear layout loading.
   */
  @NonNull
  public final LinearLayout LinearLayoutLoading;

  /**
   * The Map view detail shop map.
   */
  @NonNull
  public final MapView MapViewDetailShopMap;

  /**
   * The Relative layout form.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  /**
   * Only bind creates instances, and only after every required view has been found, so none of the
   * public fields is ever null.
   */
  private FormMapDetailLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout LinearLayoutLoading, @NonNull MapView MapViewDetailShopMap,
      @NonNull RelativeLayout RelativeLayoutForm) {
    this.rootView = rootView;
    this.LinearLayoutLoading = LinearLayoutLoading;
    this.MapViewDetailShopMap = MapViewDetailShopMap;
    this.RelativeLayoutForm = RelativeLayoutForm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate form map detail layout binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @return the form map detail layout binding
   */
  @NonNull
  public static FormMapDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with
    // the message "parent" rather than failing somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload always attaches the inflated views to it. The parent
    // then becomes the binding root, so getRoot returns the caller's own view group.
    inflater.inflate(R.layout.form_map_detail_layout, parent);
    return bind(parent);
  }

  /**
   * Bind form map detail layout binding.
   *
   * @param rootView the root view
   * @return the form map detail layout binding
   */
  @NonNull
  public static FormMapDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the first view that was
    // missing.
    missingId: {
      id = R.id.LinearLayoutLoading;
      LinearLayout LinearLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutLoading == null) {
        break missingId;
      }

      id = R.id.MapViewDetailShopMap;
      MapView MapViewDetailShopMap = ViewBindings.findChildViewById(rootView, id);
      if (MapViewDetailShopMap == null) {
        break missingId;
      }

      id = R.id.RelativeLayoutForm;
      RelativeLayout RelativeLayoutForm = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutForm == null) {
        break missingId;
      }

      return new FormMapDetailLayoutBinding(rootView, LinearLayoutLoading, MapViewDetailShopMap,
          RelativeLayoutForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
