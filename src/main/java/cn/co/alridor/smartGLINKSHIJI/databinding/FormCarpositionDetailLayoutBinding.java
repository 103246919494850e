/*
 * Binds the views of the car-position detail layout to typed fields: the action buttons, hint and
 * name labels, the FormView body and the title bar. The inflate overloads build the tree and call
 * bind, which looks up each child by ID and passes them to the private constructor. Unlike some
 * sibling bindings, no field here is the root itself; the root is reachable only through getRoot.
 * A layout missing any of the ten IDs makes bind throw.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

public final class FormCarpositionDetailLayoutBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so bind's cast fails with ClassCastException if the layout's top
   * element is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonBluetooth;

  @NonNull
  public final Button ButtonGoHere;

  @NonNull
  public final Button ButtonRegisterGMemory;

  @NonNull
  public final LinearLayout LinearLayoutOperationButton;

  @NonNull
  public final TextView TextBluetoothHint;

  @NonNull
  public final TextView TextViewName;

  /**
   * Assigned from a generic lookup, so the view with this ID must be a FormView; any other type
   * raises ClassCastException inside bind.
   */
  @NonNull
  public final FormView formBody;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView textCarpositiondetailText;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FormCarpositionDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonBluetooth, @NonNull Button ButtonGoHere,
      @NonNull Button ButtonRegisterGMemory, @NonNull LinearLayout LinearLayoutOperationButton,
      @NonNull TextView TextBluetoothHint, @NonNull TextView TextViewName,
      @NonNull FormView formBody, @NonNull ImageView pageBack, @NonNull RelativeLayout rlTitle,
      @NonNull TextView textCarpositiondetailText) {
    this.rootView = rootView;
    this.ButtonBluetooth = ButtonBluetooth;
    this.ButtonGoHere = ButtonGoHere;
    this.ButtonRegisterGMemory = ButtonRegisterGMemory;
    this.LinearLayoutOperationButton = LinearLayoutOperationButton;
    this.TextBluetoothHint = TextBluetoothHint;
    this.TextViewName = TextViewName;
    this.formBody = formBody;
    this.pageBack = pageBack;
    this.rlTitle = rlTitle;
    this.textCarpositiondetailText = textCarpositiondetailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built without parent layout parameters and is
   * left detached.
   */
  @NonNull
  public static FormCarpositionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCarpositionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens on the next lines, so
    // bind sees the same root whether or not it was added.
    View root = inflater.inflate(R.layout.form_carposition_detail_layout, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is looked up among the descendants of rootView, not rootView itself.
   */
  @NonNull
  public static FormCarpositionDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // id is updated before each lookup, so a break leaves it set to the first ID not found. For
    // example, if ButtonBluetooth and ButtonGoHere exist but ButtonRegisterGMemory does not, the
    // error names ButtonRegisterGMemory.
    missingId: {
      id = R.id.ButtonBluetooth;
      // findChildViewById returns null when no descendant carries the ID; that null is the only
      // failure signal checked.
      Button ButtonBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ButtonBluetooth == null) {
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

      id = R.id.LinearLayoutOperationButton;
      LinearLayout LinearLayoutOperationButton = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutOperationButton == null) {
        break missingId;
      }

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

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.text_carpositiondetail_text;
      TextView textCarpositiondetailText = ViewBindings.findChildViewById(rootView, id);
      if (textCarpositiondetailText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast of rootView to LinearLayout happens
      // here, after the children were found.
      return new FormCarpositionDetailLayoutBinding((LinearLayout) rootView, ButtonBluetooth,
          ButtonGoHere, ButtonRegisterGMemory, LinearLayoutOperationButton, TextBluetoothHint,
          TextViewName, formBody, pageBack, rlTitle, textCarpositiondetailText);
    }
    // The numeric ID is converted to its resource name, of the form package:id/entry, so the
    // exception message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
