/*
 * Binds the views of the form_g_coustom_history_list_layout resource into one object. The root is
 * a RelativeLayout, and the required children are a list view, a text view, a NestedScrollView and
 * a LinearLayout. Inflating and passing an inflated root both lead to bind, which resolves each
 * child by id in a fixed order and fails on the first one that is absent. A returned instance
 * therefore has every field non-null.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormGCoustomHistoryListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutBody;

  /**
   * Refers to the same view as rootView, taken by a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView myAppraiseInterdealer;

  /**
   * Typed as NestedScrollView, so the view with id scrollView1 in this layout must be of that
   * class. The same id is bound as a plain ScrollView in the detail layout binding.
   */
  @NonNull
  public final NestedScrollView scrollView1;

  private FormGCoustomHistoryListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayoutBody, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull ListView listView, @NonNull TextView myAppraiseInterdealer,
      @NonNull NestedScrollView scrollView1) {
    this.rootView = rootView;
    this.LinearLayoutBody = LinearLayoutBody;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.listView = listView;
    this.myAppraiseInterdealer = myAppraiseInterdealer;
    this.scrollView1 = scrollView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormGCoustomHistoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGCoustomHistoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here. The root is attached by the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.form_g_coustom_history_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGCoustomHistoryListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.LinearLayoutBody;
      LinearLayout LinearLayoutBody = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBody == null) {
        break missingId;
      }

      // No lookup for this field: casting the root throws ClassCastException when the root is not
      // a RelativeLayout.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.my_appraise_interdealer;
      TextView myAppraiseInterdealer = ViewBindings.findChildViewById(rootView, id);
      if (myAppraiseInterdealer == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      NestedScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      return new FormGCoustomHistoryListLayoutBinding((RelativeLayout) rootView, LinearLayoutBody,
          RelativeLayoutForm, listView, myAppraiseInterdealer, scrollView1);
    }
    // Example: if list_view is absent, id was last set to R.id.list_view. The message names that
    // resource even when later children are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
