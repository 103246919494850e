/*
 * Provides typed access to a layout whose RelativeLayout root contains ButtonOpsSetting and
 * TextViewTel. Each inflate overload inflates the same layout resource and then calls bind. bind
 * finds both children and throws, naming the first id it fails to find, before any instance can
 * exist.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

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

public final class FormGBookEntryCompletedOpsSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonOpsSetting;

  @NonNull
  public final TextView TextViewTel;

  /**
   * Takes already-found views and checks nothing, so bind must do every lookup first.
   */
  private FormGBookEntryCompletedOpsSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonOpsSetting, @NonNull TextView TextViewTel) {
    this.rootView = rootView;
    this.ButtonOpsSetting = ButtonOpsSetting;
    this.TextViewTel = TextViewTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent and no attaching.
   */
  @NonNull
  public static FormGBookEntryCompletedOpsSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGBookEntryCompletedOpsSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so attaching is left to the code below. Passing
    // true for attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.form_g_book_entry_completed_ops_setting_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGBookEntryCompletedOpsSettingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The label block lets any failed lookup jump straight to the throw. For example, a null
    // ButtonOpsSetting leaves id at R.id.ButtonOpsSetting, and the TextViewTel lookup never runs.
    missingId: {
      id = R.id.ButtonOpsSetting;
      Button ButtonOpsSetting = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOpsSetting == null) {
        break missingId;
      }

      id = R.id.TextViewTel;
      TextView TextViewTel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTel == null) {
        break missingId;
      }

      // Reached only when both lookups return views. The cast still needs the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new FormGBookEntryCompletedOpsSettingLayoutBinding((RelativeLayout) rootView,
          ButtonOpsSetting, TextViewTel);
    }
    // The exception message carries the resource name, not the raw int, of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
