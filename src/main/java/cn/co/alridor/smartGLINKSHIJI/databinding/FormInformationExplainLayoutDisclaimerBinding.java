/*
 * Wraps the disclaimer explanation layout so callers reach its views through fields instead of
 * repeated lookups. inflate loads the layout resource and passes the root to bind. bind finds four
 * required child views by ID and stores them, with the root, in one immutable holder. If any of
 * those views is absent, binding stops with an exception that names the missing ID, and no holder
 * is returned. getRoot returns the whole tree for an activity or container to display.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormInformationExplainLayoutDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView InfoExplainText;

  @NonNull
  public final ScrollView ScrollViewWeb;

  @NonNull
  public final ImageView authorizeOtherUsersDelete;

  @NonNull
  public final ListView lexusUserInfoList;

  private FormInformationExplainLayoutDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView InfoExplainText, @NonNull ScrollView ScrollViewWeb,
      @NonNull ImageView authorizeOtherUsersDelete, @NonNull ListView lexusUserInfoList) {
    this.rootView = rootView;
    this.InfoExplainText = InfoExplainText;
    this.ScrollViewWeb = ScrollViewWeb;
    this.authorizeOtherUsersDelete = authorizeOtherUsersDelete;
    this.lexusUserInfoList = lexusUserInfoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInformationExplainLayoutDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormInformationExplainLayoutDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attaching happens below only when asked for, and then parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.form_information_explain_layout_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormInformationExplainLayoutDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. Breaking out of this block therefore leaves
    // id holding the first absent view, in the order checked here.
    missingId: {
      id = R.id.InfoExplainText;
      TextView InfoExplainText = ViewBindings.findChildViewById(rootView, id);
      if (InfoExplainText == null) {
        break missingId;
      }

      id = R.id.ScrollViewWeb;
      ScrollView ScrollViewWeb = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewWeb == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_delete;
      ImageView authorizeOtherUsersDelete = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersDelete == null) {
        break missingId;
      }

      id = R.id.lexus_user_info_list;
      ListView lexusUserInfoList = ViewBindings.findChildViewById(rootView, id);
      if (lexusUserInfoList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FormInformationExplainLayoutDisclaimerBinding((LinearLayout) rootView,
          InfoExplainText, ScrollViewWeb, authorizeOtherUsersDelete, lexusUserInfoList);
    }
    // Converts the numeric ID to its resource name so the message shows the layout's ID name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
