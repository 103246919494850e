/*
 * Binds the form_my_lexus_layout layout, whose root is a LinearLayout, to a holder exposing two
 * required children: an ImageView and a ListView. inflate builds the tree and defers to bind. bind
 * looks up both ids in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormMyLexusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lexusBack;

  @NonNull
  public final ListView lexusUserInfoList;

  private FormMyLexusLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView lexusBack,
      @NonNull ListView lexusUserInfoList) {
    this.rootView = rootView;
    this.lexusBack = lexusBack;
    this.lexusUserInfoList = lexusUserInfoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMyLexusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMyLexusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_my_lexus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMyLexusLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lexus_back;
      ImageView lexusBack = ViewBindings.findChildViewById(rootView, id);
      if (lexusBack == null) {
        break missingId;
      }

      // Reached only when lexus_back was found. If both views are absent, the error names
      // lexus_back, the first id checked.
      id = R.id.lexus_user_info_list;
      ListView lexusUserInfoList = ViewBindings.findChildViewById(rootView, id);
      if (lexusUserInfoList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed. A missing child is
      // therefore reported before a wrong root type could raise ClassCastException.
      return new FormMyLexusLayoutBinding((LinearLayout) rootView, lexusBack, lexusUserInfoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
