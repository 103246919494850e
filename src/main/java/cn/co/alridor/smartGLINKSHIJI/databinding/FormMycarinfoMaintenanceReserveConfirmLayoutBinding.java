/*
 * Holds direct references to every view of the form_mycarinfo_maintenance_reserve_confirm_layout
 * layout, so callers reach them without repeated lookups. The inflate overloads build the view
 * tree from that layout and pass its root to bind. bind finds each of the twenty-nine required
 * child views by id in a fixed order and hands them, with the root, to the private constructor. If
 * any lookup returns null, bind throws a NullPointerException naming the first missing id, so a
 * built instance always has every field set.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Meets the ViewBinding contract through getRoot only; all other access goes through the public
 * final fields, which are assigned once in the constructor and never changed.
 */
public final class FormMycarinfoMaintenanceReserveConfirmLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers read these fields directly. Each is non-null because bind refuses to build the binding
   * when its lookup fails.
   */
  @NonNull
  public final Button ButtonReservation;

  @NonNull
  public final LinearLayout LinearLayoutBlank;

  @NonNull
  public final LinearLayout LinearLayoutBody;

  @NonNull
  public final ScrollView ScrollViewBody;

  /**
   * Twenty of the twenty-three TextView fields come as a plain and a Title-suffixed pair, such as
   * TextViewAddress and TextViewAddressTitle. Both halves are required, so removing either id from
   * the layout makes bind throw.
   */
  @NonNull
  public final TextView TextViewAddress;

  @NonNull
  public final TextView TextViewAddressTitle;

  @NonNull
  public final TextView TextViewBirthday;

  @NonNull
  public final TextView TextViewBirthdayTitle;

  @NonNull
  public final TextView TextViewCardId;

  @NonNull
  public final TextView TextViewCardIdTitle;

  @NonNull
  public final TextView TextViewCheckCar;

  @NonNull
  public final TextView TextViewCheckCarTitle;

  /**
   * TextViewConnectionMethod2, TextViewDayOfChoice and TextViewDayOfChoiceHint are the three
   * TextView fields with no Title counterpart.
   */
  @NonNull
  public final TextView TextViewConnectionMethod2;

  @NonNull
  public final TextView TextViewDayOfChoice;

  @NonNull
  public final TextView TextViewDayOfChoice1;

  @NonNull
  public final TextView TextViewDayOfChoice1Title;

  @NonNull
  public final TextView TextViewDayOfChoiceHint;

  @NonNull
  public final TextView TextViewDealerChoice;

  @NonNull
  public final TextView TextViewDealerChoiceTitle;

  @NonNull
  public final TextView TextViewHomePhone;

  @NonNull
  public final TextView TextViewHomePhoneTitle;

  @NonNull
  public final TextView TextViewKindOfCheck;

  @NonNull
  public final TextView TextViewKindOfCheckTitle;

  @NonNull
  public final TextView TextViewName;

  @NonNull
  public final TextView TextViewNameTitle;

  @NonNull
  public final TextView TextViewZip;

  @NonNull
  public final TextView TextViewZipTitle;

  /**
   * These two fields are camel-case forms of the ids list_layout_head and page_back, while every
   * field above has exactly the same name as its id.
   */
  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final ImageView pageBack;

  /**
   * Private, so bind is the only way to create an instance. It only stores references and does no
   * checks, relying on bind to have rejected null views.
   */
  private FormMycarinfoMaintenanceReserveConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonReservation, @NonNull LinearLayout LinearLayoutBlank,
      @NonNull LinearLayout LinearLayoutBody, @NonNull ScrollView ScrollViewBody,
      @NonNull TextView TextViewAddress, @NonNull TextView TextViewAddressTitle,
      @NonNull TextView TextViewBirthday, @NonNull TextView TextViewBirthdayTitle,
      @NonNull TextView TextViewCardId, @NonNull TextView TextViewCardIdTitle,
      @NonNull TextView TextViewCheckCar, @NonNull TextView TextViewCheckCarTitle,
      @NonNull TextView TextViewConnectionMethod2, @NonNull TextView TextViewDayOfChoice,
      @NonNull TextView TextViewDayOfChoice1, @NonNull TextView TextViewDayOfChoice1Title,
      @NonNull TextView TextViewDayOfChoiceHint, @NonNull TextView TextViewDealerChoice,
      @NonNull TextView TextViewDealerChoiceTitle, @NonNull TextView TextViewHomePhone,
      @NonNull TextView TextViewHomePhoneTitle, @NonNull TextView TextViewKindOfCheck,
      @NonNull TextView TextViewKindOfCheckTitle, @NonNull TextView TextViewName,
      @NonNull TextView TextViewNameTitle, @NonNull TextView TextViewZip,
      @NonNull TextView TextViewZipTitle, @NonNull RelativeLayout listLayoutHead,
      @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.ButtonReservation = ButtonReservation;
    this.LinearLayoutBlank = LinearLayoutBlank;
    this.LinearLayoutBody = LinearLayoutBody;
    this.ScrollViewBody = ScrollViewBody;
    this.TextViewAddress = TextViewAddress;
    this.TextViewAddressTitle = TextViewAddressTitle;
    this.TextViewBirthday = TextViewBirthday;
    this.TextViewBirthdayTitle = TextViewBirthdayTitle;
    this.TextViewCardId = TextViewCardId;
    this.TextViewCardIdTitle = TextViewCardIdTitle;
    this.TextViewCheckCar = TextViewCheckCar;
    this.TextViewCheckCarTitle = TextViewCheckCarTitle;
    this.TextViewConnectionMethod2 = TextViewConnectionMethod2;
    this.TextViewDayOfChoice = TextViewDayOfChoice;
    this.TextViewDayOfChoice1 = TextViewDayOfChoice1;
    this.TextViewDayOfChoice1Title = TextViewDayOfChoice1Title;
    this.TextViewDayOfChoiceHint = TextViewDayOfChoiceHint;
    this.TextViewDealerChoice = TextViewDealerChoice;
    this.TextViewDealerChoiceTitle = TextViewDealerChoiceTitle;
    this.TextViewHomePhone = TextViewHomePhone;
    this.TextViewHomePhoneTitle = TextViewHomePhoneTitle;
    this.TextViewKindOfCheck = TextViewKindOfCheck;
    this.TextViewKindOfCheckTitle = TextViewKindOfCheckTitle;
    this.TextViewName = TextViewName;
    this.TextViewNameTitle = TextViewNameTitle;
    this.TextViewZip = TextViewZip;
    this.TextViewZipTitle = TextViewZipTitle;
    this.listLayoutHead = listLayoutHead;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call; no view is created here.
    return rootView;
  }

  @NonNull
  public static FormMycarinfoMaintenanceReserveConfirmLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarinfoMaintenanceReserveConfirmLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and not parent.
    // When parent is given, it only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.form_mycarinfo_maintenance_reserve_confirm_layout, parent, false);
    // The view is added by hand instead, which keeps bind working on the layout root. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing, the exception is thrown with
    // the inflated view already inside parent.
    return bind(root);
  }

  @NonNull
  public static FormMycarinfoMaintenanceReserveConfirmLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block lets one exit path serve all twenty-nine checks. Only a complete set of
    // views reaches the return inside it.
    missingId: {
      // Lookups run in constructor-parameter order. For example, if ButtonReservation is found but
      // LinearLayoutBlank is not, id stays at R.id.LinearLayoutBlank and no later view is
      // searched.
      id = R.id.ButtonReservation;
      // findChildViewById searches below rootView, so the root's own id is never matched here.
      Button ButtonReservation = ViewBindings.findChildViewById(rootView, id);
      if (ButtonReservation == null) {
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

      id = R.id.ScrollViewBody;
      ScrollView ScrollViewBody = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewBody == null) {
        break missingId;
      }

      id = R.id.TextViewAddress;
      TextView TextViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAddress == null) {
        break missingId;
      }

      id = R.id.TextViewAddressTitle;
      TextView TextViewAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAddressTitle == null) {
        break missingId;
      }

      id = R.id.TextViewBirthday;
      TextView TextViewBirthday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewBirthday == null) {
        break missingId;
      }

      id = R.id.TextViewBirthdayTitle;
      TextView TextViewBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.TextViewCardId;
      TextView TextViewCardId = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCardId == null) {
        break missingId;
      }

      id = R.id.TextViewCardIdTitle;
      TextView TextViewCardIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCardIdTitle == null) {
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

      id = R.id.TextViewConnectionMethod2;
      TextView TextViewConnectionMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewConnectionMethod2 == null) {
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

      id = R.id.TextViewDayOfChoice1Title;
      TextView TextViewDayOfChoice1Title = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDayOfChoice1Title == null) {
        break missingId;
      }

      id = R.id.TextViewDayOfChoiceHint;
      TextView TextViewDayOfChoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDayOfChoiceHint == null) {
        break missingId;
      }

      id = R.id.TextViewDealerChoice;
      TextView TextViewDealerChoice = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDealerChoice == null) {
        break missingId;
      }

      id = R.id.TextViewDealerChoiceTitle;
      TextView TextViewDealerChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDealerChoiceTitle == null) {
        break missingId;
      }

      id = R.id.TextViewHomePhone;
      TextView TextViewHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (TextViewHomePhone == null) {
        break missingId;
      }

      id = R.id.TextViewHomePhoneTitle;
      TextView TextViewHomePhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewHomePhoneTitle == null) {
        break missingId;
      }

      id = R.id.TextViewKindOfCheck;
      TextView TextViewKindOfCheck = ViewBindings.findChildViewById(rootView, id);
      if (TextViewKindOfCheck == null) {
        break missingId;
      }

      id = R.id.TextViewKindOfCheckTitle;
      TextView TextViewKindOfCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewKindOfCheckTitle == null) {
        break missingId;
      }

      id = R.id.TextViewName;
      TextView TextViewName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewName == null) {
        break missingId;
      }

      id = R.id.TextViewNameTitle;
      TextView TextViewNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNameTitle == null) {
        break missingId;
      }

      id = R.id.TextViewZip;
      TextView TextViewZip = ViewBindings.findChildViewById(rootView, id);
      if (TextViewZip == null) {
        break missingId;
      }

      id = R.id.TextViewZipTitle;
      TextView TextViewZipTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewZipTitle == null) {
        break missingId;
      }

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

      // Reached only when all twenty-nine lookups succeeded. The cast requires the layout's root
      // element to be a LinearLayout, or a ClassCastException is thrown at this point.
      return new FormMycarinfoMaintenanceReserveConfirmLayoutBinding((LinearLayout) rootView,
          ButtonReservation, LinearLayoutBlank, LinearLayoutBody, ScrollViewBody,
          TextViewAddress, TextViewAddressTitle, TextViewBirthday, TextViewBirthdayTitle,
          TextViewCardId, TextViewCardIdTitle, TextViewCheckCar, TextViewCheckCarTitle,
          TextViewConnectionMethod2, TextViewDayOfChoice, TextViewDayOfChoice1,
          TextViewDayOfChoice1Title, TextViewDayOfChoiceHint, TextViewDealerChoice,
          TextViewDealerChoiceTitle, TextViewHomePhone, TextViewHomePhoneTitle,
          TextViewKindOfCheck, TextViewKindOfCheckTitle, TextViewName, TextViewNameTitle,
          TextViewZip, TextViewZipTitle, listLayoutHead, pageBack);
    }
    // Turns the numeric id into its full resource name, such as the package name followed by
    // :id/LinearLayoutBlank, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor inflate declares a throws clause. A layout that
    // lacks any required id fails here, at bind time, not later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
