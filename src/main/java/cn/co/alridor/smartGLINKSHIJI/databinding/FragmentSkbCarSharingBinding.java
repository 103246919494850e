/*
 * Holds typed references to the views of the fragment_skb_car_sharing layout, so callers can reach
 * them without repeated lookups. Either inflate overload produces the layout root and hands it to
 * bind. bind looks up each child view by id and, only when all 47 are found, calls the private
 * constructor that copies them into final fields. If any lookup returns null, bind stops at that
 * view and throws a NullPointerException naming its resource id, so a partly filled binding is
 * never returned. getRoot exposes the outer ConstraintLayout as the view to display.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Every field is final and set once, and the constructor is private, so instances come only from
 * bind and never change afterwards.
 */
public final class FragmentSkbCarSharingBinding implements ViewBinding {
  /**
   * The layout root, reached through getRoot; bind casts the view it is given to ConstraintLayout,
   * so the layout's outermost element must stay that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.AppointmentTimeValueText; like every field here it is non-null once the
   * binding exists, because bind throws rather than construct with a missing view.
   */
  @NonNull
  public final TextView AppointmentTimeValueText;

  /**
   * BlackLine and BlackLine0 through BlackLine7 are nine separate ids, each looked up and required
   * on its own; removing any one from the layout makes bind throw for that id.
   */
  @NonNull
  public final ImageView BlackLine;

  @NonNull
  public final ImageView BlackLine0;

  @NonNull
  public final ImageView BlackLine1;

  @NonNull
  public final ImageView BlackLine2;

  @NonNull
  public final ImageView BlackLine3;

  @NonNull
  public final ImageView BlackLine4;

  @NonNull
  public final ImageView BlackLine5;

  @NonNull
  public final ImageView BlackLine6;

  @NonNull
  public final ImageView BlackLine7;

  /**
   * The container and the ConnectPhone views below it are looked up separately from the same root,
   * so each needs its own id in the layout.
   */
  @NonNull
  public final ConstraintLayout ConnectPhoneCL;

  @NonNull
  public final ImageView ConnectPhoneIcon;

  @NonNull
  public final TextView ConnectPhoneText;

  /**
   * One of four EditText fields, with the two stop-address values and the note value; the other
   * value fields are plain TextViews, so only these four are editable by the user.
   */
  @NonNull
  public final EditText ConnectPhoneValueText;

  @NonNull
  public final ConstraintLayout DealershipAndChargingPileCL;

  @NonNull
  public final ImageView DealershipAndChargingPileIcon;

  @NonNull
  public final TextView DealershipAndChargingPileText;

  @NonNull
  public final TextView ServiceForecastMoneyText;

  @NonNull
  public final ConstraintLayout ServiceMoneyCL;

  @NonNull
  public final ImageView ServiceMoneyIcon;

  @NonNull
  public final TextView ServiceMoneyText;

  @NonNull
  public final TextView ServiceMoneyValueText;

  @NonNull
  public final ImageView ServiceNoteIcon;

  /**
   * Typed as RelativeLayout, as is TransportInformationTaskCarAddressCL, unlike the other
   * container fields; if the layout element at this id changes type, the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout TransportInformationAlsoCarAddressCL;

  @NonNull
  public final ImageView TransportInformationAlsoCarAddressIcon;

  @NonNull
  public final TextView TransportInformationAlsoCarAddressText;

  @NonNull
  public final TextView TransportInformationAlsoCarAddressValueText;

  @NonNull
  public final ConstraintLayout TransportInformationAlsoCarStopAddressCL;

  @NonNull
  public final EditText TransportInformationAlsoCarStopAddressValueText;

  /**
   * A ConstraintLayout distinct from rootView; the lookups in bind only search below the root, so
   * this id can never resolve to the root itself.
   */
  @NonNull
  public final ConstraintLayout TransportInformationBg;

  @NonNull
  public final ConstraintLayout TransportInformationEndTImeCL;

  @NonNull
  public final TextView TransportInformationEndTImeText;

  @NonNull
  public final ImageView TransportInformationEndTimeIcon;

  @NonNull
  public final TextView TransportInformationEndTimeValueText;

  @NonNull
  public final TextView TransportInformationNoteText;

  @NonNull
  public final EditText TransportInformationNoteValueText;

  @NonNull
  public final ConstraintLayout TransportInformationStartTimeCL;

  @NonNull
  public final ImageView TransportInformationStartTimeIcon;

  @NonNull
  public final TextView TransportInformationStartTimeText;

  @NonNull
  public final TextView TransportInformationStartTimeValueText;

  @NonNull
  public final RelativeLayout TransportInformationTaskCarAddressCL;

  @NonNull
  public final ImageView TransportInformationTaskCarAddressIcon;

  @NonNull
  public final TextView TransportInformationTaskCarAddressText;

  @NonNull
  public final TextView TransportInformationTaskCarAddressValueText;

  @NonNull
  public final ConstraintLayout TransportInformationTaskCarStopAddressCL;

  @NonNull
  public final EditText TransportInformationTaskCarStopAddressValueText;

  /**
   * Last view looked up in bind; lookups run in field order, so this id is reported missing only
   * when every earlier view was found.
   */
  @NonNull
  public final TextView TransportInformationTitle;

  /**
   * Receives each view already checked for null by bind and only stores it, with no lookups or
   * validation of its own.
   */
  private FragmentSkbCarSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AppointmentTimeValueText, @NonNull ImageView BlackLine,
      @NonNull ImageView BlackLine0, @NonNull ImageView BlackLine1, @NonNull ImageView BlackLine2,
      @NonNull ImageView BlackLine3, @NonNull ImageView BlackLine4, @NonNull ImageView BlackLine5,
      @NonNull ImageView BlackLine6, @NonNull ImageView BlackLine7,
      @NonNull ConstraintLayout ConnectPhoneCL, @NonNull ImageView ConnectPhoneIcon,
      @NonNull TextView ConnectPhoneText, @NonNull EditText ConnectPhoneValueText,
      @NonNull ConstraintLayout DealershipAndChargingPileCL,
      @NonNull ImageView DealershipAndChargingPileIcon,
      @NonNull TextView DealershipAndChargingPileText,
      @NonNull TextView ServiceForecastMoneyText, @NonNull ConstraintLayout ServiceMoneyCL,
      @NonNull ImageView ServiceMoneyIcon, @NonNull TextView ServiceMoneyText,
      @NonNull TextView ServiceMoneyValueText, @NonNull ImageView ServiceNoteIcon,
      @NonNull RelativeLayout TransportInformationAlsoCarAddressCL,
      @NonNull ImageView TransportInformationAlsoCarAddressIcon,
      @NonNull TextView TransportInformationAlsoCarAddressText,
      @NonNull TextView TransportInformationAlsoCarAddressValueText,
      @NonNull ConstraintLayout TransportInformationAlsoCarStopAddressCL,
      @NonNull EditText TransportInformationAlsoCarStopAddressValueText,
      @NonNull ConstraintLayout TransportInformationBg,
      @NonNull ConstraintLayout TransportInformationEndTImeCL,
      @NonNull TextView TransportInformationEndTImeText,
      @NonNull ImageView TransportInformationEndTimeIcon,
      @NonNull TextView TransportInformationEndTimeValueText,
      @NonNull TextView TransportInformationNoteText,
      @NonNull EditText TransportInformationNoteValueText,
      @NonNull ConstraintLayout TransportInformationStartTimeCL,
      @NonNull ImageView TransportInformationStartTimeIcon,
      @NonNull TextView TransportInformationStartTimeText,
      @NonNull TextView TransportInformationStartTimeValueText,
      @NonNull RelativeLayout TransportInformationTaskCarAddressCL,
      @NonNull ImageView TransportInformationTaskCarAddressIcon,
      @NonNull TextView TransportInformationTaskCarAddressText,
      @NonNull TextView TransportInformationTaskCarAddressValueText,
      @NonNull ConstraintLayout TransportInformationTaskCarStopAddressCL,
      @NonNull EditText TransportInformationTaskCarStopAddressValueText,
      @NonNull TextView TransportInformationTitle) {
    // Assignments mirror the parameter list one to one; adding a view means a new field, parameter
    // and assignment here plus a lookup and an argument in bind, with the argument in the matching
    // position.
    this.rootView = rootView;
    this.AppointmentTimeValueText = AppointmentTimeValueText;
    this.BlackLine = BlackLine;
    this.BlackLine0 = BlackLine0;
    this.BlackLine1 = BlackLine1;
    this.BlackLine2 = BlackLine2;
    this.BlackLine3 = BlackLine3;
    this.BlackLine4 = BlackLine4;
    this.BlackLine5 = BlackLine5;
    this.BlackLine6 = BlackLine6;
    this.BlackLine7 = BlackLine7;
    this.ConnectPhoneCL = ConnectPhoneCL;
    this.ConnectPhoneIcon = ConnectPhoneIcon;
    this.ConnectPhoneText = ConnectPhoneText;
    this.ConnectPhoneValueText = ConnectPhoneValueText;
    this.DealershipAndChargingPileCL = DealershipAndChargingPileCL;
    this.DealershipAndChargingPileIcon = DealershipAndChargingPileIcon;
    this.DealershipAndChargingPileText = DealershipAndChargingPileText;
    this.ServiceForecastMoneyText = ServiceForecastMoneyText;
    this.ServiceMoneyCL = ServiceMoneyCL;
    this.ServiceMoneyIcon = ServiceMoneyIcon;
    this.ServiceMoneyText = ServiceMoneyText;
    this.ServiceMoneyValueText = ServiceMoneyValueText;
    this.ServiceNoteIcon = ServiceNoteIcon;
    this.TransportInformationAlsoCarAddressCL = TransportInformationAlsoCarAddressCL;
    this.TransportInformationAlsoCarAddressIcon = TransportInformationAlsoCarAddressIcon;
    this.TransportInformationAlsoCarAddressText = TransportInformationAlsoCarAddressText;
    this.TransportInformationAlsoCarAddressValueText = TransportInformationAlsoCarAddressValueText;
    this.TransportInformationAlsoCarStopAddressCL = TransportInformationAlsoCarStopAddressCL;
    this.TransportInformationAlsoCarStopAddressValueText = TransportInformationAlsoCarStopAddressValueText;
    this.TransportInformationBg = TransportInformationBg;
    this.TransportInformationEndTImeCL = TransportInformationEndTImeCL;
    this.TransportInformationEndTImeText = TransportInformationEndTImeText;
    this.TransportInformationEndTimeIcon = TransportInformationEndTimeIcon;
    this.TransportInformationEndTimeValueText = TransportInformationEndTimeValueText;
    this.TransportInformationNoteText = TransportInformationNoteText;
    this.TransportInformationNoteValueText = TransportInformationNoteValueText;
    this.TransportInformationStartTimeCL = TransportInformationStartTimeCL;
    this.TransportInformationStartTimeIcon = TransportInformationStartTimeIcon;
    this.TransportInformationStartTimeText = TransportInformationStartTimeText;
    this.TransportInformationStartTimeValueText = TransportInformationStartTimeValueText;
    this.TransportInformationTaskCarAddressCL = TransportInformationTaskCarAddressCL;
    this.TransportInformationTaskCarAddressIcon = TransportInformationTaskCarAddressIcon;
    this.TransportInformationTaskCarAddressText = TransportInformationTaskCarAddressText;
    this.TransportInformationTaskCarAddressValueText = TransportInformationTaskCarAddressValueText;
    this.TransportInformationTaskCarStopAddressCL = TransportInformationTaskCarStopAddressCL;
    this.TransportInformationTaskCarStopAddressValueText = TransportInformationTaskCarStopAddressValueText;
    this.TransportInformationTitle = TransportInformationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, never a new view; after inflate
    // this is the inflated layout root, not the parent.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the caller must add getRoot to one itself.
   */
  @NonNull
  public static FragmentSkbCarSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls addView on
   * it.
   */
  @NonNull
  public static FragmentSkbCarSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the return value the inflated root:
    // LayoutInflater.inflate with attach true returns the parent instead, which bind would then
    // cast and search. parent is still passed so the root gets layout params built from its layout
    // attributes.
    View root = inflater.inflate(R.layout.fragment_skb_car_sharing, parent, false);
    if (attachToParent) {
      // addView runs before bind, so when bind throws, the inflated root is already a child of
      // parent.
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflating and binding share the same missing-view check.
    return bind(root);
  }

  /**
   * Can also wrap a root inflated elsewhere; rootView must be a ConstraintLayout containing every
   * required id below it, or bind throws.
   */
  @NonNull
  public static FragmentSkbCarSharingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below with id still holding the failed lookup,
    // so the block needs no flag and no throw per view.
    missingId: {
      id = R.id.AppointmentTimeValueText;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic result is cast to the declared type, so a view with the right id but another class
      // throws ClassCastException before the null check.
      TextView AppointmentTimeValueText = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent below rootView; the break leaves id equal to
      // R.id.AppointmentTimeValueText, and that name goes into the exception.
      if (AppointmentTimeValueText == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both BlackLine and BlackLine3 were absent,
      // the break for BlackLine fires first and only its id appears in the message.
      id = R.id.BlackLine;
      ImageView BlackLine = ViewBindings.findChildViewById(rootView, id);
      if (BlackLine == null) {
        break missingId;
      }

      id = R.id.BlackLine0;
      ImageView BlackLine0 = ViewBindings.findChildViewById(rootView, id);
      if (BlackLine0 == null) {
        break missingId;
      }

      id = R.id.BlackLine1;
      ImageView BlackLine1 = ViewBindings.findChildViewById(rootView, id);
      if (BlackLine1 == null) {
        break missingId;
      }

      id = R.id.BlackLine2;
      ImageView BlackLine2 = ViewBindings.findChildViewById(rootView, id);
      if (BlackLine2 == null) {
        break missingId;
      }

      id = R.id.BlackLine3;
      ImageView BlackLine3 = ViewBindings.findChildViewById(rootView, id);
      if (BlackLine3 == null) {
        break missingId;
      }

      id = R.id.BlackLine4;
      ImageView BlackLine4 = ViewBindings.findChildViewById(rootView, id);
      if (BlackLine4 == null) {
        break missingId;
      }

      id = R.id.BlackLine5;
      ImageView BlackLine5 = ViewBindings.findChildViewById(rootView, id);
      if (BlackLine5 == null) {
        break missingId;
      }

      id = R.id.BlackLine6;
      ImageView BlackLine6 = ViewBindings.findChildViewById(rootView, id);
      if (BlackLine6 == null) {
        break missingId;
      }

      id = R.id.BlackLine7;
      ImageView BlackLine7 = ViewBindings.findChildViewById(rootView, id);
      if (BlackLine7 == null) {
        break missingId;
      }

      // Children are looked up from rootView, not from their container, so moving a child to
      // another container in the layout still binds.
      id = R.id.ConnectPhoneCL;
      ConstraintLayout ConnectPhoneCL = ViewBindings.findChildViewById(rootView, id);
      if (ConnectPhoneCL == null) {
        break missingId;
      }

      id = R.id.ConnectPhoneIcon;
      ImageView ConnectPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ConnectPhoneIcon == null) {
        break missingId;
      }

      id = R.id.ConnectPhoneText;
      TextView ConnectPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (ConnectPhoneText == null) {
        break missingId;
      }

      id = R.id.ConnectPhoneValueText;
      // Assigned to an EditText variable, so the layout element with this id must be an EditText
      // or a subclass of it.
      EditText ConnectPhoneValueText = ViewBindings.findChildViewById(rootView, id);
      if (ConnectPhoneValueText == null) {
        break missingId;
      }

      id = R.id.DealershipAndChargingPileCL;
      ConstraintLayout DealershipAndChargingPileCL = ViewBindings.findChildViewById(rootView, id);
      if (DealershipAndChargingPileCL == null) {
        break missingId;
      }

      id = R.id.DealershipAndChargingPileIcon;
      ImageView DealershipAndChargingPileIcon = ViewBindings.findChildViewById(rootView, id);
      if (DealershipAndChargingPileIcon == null) {
        break missingId;
      }

      id = R.id.DealershipAndChargingPileText;
      TextView DealershipAndChargingPileText = ViewBindings.findChildViewById(rootView, id);
      if (DealershipAndChargingPileText == null) {
        break missingId;
      }

      id = R.id.ServiceForecastMoneyText;
      TextView ServiceForecastMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (ServiceForecastMoneyText == null) {
        break missingId;
      }

      id = R.id.ServiceMoneyCL;
      ConstraintLayout ServiceMoneyCL = ViewBindings.findChildViewById(rootView, id);
      if (ServiceMoneyCL == null) {
        break missingId;
      }

      id = R.id.ServiceMoneyIcon;
      ImageView ServiceMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ServiceMoneyIcon == null) {
        break missingId;
      }

      id = R.id.ServiceMoneyText;
      TextView ServiceMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (ServiceMoneyText == null) {
        break missingId;
      }

      id = R.id.ServiceMoneyValueText;
      TextView ServiceMoneyValueText = ViewBindings.findChildViewById(rootView, id);
      if (ServiceMoneyValueText == null) {
        break missingId;
      }

      id = R.id.ServiceNoteIcon;
      ImageView ServiceNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ServiceNoteIcon == null) {
        break missingId;
      }

      id = R.id.TransportInformationAlsoCarAddressCL;
      // The declared type RelativeLayout must match the layout element; a ConstraintLayout at this
      // id would throw ClassCastException here.
      RelativeLayout TransportInformationAlsoCarAddressCL = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationAlsoCarAddressCL == null) {
        break missingId;
      }

      id = R.id.TransportInformationAlsoCarAddressIcon;
      ImageView TransportInformationAlsoCarAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationAlsoCarAddressIcon == null) {
        break missingId;
      }

      id = R.id.TransportInformationAlsoCarAddressText;
      TextView TransportInformationAlsoCarAddressText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationAlsoCarAddressText == null) {
        break missingId;
      }

      id = R.id.TransportInformationAlsoCarAddressValueText;
      TextView TransportInformationAlsoCarAddressValueText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationAlsoCarAddressValueText == null) {
        break missingId;
      }

      id = R.id.TransportInformationAlsoCarStopAddressCL;
      ConstraintLayout TransportInformationAlsoCarStopAddressCL = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationAlsoCarStopAddressCL == null) {
        break missingId;
      }

      id = R.id.TransportInformationAlsoCarStopAddressValueText;
      EditText TransportInformationAlsoCarStopAddressValueText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationAlsoCarStopAddressValueText == null) {
        break missingId;
      }

      id = R.id.TransportInformationBg;
      ConstraintLayout TransportInformationBg = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationBg == null) {
        break missingId;
      }

      id = R.id.TransportInformationEndTImeCL;
      ConstraintLayout TransportInformationEndTImeCL = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationEndTImeCL == null) {
        break missingId;
      }

      id = R.id.TransportInformationEndTImeText;
      TextView TransportInformationEndTImeText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationEndTImeText == null) {
        break missingId;
      }

      id = R.id.TransportInformationEndTimeIcon;
      ImageView TransportInformationEndTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationEndTimeIcon == null) {
        break missingId;
      }

      id = R.id.TransportInformationEndTimeValueText;
      TextView TransportInformationEndTimeValueText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationEndTimeValueText == null) {
        break missingId;
      }

      id = R.id.TransportInformationNoteText;
      TextView TransportInformationNoteText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationNoteText == null) {
        break missingId;
      }

      id = R.id.TransportInformationNoteValueText;
      EditText TransportInformationNoteValueText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationNoteValueText == null) {
        break missingId;
      }

      id = R.id.TransportInformationStartTimeCL;
      ConstraintLayout TransportInformationStartTimeCL = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationStartTimeCL == null) {
        break missingId;
      }

      id = R.id.TransportInformationStartTimeIcon;
      ImageView TransportInformationStartTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationStartTimeIcon == null) {
        break missingId;
      }

      id = R.id.TransportInformationStartTimeText;
      TextView TransportInformationStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationStartTimeText == null) {
        break missingId;
      }

      id = R.id.TransportInformationStartTimeValueText;
      TextView TransportInformationStartTimeValueText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationStartTimeValueText == null) {
        break missingId;
      }

      id = R.id.TransportInformationTaskCarAddressCL;
      RelativeLayout TransportInformationTaskCarAddressCL = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationTaskCarAddressCL == null) {
        break missingId;
      }

      id = R.id.TransportInformationTaskCarAddressIcon;
      ImageView TransportInformationTaskCarAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationTaskCarAddressIcon == null) {
        break missingId;
      }

      id = R.id.TransportInformationTaskCarAddressText;
      TextView TransportInformationTaskCarAddressText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationTaskCarAddressText == null) {
        break missingId;
      }

      id = R.id.TransportInformationTaskCarAddressValueText;
      TextView TransportInformationTaskCarAddressValueText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationTaskCarAddressValueText == null) {
        break missingId;
      }

      id = R.id.TransportInformationTaskCarStopAddressCL;
      ConstraintLayout TransportInformationTaskCarStopAddressCL = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationTaskCarStopAddressCL == null) {
        break missingId;
      }

      id = R.id.TransportInformationTaskCarStopAddressValueText;
      EditText TransportInformationTaskCarStopAddressValueText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationTaskCarStopAddressValueText == null) {
        break missingId;
      }

      id = R.id.TransportInformationTitle;
      TextView TransportInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView comes last, so a root of
      // the wrong type fails only after all children were found. Arguments are positional and many
      // share a type, so a swapped pair would compile but store views in the wrong fields.
      return new FragmentSkbCarSharingBinding((ConstraintLayout) rootView, AppointmentTimeValueText,
          BlackLine, BlackLine0, BlackLine1, BlackLine2, BlackLine3, BlackLine4, BlackLine5,
          BlackLine6, BlackLine7, ConnectPhoneCL, ConnectPhoneIcon, ConnectPhoneText,
          ConnectPhoneValueText, DealershipAndChargingPileCL, DealershipAndChargingPileIcon,
          DealershipAndChargingPileText, ServiceForecastMoneyText, ServiceMoneyCL, ServiceMoneyIcon,
          ServiceMoneyText, ServiceMoneyValueText, ServiceNoteIcon,
          TransportInformationAlsoCarAddressCL, TransportInformationAlsoCarAddressIcon,
          TransportInformationAlsoCarAddressText, TransportInformationAlsoCarAddressValueText,
          TransportInformationAlsoCarStopAddressCL,
          TransportInformationAlsoCarStopAddressValueText, TransportInformationBg,
          TransportInformationEndTImeCL, TransportInformationEndTImeText,
          TransportInformationEndTimeIcon, TransportInformationEndTimeValueText,
          TransportInformationNoteText, TransportInformationNoteValueText,
          TransportInformationStartTimeCL, TransportInformationStartTimeIcon,
          TransportInformationStartTimeText, TransportInformationStartTimeValueText,
          TransportInformationTaskCarAddressCL, TransportInformationTaskCarAddressIcon,
          TransportInformationTaskCarAddressText, TransportInformationTaskCarAddressValueText,
          TransportInformationTaskCarStopAddressCL,
          TransportInformationTaskCarStopAddressValueText, TransportInformationTitle);
    }
    // getResourceName gives the full package:type/entry name for id, so a missing
    // TransportInformationTitle yields a name ending in id/TransportInformationTitle; it throws
    // Resources.NotFoundException if id is not among rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never null-check the binding or any of its
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
