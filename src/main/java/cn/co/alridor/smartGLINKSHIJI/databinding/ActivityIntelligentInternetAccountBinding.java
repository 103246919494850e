/*
 * Holds typed references to the views of the activity_intelligent_internet_account layout, whose
 * root is a LinearLayout, namely ten RelativeLayouts, a back ImageView and four TextViews. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * root to bind. Both paths end in bind, which looks up each view by id and builds the instance
 * only if every lookup succeeds. If any view is absent, bind throws a NullPointerException that
 * names that view's resource, so a layout edit that removes or renames one of these ids fails at
 * bind time.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityIntelligentInternetAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind fills it by casting the view
   * it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout customerGbookOperator;

  @NonNull
  public final RelativeLayout customerOperator;

  @NonNull
  public final RelativeLayout customerPin;

  @NonNull
  public final RelativeLayout customerStatement;

  @NonNull
  public final RelativeLayout customerSupport;

  @NonNull
  public final RelativeLayout customerUserinfo;

  @NonNull
  public final RelativeLayout gbookContinuedUse;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout relDigitalKeyServiceReservation;

  @NonNull
  public final RelativeLayout relServiceUsageAgreementUpdate;

  @NonNull
  public final RelativeLayout relValueAddedServicePackage;

  @NonNull
  public final TextView textNameChange1;

  @NonNull
  public final TextView textNameChange2;

  @NonNull
  public final TextView textNameChange3;

  @NonNull
  public final TextView textNameChange4;

  private ActivityIntelligentInternetAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout customerGbookOperator, @NonNull RelativeLayout customerOperator,
      @NonNull RelativeLayout customerPin, @NonNull RelativeLayout customerStatement,
      @NonNull RelativeLayout customerSupport, @NonNull RelativeLayout customerUserinfo,
      @NonNull RelativeLayout gbookContinuedUse, @NonNull ImageView pageBack,
      @NonNull RelativeLayout relDigitalKeyServiceReservation,
      @NonNull RelativeLayout relServiceUsageAgreementUpdate,
      @NonNull RelativeLayout relValueAddedServicePackage, @NonNull TextView textNameChange1,
      @NonNull TextView textNameChange2, @NonNull TextView textNameChange3,
      @NonNull TextView textNameChange4) {
    this.rootView = rootView;
    this.customerGbookOperator = customerGbookOperator;
    this.customerOperator = customerOperator;
    this.customerPin = customerPin;
    this.customerStatement = customerStatement;
    this.customerSupport = customerSupport;
    this.customerUserinfo = customerUserinfo;
    this.gbookContinuedUse = gbookContinuedUse;
    this.pageBack = pageBack;
    this.relDigitalKeyServiceReservation = relDigitalKeyServiceReservation;
    this.relServiceUsageAgreementUpdate = relServiceUsageAgreementUpdate;
    this.relValueAddedServicePackage = relValueAddedServicePackage;
    this.textNameChange1 = textNameChange1;
    this.textNameChange2 = textNameChange2;
    this.textNameChange3 = textNameChange3;
    this.textNameChange4 = textNameChange4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntelligentInternetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligentInternetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent. The
    // parent still supplies layout params, and addView below attaches the real root so that bind
    // runs on it.
    View root = inflater.inflate(R.layout.activity_intelligent_internet_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelligentInternetAccountBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id,
    // which skips the constructor call and reaches the throw below.
    missingId: {
      // Lookups run in the order of the constructor parameters, so when several ids are missing
      // the first one in this sequence is reported. For example, if customer_pin and page_back are
      // both absent, id is customer_pin when the block exits.
      id = R.id.customer_gbook_operator;
      RelativeLayout customerGbookOperator = ViewBindings.findChildViewById(rootView, id);
      if (customerGbookOperator == null) {
        break missingId;
      }

      id = R.id.customer_operator;
      RelativeLayout customerOperator = ViewBindings.findChildViewById(rootView, id);
      if (customerOperator == null) {
        break missingId;
      }

      id = R.id.customer_pin;
      RelativeLayout customerPin = ViewBindings.findChildViewById(rootView, id);
      if (customerPin == null) {
        break missingId;
      }

      id = R.id.customer_statement;
      RelativeLayout customerStatement = ViewBindings.findChildViewById(rootView, id);
      if (customerStatement == null) {
        break missingId;
      }

      id = R.id.customer_support;
      RelativeLayout customerSupport = ViewBindings.findChildViewById(rootView, id);
      if (customerSupport == null) {
        break missingId;
      }

      id = R.id.customer_userinfo;
      RelativeLayout customerUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (customerUserinfo == null) {
        break missingId;
      }

      id = R.id.gbook_continued_use;
      RelativeLayout gbookContinuedUse = ViewBindings.findChildViewById(rootView, id);
      if (gbookContinuedUse == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.rel_digital_key_service_reservation;
      RelativeLayout relDigitalKeyServiceReservation = ViewBindings.findChildViewById(rootView, id);
      if (relDigitalKeyServiceReservation == null) {
        break missingId;
      }

      id = R.id.rel_service_usage_agreement_update;
      RelativeLayout relServiceUsageAgreementUpdate = ViewBindings.findChildViewById(rootView, id);
      if (relServiceUsageAgreementUpdate == null) {
        break missingId;
      }

      id = R.id.rel_value_added_service_package;
      RelativeLayout relValueAddedServicePackage = ViewBindings.findChildViewById(rootView, id);
      if (relValueAddedServicePackage == null) {
        break missingId;
      }

      id = R.id.text_name_change1;
      TextView textNameChange1 = ViewBindings.findChildViewById(rootView, id);
      if (textNameChange1 == null) {
        break missingId;
      }

      id = R.id.text_name_change2;
      TextView textNameChange2 = ViewBindings.findChildViewById(rootView, id);
      if (textNameChange2 == null) {
        break missingId;
      }

      id = R.id.text_name_change3;
      TextView textNameChange3 = ViewBindings.findChildViewById(rootView, id);
      if (textNameChange3 == null) {
        break missingId;
      }

      id = R.id.text_name_change4;
      TextView textNameChange4 = ViewBindings.findChildViewById(rootView, id);
      if (textNameChange4 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type makes this cast throw ClassCastException
      // even though every child view was found.
      return new ActivityIntelligentInternetAccountBinding((LinearLayout) rootView,
          customerGbookOperator, customerOperator, customerPin, customerStatement, customerSupport,
          customerUserinfo, gbookContinuedUse, pageBack, relDigitalKeyServiceReservation,
          relServiceUsageAgreementUpdate, relValueAddedServicePackage, textNameChange1,
          textNameChange2, textNameChange3, textNameChange4);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
