/*
 * Binds the history-detail screen's view tree to typed final fields, so callers can reach its
 * widgets without repeated id lookups. A caller can inflate the layout through either inflate
 * overload, both of which end in bind. A caller can instead pass an already inflated root straight
 * to bind. bind looks up each required child by id in a fixed order and builds the object only
 * when every child is found; otherwise it throws an exception that names the first absent one.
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

public final class FormGCustomHistoryDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that RelativeLayoutForm holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutForm;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView addressItemPhone;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final TextView myAppraiseInterdealer;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * a null check or is the root itself.
   */
  private FormGCustomHistoryDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayoutForm, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView addressItemPhone, @NonNull RelativeLayout listLayoutHead,
      @NonNull TextView myAppraiseInterdealer, @NonNull ImageView pageBack,
      @NonNull ScrollView scrollView1, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.LinearLayoutForm = LinearLayoutForm;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.addressItemPhone = addressItemPhone;
    this.listLayoutHead = listLayoutHead;
    this.myAppraiseInterdealer = myAppraiseInterdealer;
    this.pageBack = pageBack;
    this.scrollView1 = scrollView1;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormGCustomHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated detached and the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGCustomHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters,
    // while the call still returns the layout's own root. Attaching here would return parent
    // instead, and bind would search the wrong view. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.form_g_custom_history_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGCustomHistoryDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.LinearLayoutForm;
      LinearLayout LinearLayoutForm = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutForm == null) {
        break missingId;
      }

      // The root itself is the form layout, so no lookup or id is recorded for it. A root that is
      // not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.address_item_phone;
      TextView addressItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressItemPhone == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new FormGCustomHistoryDetailLayoutBinding((RelativeLayout) rootView,
          LinearLayoutForm, RelativeLayoutForm, addressItemPhone, listLayoutHead,
          myAppraiseInterdealer, pageBack, scrollView1, textView3);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order. With page_back and scrollView1 both absent, it reads "Missing required view with ID:
    // <package>:id/page_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
