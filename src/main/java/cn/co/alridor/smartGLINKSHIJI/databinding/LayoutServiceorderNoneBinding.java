/*
 * Inflates the layout_serviceorder_none resource, whose root is a LinearLayout, and binds six
 * required views to final fields. Both inflate overloads inflate without attaching and pass the
 * root to bind. bind looks up each id in field order, gives up at the first absent view, and
 * otherwise constructs the binding. Instances only hold the view references.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutServiceorderNoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout lookup, unlike the TextView fields, so the layout must use that class under
   * this id or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linearServiceorderGotoresume;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final TextView textServiceorderGotocancel2;

  @NonNull
  public final TextView textServiceorderGotoresume;

  @NonNull
  public final TextView textServiceorderText1;

  @NonNull
  public final RelativeLayout title;

  /**
   * Private, so instances only come from bind, after every view has been verified non-null.
   */
  private LayoutServiceorderNoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearServiceorderGotoresume, @NonNull ImageView pageBack,
      @NonNull TextView textServiceorderGotocancel2, @NonNull TextView textServiceorderGotoresume,
      @NonNull TextView textServiceorderText1, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.linearServiceorderGotoresume = linearServiceorderGotoresume;
    this.pageBack = pageBack;
    this.textServiceorderGotocancel2 = textServiceorderGotocancel2;
    this.textServiceorderGotoresume = textServiceorderGotoresume;
    this.textServiceorderText1 = textServiceorderText1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceorderNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its XML attributes until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceorderNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the returned view is the inflated root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.layout_serviceorder_none, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceorderNoneBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.linear_serviceorder_gotoresume;
      // findChildViewById searches only below the root and returns null both for an absent id and
      // for a root that is not a ViewGroup.
      LinearLayout linearServiceorderGotoresume = ViewBindings.findChildViewById(rootView, id);
      if (linearServiceorderGotoresume == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.text_serviceorder_gotocancel2;
      TextView textServiceorderGotocancel2 = ViewBindings.findChildViewById(rootView, id);
      if (textServiceorderGotocancel2 == null) {
        break missingId;
      }

      id = R.id.text_serviceorder_gotoresume;
      TextView textServiceorderGotoresume = ViewBindings.findChildViewById(rootView, id);
      if (textServiceorderGotoresume == null) {
        break missingId;
      }

      id = R.id.text_serviceorder_text1;
      TextView textServiceorderText1 = ViewBindings.findChildViewById(rootView, id);
      if (textServiceorderText1 == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups pass, so a wrong root type surfaces
      // as ClassCastException here.
      return new LayoutServiceorderNoneBinding((LinearLayout) rootView, linearServiceorderGotoresume,
          pageBack, textServiceorderGotocancel2, textServiceorderGotoresume, textServiceorderText1,
          title);
    }
    // Example: if text_serviceorder_gotoresume is absent, the first three lookups pass, id is left
    // at R.id.text_serviceorder_gotoresume, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
