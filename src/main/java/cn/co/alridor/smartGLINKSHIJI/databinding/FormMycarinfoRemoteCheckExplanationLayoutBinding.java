/*
 * Gives typed access to three child views of the remote-check explanation layout. inflate builds
 * the tree from R.layout.form_mycarinfo_remote_check_explanation_layout and passes its root to
 * bind. bind looks up the description text, the list and the back image by id, then casts the root
 * to LinearLayout and builds the instance. If any lookup fails, a NullPointerException names the
 * missing id and no binding is returned.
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

public final class FormMycarinfoRemoteCheckExplanationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextViewDescription;

  @NonNull
  public final ListView lexusUserInfoList;

  @NonNull
  public final ImageView pageBack;

  private FormMycarinfoRemoteCheckExplanationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextViewDescription, @NonNull ListView lexusUserInfoList,
      @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.TextViewDescription = TextViewDescription;
    this.lexusUserInfoList = lexusUserInfoList;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarinfoRemoteCheckExplanationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarinfoRemoteCheckExplanationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the layout root is what gets returned.
    // Attaching to parent happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.form_mycarinfo_remote_check_explanation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarinfoRemoteCheckExplanationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null jumps past the return to the error code, with id naming the
    // view that was absent.
    missingId: {
      id = R.id.TextViewDescription;
      TextView TextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDescription == null) {
        break missingId;
      }

      // The id lexus_user_info_list must resolve to a ListView. A view of another class with that
      // id would make this assignment throw ClassCastException.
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

      return new FormMycarinfoRemoteCheckExplanationLayoutBinding((LinearLayout) rootView,
          TextViewDescription, lexusUserInfoList, pageBack);
    }
    // Reports only the first missing view in lookup order. For example, if both the list and
    // page_back are absent, only the list's id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
