/*
 * Holds ten required views of the form_resume_top_detai layout under a LinearLayout root: a nested
 * LinearLayout, two ImageViews, four TextViews and three RelativeLayouts. Either inflate overload
 * inflates the layout and passes it to bind, and bind may also be called on a view inflated
 * elsewhere. bind looks up every child before creating the object. A returned binding therefore
 * has all ten fields set, and a layout missing any of them fails at bind time with a
 * NullPointerException naming the first missing id.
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

/**
 * A view binding that holds the generated views
 */
public final class FormResumeTopDetaiBinding implements ViewBinding {
  /**
   * The root view of the layout
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final TextView pageUserOrderCarnum;

  @NonNull
  public final TextView pageUserOrderGongli;

  @NonNull
  public final ImageView pageUserOrderImage;

  @NonNull
  public final TextView pageUserOrderName;

  @NonNull
  public final TextView pageUserOrderTime;

  @NonNull
  public final RelativeLayout resumeItem;

  @NonNull
  public final RelativeLayout resumeMaintain;

  @NonNull
  public final RelativeLayout resumeTime;

  /**
   * Private and reached only from bind, with arguments in the same order as the lookups there;
   * every field is final and assigned once.
   */
  private FormResumeTopDetaiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoLayout, @NonNull ImageView pageBack,
      @NonNull TextView pageUserOrderCarnum, @NonNull TextView pageUserOrderGongli,
      @NonNull ImageView pageUserOrderImage, @NonNull TextView pageUserOrderName,
      @NonNull TextView pageUserOrderTime, @NonNull RelativeLayout resumeItem,
      @NonNull RelativeLayout resumeMaintain, @NonNull RelativeLayout resumeTime) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.pageBack = pageBack;
    this.pageUserOrderCarnum = pageUserOrderCarnum;
    this.pageUserOrderGongli = pageUserOrderGongli;
    this.pageUserOrderImage = pageUserOrderImage;
    this.pageUserOrderName = pageUserOrderName;
    this.pageUserOrderTime = pageUserOrderTime;
    this.resumeItem = resumeItem;
    this.resumeMaintain = resumeMaintain;
    this.resumeTime = resumeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {

    // Returns the LinearLayout root given to bind; all ten child fields are descendants of this
    // view.
    return this.rootView;
  }

  /**
   * Inflates an instance of FormResumeTopDetaiBinding, but does not attach it to a root view
   */
  @NonNull
  public static FormResumeTopDetaiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not resolved and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of FormResumeTopDetaiBinding
   * @param shouldAttach if true this method will attach to root
   */
  @NonNull
  public static FormResumeTopDetaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean shouldAttach) {
    // attachToRoot is false so the LinearLayout root, not the parent, comes back. Attaching
    // happens below when shouldAttach is true and then requires a non-null root.
    final View rootView = inflater.inflate(R.layout.form_resume_top_detai, root, false);
    if (shouldAttach) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds a view to an instance of FormResumeTopDetaiBinding
   */
  @NonNull
  public static FormResumeTopDetaiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Ten lookups, each followed by a null check that breaks out of the block with id naming the
    // failed view. Because they run in a fixed order, a layout missing both page_user_order_name
    // and resume_time reports only page_user_order_name.
    missingId: {
      id = R.id.info_layout;
      // findChildViewById searches only the root's descendants; a match whose class differs from
      // the declared one throws ClassCastException.
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.page_user_order_carnum;
      TextView pageUserOrderCarnum = ViewBindings.findChildViewById(rootView, id);
      if (pageUserOrderCarnum == null) {
        break missingId;
      }

      id = R.id.page_user_order_gongli;
      TextView pageUserOrderGongli = ViewBindings.findChildViewById(rootView, id);
      if (pageUserOrderGongli == null) {
        break missingId;
      }

      id = R.id.page_user_order_image;
      ImageView pageUserOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (pageUserOrderImage == null) {
        break missingId;
      }

      id = R.id.page_user_order_name;
      TextView pageUserOrderName = ViewBindings.findChildViewById(rootView, id);
      if (pageUserOrderName == null) {
        break missingId;
      }

      id = R.id.page_user_order_time;
      TextView pageUserOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (pageUserOrderTime == null) {
        break missingId;
      }

      id = R.id.resume_item;
      RelativeLayout resumeItem = ViewBindings.findChildViewById(rootView, id);
      if (resumeItem == null) {
        break missingId;
      }

      id = R.id.resume_maintain;
      RelativeLayout resumeMaintain = ViewBindings.findChildViewById(rootView, id);
      if (resumeMaintain == null) {
        break missingId;
      }

      id = R.id.resume_time;
      RelativeLayout resumeTime = ViewBindings.findChildViewById(rootView, id);
      if (resumeTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new FormResumeTopDetaiBinding((LinearLayout) rootView, infoLayout, pageBack,
          pageUserOrderCarnum, pageUserOrderGongli, pageUserOrderImage, pageUserOrderName,
          pageUserOrderTime, resumeItem, resumeMaintain, resumeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from the line above, so a failing layout can be traced
    // to the exact view id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
