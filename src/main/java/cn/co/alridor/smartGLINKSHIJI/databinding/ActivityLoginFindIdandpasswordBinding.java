/*
 * Typed holder for the views of the activity_login_find_idandpassword layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout detached, add it to a parent only when
 * asked, and pass the root to bind. bind finds each child by id and hands them all to the private
 * constructor. An instance exists only when all six children are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Fields are final and set once by the private constructor, so bind is the only way to get an
 * instance and the references never change afterwards.
 */
public final class ActivityLoginFindIdandpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFindidOk;

  @NonNull
  public final RelativeLayout completeLayoutHead;

  @NonNull
  public final EditText etFindidCar;

  @NonNull
  public final EditText etFindidVin;

  @NonNull
  public final ImageView findIdPageBack;

  @NonNull
  public final ImageView findidDemoPicture;

  private ActivityLoginFindIdandpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFindidOk, @NonNull RelativeLayout completeLayoutHead,
      @NonNull EditText etFindidCar, @NonNull EditText etFindidVin,
      @NonNull ImageView findIdPageBack, @NonNull ImageView findidDemoPicture) {
    this.rootView = rootView;
    this.btnFindidOk = btnFindidOk;
    this.completeLayoutHead = completeLayoutHead;
    this.etFindidCar = etFindidCar;
    this.etFindidVin = etFindidVin;
    this.findIdPageBack = findIdPageBack;
    this.findidDemoPicture = findidDemoPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFindIdandpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFindIdandpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to addView below, so the parent only supplies layout
    // parameters. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_find_idandpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFindIdandpasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still holding the lookup that failed; the return inside is
    // reached only when every lookup succeeds.
    missingId: {
      id = R.id.btn_findid_ok;
      Button btnFindidOk = ViewBindings.findChildViewById(rootView, id);
      if (btnFindidOk == null) {
        break missingId;
      }

      id = R.id.complete_layout_head;
      RelativeLayout completeLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (completeLayoutHead == null) {
        break missingId;
      }

      id = R.id.et_findid_car;
      EditText etFindidCar = ViewBindings.findChildViewById(rootView, id);
      if (etFindidCar == null) {
        break missingId;
      }

      id = R.id.et_findid_vin;
      EditText etFindidVin = ViewBindings.findChildViewById(rootView, id);
      if (etFindidVin == null) {
        break missingId;
      }

      id = R.id.find_id_page_back;
      ImageView findIdPageBack = ViewBindings.findChildViewById(rootView, id);
      if (findIdPageBack == null) {
        break missingId;
      }

      id = R.id.findid_demo_picture;
      ImageView findidDemoPicture = ViewBindings.findChildViewById(rootView, id);
      if (findidDemoPicture == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityLoginFindIdandpasswordBinding((LinearLayout) rootView, btnFindidOk,
          completeLayoutHead, etFindidCar, etFindidVin, findIdPageBack, findidDemoPicture);
    }
    // getResourceName turns the numeric id into a readable name such as
    // cn.co.alridor.smartGLINKSHIJI:id/et_findid_vin for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
