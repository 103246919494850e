/*
 * Wraps the form_mydealer_remote_mainte_mail_success_layout view tree, giving typed access to its
 * return button, title text, two message containers and header. inflate builds the tree and passes
 * it to bind. bind checks each required child id in turn and throws NullPointerException naming
 * the first one that is absent. The root is also exposed as RelativeLayoutForm, so getRoot() and
 * that field return the same RelativeLayout.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormMydealerRemoteMainteMailSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonReturn;

  /**
   * The same object as rootView; it is taken from the root itself, not looked up by id.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewTitle;

  @NonNull
  public final LinearLayout linearLayoutMessage1;

  @NonNull
  public final LinearLayout linearLayoutMessage2;

  /**
   * Bound from the layout id list_layout_head, the last id that bind checks.
   */
  @NonNull
  public final RelativeLayout listLayoutHead;

  private FormMydealerRemoteMainteMailSuccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonReturn, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewTitle, @NonNull LinearLayout linearLayoutMessage1,
      @NonNull LinearLayout linearLayoutMessage2, @NonNull RelativeLayout listLayoutHead) {
    this.rootView = rootView;
    this.ButtonReturn = ButtonReturn;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewTitle = TextViewTitle;
    this.linearLayoutMessage1 = linearLayoutMessage1;
    this.linearLayoutMessage2 = linearLayoutMessage2;
    this.listLayoutHead = listLayoutHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMydealerRemoteMainteMailSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the XML root's parent-dependent layout parameters
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMydealerRemoteMainteMailSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root. The parent,
    // when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.form_mydealer_remote_mainte_mail_success_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMydealerRemoteMainteMailSuccessLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ButtonReturn;
      Button ButtonReturn = ViewBindings.findChildViewById(rootView, id);
      if (ButtonReturn == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup, so id is not changed here and nothing can be
      // missing. A root that is not a RelativeLayout throws ClassCastException at this cast,
      // before the remaining lookups run.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewTitle;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      id = R.id.linearLayoutMessage1;
      LinearLayout linearLayoutMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMessage1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutMessage2;
      LinearLayout linearLayoutMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMessage2 == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      // Reached only when ButtonReturn, TextViewTitle, both message layouts and the header were
      // all found.
      return new FormMydealerRemoteMainteMailSuccessLayoutBinding((RelativeLayout) rootView,
          ButtonReturn, RelativeLayoutForm, TextViewTitle, linearLayoutMessage1,
          linearLayoutMessage2, listLayoutHead);
    }
    // id still holds the last id tried, which is the one that was missing, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
