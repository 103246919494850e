/*
 * Binds the nokey_activity_smart_function_unlock_1 layout by finding its views directly, without
 * data binding. inflate inflates with no attachment, adds the root to the parent if requested,
 * then delegates to bind. bind searches for five required children in order and either returns a
 * binding holding them or throws a NullPointerException naming the first missing id. The root
 * RelativeLayout is kept both as getRoot's value and as the public rootView field.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public final class NokeyActivitySmartFunctionUnlock1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView imgDes;

  @NonNull
  public final QuaririaTextView next;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final QuaririaTextView tvDes;

  @NonNull
  public final QuaririaTextView tvTitle;

  private NokeyActivitySmartFunctionUnlock1Binding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatImageView imgDes, @NonNull QuaririaTextView next,
      @NonNull RelativeLayout rootView, @NonNull TopTitleView topTitleView,
      @NonNull QuaririaTextView tvDes, @NonNull QuaririaTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.imgDes = imgDes;
    this.next = next;
    this.rootView = rootView;
    this.topTitleView = topTitleView;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NokeyActivitySmartFunctionUnlock1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NokeyActivitySmartFunctionUnlock1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters only; the
    // explicit addView below does any attaching. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.nokey_activity_smart_function_unlock_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NokeyActivitySmartFunctionUnlock1Binding bind(@NonNull View rootView) {
    // The id most recently searched for. After a failed lookup it names the missing view.
    int id;
    // A null from any lookup breaks out of this labeled block into the throw. Falling through to
    // the return means all five children exist.
    missingId: {
      id = R.id.imgDes;
      AppCompatImageView imgDes = ViewBindings.findChildViewById(rootView, id);
      if (imgDes == null) {
        break missingId;
      }

      id = R.id.next;
      QuaririaTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root serves as the rootView field. The cast fails if the layout's root is not a
      // RelativeLayout.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvDes;
      QuaririaTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      QuaririaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root object fills both the private rootLayout and the public rootView.
      return new NokeyActivitySmartFunctionUnlock1Binding((RelativeLayout) rootView, imgDes, next,
          rootView1, topTitleView, tvDes, tvTitle);
    }
    // getResourceName yields the id's full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
