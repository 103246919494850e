/*
 * Binds the form_mydealer_dmail_newmail_layout layout: a RelativeLayout root with a send button,
 * subject and body text fields, a ScrollView, and sender labels. inflate produces the tree
 * detached, attaches it only when asked, and then calls bind. bind finds thirteen children by id
 * in a fixed order, casts the root for the form container, and throws naming the first id it
 * cannot find. A binding is built only when every view is present.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormMydealerDmailNewmailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonSend;

  /**
   * These are editable input views. The binding only holds them; reading, setting or clearing
   * their text is left to the caller.
   */
  @NonNull
  public final EditText EditTextBody;

  @NonNull
  public final EditText EditTextSubject;

  @NonNull
  public final LinearLayout LinearLayoutBody;

  @NonNull
  public final LinearLayout LinearLayoutHeader;

  @NonNull
  public final LinearLayout LinearLayoutRequest;

  @NonNull
  public final LinearLayout LinearLayoutSubTitle;

  @NonNull
  public final LinearLayout LinearLayoutSubject;

  @NonNull
  public final LinearLayout LinearLayoutTitle;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  /**
   * This must be a ScrollView in the layout, or bind fails when assigning it.
   */
  @NonNull
  public final ScrollView ScrollViewBody;

  @NonNull
  public final TextView TextViewSender;

  @NonNull
  public final TextView TextViewSenderTitle;

  @NonNull
  public final TextView TextViewSubjectTitle;

  /**
   * Fields are assigned one-to-one from these parameters. Only bind calls this, so every argument
   * has already been checked for null.
   */
  private FormMydealerDmailNewmailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonSend, @NonNull EditText EditTextBody, @NonNull EditText EditTextSubject,
      @NonNull LinearLayout LinearLayoutBody, @NonNull LinearLayout LinearLayoutHeader,
      @NonNull LinearLayout LinearLayoutRequest, @NonNull LinearLayout LinearLayoutSubTitle,
      @NonNull LinearLayout LinearLayoutSubject, @NonNull LinearLayout LinearLayoutTitle,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull ScrollView ScrollViewBody,
      @NonNull TextView TextViewSender, @NonNull TextView TextViewSenderTitle,
      @NonNull TextView TextViewSubjectTitle) {
    this.rootView = rootView;
    this.ButtonSend = ButtonSend;
    this.EditTextBody = EditTextBody;
    this.EditTextSubject = EditTextSubject;
    this.LinearLayoutBody = LinearLayoutBody;
    this.LinearLayoutHeader = LinearLayoutHeader;
    this.LinearLayoutRequest = LinearLayoutRequest;
    this.LinearLayoutSubTitle = LinearLayoutSubTitle;
    this.LinearLayoutSubject = LinearLayoutSubject;
    this.LinearLayoutTitle = LinearLayoutTitle;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.ScrollViewBody = ScrollViewBody;
    this.TextViewSender = TextViewSender;
    this.TextViewSenderTitle = TextViewSenderTitle;
    this.TextViewSubjectTitle = TextViewSubjectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMydealerDmailNewmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMydealerDmailNewmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView so that the
    // layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.form_mydealer_dmail_newmail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMydealerDmailNewmailLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.ButtonSend;
      // Each lookup sets id first and then checks for null, so this order decides which name is
      // reported when several views are missing at once.
      Button ButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSend == null) {
        break missingId;
      }

      id = R.id.EditTextBody;
      EditText EditTextBody = ViewBindings.findChildViewById(rootView, id);
      if (EditTextBody == null) {
        break missingId;
      }

      id = R.id.EditTextSubject;
      EditText EditTextSubject = ViewBindings.findChildViewById(rootView, id);
      if (EditTextSubject == null) {
        break missingId;
      }

      id = R.id.LinearLayoutBody;
      LinearLayout LinearLayoutBody = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBody == null) {
        break missingId;
      }

      id = R.id.LinearLayoutHeader;
      LinearLayout LinearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.LinearLayoutRequest;
      LinearLayout LinearLayoutRequest = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutRequest == null) {
        break missingId;
      }

      id = R.id.LinearLayoutSubTitle;
      LinearLayout LinearLayoutSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutSubTitle == null) {
        break missingId;
      }

      id = R.id.LinearLayoutSubject;
      LinearLayout LinearLayoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutSubject == null) {
        break missingId;
      }

      id = R.id.LinearLayoutTitle;
      LinearLayout LinearLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutTitle == null) {
        break missingId;
      }

      // No lookup is made: the root itself is the form container. This cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.ScrollViewBody;
      ScrollView ScrollViewBody = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewBody == null) {
        break missingId;
      }

      id = R.id.TextViewSender;
      TextView TextViewSender = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSender == null) {
        break missingId;
      }

      id = R.id.TextViewSenderTitle;
      TextView TextViewSenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSenderTitle == null) {
        break missingId;
      }

      id = R.id.TextViewSubjectTitle;
      TextView TextViewSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSubjectTitle == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups have returned non-null, and the root is
      // cast again for the rootView field.
      return new FormMydealerDmailNewmailLayoutBinding((RelativeLayout) rootView, ButtonSend,
          EditTextBody, EditTextSubject, LinearLayoutBody, LinearLayoutHeader, LinearLayoutRequest,
          LinearLayoutSubTitle, LinearLayoutSubject, LinearLayoutTitle, RelativeLayoutForm,
          ScrollViewBody, TextViewSender, TextViewSenderTitle, TextViewSubjectTitle);
    }
    // Reports only the first missing id. For example, with both EditTextBody and EditTextSubject
    // absent, the block exits at EditTextBody and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
