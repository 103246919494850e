/*
 * Binds form_setting_elexus_id_change_layout, whose root is a RelativeLayout, to eight required
 * views: a button, two EditText fields, three LinearLayouts, a TextView and the root again as
 * RelativeLayoutForm. Callers use one of the inflate overloads, which inflate the resource and
 * hand the root to bind, or call bind on a view they already have. bind fetches the children by id
 * in declaration order. It throws a NullPointerException naming the first one absent, so a
 * constructed binding holds no null view. The fields are final and public, giving direct access to
 * the views for as long as the binding is kept.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

@SuppressLint("NonConstantResourceId")
public final class FormSettingElexusIdChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonElexusclubEnter;

  @NonNull
  public final EditText EditTextLoginId1;

  @NonNull
  public final EditText EditTextLoginId2;

  @NonNull
  public final LinearLayout LinearlayoutIdentification;

  @NonNull
  public final LinearLayout LinearlayoutLoginId;

  @NonNull
  public final LinearLayout LinearlayoutPassword;

  /**
   * Same object as rootView, because bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewLoginId;

  /**
   * Private; bind is the single entry point and passes only views it has checked for null.
   */
  private FormSettingElexusIdChangeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonElexusclubEnter, @NonNull EditText EditTextLoginId1,
      @NonNull EditText EditTextLoginId2, @NonNull LinearLayout LinearlayoutIdentification,
      @NonNull LinearLayout LinearlayoutLoginId, @NonNull LinearLayout LinearlayoutPassword,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull TextView TextViewLoginId) {
    this.rootView = rootView;
    this.ButtonElexusclubEnter = ButtonElexusclubEnter;
    this.EditTextLoginId1 = EditTextLoginId1;
    this.EditTextLoginId2 = EditTextLoginId2;
    this.LinearlayoutIdentification = LinearlayoutIdentification;
    this.LinearlayoutLoginId = LinearlayoutLoginId;
    this.LinearlayoutPassword = LinearlayoutPassword;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewLoginId = TextViewLoginId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSettingElexusIdChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSettingElexusIdChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attach stays
    // false here and addView below does the attaching. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.form_setting_elexus_id_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSettingElexusIdChangeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // The labeled block lets each failed lookup jump to the throw with id still set to the view
    // that was missing.
    missingId: {
      id = R.id.ButtonElexusclubEnter;
      // findChildViewById searches below the root, not the root itself, and returns the first view
      // with the id or null. The found view is cast to Button by the generic return, so a view of
      // another type throws ClassCastException.
      Button ButtonElexusclubEnter = ViewBindings.findChildViewById(rootView, id);
      if (ButtonElexusclubEnter == null) {
        break missingId;
      }

      // Two separate EditText ids. Both must exist, and each is checked on its own.
      id = R.id.EditTextLoginId1;
      EditText EditTextLoginId1 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLoginId1 == null) {
        break missingId;
      }

      id = R.id.EditTextLoginId2;
      EditText EditTextLoginId2 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLoginId2 == null) {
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

      // The root cast sits between lookups. A wrong root type is reported as ClassCastException
      // only after the six earlier children have all been found, and a missing TextViewLoginId is
      // never reached in that case.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewLoginId;
      TextView TextViewLoginId = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLoginId == null) {
        break missingId;
      }

      return new FormSettingElexusIdChangeLayoutBinding((RelativeLayout) rootView,
          ButtonElexusclubEnter, EditTextLoginId1, EditTextLoginId2, LinearlayoutIdentification,
          LinearlayoutLoginId, LinearlayoutPassword, RelativeLayoutForm, TextViewLoginId);
    }
    // getResourceName turns the stored int into package:type/entry form; a missing
    // LinearlayoutPassword gives a message ending in ":id/LinearlayoutPassword".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
