/*
 * Gives typed access to the views of the form_mydealer_dmail_detail_layout layout. inflate reads
 * the layout without attaching it, optionally adds it to a parent, and then hands the root to
 * bind. bind looks up each required child by id beneath the root in a fixed order, and throws with
 * that id's resource name at the first one it cannot find. Only when every lookup succeeds does it
 * call the private constructor, which stores the root and the found views in final fields, so a
 * binding never holds a null view.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Instances exist only through inflate or bind, since the constructor is private, and each one is
 * tied to a single inflated view tree.
 */
public final class FormMydealerDmailDetailLayoutBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts the passed view to RelativeLayout, so a root of any
   * other type fails there with a ClassCastException and no binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonDelete;

  @NonNull
  public final RelativeLayout ButtonMap;

  @NonNull
  public final RelativeLayout ButtonOperator;

  @NonNull
  public final RelativeLayout ButtonReply;

  @NonNull
  public final RelativeLayout ButtonServiceResume;

  @NonNull
  public final LinearLayout LinearLayoutBody;

  @NonNull
  public final LinearLayout LinearLayoutFooter;

  /**
   * This field is typed as RelativeLayout, so the view with id LinearLayoutHeader in the layout
   * must be a RelativeLayout or bind fails when assigning it.
   */
  @NonNull
  public final RelativeLayout LinearLayoutHeader;

  @NonNull
  public final LinearLayout LinearLayoutSubTitle;

  @NonNull
  public final LinearLayout LinearLayoutSubject;

  @NonNull
  public final LinearLayout LinearLayoutTitle;

  /**
   * This is not a separate child: bind stores the root itself here, so this field and getRoot
   * refer to the same object.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewBody;

  @NonNull
  public final TextView TextViewDate;

  @NonNull
  public final TextView TextViewSender;

  @NonNull
  public final TextView TextViewSenderTitle;

  @NonNull
  public final TextView TextViewSubject;

  @NonNull
  public final TextView TextViewSubjectTitle;

  /**
   * This is bound from the view with id page_back, and the field name is that id in camel case.
   */
  @NonNull
  public final ImageView pageBack;

  private FormMydealerDmailDetailLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonDelete,
      @NonNull RelativeLayout ButtonMap, @NonNull RelativeLayout ButtonOperator,
      @NonNull RelativeLayout ButtonReply, @NonNull RelativeLayout ButtonServiceResume,
      @NonNull LinearLayout LinearLayoutBody, @NonNull LinearLayout LinearLayoutFooter,
      @NonNull RelativeLayout LinearLayoutHeader, @NonNull LinearLayout LinearLayoutSubTitle,
      @NonNull LinearLayout LinearLayoutSubject, @NonNull LinearLayout LinearLayoutTitle,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull TextView TextViewBody,
      @NonNull TextView TextViewDate, @NonNull TextView TextViewSender,
      @NonNull TextView TextViewSenderTitle, @NonNull TextView TextViewSubject,
      @NonNull TextView TextViewSubjectTitle, @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.ButtonDelete = ButtonDelete;
    this.ButtonMap = ButtonMap;
    this.ButtonOperator = ButtonOperator;
    this.ButtonReply = ButtonReply;
    this.ButtonServiceResume = ButtonServiceResume;
    this.LinearLayoutBody = LinearLayoutBody;
    this.LinearLayoutFooter = LinearLayoutFooter;
    this.LinearLayoutHeader = LinearLayoutHeader;
    this.LinearLayoutSubTitle = LinearLayoutSubTitle;
    this.LinearLayoutSubject = LinearLayoutSubject;
    this.LinearLayoutTitle = LinearLayoutTitle;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewBody = TextViewBody;
    this.TextViewDate = TextViewDate;
    this.TextViewSender = TextViewSender;
    this.TextViewSenderTitle = TextViewSenderTitle;
    this.TextViewSubject = TextViewSubject;
    this.TextViewSubjectTitle = TextViewSubjectTitle;
    this.pageBack = pageBack;
  }

  /**
   * Returns the stored root. When nothing was attached, the caller must add this view to a
   * hierarchy or set it as content for it to appear.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FormMydealerDmailDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMydealerDmailDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot stays false because with true the inflater would return the parent instead of
    // the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.form_mydealer_dmail_detail_layout, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failure in bind leaves the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * This also works on a view inflated elsewhere, as long as it is a RelativeLayout and every
   * required id is found among the views beneath it.
   */
  @NonNull
  public static FormMydealerDmailDetailLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; the only way to
    // return is the constructor call at the end of the block.
    missingId: {
      id = R.id.ButtonDelete;
      // findChildViewById searches the views beneath rootView, and its result type is inferred
      // from the variable. A view with this id but of another class therefore fails with a
      // ClassCastException here rather than returning null.
      Button ButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDelete == null) {
        break missingId;
      }

      id = R.id.ButtonMap;
      RelativeLayout ButtonMap = ViewBindings.findChildViewById(rootView, id);
      if (ButtonMap == null) {
        break missingId;
      }

      id = R.id.ButtonOperator;
      RelativeLayout ButtonOperator = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOperator == null) {
        break missingId;
      }

      id = R.id.ButtonReply;
      RelativeLayout ButtonReply = ViewBindings.findChildViewById(rootView, id);
      if (ButtonReply == null) {
        break missingId;
      }

      id = R.id.ButtonServiceResume;
      RelativeLayout ButtonServiceResume = ViewBindings.findChildViewById(rootView, id);
      if (ButtonServiceResume == null) {
        break missingId;
      }

      id = R.id.LinearLayoutBody;
      LinearLayout LinearLayoutBody = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBody == null) {
        break missingId;
      }

      id = R.id.LinearLayoutFooter;
      LinearLayout LinearLayoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutFooter == null) {
        break missingId;
      }

      id = R.id.LinearLayoutHeader;
      RelativeLayout LinearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHeader == null) {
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

      // The form container is the root itself, so no lookup is made and id is not updated. If the
      // root is not a RelativeLayout, this cast throws ClassCastException.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewBody;
      TextView TextViewBody = ViewBindings.findChildViewById(rootView, id);
      if (TextViewBody == null) {
        break missingId;
      }

      id = R.id.TextViewDate;
      TextView TextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDate == null) {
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

      id = R.id.TextViewSubject;
      TextView TextViewSubject = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSubject == null) {
        break missingId;
      }

      id = R.id.TextViewSubjectTitle;
      TextView TextViewSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSubjectTitle == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // This is reached only after all eighteen lookups have succeeded, and the root is cast again
      // for the typed rootView field.
      return new FormMydealerDmailDetailLayoutBinding((RelativeLayout) rootView, ButtonDelete,
          ButtonMap, ButtonOperator, ButtonReply, ButtonServiceResume, LinearLayoutBody,
          LinearLayoutFooter, LinearLayoutHeader, LinearLayoutSubTitle, LinearLayoutSubject,
          LinearLayoutTitle, RelativeLayoutForm, TextViewBody, TextViewDate, TextViewSender,
          TextViewSenderTitle, TextViewSubject, TextViewSubjectTitle, pageBack);
    }
    // id still holds the lookup that failed, since each step sets it first. For example, if
    // ButtonDelete is found but ButtonMap is not, id is R.id.ButtonMap and the name ends in
    // id/ButtonMap.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so callers are not forced to catch it.
    // Its message is Missing required view with ID: followed by the package-qualified resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
