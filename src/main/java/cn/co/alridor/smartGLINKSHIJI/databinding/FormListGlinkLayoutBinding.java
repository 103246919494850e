/*
 * Holds final, typed references to the views of the form_list_glink_layout resource: a
 * LinearLayout root, seven RelativeLayout entries, a back ImageView and four TextViews. Both
 * inflate methods build the view tree and end in bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up all twelve children by id in a fixed order and calls the
 * private constructor only when every one is found, so no field of a built instance is null;
 * otherwise it throws, naming the first absent id.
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

public final class FormListGlinkLayoutBinding implements ViewBinding {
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
  public final TextView textNameChange1;

  @NonNull
  public final TextView textNameChange2;

  @NonNull
  public final TextView textNameChange3;

  @NonNull
  public final TextView textNameChange4;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private FormListGlinkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout customerGbookOperator, @NonNull RelativeLayout customerOperator,
      @NonNull RelativeLayout customerPin, @NonNull RelativeLayout customerStatement,
      @NonNull RelativeLayout customerSupport, @NonNull RelativeLayout customerUserinfo,
      @NonNull RelativeLayout gbookContinuedUse, @NonNull ImageView pageBack,
      @NonNull TextView textNameChange1, @NonNull TextView textNameChange2,
      @NonNull TextView textNameChange3, @NonNull TextView textNameChange4) {
    this.rootView = rootView;
    this.customerGbookOperator = customerGbookOperator;
    this.customerOperator = customerOperator;
    this.customerPin = customerPin;
    this.customerStatement = customerStatement;
    this.customerSupport = customerSupport;
    this.customerUserinfo = customerUserinfo;
    this.gbookContinuedUse = gbookContinuedUse;
    this.pageBack = pageBack;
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
  public static FormListGlinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormListGlinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root instead of
    // parent; the parent, if given, only supplies LayoutParams for that root, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.form_list_glink_layout, parent, false);
    // With attachToParent true the parent must not be null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormListGlinkLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it; the return
    // inside is reached only when all lookups succeed.
    missingId: {
      id = R.id.customer_gbook_operator;
      // findChildViewById searches the root's descendants and returns null when none has the id;
      // its result is cast to the declared type, so a view of another class throws
      // ClassCastException.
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

      // The root itself must be a LinearLayout; any other root type fails this cast with
      // ClassCastException even when every child was found.
      return new FormListGlinkLayoutBinding((LinearLayout) rootView, customerGbookOperator,
          customerOperator, customerPin, customerStatement, customerSupport, customerUserinfo,
          gbookContinuedUse, pageBack, textNameChange1, textNameChange2, textNameChange3,
          textNameChange4);
    }
    // For example, if customer_gbook_operator and customer_operator are found but customer_pin is
    // not, the break leaves id equal to R.id.customer_pin, and getResourceName turns it into that
    // entry's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; later missing ones surface one at a
    // time as the earlier ones are added to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
