/*
 * Gives typed access to the widgets of the history-list layout, including a list of the
 * ListViewToScrollView type. Both inflate overloads funnel into bind, which resolves six child
 * views by id in turn and stops at the first one that is absent. The root is reused as
 * RelativeLayoutForm rather than looked up. Only a fully resolved set of views reaches the private
 * constructor, so no field is null once an instance exists.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.co.alridor.smartGLINKSHIJI.form.ListViewToScrollView;

public final class FormGCustomHistoryListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutBody;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final RelativeLayout listLayoutHead;

  /**
   * Declared as ListViewToScrollView, so the view carrying list_view must be of that class or a
   * subclass of it.
   */
  @NonNull
  public final ListViewToScrollView listView;

  @NonNull
  public final TextView myAppraiseInterdealer;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final ScrollView scrollView1;

  private FormGCustomHistoryListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayoutBody, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull RelativeLayout listLayoutHead, @NonNull ListViewToScrollView listView,
      @NonNull TextView myAppraiseInterdealer, @NonNull ImageView pageBack,
      @NonNull ScrollView scrollView1) {
    this.rootView = rootView;
    this.LinearLayoutBody = LinearLayoutBody;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.listLayoutHead = listLayoutHead;
    this.listView = listView;
    this.myAppraiseInterdealer = myAppraiseInterdealer;
    this.pageBack = pageBack;
    this.scrollView1 = scrollView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormGCustomHistoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGCustomHistoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so root is the layout's root and never
    // the parent that inflate returns when it attaches. A true flag requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.form_g_custom_history_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGCustomHistoryListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of the labelled block skips the return and drops to the error path below, with
    // id left at the lookup that failed.
    missingId: {
      id = R.id.LinearLayoutBody;
      LinearLayout LinearLayoutBody = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBody == null) {
        break missingId;
      }

      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      id = R.id.list_view;
      // The lookup's generic result is cast to the declared type at assignment. A view found under
      // this id but of another class throws ClassCastException here rather than yielding null.
      ListViewToScrollView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.my_appraise_interdealer;
      TextView myAppraiseInterdealer = ViewBindings.findChildViewById(rootView, id);
      if (myAppraiseInterdealer == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      return new FormGCustomHistoryListLayoutBinding((RelativeLayout) rootView, LinearLayoutBody,
          RelativeLayoutForm, listLayoutHead, listView, myAppraiseInterdealer, pageBack,
          scrollView1);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which is appended to
    // the exception message. For example, when the list is absent the message ends in
    // <package>:id/list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
