/*
 * Gives typed access to the guidepopview layout: a LinearLayout root holding six TextViews and one
 * ImageView. inflate builds the tree and passes its root to bind, which finds each of the seven
 * children by ID in a fixed order. The first child not found ends the search, and its resource
 * name goes into the exception; otherwise the private constructor stores all seven in public final
 * fields.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class GuidepopviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextloadDistance;

  @NonNull
  public final TextView nextloadName;

  @NonNull
  public final TextView nextloadTime;

  @NonNull
  public final TextView remainDistance;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final TextView roadname;

  @NonNull
  public final ImageView turnIcon;

  /**
   * Private so that instances only come from bind, after all seven views have been found.
   */
  private GuidepopviewBinding(@NonNull LinearLayout rootView, @NonNull TextView nextloadDistance,
      @NonNull TextView nextloadName, @NonNull TextView nextloadTime,
      @NonNull TextView remainDistance, @NonNull TextView remainTime, @NonNull TextView roadname,
      @NonNull ImageView turnIcon) {
    this.rootView = rootView;
    this.nextloadDistance = nextloadDistance;
    this.nextloadName = nextloadName;
    this.nextloadTime = nextloadTime;
    this.remainDistance = remainDistance;
    this.remainTime = remainTime;
    this.roadname = roadname;
    this.turnIcon = turnIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, the same object bind cast.
    return rootView;
  }

  @NonNull
  public static GuidepopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidepopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.guidepopview, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidepopviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The three nextload views are checked first, then remainDistance, remainTime, roadname and
      // turnIcon; id changes before each lookup so a break names the exact view.
      id = R.id.nextload_distance;
      TextView nextloadDistance = ViewBindings.findChildViewById(rootView, id);
      if (nextloadDistance == null) {
        break missingId;
      }

      id = R.id.nextload_name;
      TextView nextloadName = ViewBindings.findChildViewById(rootView, id);
      if (nextloadName == null) {
        break missingId;
      }

      id = R.id.nextload_time;
      TextView nextloadTime = ViewBindings.findChildViewById(rootView, id);
      if (nextloadTime == null) {
        break missingId;
      }

      id = R.id.remainDistance;
      TextView remainDistance = ViewBindings.findChildViewById(rootView, id);
      if (remainDistance == null) {
        break missingId;
      }

      id = R.id.remainTime;
      TextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.roadname;
      TextView roadname = ViewBindings.findChildViewById(rootView, id);
      if (roadname == null) {
        break missingId;
      }

      id = R.id.turnIcon;
      // The lookup casts its result, so the view with this ID must be an ImageView.
      ImageView turnIcon = ViewBindings.findChildViewById(rootView, id);
      if (turnIcon == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; throws ClassCastException if the root is not
      // a LinearLayout.
      return new GuidepopviewBinding((LinearLayout) rootView, nextloadDistance, nextloadName,
          nextloadTime, remainDistance, remainTime, roadname, turnIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only roadname is absent, the six lookups before and including it run, id
    // holds R.id.roadname, and that name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
