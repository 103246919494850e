/*
 * Wraps the fault_child_object layout, whose root is a ConstraintLayout, and keeps direct
 * references to seven of its child views so callers need not look them up again. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by id and
 * creates the instance only when all seven are found; otherwise it throws. A caller that already
 * holds an inflated view can call bind directly. The object holds only these view references and
 * keeps no other state.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FaultChildObjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Data;

  @NonNull
  public final ImageButton Fault;

  @NonNull
  public final ImageView GoTo;

  @NonNull
  public final ImageView Line;

  @NonNull
  public final ImageView State;

  @NonNull
  public final TextView Text;

  @NonNull
  public final TextView Type;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null; each field therefore stays non-null for the life of the object.
   */
  private FaultChildObjectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Data,
      @NonNull ImageButton Fault, @NonNull ImageView GoTo, @NonNull ImageView Line,
      @NonNull ImageView State, @NonNull TextView Text, @NonNull TextView Type) {
    this.rootView = rootView;
    this.Data = Data;
    this.Fault = Fault;
    this.GoTo = GoTo;
    this.Line = Line;
    this.State = State;
    this.Text = Text;
    this.Type = Type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaultChildObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaultChildObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. A given parent only supplies layout parameters. When attachToParent is true, parent
    // must be non-null, because the root is added to it by hand on the next line.
    View root = inflater.inflate(R.layout.fault_child_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaultChildObjectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id holding the first view that is missing. The order of the checks therefore decides
    // which id is reported when several views are absent.
    missingId: {
      id = R.id.Data;
      TextView Data = ViewBindings.findChildViewById(rootView, id);
      if (Data == null) {
        break missingId;
      }

      id = R.id.Fault;
      ImageButton Fault = ViewBindings.findChildViewById(rootView, id);
      if (Fault == null) {
        break missingId;
      }

      id = R.id.GoTo;
      ImageView GoTo = ViewBindings.findChildViewById(rootView, id);
      if (GoTo == null) {
        break missingId;
      }

      id = R.id.Line;
      ImageView Line = ViewBindings.findChildViewById(rootView, id);
      if (Line == null) {
        break missingId;
      }

      id = R.id.State;
      ImageView State = ViewBindings.findChildViewById(rootView, id);
      if (State == null) {
        break missingId;
      }

      id = R.id.Text;
      TextView Text = ViewBindings.findChildViewById(rootView, id);
      if (Text == null) {
        break missingId;
      }

      id = R.id.Type;
      TextView Type = ViewBindings.findChildViewById(rootView, id);
      if (Type == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is this layout's ConstraintLayout root; any other
      // root type throws ClassCastException.
      return new FaultChildObjectBinding((ConstraintLayout) rootView, Data, Fault, GoTo, Line,
          State, Text, Type);
    }
    // Turns the numeric id into its resource name, so a missing Type view gives a message that
    // ends in id/Type rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
