/*
 * Binds a traffic list row: a nested LinearLayout container, a type icon, and two text views under
 * a LinearLayout root. inflate loads the row layout and bind resolves each child by ID. Lookups
 * run in a set order, and the first missing view ends binding with an exception that names it.
 * Successful binding yields a fixed holder whose fields are all non-null, so adapters can fill a
 * row without further findViewById calls.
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

public final class FormItemTrafficListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout formItemTrafficLimitCityLayout;

  @NonNull
  public final ImageView formItemTrafficType;

  @NonNull
  public final TextView textTrafficListComtext;

  @NonNull
  public final TextView textTrafficListStartTime;

  private FormItemTrafficListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout formItemTrafficLimitCityLayout,
      @NonNull ImageView formItemTrafficType, @NonNull TextView textTrafficListComtext,
      @NonNull TextView textTrafficListStartTime) {
    this.rootView = rootView;
    this.formItemTrafficLimitCityLayout = formItemTrafficLimitCityLayout;
    this.formItemTrafficType = formItemTrafficType;
    this.textTrafficListComtext = textTrafficListComtext;
    this.textTrafficListStartTime = textTrafficListStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemTrafficListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemTrafficListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params. Attaching is
    // left to the conditional below, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.form_item_traffic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemTrafficListBinding bind(@NonNull View rootView) {
    int id;
    // Wrapping the lookups in a labeled block lets every failure share one error path, with id
    // naming whichever view was missing.
    missingId: {
      id = R.id.form_item_traffic_limit_city_layout;
      // The container is a child of the root, not the root itself; findChildViewById searches only
      // descendants of rootView.
      LinearLayout formItemTrafficLimitCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (formItemTrafficLimitCityLayout == null) {
        break missingId;
      }

      id = R.id.form_item_traffic_type;
      ImageView formItemTrafficType = ViewBindings.findChildViewById(rootView, id);
      if (formItemTrafficType == null) {
        break missingId;
      }

      id = R.id.text_traffic_list_comtext;
      TextView textTrafficListComtext = ViewBindings.findChildViewById(rootView, id);
      if (textTrafficListComtext == null) {
        break missingId;
      }

      id = R.id.text_traffic_list_start_time;
      TextView textTrafficListStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textTrafficListStartTime == null) {
        break missingId;
      }

      // Both the root and the nested container must be LinearLayouts. The root cast here fails
      // with ClassCastException for any other root type.
      return new FormItemTrafficListBinding((LinearLayout) rootView, formItemTrafficLimitCityLayout,
          formItemTrafficType, textTrafficListComtext, textTrafficListStartTime);
    }
    // The exception carries the resource name of the first ID in lookup order that had no matching
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
