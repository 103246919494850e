/*
 * Wraps the popup_map_information layout so callers reach its close icon and text view through
 * typed fields instead of repeated id searches. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up both children and builds the holder only when both exist;
 * otherwise it throws, naming the first id it could not find. Each field is final and set once in
 * the constructor, so a binding keeps pointing at the tree it was built from.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class PopupMapInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMapInformation;

  private PopupMapInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvMapInformation) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvMapInformation = tvMapInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout_ attributes take effect only once it is added to a parent.
   */
  @NonNull
  public static PopupMapInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMapInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is added only on the next line and
    // only on request; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_map_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMapInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_map_information;
      TextView tvMapInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvMapInformation == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // raises ClassCastException here, after both lookups have passed.
      return new PopupMapInformationBinding((LinearLayout) rootView, ivClose, tvMapInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
