/*
 * Binds the views of form_ops_receives_spot_map_layout: a list button, header and loading rows, a
 * Baidu MapView and a form container. Unlike the other bindings here, inflate adds the layout's
 * views straight into the given parent and then binds that parent, so the root is the caller's
 * container. bind checks the five children by id and throws, naming the first it cannot find.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.baidu.mapapi.map.MapView;

public final class FormOpsReceivesSpotMapLayoutBinding implements ViewBinding {
  /**
   * Typed View because it is whatever container bind received, normally the parent passed to
   * inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button ButtonList;

  @NonNull
  public final LinearLayout LinearLayoutHeader;

  @NonNull
  public final LinearLayout LinearLayoutLoading;

  @NonNull
  public final MapView MapViewDetail;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  private FormOpsReceivesSpotMapLayoutBinding(@NonNull View rootView, @NonNull Button ButtonList,
      @NonNull LinearLayout LinearLayoutHeader, @NonNull LinearLayout LinearLayoutLoading,
      @NonNull MapView MapViewDetail, @NonNull RelativeLayout RelativeLayoutForm) {
    this.rootView = rootView;
    this.ButtonList = ButtonList;
    this.LinearLayoutHeader = LinearLayoutHeader;
    this.LinearLayoutLoading = LinearLayoutLoading;
    this.MapViewDetail = MapViewDetail;
    this.RelativeLayoutForm = RelativeLayoutForm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOpsReceivesSpotMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required here; the views can only be inflated into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new views to parent, so they already exist as its
    // descendants when bind searches it next; binding first would find nothing and throw.
    inflater.inflate(R.layout.form_ops_receives_spot_map_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FormOpsReceivesSpotMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ButtonList;
      Button ButtonList = ViewBindings.findChildViewById(rootView, id);
      if (ButtonList == null) {
        break missingId;
      }

      id = R.id.LinearLayoutHeader;
      LinearLayout LinearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.LinearLayoutLoading;
      LinearLayout LinearLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutLoading == null) {
        break missingId;
      }

      id = R.id.MapViewDetail;
      MapView MapViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (MapViewDetail == null) {
        break missingId;
      }

      // Looked up as a child rather than taken from the root, since the root is the caller's
      // container.
      id = R.id.RelativeLayoutForm;
      RelativeLayout RelativeLayoutForm = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutForm == null) {
        break missingId;
      }

      return new FormOpsReceivesSpotMapLayoutBinding(rootView, ButtonList, LinearLayoutHeader,
          LinearLayoutLoading, MapViewDetail, RelativeLayoutForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
