/*
 * Binds the views of the form_g_coustom_history_detail_layout resource into one object that holds
 * a typed field for each required child. Both inflate methods end in bind, which looks up each
 * child by id under the root and hands the views to the private constructor. The fields are final,
 * so an instance keeps the views found when bind ran. A layout that lacks any required child
 * produces no instance.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormGCoustomHistoryDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutForm;

  /**
   * Same object as rootView. bind takes it from the root itself, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView addressItemPhone;

  @NonNull
  public final TextView myAppraiseInterdealer;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView textView3;

  private FormGCoustomHistoryDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayoutForm, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView addressItemPhone, @NonNull TextView myAppraiseInterdealer,
      @NonNull ScrollView scrollView1, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.LinearLayoutForm = LinearLayoutForm;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.addressItemPhone = addressItemPhone;
    this.myAppraiseInterdealer = myAppraiseInterdealer;
    this.scrollView1 = scrollView1;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormGCoustomHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGCoustomHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params for the
    // root, while the adding happens below. If attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.form_g_coustom_history_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGCoustomHistoryDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.LinearLayoutForm;
      LinearLayout LinearLayoutForm = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutForm == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.address_item_phone;
      TextView addressItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressItemPhone == null) {
        break missingId;
      }

      id = R.id.my_appraise_interdealer;
      TextView myAppraiseInterdealer = ViewBindings.findChildViewById(rootView, id);
      if (myAppraiseInterdealer == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new FormGCoustomHistoryDetailLayoutBinding((RelativeLayout) rootView,
          LinearLayoutForm, RelativeLayoutForm, addressItemPhone, myAppraiseInterdealer,
          scrollView1, textView3);
    }
    // Example: if address_item_phone and textView3 are both absent, the block exits at
    // address_item_phone. id still holds that value, so only its name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
