package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * The type Form me password completion layout binding.
 */
public final class FormMePasswordCompletionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Relative layout form.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  /**
   * The Text view complete msg.
   */
  @NonNull
  public final TextView TextViewCompleteMsg;

  /**
   * The Page back.
   */
  @NonNull
  public final ImageView pageBack;

  /**
   * The Rl title.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The Setting title.
   */
  @NonNull
  public final TextView settingTitle;

  /**
   * bind passes the same root view for both rootView and RelativeLayoutForm, so these fields refer
   * to one object.
   */
  private FormMePasswordCompletionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull TextView TextViewCompleteMsg,
      @NonNull ImageView pageBack, @NonNull RelativeLayout rlTitle,
      @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewCompleteMsg = TextViewCompleteMsg;
    this.pageBack = pageBack;
    this.rlTitle = rlTitle;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate form me password completion layout binding.
   *
   * @param inflater the inflater
   * @return the form me password completion layout binding
   */
  @NonNull
  public static FormMePasswordCompletionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    // attachToParent is false, so parent.addView is never reached with null.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate form me password completion layout binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the form me password completion layout binding
   */
  @NonNull
  public static FormMePasswordCompletionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it. Attaching is done
    // separately below, so the returned view is always the layout's own root.
    View root = inflater.inflate(R.layout.form_me_password_completion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind form me password completion layout binding.
   *
   * @param rootView the root view
   * @return the form me password completion layout binding
   */
  @NonNull
  public static FormMePasswordCompletionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The form layout is the root itself. If rootView is not a RelativeLayout, this cast throws
      // ClassCastException before any lookup is made.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewCompleteMsg;
      TextView TextViewCompleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCompleteMsg == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      return new FormMePasswordCompletionLayoutBinding((RelativeLayout) rootView,
          RelativeLayoutForm, TextViewCompleteMsg, pageBack, rlTitle, settingTitle);
    }
    // id is the first view not found, in the order of the lookups above. Any later missing views
    // go unreported until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
