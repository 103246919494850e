/*
 * Binds the recordlistadapter_layout layout, a LinearLayout root with one ImageView and six
 * TextViews. A caller inflates it through either inflate overload, or hands an already inflated
 * view to bind; all these routes go through bind. bind checks each of the seven children in field
 * order and either returns a binding with every field set or throws naming the first id it could
 * not find. The resulting object only stores references to the views and holds no other state.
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

/**
 * Instances are immutable: every field is final and set once by the private constructor.
 */
public final class RecordlistadapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView serviceLID;

  @NonNull
  public final TextView serviceLStartAddress;

  @NonNull
  public final TextView serviceLStopAddress;

  @NonNull
  public final TextView serviceLTime;

  @NonNull
  public final TextView serviceLTpyeTv;

  @NonNull
  public final TextView serviceLType;

  private RecordlistadapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImageView, @NonNull TextView serviceLID,
      @NonNull TextView serviceLStartAddress, @NonNull TextView serviceLStopAddress,
      @NonNull TextView serviceLTime, @NonNull TextView serviceLTpyeTv,
      @NonNull TextView serviceLType) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.serviceLID = serviceLID;
    this.serviceLStartAddress = serviceLStartAddress;
    this.serviceLStopAddress = serviceLStopAddress;
    this.serviceLTime = serviceLTime;
    this.serviceLTpyeTv = serviceLTpyeTv;
    this.serviceLType = serviceLType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordlistadapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordlistadapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to inflate while attaching later through addView means attachToParent true
    // fails when parent is null.
    View root = inflater.inflate(R.layout.recordlistadapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordlistadapterLayoutBinding bind(@NonNull View rootView) {
    // Lookups follow the order item_ImageView, serviceLID, serviceLStartAddress,
    // serviceLStopAddress, serviceLTime, serviceLTpyeTv, serviceLType; id keeps the one in
    // progress.
    int id;
    missingId: {
      id = R.id.item_ImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.serviceLID;
      TextView serviceLID = ViewBindings.findChildViewById(rootView, id);
      if (serviceLID == null) {
        break missingId;
      }

      id = R.id.serviceLStartAddress;
      TextView serviceLStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (serviceLStartAddress == null) {
        break missingId;
      }

      id = R.id.serviceLStopAddress;
      TextView serviceLStopAddress = ViewBindings.findChildViewById(rootView, id);
      if (serviceLStopAddress == null) {
        break missingId;
      }

      id = R.id.serviceLTime;
      TextView serviceLTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceLTime == null) {
        break missingId;
      }

      id = R.id.serviceLTpyeTv;
      TextView serviceLTpyeTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceLTpyeTv == null) {
        break missingId;
      }

      id = R.id.serviceLType;
      TextView serviceLType = ViewBindings.findChildViewById(rootView, id);
      if (serviceLType == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameter order, and the root has to be a
      // LinearLayout or the cast throws ClassCastException.
      return new RecordlistadapterLayoutBinding((LinearLayout) rootView, itemImageView, serviceLID,
          serviceLStartAddress, serviceLStopAddress, serviceLTime, serviceLTpyeTv, serviceLType);
    }
    // For example, if the first four children exist but serviceLTime is missing, id still holds
    // R.id.serviceLTime and the message ends with a name of the form package:id/serviceLTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
