/*
 * Gives typed access to the thirty child views of the maintenance-reserve form layout. inflate
 * builds the view tree from R.layout.form_mycarinfo_maintenance_reserve_layout and hands its root
 * to bind. bind looks up each child by id and passes the results, with the root cast to
 * LinearLayout, to the private constructor. bind also works on a tree inflated elsewhere. Callers
 * then reach buttons, edit texts, spinners and labels through the public fields instead of calling
 * findViewById. If any expected id is absent, no instance is created and a NullPointerException
 * names the first missing id.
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

public final class FormMycarinfoMaintenanceReserveLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. bind only accepts a root that is a
   * LinearLayout, because it casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor sets each public field below once, and none can be null. bind refuses to build
   * the binding unless every lookup found a view.
   */
  @NonNull
  public final Button ButtonBirthday;

  @NonNull
  public final Button ButtonDayOfChoice1;

  @NonNull
  public final Button ButtonNext;

  @NonNull
  public final ImageView ButtonQuestionRemote;

  @NonNull
  public final EditText EditTextAddress;

  @NonNull
  public final EditText EditTextCardId;

  @NonNull
  public final EditText EditTextHomePhone;

  @NonNull
  public final EditText EditTextName;

  @NonNull
  public final EditText EditTextZip;

  @NonNull
  public final LinearLayout LinearLayoutBlank;

  @NonNull
  public final LinearLayout LinearLayoutBody;

  @NonNull
  public final ScrollView ScrollViewBody;

  @NonNull
  public final Spinner SpinnerDealer;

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
  public final TextView TextViewConnection;

  @NonNull
  public final TextView TextViewConnectionMethod2;

  @NonNull
  public final TextView TextViewDayOfChoice;

  @NonNull
  public final TextView TextViewDayOfChoice1;

  @NonNull
  public final TextView TextViewDayOfChoiceHint;

  @NonNull
  public final TextView TextViewDealerChoice;

  @NonNull
  public final TextView TextViewHomePhone;

  @NonNull
  public final TextView TextViewKindOfCheck;

  @NonNull
  public final TextView TextViewName;

  @NonNull
  public final TextView TextViewZip;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final ImageView pageBack;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores the references and does no lookup of its own.
   */
  private FormMycarinfoMaintenanceReserveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonBirthday, @NonNull Button ButtonDayOfChoice1,
      @NonNull Button ButtonNext, @NonNull ImageView ButtonQuestionRemote,
      @NonNull EditText EditTextAddress, @NonNull EditText EditTextCardId,
      @NonNull EditText EditTextHomePhone, @NonNull EditText EditTextName,
      @NonNull EditText EditTextZip, @NonNull LinearLayout LinearLayoutBlank,
      @NonNull LinearLayout LinearLayoutBody, @NonNull ScrollView ScrollViewBody,
      @NonNull Spinner SpinnerDealer, @NonNull Spinner SpinnerKindOfCheck,
      @NonNull TextView TextViewAddress, @NonNull TextView TextViewBirthday,
      @NonNull TextView TextViewCheckCar, @NonNull TextView TextViewCheckCarTitle,
      @NonNull TextView TextViewConnection, @NonNull TextView TextViewConnectionMethod2,
      @NonNull TextView TextViewDayOfChoice, @NonNull TextView TextViewDayOfChoice1,
      @NonNull TextView TextViewDayOfChoiceHint, @NonNull TextView TextViewDealerChoice,
      @NonNull TextView TextViewHomePhone, @NonNull TextView TextViewKindOfCheck,
      @NonNull TextView TextViewName, @NonNull TextView TextViewZip,
      @NonNull RelativeLayout listLayoutHead, @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.ButtonBirthday = ButtonBirthday;
    this.ButtonDayOfChoice1 = ButtonDayOfChoice1;
    this.ButtonNext = ButtonNext;
    this.ButtonQuestionRemote = ButtonQuestionRemote;
    this.EditTextAddress = EditTextAddress;
    this.EditTextCardId = EditTextCardId;
    this.EditTextHomePhone = EditTextHomePhone;
    this.EditTextName = EditTextName;
    this.EditTextZip = EditTextZip;
    this.LinearLayoutBlank = LinearLayoutBlank;
    this.LinearLayoutBody = LinearLayoutBody;
    this.ScrollViewBody = ScrollViewBody;
    this.SpinnerDealer = SpinnerDealer;
    this.SpinnerKindOfCheck = SpinnerKindOfCheck;
    this.TextViewAddress = TextViewAddress;
    this.TextViewBirthday = TextViewBirthday;
    this.TextViewCheckCar = TextViewCheckCar;
    this.TextViewCheckCarTitle = TextViewCheckCarTitle;
    this.TextViewConnection = TextViewConnection;
    this.TextViewConnectionMethod2 = TextViewConnectionMethod2;
    this.TextViewDayOfChoice = TextViewDayOfChoice;
    this.TextViewDayOfChoice1 = TextViewDayOfChoice1;
    this.TextViewDayOfChoiceHint = TextViewDayOfChoiceHint;
    this.TextViewDealerChoice = TextViewDealerChoice;
    this.TextViewHomePhone = TextViewHomePhone;
    this.TextViewKindOfCheck = TextViewKindOfCheck;
    this.TextViewName = TextViewName;
    this.TextViewZip = TextViewZip;
    this.listLayoutHead = listLayoutHead;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to derive the root's layout params.
   * The caller must attach the returned root somewhere itself.
   */
  @NonNull
  public static FormMycarinfoMaintenanceReserveLayoutBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarinfoMaintenanceReserveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true would return parent rather
    // than the layout root. Passing parent still lets the inflater build layout params suited to
    // that parent's type.
    View root = inflater.inflate(R.layout.form_mycarinfo_maintenance_reserve_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    // The root is attached before bind runs, and bind searches only below the root, so the lookups
    // give the same result either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout. Throws NullPointerException if
   * any of the thirty ids is not found below rootView.
   */
  @NonNull
  public static FormMycarinfoMaintenanceReserveLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up. After a break it still names the view that
    // was not found, which the error message needs.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after the block and skips
    // construction. Reaching the return means every view was found.
    missingId: {
      id = R.id.ButtonBirthday;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when no view has this id. The result is assigned to the declared type, so a view of
      // another class with this id fails with ClassCastException.
      Button ButtonBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ButtonBirthday == null) {
        break missingId;
      }

      id = R.id.ButtonDayOfChoice1;
      Button ButtonDayOfChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDayOfChoice1 == null) {
        break missingId;
      }

      id = R.id.ButtonNext;
      Button ButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNext == null) {
        break missingId;
      }

      id = R.id.ButtonQuestionRemote;
      ImageView ButtonQuestionRemote = ViewBindings.findChildViewById(rootView, id);
      if (ButtonQuestionRemote == null) {
        break missingId;
      }

      id = R.id.EditTextAddress;
      EditText EditTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (EditTextAddress == null) {
        break missingId;
      }

      id = R.id.EditTextCardId;
      EditText EditTextCardId = ViewBindings.findChildViewById(rootView, id);
      if (EditTextCardId == null) {
        break missingId;
      }

      id = R.id.EditTextHomePhone;
      EditText EditTextHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (EditTextHomePhone == null) {
        break missingId;
      }

      id = R.id.EditTextName;
      EditText EditTextName = ViewBindings.findChildViewById(rootView, id);
      if (EditTextName == null) {
        break missingId;
      }

      id = R.id.EditTextZip;
      EditText EditTextZip = ViewBindings.findChildViewById(rootView, id);
      if (EditTextZip == null) {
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

      id = R.id.SpinnerDealer;
      Spinner SpinnerDealer = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerDealer == null) {
        break missingId;
      }

      id = R.id.SpinnerKindOfCheck;
      Spinner SpinnerKindOfCheck = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerKindOfCheck == null) {
        break missingId;
      }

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

      id = R.id.TextViewConnection;
      TextView TextViewConnection = ViewBindings.findChildViewById(rootView, id);
      if (TextViewConnection == null) {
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

      id = R.id.TextViewHomePhone;
      TextView TextViewHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (TextViewHomePhone == null) {
        break missingId;
      }

      id = R.id.TextViewKindOfCheck;
      TextView TextViewKindOfCheck = ViewBindings.findChildViewById(rootView, id);
      if (TextViewKindOfCheck == null) {
        break missingId;
      }

      id = R.id.TextViewName;
      TextView TextViewName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewName == null) {
        break missingId;
      }

      id = R.id.TextViewZip;
      TextView TextViewZip = ViewBindings.findChildViewById(rootView, id);
      if (TextViewZip == null) {
        break missingId;
      }

      // The layout id uses underscores (list_layout_head), while the field uses camelCase. The
      // same holds for page_back below.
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

      // The root is cast only after every lookup has succeeded, so a missing id is reported before
      // a wrong root type would be.
      return new FormMycarinfoMaintenanceReserveLayoutBinding((LinearLayout) rootView,
          ButtonBirthday, ButtonDayOfChoice1, ButtonNext, ButtonQuestionRemote, EditTextAddress,
          EditTextCardId, EditTextHomePhone, EditTextName, EditTextZip, LinearLayoutBlank,
          LinearLayoutBody, ScrollViewBody, SpinnerDealer, SpinnerKindOfCheck, TextViewAddress,
          TextViewBirthday, TextViewCheckCar, TextViewCheckCarTitle, TextViewConnection,
          TextViewConnectionMethod2, TextViewDayOfChoice, TextViewDayOfChoice1,
          TextViewDayOfChoiceHint, TextViewDealerChoice, TextViewHomePhone, TextViewKindOfCheck,
          TextViewName, TextViewZip, listLayoutHead, pageBack);
    }
    // Example: if EditTextZip is the first absent view, id still equals R.id.EditTextZip here.
    // getResourceName turns it into the full package:type/entry name for the message. Only the
    // first missing id in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
