/*
 * Binds form_setting_elexus_change_complete_layout, a RelativeLayout-rooted layout, to a button, a
 * message TextView and the root itself. The inflate overloads inflate the resource and delegate to
 * bind. bind looks up the two children by id and throws on the first one missing. The root also
 * fills RelativeLayoutForm, so that field and getRoot share one instance.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

@SuppressLint("NonConstantResourceId")
public final class FormSettingElexusChangeCompleteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonSettingTop;

  /**
   * Identical to rootView; bind assigns both from the same cast.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewCompleteMsg;

  private FormSettingElexusChangeCompleteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonSettingTop, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewCompleteMsg) {
    this.rootView = rootView;
    this.ButtonSettingTop = ButtonSettingTop;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewCompleteMsg = TextViewCompleteMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSettingElexusChangeCompleteLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root has no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSettingElexusChangeCompleteLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though attaching is deferred. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.form_setting_elexus_change_complete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSettingElexusChangeCompleteLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // Labeled block: a missing view breaks out with id naming it, and only a full set reaches the
    // constructor.
    missingId: {
      id = R.id.ButtonSettingTop;
      Button ButtonSettingTop = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSettingTop == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById does not match the root. A
      // non-RelativeLayout root throws ClassCastException here, after ButtonSettingTop has been
      // found.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewCompleteMsg;
      TextView TextViewCompleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCompleteMsg == null) {
        break missingId;
      }

      return new FormSettingElexusChangeCompleteLayoutBinding((RelativeLayout) rootView,
          ButtonSettingTop, RelativeLayoutForm, TextViewCompleteMsg);
    }
    // E.g. a missing TextViewCompleteMsg yields "Missing required view with ID: " followed by its
    // package:id/TextViewCompleteMsg name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
