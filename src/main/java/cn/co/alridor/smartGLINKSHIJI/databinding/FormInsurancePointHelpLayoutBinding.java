/*
 * Binds the insurance point help layout: a help text view, a list view, and an image view for
 * going back. Inflation and binding run in sequence: the inflate overloads load the layout, then
 * bind finds each of the three children by ID. bind checks them in a fixed order and reports the
 * first ID it cannot find by throwing. On success the views and the LinearLayout root are held in
 * final fields for direct use.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormInsurancePointHelpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextViewInsurancePointHelpText;

  @NonNull
  public final ListView lexusUserInfoList;

  @NonNull
  public final ImageView pageBack;

  private FormInsurancePointHelpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextViewInsurancePointHelpText, @NonNull ListView lexusUserInfoList,
      @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.TextViewInsurancePointHelpText = TextViewInsurancePointHelpText;
    this.lexusUserInfoList = lexusUserInfoList;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInsurancePointHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormInsurancePointHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater lets it supply matching layout params without attaching. The
    // view is added below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.form_insurance_point_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormInsurancePointHelpLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If both the text view and the back image were missing, the error names the text view, since
    // it is checked first.
    missingId: {
      id = R.id.TextViewInsurancePointHelpText;
      TextView TextViewInsurancePointHelpText = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInsurancePointHelpText == null) {
        break missingId;
      }

      id = R.id.lexus_user_info_list;
      ListView lexusUserInfoList = ViewBindings.findChildViewById(rootView, id);
      if (lexusUserInfoList == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here
      // rather than at lookup time.
      return new FormInsurancePointHelpLayoutBinding((LinearLayout) rootView,
          TextViewInsurancePointHelpText, lexusUserInfoList, pageBack);
    }
    // The numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
