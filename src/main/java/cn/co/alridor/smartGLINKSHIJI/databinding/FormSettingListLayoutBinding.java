/*
 * Binds form_setting_list_layout, a RelativeLayout-rooted layout holding one FormView child. Both
 * inflate overloads inflate the resource and delegate to bind. bind uses the root itself as
 * RelativeLayoutForm and looks up only formBody, throwing a NullPointerException with its resource
 * name when it is absent.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

@SuppressLint("NonConstantResourceId")
public final class FormSettingListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; both come from casting the view given to bind.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final FormView formBody;

  private FormSettingListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull FormView formBody) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.formBody = formBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSettingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSettingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. A true attachToParent requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.form_setting_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSettingListLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-RelativeLayout root throws ClassCastException
      // without formBody ever being searched.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // id is set before the only break, so the throw below always has an id to report.
      id = R.id.formBody;
      // The lookup excludes the root and must return a FormView; another view type under this id
      // throws ClassCastException.
      FormView formBody = ViewBindings.findChildViewById(rootView, id);
      if (formBody == null) {
        break missingId;
      }

      return new FormSettingListLayoutBinding((RelativeLayout) rootView, RelativeLayoutForm,
          formBody);
    }
    // A missing formBody yields a message ending in ":id/formBody".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
