/*
 * Binds form_setting_elexus_pw_change_layout, a RelativeLayout-rooted layout, to a button, three
 * EditText fields, three LinearLayouts and the root as RelativeLayoutForm. Both inflate overloads
 * inflate the resource and pass it to bind. bind finds each child by id in a fixed order. It
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first missing id. Since the constructor runs only after every check, each public
 * field is non-null for the life of the binding. The root is reachable both through getRoot and
 * through RelativeLayoutForm.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

@SuppressLint("NonConstantResourceId")
public final class FormSettingElexusPwChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonElexusclubEnter;

  @NonNull
  public final EditText EditTextLoginPw1;

  @NonNull
  public final EditText EditTextLoginPw2;

  @NonNull
  public final EditText EditTextLoginPw3;

  @NonNull
  public final LinearLayout LinearlayoutIdentification;

  @NonNull
  public final LinearLayout LinearlayoutLoginId;

  @NonNull
  public final LinearLayout LinearlayoutPassword;

  /**
   * Same instance as rootView; bind casts the root once per assignment, and both casts return that
   * object.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  /**
   * Private, so only bind builds instances, after all seven child lookups have returned non-null.
   */
  private FormSettingElexusPwChangeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonElexusclubEnter, @NonNull EditText EditTextLoginPw1,
      @NonNull EditText EditTextLoginPw2, @NonNull EditText EditTextLoginPw3,
      @NonNull LinearLayout LinearlayoutIdentification, @NonNull LinearLayout LinearlayoutLoginId,
      @NonNull LinearLayout LinearlayoutPassword, @NonNull RelativeLayout RelativeLayoutForm) {
    this.rootView = rootView;
    this.ButtonElexusclubEnter = ButtonElexusclubEnter;
    this.EditTextLoginPw1 = EditTextLoginPw1;
    this.EditTextLoginPw2 = EditTextLoginPw2;
    this.EditTextLoginPw3 = EditTextLoginPw3;
    this.LinearlayoutIdentification = LinearlayoutIdentification;
    this.LinearlayoutLoginId = LinearlayoutLoginId;
    this.LinearlayoutPassword = LinearlayoutPassword;
    this.RelativeLayoutForm = RelativeLayoutForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSettingElexusPwChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSettingElexusPwChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent yields layout params suited to it while attach stays false.
    // Attaching, if asked, happens with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.form_setting_elexus_pw_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSettingElexusPwChangeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // A break from any lookup lands on the throw below, where id still holds the id that failed.
    missingId: {
      id = R.id.ButtonElexusclubEnter;
      // findChildViewById looks in the root's descendants, not at the root, and returns the first
      // match or null.
      Button ButtonElexusclubEnter = ViewBindings.findChildViewById(rootView, id);
      if (ButtonElexusclubEnter == null) {
        break missingId;
      }

      // Three password fields are looked up one after another. If EditTextLoginPw2 and
      // EditTextLoginPw3 are both absent, only EditTextLoginPw2 appears in the message.
      id = R.id.EditTextLoginPw1;
      EditText EditTextLoginPw1 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLoginPw1 == null) {
        break missingId;
      }

      id = R.id.EditTextLoginPw2;
      EditText EditTextLoginPw2 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLoginPw2 == null) {
        break missingId;
      }

      id = R.id.EditTextLoginPw3;
      EditText EditTextLoginPw3 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLoginPw3 == null) {
        break missingId;
      }

      id = R.id.LinearlayoutIdentification;
      LinearLayout LinearlayoutIdentification = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutIdentification == null) {
        break missingId;
      }

      id = R.id.LinearlayoutLoginId;
      LinearLayout LinearlayoutLoginId = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutLoginId == null) {
        break missingId;
      }

      id = R.id.LinearlayoutPassword;
      LinearLayout LinearlayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (LinearlayoutPassword == null) {
        break missingId;
      }

      // This cast comes last, after every child lookup. A layout with all children present but a
      // non-RelativeLayout root fails here with ClassCastException rather than the
      // NullPointerException below.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      return new FormSettingElexusPwChangeLayoutBinding((RelativeLayout) rootView,
          ButtonElexusclubEnter, EditTextLoginPw1, EditTextLoginPw2, EditTextLoginPw3,
          LinearlayoutIdentification, LinearlayoutLoginId, LinearlayoutPassword, RelativeLayoutForm);
    }
    // The message uses the full package:id/name form of the id that failed, e.g. ending in
    // ":id/EditTextLoginPw3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
