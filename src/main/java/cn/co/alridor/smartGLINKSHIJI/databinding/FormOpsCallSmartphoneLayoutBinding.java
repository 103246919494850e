/*
 * Binds the smartphone call screen layout. Three buttons, a header, a nested layout and two text
 * views are looked up under the root, while the RelativeLayoutForm field is simply the root
 * itself. Inflation flows into bind as in the other bindings, and bind throws naming the first
 * missing id.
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

public final class FormOpsCallSmartphoneLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonOPSCall;

  @NonNull
  public final Button ButtonOPSReceives;

  @NonNull
  public final Button ButtonSetting;

  @NonNull
  public final LinearLayout LinearLayoutHeader;

  /**
   * The same object as rootView. bind fills it by casting the root rather than searching for it,
   * so it can never trigger the missing-id error.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView textview01;

  @NonNull
  public final TextView textview02;

  private FormOpsCallSmartphoneLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonOPSCall, @NonNull Button ButtonOPSReceives,
      @NonNull Button ButtonSetting, @NonNull LinearLayout LinearLayoutHeader,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView textview01, @NonNull TextView textview02) {
    this.rootView = rootView;
    this.ButtonOPSCall = ButtonOPSCall;
    this.ButtonOPSReceives = ButtonOPSReceives;
    this.ButtonSetting = ButtonSetting;
    this.LinearLayoutHeader = LinearLayoutHeader;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.relativeLayout1 = relativeLayout1;
    this.textview01 = textview01;
    this.textview02 = textview02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOpsCallSmartphoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOpsCallSmartphoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the new view; attaching happens only if requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.form_ops_call_smartphone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOpsCallSmartphoneLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in order. For example, with both ButtonSetting and textview02 missing, the
      // error names ButtonSetting.
      id = R.id.ButtonOPSCall;
      Button ButtonOPSCall = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOPSCall == null) {
        break missingId;
      }

      id = R.id.ButtonOPSReceives;
      Button ButtonOPSReceives = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOPSReceives == null) {
        break missingId;
      }

      id = R.id.ButtonSetting;
      Button ButtonSetting = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSetting == null) {
        break missingId;
      }

      id = R.id.LinearLayoutHeader;
      LinearLayout LinearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHeader == null) {
        break missingId;
      }

      // No lookup happens here and id is not changed. A root that is not a RelativeLayout throws
      // ClassCastException at this point, before the remaining three lookups run.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.textview01;
      TextView textview01 = ViewBindings.findChildViewById(rootView, id);
      if (textview01 == null) {
        break missingId;
      }

      id = R.id.textview02;
      TextView textview02 = ViewBindings.findChildViewById(rootView, id);
      if (textview02 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts yield the same object
      // as RelativeLayoutForm.
      return new FormOpsCallSmartphoneLayoutBinding((RelativeLayout) rootView, ButtonOPSCall,
          ButtonOPSReceives, ButtonSetting, LinearLayoutHeader, RelativeLayoutForm, relativeLayout1,
          textview01, textview02);
    }
    // id holds the last lookup that failed, never the root, because the root step never assigns
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
