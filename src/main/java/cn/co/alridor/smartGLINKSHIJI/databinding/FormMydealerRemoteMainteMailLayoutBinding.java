/*
 * Holds typed references to the views of the form_mydealer_remote_mainte_mail_layout layout, so
 * callers can reach its buttons, text fields, spinner and labels without repeated lookups. Callers
 * get an instance from one of the inflate overloads, which build the view tree and pass it to
 * bind, or by calling bind directly on a tree that already exists. bind looks up each required
 * child id in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * An instance therefore exists only when all twenty-nine children are present. The fields are
 * final and set once in the private constructor, so a binding always points at the tree it was
 * built from.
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

public final class FormMydealerRemoteMainteMailLayoutBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the layout. bind casts the passed view to this type, so a root
   * of any other class fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonBirthday;

  @NonNull
  public final Button ButtonDayOfChoice1;

  @NonNull
  public final Button ButtonNext;

  /**
   * Declared as an ImageView, not a Button, despite its name. The lookup in bind uses the same
   * type, so changing the widget class in the layout needs a matching change in both places.
   */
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

  /**
   * Found under the layout id list_layout_head. The field name is the camel-case form of that id.
   */
  @NonNull
  public final RelativeLayout listLayoutHead;

  /**
   * Found under the layout id page_back, which is the last id bind checks.
   */
  @NonNull
  public final ImageView pageBack;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * It takes the views in the same order as the fields are declared.
   */
  private FormMydealerRemoteMainteMailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonBirthday, @NonNull Button ButtonDayOfChoice1,
      @NonNull Button ButtonNext, @NonNull ImageView ButtonQuestionRemote,
      @NonNull EditText EditTextAddress, @NonNull EditText EditTextCardId,
      @NonNull EditText EditTextHomePhone, @NonNull EditText EditTextName,
      @NonNull EditText EditTextZip, @NonNull LinearLayout LinearLayoutBlank,
      @NonNull LinearLayout LinearLayoutBody, @NonNull ScrollView ScrollViewBody,
      @NonNull Spinner SpinnerKindOfCheck, @NonNull TextView TextViewAddress,
      @NonNull TextView TextViewBirthday, @NonNull TextView TextViewCheckCar,
      @NonNull TextView TextViewCheckCarTitle, @NonNull TextView TextViewConnection,
      @NonNull TextView TextViewConnectionMethod2, @NonNull TextView TextViewDayOfChoice,
      @NonNull TextView TextViewDayOfChoice1, @NonNull TextView TextViewDayOfChoiceHint,
      @NonNull TextView TextViewDealerChoice, @NonNull TextView TextViewHomePhone,
      @NonNull TextView TextViewKindOfCheck, @NonNull TextView TextViewName,
      @NonNull TextView TextViewZip, @NonNull RelativeLayout listLayoutHead,
      @NonNull ImageView pageBack) {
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

  /**
   * Returns the same LinearLayout that was passed to bind. This is the view to hand to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout parameters on the XML root that need
   * a parent are ignored. Use the three-argument overload when the container is known.
   */
  @NonNull
  public static FormMydealerRemoteMainteMailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMydealerRemoteMainteMailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching, so the returned view is the
    // layout's own root and not the parent. The parent is still passed so the root gets layout
    // parameters built for that parent's type.
    View root = inflater.inflate(R.layout.form_mydealer_remote_mainte_mail_layout, parent, false);
    // When attachToParent is true and parent is null, addView throws NullPointerException, so the
    // caller must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a lookup fails, the view is already attached to parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree that uses this layout's ids, including one inflated elsewhere; it does
   * not inflate anything itself.
   */
  @NonNull
  public static FormMydealerRemoteMainteMailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id being searched. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      // id is set before each lookup so that a failure names that view. For example, if
      // EditTextZip is absent, id holds R.id.EditTextZip when the block is left, and the message
      // ends with that resource name.
      id = R.id.ButtonBirthday;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none match. The generic result is cast to the declared widget type, so a view with this id
      // but another class throws ClassCastException here instead of taking the missing-view path.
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

      id = R.id.SpinnerKindOfCheck;
      // The Spinner is only located here; its adapter and entries are not set anywhere in this
      // class.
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

      // From here the lookups use snake-case layout ids, while the local names stay camel-case.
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

      // rootView is cast to LinearLayout only after all twenty-nine lookups pass. A root of the
      // wrong class is therefore reported as ClassCastException here, not as a missing view.
      return new FormMydealerRemoteMainteMailLayoutBinding((LinearLayout) rootView, ButtonBirthday,
          ButtonDayOfChoice1, ButtonNext, ButtonQuestionRemote, EditTextAddress, EditTextCardId,
          EditTextHomePhone, EditTextName, EditTextZip, LinearLayoutBlank, LinearLayoutBody,
          ScrollViewBody, SpinnerKindOfCheck, TextViewAddress, TextViewBirthday, TextViewCheckCar,
          TextViewCheckCarTitle, TextViewConnection, TextViewConnectionMethod2, TextViewDayOfChoice,
          TextViewDayOfChoice1, TextViewDayOfChoiceHint, TextViewDealerChoice, TextViewHomePhone,
          TextViewKindOfCheck, TextViewName, TextViewZip, listLayoutHead, pageBack);
    }
    // Only reached through a break, with id holding the first id that was not found.
    // getResourceName turns that int into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
