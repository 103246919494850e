/*
 * Binds the form_mydealer_mainte_mail_delete_success_layout layout, a RelativeLayout root with a
 * return button, a title and two message containers. inflate reads the layout detached, optionally
 * adds it to the parent, and passes the root to bind. bind checks four children in order, throws
 * with the resource name of the first missing one, and otherwise builds a binding whose fields are
 * all non-null.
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

public final class FormMydealerMainteMailDeleteSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonReturn;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewTitle;

  @NonNull
  public final LinearLayout linearLayoutMessage1;

  @NonNull
  public final LinearLayout linearLayoutMessage2;

  private FormMydealerMainteMailDeleteSuccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonReturn, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewTitle, @NonNull LinearLayout linearLayoutMessage1,
      @NonNull LinearLayout linearLayoutMessage2) {
    this.rootView = rootView;
    this.ButtonReturn = ButtonReturn;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewTitle = TextViewTitle;
    this.linearLayoutMessage1 = linearLayoutMessage1;
    this.linearLayoutMessage2 = linearLayoutMessage2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMydealerMainteMailDeleteSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMydealerMainteMailDeleteSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root, not the parent, is what bind receives. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.form_mydealer_mainte_mail_delete_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMydealerMainteMailDeleteSuccessLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.ButtonReturn;
      Button ButtonReturn = ViewBindings.findChildViewById(rootView, id);
      if (ButtonReturn == null) {
        break missingId;
      }

      // This is taken from the root without a lookup, so id is not changed and RelativeLayoutForm
      // is the same object that getRoot returns.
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

      // This is built only after ButtonReturn, TextViewTitle and both message layouts have been
      // found.
      return new FormMydealerMainteMailDeleteSuccessLayoutBinding((RelativeLayout) rootView,
          ButtonReturn, RelativeLayoutForm, TextViewTitle, linearLayoutMessage1,
          linearLayoutMessage2);
    }
    // If ButtonReturn and TextViewTitle exist but linearLayoutMessage1 does not, id holds
    // R.id.linearLayoutMessage1 and the message ends in id/linearLayoutMessage1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
