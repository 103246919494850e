/*
 * Binds the explanation layout for the club information screen. It exposes the same four view
 * fields as the disclaimer binding, but over a different layout resource. Both inflate overloads
 * end in bind, which resolves every field by ID before building the holder. A layout that lacks
 * any of those IDs is rejected with an exception instead of yielding a partly filled object. Once
 * built, the holder never changes; getRoot hands back the LinearLayout root for display.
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

public final class FormInformationExplainLayoutWhatIsLexusclubBinding implements ViewBinding {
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

  private FormInformationExplainLayoutWhatIsLexusclubBinding(@NonNull LinearLayout rootView,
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
  public static FormInformationExplainLayoutWhatIsLexusclubBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is detached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormInformationExplainLayoutWhatIsLexusclubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because it is given false. The explicit addView
    // below is the only attach, and with attachToParent true it requires a non-null parent.
    View root = inflater.inflate(R.layout.form_information_explain_layout_what_is_lexusclub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormInformationExplainLayoutWhatIsLexusclubBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs. Any failed lookup jumps straight past the constructor
    // to the error path, with id still set to the view that was not found.
    missingId: {
      id = R.id.InfoExplainText;
      // findChildViewById searches only the root's descendants. A root that is not a ViewGroup
      // makes this first lookup return null and fail.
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

      // The fields are filled only after all four lookups succeed, so every field of a returned
      // binding is non-null.
      return new FormInformationExplainLayoutWhatIsLexusclubBinding((LinearLayout) rootView,
          InfoExplainText, ScrollViewWeb, authorizeOtherUsersDelete, lexusUserInfoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
