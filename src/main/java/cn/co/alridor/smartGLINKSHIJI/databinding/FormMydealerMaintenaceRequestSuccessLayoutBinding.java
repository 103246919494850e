/*
 * Wraps the views of form_mydealer_maintenace_request_success_layout in an object with typed
 * fields for its root and six children. Both inflate overloads end in bind, which can also wrap a
 * tree that already exists. bind finds every child before building the object, so a missing child
 * throws instead of leaving a field unset.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormMydealerMaintenaceRequestSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonReturn;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewNotice;

  @NonNull
  public final TextView TextViewTitle;

  @NonNull
  public final LinearLayout linearLayoutMessage1;

  @NonNull
  public final LinearLayout linearLayoutMessage2;

  @NonNull
  public final LinearLayout linearLayoutMessage3;

  private FormMydealerMaintenaceRequestSuccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonReturn, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewNotice, @NonNull TextView TextViewTitle,
      @NonNull LinearLayout linearLayoutMessage1, @NonNull LinearLayout linearLayoutMessage2,
      @NonNull LinearLayout linearLayoutMessage3) {
    this.rootView = rootView;
    this.ButtonReturn = ButtonReturn;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewNotice = TextViewNotice;
    this.TextViewTitle = TextViewTitle;
    this.linearLayoutMessage1 = linearLayoutMessage1;
    this.linearLayoutMessage2 = linearLayoutMessage2;
    this.linearLayoutMessage3 = linearLayoutMessage3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root somewhere
   * to show it.
   */
  @NonNull
  public static FormMydealerMaintenaceRequestSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMydealerMaintenaceRequestSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only supplies layout parameters, and any adding happens
    // in the step below.
    View root = inflater.inflate(R.layout.form_mydealer_maintenace_request_success_layout, parent, false);
    // A true attachToParent needs a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMydealerMaintenaceRequestSuccessLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ButtonReturn;
      Button ButtonReturn = ViewBindings.findChildViewById(rootView, id);
      if (ButtonReturn == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout; any other root type throws ClassCastException here,
      // before the text and layout lookups run.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewNotice;
      TextView TextViewNotice = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNotice == null) {
        break missingId;
      }

      id = R.id.TextViewTitle;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      id = R.id.linearLayoutMessage1;
      LinearLayout linearLayoutMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMessage1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutMessage2;
      LinearLayout linearLayoutMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMessage2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutMessage3;
      LinearLayout linearLayoutMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMessage3 == null) {
        break missingId;
      }

      // Reached only when all five id lookups found a view.
      return new FormMydealerMaintenaceRequestSuccessLayoutBinding((RelativeLayout) rootView, ButtonReturn,
          RelativeLayoutForm, TextViewNotice, TextViewTitle, linearLayoutMessage1,
          linearLayoutMessage2, linearLayoutMessage3);
    }
    // id still holds the id of the failed lookup, so a missing TextViewTitle reports the resource
    // name of R.id.TextViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
