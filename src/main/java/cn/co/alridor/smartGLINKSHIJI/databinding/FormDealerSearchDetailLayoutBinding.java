/*
 * Binds the views of the dealer-search detail layout: four action buttons, two linear containers,
 * the hint and name labels, and a FormView body. The inflate overloads build the tree and call
 * bind, which resolves the children in order and passes them to the private constructor. The root
 * is also exposed as RelativeLayoutForm. If any expected child ID is missing from the layout, bind
 * throws a NullPointerException naming it.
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
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

public final class FormDealerSearchDetailLayoutBinding implements ViewBinding {
  /**
   * This root object is also held in RelativeLayoutForm; bind fills both from the same rootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonBluetooth;

  @NonNull
  public final Button ButtonDetailHere;

  @NonNull
  public final Button ButtonGoHere;

  @NonNull
  public final Button ButtonRegisterGMemory;

  @NonNull
  public final LinearLayout LinearLayoutBody;

  @NonNull
  public final LinearLayout LinearLayoutOperationButton;

  /**
   * Filled by casting the root rather than by ID lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextBluetoothHint;

  @NonNull
  public final TextView TextViewName;

  @NonNull
  public final FormView formBody;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FormDealerSearchDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonBluetooth, @NonNull Button ButtonDetailHere,
      @NonNull Button ButtonGoHere, @NonNull Button ButtonRegisterGMemory,
      @NonNull LinearLayout LinearLayoutBody, @NonNull LinearLayout LinearLayoutOperationButton,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull TextView TextBluetoothHint,
      @NonNull TextView TextViewName, @NonNull FormView formBody) {
    this.rootView = rootView;
    this.ButtonBluetooth = ButtonBluetooth;
    this.ButtonDetailHere = ButtonDetailHere;
    this.ButtonGoHere = ButtonGoHere;
    this.ButtonRegisterGMemory = ButtonRegisterGMemory;
    this.LinearLayoutBody = LinearLayoutBody;
    this.LinearLayoutOperationButton = LinearLayoutOperationButton;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextBluetoothHint = TextBluetoothHint;
    this.TextViewName = TextViewName;
    this.formBody = formBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no container layout parameters are applied to
   * the root.
   */
  @NonNull
  public static FormDealerSearchDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormDealerSearchDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the attach, if requested, is done explicitly
    // after inflation.
    View root = inflater.inflate(R.layout.form_dealer_search_detail_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FormDealerSearchDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The block label lets a failed lookup skip to the error path. id keeps the last ID attempted,
    // so the thrown message names the first missing view in this order.
    missingId: {
      id = R.id.ButtonBluetooth;
      // findChildViewById looks only below rootView and returns null if nothing has the ID.
      Button ButtonBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ButtonBluetooth == null) {
        break missingId;
      }

      id = R.id.ButtonDetailHere;
      Button ButtonDetailHere = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDetailHere == null) {
        break missingId;
      }

      id = R.id.ButtonGoHere;
      Button ButtonGoHere = ViewBindings.findChildViewById(rootView, id);
      if (ButtonGoHere == null) {
        break missingId;
      }

      id = R.id.ButtonRegisterGMemory;
      Button ButtonRegisterGMemory = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRegisterGMemory == null) {
        break missingId;
      }

      id = R.id.LinearLayoutBody;
      LinearLayout LinearLayoutBody = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBody == null) {
        break missingId;
      }

      id = R.id.LinearLayoutOperationButton;
      LinearLayout LinearLayoutOperationButton = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutOperationButton == null) {
        break missingId;
      }

      // The root is not reachable through findChildViewById, so it is cast directly. This step
      // leaves id as the last looked-up ID and cannot trigger the error path.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextBluetoothHint;
      TextView TextBluetoothHint = ViewBindings.findChildViewById(rootView, id);
      if (TextBluetoothHint == null) {
        break missingId;
      }

      id = R.id.TextViewName;
      TextView TextViewName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewName == null) {
        break missingId;
      }

      id = R.id.formBody;
      FormView formBody = ViewBindings.findChildViewById(rootView, id);
      if (formBody == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded.
      return new FormDealerSearchDetailLayoutBinding((RelativeLayout) rootView, ButtonBluetooth,
          ButtonDetailHere, ButtonGoHere, ButtonRegisterGMemory, LinearLayoutBody,
          LinearLayoutOperationButton, RelativeLayoutForm, TextBluetoothHint, TextViewName,
          formBody);
    }
    // getResourceName yields package:id/entry for the missing ID, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
