/*
 * Gives typed access to the views of the form_setting_personal_layout resource: four
 * ListViewToScrollView lists, a back image, a scroll view and a text view. Both inflate methods
 * end in bind, which finds each view by ID under the given root and passes them all to the private
 * constructor. The first view that cannot be found stops binding with a NullPointerException that
 * names its ID, and the root itself must be a LinearLayout.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.ListViewToScrollView;

public final class FormSettingPersonalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewToScrollView listView1;

  @NonNull
  public final ListViewToScrollView listView2;

  @NonNull
  public final ListViewToScrollView listView3;

  @NonNull
  public final ListViewToScrollView listView4;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView textPersoninfoApplygbook;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FormSettingPersonalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewToScrollView listView1, @NonNull ListViewToScrollView listView2,
      @NonNull ListViewToScrollView listView3, @NonNull ListViewToScrollView listView4,
      @NonNull ImageView pageBack, @NonNull ScrollView scrollView1,
      @NonNull TextView textPersoninfoApplygbook) {
    this.rootView = rootView;
    this.listView1 = listView1;
    this.listView2 = listView2;
    this.listView3 = listView3;
    this.listView4 = listView4;
    this.pageBack = pageBack;
    this.scrollView1 = scrollView1;
    this.textPersoninfoApplygbook = textPersoninfoApplygbook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSettingPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSettingPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, and addView below
    // attaches by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.form_setting_personal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSettingPersonalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so breaking out leaves id on the missing view: if
    // list_view1 and list_view2 are found but list_view3 is not, id ends as R.id.list_view3 and
    // the later views are never searched.
    missingId: {
      id = R.id.list_view1;
      ListViewToScrollView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.list_view2;
      ListViewToScrollView listView2 = ViewBindings.findChildViewById(rootView, id);
      if (listView2 == null) {
        break missingId;
      }

      id = R.id.list_view3;
      ListViewToScrollView listView3 = ViewBindings.findChildViewById(rootView, id);
      if (listView3 == null) {
        break missingId;
      }

      id = R.id.list_view4;
      ListViewToScrollView listView4 = ViewBindings.findChildViewById(rootView, id);
      if (listView4 == null) {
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

      id = R.id.text_personinfo_applygbook;
      TextView textPersoninfoApplygbook = ViewBindings.findChildViewById(rootView, id);
      if (textPersoninfoApplygbook == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FormSettingPersonalLayoutBinding((LinearLayout) rootView, listView1, listView2,
          listView3, listView4, pageBack, scrollView1, textPersoninfoApplygbook);
    }
    // getResourceName turns the number into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
