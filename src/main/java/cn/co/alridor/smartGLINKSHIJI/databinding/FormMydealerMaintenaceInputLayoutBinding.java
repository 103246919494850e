/*
 * Ties the views of the layout resource form_mydealer_maintenace_input_layout to typed, final
 * fields so callers can reach each widget without looking it up by id themselves. Control runs one
 * way: either inflate overload creates the view tree and passes its root to bind, or a caller
 * hands bind a tree that already exists. bind looks up every required child by id, stopping at the
 * first one that is absent, and then calls the private constructor once with all of the results.
 * After that the instance holds fixed references and never changes them, so one binding belongs to
 * one inflated tree.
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is known to be
 * non-null once an instance exists. getRoot narrows the ViewBinding contract to the LinearLayout
 * that bind cast the root to.
 */
public final class FormMydealerMaintenaceInputLayoutBinding implements ViewBinding {
  /**
   * Refers to the same object as RelativeLayoutForm, because bind passes the cast root into both
   * constructor parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names copy the layout's id names as they are, so R.id.ButtonBirthday fills
   * ButtonBirthday; the two snake-case ids list_layout_head and page_back become listLayoutHead
   * and pageBack.
   */
  @NonNull
  public final Button ButtonBirthday;

  @NonNull
  public final Button ButtonDayOfChoice1;

  @NonNull
  public final Button ButtonDayOfChoice2;

  @NonNull
  public final Button ButtonNext;

  @NonNull
  public final EditText EditTextAddress;

  @NonNull
  public final EditText EditTextEmail;

  @NonNull
  public final EditText EditTextFax;

  @NonNull
  public final EditText EditTextHomePhone;

  @NonNull
  public final EditText EditTextKana;

  @NonNull
  public final EditText EditTextMobilePhone;

  @NonNull
  public final EditText EditTextName;

  @NonNull
  public final EditText EditTextRequest;

  @NonNull
  public final EditText EditTextZip;

  @NonNull
  public final LinearLayout LinearLayoutAddress;

  @NonNull
  public final LinearLayout LinearLayoutBirthday;

  @NonNull
  public final LinearLayout LinearLayoutBlank;

  @NonNull
  public final LinearLayout LinearLayoutBody;

  @NonNull
  public final LinearLayout LinearLayoutConnectionMethod;

  @NonNull
  public final LinearLayout LinearLayoutConnectionMethod2;

  @NonNull
  public final LinearLayout LinearLayoutDayOfChoice1;

  @NonNull
  public final LinearLayout LinearLayoutDayOfChoice2;

  @NonNull
  public final LinearLayout LinearLayoutEmail;

  @NonNull
  public final LinearLayout LinearLayoutFax;

  @NonNull
  public final LinearLayout LinearLayoutHomePhone;

  @NonNull
  public final LinearLayout LinearLayoutKana;

  @NonNull
  public final LinearLayout LinearLayoutMobilePhone;

  @NonNull
  public final LinearLayout LinearLayoutName;

  @NonNull
  public final LinearLayout LinearLayoutNext;

  @NonNull
  public final LinearLayout LinearLayoutRequest;

  @NonNull
  public final LinearLayout LinearLayoutZip;

  /**
   * Despite its name, this field is typed LinearLayout and is never looked up by id; bind fills it
   * with the root view itself, so it is the outermost container of the form.
   */
  @NonNull
  public final LinearLayout RelativeLayoutForm;

  @NonNull
  public final ScrollView ScrollViewBody;

  /**
   * This class only finds the spinners; it sets no adapter and no selection on them, so their
   * contents come from the layout or from whatever code uses the binding.
   */
  @NonNull
  public final Spinner SpinnerConnectionMethod;

  @NonNull
  public final Spinner SpinnerConnectionMethod2;

  @NonNull
  public final Spinner SpinnerKindOfCheck;

  @NonNull
  public final TextView TextViewAddress;

  @NonNull
  public final TextView TextViewBirthday;

  @NonNull
  public final TextView TextViewCheckCar;

  @NonNull
  public final TextView TextViewCheckCarTitle;

  @NonNull
  public final TextView TextViewConnectionMethod;

  @NonNull
  public final TextView TextViewConnectionMethod2;

  @NonNull
  public final TextView TextViewConnectionMethodHint;

  @NonNull
  public final TextView TextViewDayOfChoice;

  @NonNull
  public final TextView TextViewDayOfChoice1;

  @NonNull
  public final TextView TextViewDayOfChoice2;

  @NonNull
  public final TextView TextViewDayOfChoiceHint;

  @NonNull
  public final TextView TextViewEmail;

  @NonNull
  public final TextView TextViewFax;

  @NonNull
  public final TextView TextViewHomePhone;

  @NonNull
  public final TextView TextViewKana;

  @NonNull
  public final TextView TextViewKindOfCheck;

  @NonNull
  public final TextView TextViewMobilePhone;

  @NonNull
  public final TextView TextViewName;

  @NonNull
  public final TextView TextViewRequest;

  @NonNull
  public final TextView TextViewZip;

  /**
   * Filled from R.id.list_layout_head, the one RelativeLayout in the bound views; its snake-case
   * id is the only thing that sets it apart from the capitalised names.
   */
  @NonNull
  public final RelativeLayout listLayoutHead;

  /**
   * Filled from R.id.page_back and typed ImageView, so a view with that id of any other class
   * makes bind fail with a cast error.
   */
  @NonNull
  public final ImageView pageBack;

  /**
   * Stores its arguments without checking them; the non-null promise rests on bind having rejected
   * every null before calling. Many parameters share a type, so if two arguments of the same type
   * are swapped in the call inside bind, the code still compiles but the fields point at the wrong
   * widgets.
   */
  private FormMydealerMaintenaceInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonBirthday, @NonNull Button ButtonDayOfChoice1,
      @NonNull Button ButtonDayOfChoice2, @NonNull Button ButtonNext,
      @NonNull EditText EditTextAddress, @NonNull EditText EditTextEmail,
      @NonNull EditText EditTextFax, @NonNull EditText EditTextHomePhone,
      @NonNull EditText EditTextKana, @NonNull EditText EditTextMobilePhone,
      @NonNull EditText EditTextName, @NonNull EditText EditTextRequest,
      @NonNull EditText EditTextZip, @NonNull LinearLayout LinearLayoutAddress,
      @NonNull LinearLayout LinearLayoutBirthday, @NonNull LinearLayout LinearLayoutBlank,
      @NonNull LinearLayout LinearLayoutBody, @NonNull LinearLayout LinearLayoutConnectionMethod,
      @NonNull LinearLayout LinearLayoutConnectionMethod2,
      @NonNull LinearLayout LinearLayoutDayOfChoice1,
      @NonNull LinearLayout LinearLayoutDayOfChoice2, @NonNull LinearLayout LinearLayoutEmail,
      @NonNull LinearLayout LinearLayoutFax, @NonNull LinearLayout LinearLayoutHomePhone,
      @NonNull LinearLayout LinearLayoutKana, @NonNull LinearLayout LinearLayoutMobilePhone,
      @NonNull LinearLayout LinearLayoutName, @NonNull LinearLayout LinearLayoutNext,
      @NonNull LinearLayout LinearLayoutRequest, @NonNull LinearLayout LinearLayoutZip,
      @NonNull LinearLayout RelativeLayoutForm, @NonNull ScrollView ScrollViewBody,
      @NonNull Spinner SpinnerConnectionMethod, @NonNull Spinner SpinnerConnectionMethod2,
      @NonNull Spinner SpinnerKindOfCheck, @NonNull TextView TextViewAddress,
      @NonNull TextView TextViewBirthday, @NonNull TextView TextViewCheckCar,
      @NonNull TextView TextViewCheckCarTitle, @NonNull TextView TextViewConnectionMethod,
      @NonNull TextView TextViewConnectionMethod2,
      @NonNull TextView TextViewConnectionMethodHint, @NonNull TextView TextViewDayOfChoice,
      @NonNull TextView TextViewDayOfChoice1, @NonNull TextView TextViewDayOfChoice2,
      @NonNull TextView TextViewDayOfChoiceHint, @NonNull TextView TextViewEmail,
      @NonNull TextView TextViewFax, @NonNull TextView TextViewHomePhone,
      @NonNull TextView TextViewKana, @NonNull TextView TextViewKindOfCheck,
      @NonNull TextView TextViewMobilePhone, @NonNull TextView TextViewName,
      @NonNull TextView TextViewRequest, @NonNull TextView TextViewZip,
      @NonNull RelativeLayout listLayoutHead, @NonNull ImageView pageBack) {
    // Assignments follow the parameter order; keep this list, the parameter list and the argument
    // list in bind lined up whenever a view is added or removed.
    this.rootView = rootView;
    this.ButtonBirthday = ButtonBirthday;
    this.ButtonDayOfChoice1 = ButtonDayOfChoice1;
    this.ButtonDayOfChoice2 = ButtonDayOfChoice2;
    this.ButtonNext = ButtonNext;
    this.EditTextAddress = EditTextAddress;
    this.EditTextEmail = EditTextEmail;
    this.EditTextFax = EditTextFax;
    this.EditTextHomePhone = EditTextHomePhone;
    this.EditTextKana = EditTextKana;
    this.EditTextMobilePhone = EditTextMobilePhone;
    this.EditTextName = EditTextName;
    this.EditTextRequest = EditTextRequest;
    this.EditTextZip = EditTextZip;
    this.LinearLayoutAddress = LinearLayoutAddress;
    this.LinearLayoutBirthday = LinearLayoutBirthday;
    this.LinearLayoutBlank = LinearLayoutBlank;
    this.LinearLayoutBody = LinearLayoutBody;
    this.LinearLayoutConnectionMethod = LinearLayoutConnectionMethod;
    this.LinearLayoutConnectionMethod2 = LinearLayoutConnectionMethod2;
    this.LinearLayoutDayOfChoice1 = LinearLayoutDayOfChoice1;
    this.LinearLayoutDayOfChoice2 = LinearLayoutDayOfChoice2;
    this.LinearLayoutEmail = LinearLayoutEmail;
    this.LinearLayoutFax = LinearLayoutFax;
    this.LinearLayoutHomePhone = LinearLayoutHomePhone;
    this.LinearLayoutKana = LinearLayoutKana;
    this.LinearLayoutMobilePhone = LinearLayoutMobilePhone;
    this.LinearLayoutName = LinearLayoutName;
    this.LinearLayoutNext = LinearLayoutNext;
    this.LinearLayoutRequest = LinearLayoutRequest;
    this.LinearLayoutZip = LinearLayoutZip;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.ScrollViewBody = ScrollViewBody;
    this.SpinnerConnectionMethod = SpinnerConnectionMethod;
    this.SpinnerConnectionMethod2 = SpinnerConnectionMethod2;
    this.SpinnerKindOfCheck = SpinnerKindOfCheck;
    this.TextViewAddress = TextViewAddress;
    this.TextViewBirthday = TextViewBirthday;
    this.TextViewCheckCar = TextViewCheckCar;
    this.TextViewCheckCarTitle = TextViewCheckCarTitle;
    this.TextViewConnectionMethod = TextViewConnectionMethod;
    this.TextViewConnectionMethod2 = TextViewConnectionMethod2;
    this.TextViewConnectionMethodHint = TextViewConnectionMethodHint;
    this.TextViewDayOfChoice = TextViewDayOfChoice;
    this.TextViewDayOfChoice1 = TextViewDayOfChoice1;
    this.TextViewDayOfChoice2 = TextViewDayOfChoice2;
    this.TextViewDayOfChoiceHint = TextViewDayOfChoiceHint;
    this.TextViewEmail = TextViewEmail;
    this.TextViewFax = TextViewFax;
    this.TextViewHomePhone = TextViewHomePhone;
    this.TextViewKana = TextViewKana;
    this.TextViewKindOfCheck = TextViewKindOfCheck;
    this.TextViewMobilePhone = TextViewMobilePhone;
    this.TextViewName = TextViewName;
    this.TextViewRequest = TextViewRequest;
    this.TextViewZip = TextViewZip;
    this.listLayoutHead = listLayoutHead;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost LinearLayout, the view a caller passes to setContentView or adds to a
    // container.
    return rootView;
  }

  @NonNull
  public static FormMydealerMaintenaceInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root's XML layout parameters are not resolved
    // against any container; use the three-argument overload when the result will sit inside a
    // known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMydealerMaintenaceInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in every case, because LayoutInflater returns the parent
    // instead of the new view when asked to attach, and bind needs the layout's own root so it can
    // cast it to LinearLayout.
    View root = inflater.inflate(R.layout.form_mydealer_maintenace_input_layout, parent, false);
    // Attaching is done by hand so the inflated root, not the parent, flows on to bind; when
    // attachToParent is true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the id checks below apply to inflated and to supplied trees
    // alike.
    return bind(root);
  }

  /**
   * Needs a root that is a LinearLayout, cast in two places below, and that holds a view for every
   * required id; a root of another class fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public static FormMydealerMaintenaceInputLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block is the only way out on failure: each break missingId skips the return and
    // falls through to the throw, with id still holding the id that was just tried. Example: if
    // the layout has the three buttons before it but lacks ButtonNext, the fourth lookup returns
    // null, id is R.id.ButtonNext, and the exception names that view. Lookups stop at the first
    // gap, so only one missing id is ever reported even when several are absent.
    missingId: {
      id = R.id.ButtonBirthday;
      // findChildViewById is generic, and the type of the local variable sets the cast. A view
      // that has this id but is not a Button gives ClassCastException here, not a null.
      Button ButtonBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ButtonBirthday == null) {
        break missingId;
      }

      id = R.id.ButtonDayOfChoice1;
      Button ButtonDayOfChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDayOfChoice1 == null) {
        break missingId;
      }

      id = R.id.ButtonDayOfChoice2;
      Button ButtonDayOfChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDayOfChoice2 == null) {
        break missingId;
      }

      id = R.id.ButtonNext;
      Button ButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNext == null) {
        break missingId;
      }

      // The EditText lookups follow the same pattern, one per field, and each must succeed before
      // the next is tried; the order of checks decides which id a broken layout reports first.
      id = R.id.EditTextAddress;
      EditText EditTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (EditTextAddress == null) {
        break missingId;
      }

      id = R.id.EditTextEmail;
      EditText EditTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (EditTextEmail == null) {
        break missingId;
      }

      id = R.id.EditTextFax;
      EditText EditTextFax = ViewBindings.findChildViewById(rootView, id);
      if (EditTextFax == null) {
        break missingId;
      }

      id = R.id.EditTextHomePhone;
      EditText EditTextHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (EditTextHomePhone == null) {
        break missingId;
      }

      id = R.id.EditTextKana;
      EditText EditTextKana = ViewBindings.findChildViewById(rootView, id);
      if (EditTextKana == null) {
        break missingId;
      }

      id = R.id.EditTextMobilePhone;
      EditText EditTextMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (EditTextMobilePhone == null) {
        break missingId;
      }

      id = R.id.EditTextName;
      EditText EditTextName = ViewBindings.findChildViewById(rootView, id);
      if (EditTextName == null) {
        break missingId;
      }

      id = R.id.EditTextRequest;
      EditText EditTextRequest = ViewBindings.findChildViewById(rootView, id);
      if (EditTextRequest == null) {
        break missingId;
      }

      id = R.id.EditTextZip;
      EditText EditTextZip = ViewBindings.findChildViewById(rootView, id);
      if (EditTextZip == null) {
        break missingId;
      }

      // The LinearLayout rows are required as well, even though the EditTexts and TextViews inside
      // them are also looked up on their own; taking a row out of the layout fails here before its
      // children are checked.
      id = R.id.LinearLayoutAddress;
      LinearLayout LinearLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutAddress == null) {
        break missingId;
      }

      id = R.id.LinearLayoutBirthday;
      LinearLayout LinearLayoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBirthday == null) {
        break missingId;
      }

      id = R.id.LinearLayoutBlank;
      LinearLayout LinearLayoutBlank = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBlank == null) {
        break missingId;
      }

      id = R.id.LinearLayoutBody;
      LinearLayout LinearLayoutBody = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBody == null) {
        break missingId;
      }

      id = R.id.LinearLayoutConnectionMethod;
      LinearLayout LinearLayoutConnectionMethod = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutConnectionMethod == null) {
        break missingId;
      }

      id = R.id.LinearLayoutConnectionMethod2;
      LinearLayout LinearLayoutConnectionMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutConnectionMethod2 == null) {
        break missingId;
      }

      id = R.id.LinearLayoutDayOfChoice1;
      LinearLayout LinearLayoutDayOfChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutDayOfChoice1 == null) {
        break missingId;
      }

      id = R.id.LinearLayoutDayOfChoice2;
      LinearLayout LinearLayoutDayOfChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutDayOfChoice2 == null) {
        break missingId;
      }

      id = R.id.LinearLayoutEmail;
      LinearLayout LinearLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutEmail == null) {
        break missingId;
      }

      id = R.id.LinearLayoutFax;
      LinearLayout LinearLayoutFax = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutFax == null) {
        break missingId;
      }

      id = R.id.LinearLayoutHomePhone;
      LinearLayout LinearLayoutHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHomePhone == null) {
        break missingId;
      }

      id = R.id.LinearLayoutKana;
      LinearLayout LinearLayoutKana = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutKana == null) {
        break missingId;
      }

      id = R.id.LinearLayoutMobilePhone;
      LinearLayout LinearLayoutMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutMobilePhone == null) {
        break missingId;
      }

      id = R.id.LinearLayoutName;
      LinearLayout LinearLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutName == null) {
        break missingId;
      }

      id = R.id.LinearLayoutNext;
      LinearLayout LinearLayoutNext = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNext == null) {
        break missingId;
      }

      id = R.id.LinearLayoutRequest;
      LinearLayout LinearLayoutRequest = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutRequest == null) {
        break missingId;
      }

      id = R.id.LinearLayoutZip;
      LinearLayout LinearLayoutZip = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutZip == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root passed in is never null under its
      // @NonNull contract. id is left unchanged, so if this cast fails the error is
      // ClassCastException, not a message naming a view.
      LinearLayout RelativeLayoutForm = (LinearLayout) rootView;

      // The scroll container is looked up like any other child; code that scrolls the form to a
      // field would use this reference.
      id = R.id.ScrollViewBody;
      ScrollView ScrollViewBody = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewBody == null) {
        break missingId;
      }

      // Three spinners are required; leaving any of them out of the layout stops binding with its
      // id in the message.
      id = R.id.SpinnerConnectionMethod;
      Spinner SpinnerConnectionMethod = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerConnectionMethod == null) {
        break missingId;
      }

      id = R.id.SpinnerConnectionMethod2;
      Spinner SpinnerConnectionMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerConnectionMethod2 == null) {
        break missingId;
      }

      id = R.id.SpinnerKindOfCheck;
      Spinner SpinnerKindOfCheck = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerKindOfCheck == null) {
        break missingId;
      }

      // The labels are required too, although they only show text; a layout edit that takes out a
      // label breaks bind just as taking out an input field would.
      id = R.id.TextViewAddress;
      TextView TextViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAddress == null) {
        break missingId;
      }

      id = R.id.TextViewBirthday;
      TextView TextViewBirthday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewBirthday == null) {
        break missingId;
      }

      id = R.id.TextViewCheckCar;
      TextView TextViewCheckCar = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCheckCar == null) {
        break missingId;
      }

      id = R.id.TextViewCheckCarTitle;
      TextView TextViewCheckCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCheckCarTitle == null) {
        break missingId;
      }

      id = R.id.TextViewConnectionMethod;
      TextView TextViewConnectionMethod = ViewBindings.findChildViewById(rootView, id);
      if (TextViewConnectionMethod == null) {
        break missingId;
      }

      id = R.id.TextViewConnectionMethod2;
      TextView TextViewConnectionMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewConnectionMethod2 == null) {
        break missingId;
      }

      id = R.id.TextViewConnectionMethodHint;
      TextView TextViewConnectionMethodHint = ViewBindings.findChildViewById(rootView, id);
      if (TextViewConnectionMethodHint == null) {
        break missingId;
      }

      id = R.id.TextViewDayOfChoice;
      TextView TextViewDayOfChoice = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDayOfChoice == null) {
        break missingId;
      }

      id = R.id.TextViewDayOfChoice1;
      TextView TextViewDayOfChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDayOfChoice1 == null) {
        break missingId;
      }

      id = R.id.TextViewDayOfChoice2;
      TextView TextViewDayOfChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDayOfChoice2 == null) {
        break missingId;
      }

      id = R.id.TextViewDayOfChoiceHint;
      TextView TextViewDayOfChoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDayOfChoiceHint == null) {
        break missingId;
      }

      id = R.id.TextViewEmail;
      TextView TextViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (TextViewEmail == null) {
        break missingId;
      }

      id = R.id.TextViewFax;
      TextView TextViewFax = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFax == null) {
        break missingId;
      }

      id = R.id.TextViewHomePhone;
      TextView TextViewHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (TextViewHomePhone == null) {
        break missingId;
      }

      id = R.id.TextViewKana;
      TextView TextViewKana = ViewBindings.findChildViewById(rootView, id);
      if (TextViewKana == null) {
        break missingId;
      }

      id = R.id.TextViewKindOfCheck;
      TextView TextViewKindOfCheck = ViewBindings.findChildViewById(rootView, id);
      if (TextViewKindOfCheck == null) {
        break missingId;
      }

      id = R.id.TextViewMobilePhone;
      TextView TextViewMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMobilePhone == null) {
        break missingId;
      }

      id = R.id.TextViewName;
      TextView TextViewName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewName == null) {
        break missingId;
      }

      id = R.id.TextViewRequest;
      TextView TextViewRequest = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRequest == null) {
        break missingId;
      }

      id = R.id.TextViewZip;
      TextView TextViewZip = ViewBindings.findChildViewById(rootView, id);
      if (TextViewZip == null) {
        break missingId;
      }

      // The id here is snake case, unlike the capitalised ids before it; the Java field name is
      // the camel-case form, while the error message would show the id's resource name.
      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // Reached only when all 56 lookups have returned views. The root is cast again here for the
      // constructor, and the same root is also passed as RelativeLayoutForm, so both fields refer
      // to one object.
      return new FormMydealerMaintenaceInputLayoutBinding((LinearLayout) rootView, ButtonBirthday,
          ButtonDayOfChoice1, ButtonDayOfChoice2, ButtonNext, EditTextAddress, EditTextEmail,
          EditTextFax, EditTextHomePhone, EditTextKana, EditTextMobilePhone, EditTextName,
          EditTextRequest, EditTextZip, LinearLayoutAddress, LinearLayoutBirthday,
          LinearLayoutBlank, LinearLayoutBody, LinearLayoutConnectionMethod,
          LinearLayoutConnectionMethod2, LinearLayoutDayOfChoice1, LinearLayoutDayOfChoice2,
          LinearLayoutEmail, LinearLayoutFax, LinearLayoutHomePhone, LinearLayoutKana,
          LinearLayoutMobilePhone, LinearLayoutName, LinearLayoutNext, LinearLayoutRequest,
          LinearLayoutZip, RelativeLayoutForm, ScrollViewBody, SpinnerConnectionMethod,
          SpinnerConnectionMethod2, SpinnerKindOfCheck, TextViewAddress, TextViewBirthday,
          TextViewCheckCar, TextViewCheckCarTitle, TextViewConnectionMethod,
          TextViewConnectionMethod2, TextViewConnectionMethodHint, TextViewDayOfChoice,
          TextViewDayOfChoice1, TextViewDayOfChoice2, TextViewDayOfChoiceHint, TextViewEmail,
          TextViewFax, TextViewHomePhone, TextViewKana, TextViewKindOfCheck, TextViewMobilePhone,
          TextViewName, TextViewRequest, TextViewZip, listLayoutHead, pageBack);
    }
    // id is always assigned before any break, so it is definitely set here and names the lookup
    // that failed. getResourceName returns the package:type/entry form, so the message shows the
    // full resource name of the view that was expected.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message is "Missing required view with ID: "
    // followed by that name, so callers see which view the layout lacks without having to debug a
    // null reference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
