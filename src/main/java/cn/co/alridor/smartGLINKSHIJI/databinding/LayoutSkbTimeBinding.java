/*
 * Gives typed, non-null access to the views of the layout_skb_time layout: three list views, three
 * text views and two image views under a RelativeLayout root. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up every child by id before calling the private
 * constructor, so a returned object never holds a null field. The fields are final and set once,
 * so the object only mirrors views and keeps no other state.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutSkbTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Cancel;

  @NonNull
  public final ListView DateTime;

  @NonNull
  public final TextView Determine;

  @NonNull
  public final ListView DtaaTimeTime;

  @NonNull
  public final ListView DtaaTimeTimeTime;

  @NonNull
  public final TextView StartTimeText;

  @NonNull
  public final ImageView TimeBgDown;

  @NonNull
  public final ImageView TimeBgUp;

  private LayoutSkbTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView Cancel,
      @NonNull ListView DateTime, @NonNull TextView Determine, @NonNull ListView DtaaTimeTime,
      @NonNull ListView DtaaTimeTimeTime, @NonNull TextView StartTimeText,
      @NonNull ImageView TimeBgDown, @NonNull ImageView TimeBgUp) {
    this.rootView = rootView;
    this.Cancel = Cancel;
    this.DateTime = DateTime;
    this.Determine = Determine;
    this.DtaaTimeTime = DtaaTimeTime;
    this.DtaaTimeTimeTime = DtaaTimeTimeTime;
    this.StartTimeText = StartTimeText;
    this.TimeBgDown = TimeBgDown;
    this.TimeBgUp = TimeBgUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkbTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkbTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so bind always receives this layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_skb_time, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced directly.
    // The one-argument overload passes null with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkbTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this labelled block therefore
    // leaves id naming the first absent view, and the ids after it are never checked.
    missingId: {
      id = R.id.Cancel;
      // findChildViewById searches the children of rootView, not rootView itself, so an id set on
      // the root would count as missing.
      TextView Cancel = ViewBindings.findChildViewById(rootView, id);
      if (Cancel == null) {
        break missingId;
      }

      id = R.id.DateTime;
      ListView DateTime = ViewBindings.findChildViewById(rootView, id);
      if (DateTime == null) {
        break missingId;
      }

      id = R.id.Determine;
      TextView Determine = ViewBindings.findChildViewById(rootView, id);
      if (Determine == null) {
        break missingId;
      }

      id = R.id.DtaaTimeTime;
      ListView DtaaTimeTime = ViewBindings.findChildViewById(rootView, id);
      if (DtaaTimeTime == null) {
        break missingId;
      }

      id = R.id.DtaaTimeTimeTime;
      ListView DtaaTimeTimeTime = ViewBindings.findChildViewById(rootView, id);
      if (DtaaTimeTimeTime == null) {
        break missingId;
      }

      id = R.id.StartTimeText;
      TextView StartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (StartTimeText == null) {
        break missingId;
      }

      id = R.id.TimeBgDown;
      ImageView TimeBgDown = ViewBindings.findChildViewById(rootView, id);
      if (TimeBgDown == null) {
        break missingId;
      }

      id = R.id.TimeBgUp;
      ImageView TimeBgUp = ViewBindings.findChildViewById(rootView, id);
      if (TimeBgUp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException, not the missing-id error.
      return new LayoutSkbTimeBinding((RelativeLayout) rootView, Cancel, DateTime, Determine,
          DtaaTimeTime, DtaaTimeTimeTime, StartTimeText, TimeBgDown, TimeBgUp);
    }
    // This line is reached only through a break. The numeric id is turned into its
    // package:type/entry resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
