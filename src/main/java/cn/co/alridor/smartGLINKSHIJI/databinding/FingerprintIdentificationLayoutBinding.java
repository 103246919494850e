/*
 * Binds the fingerprint_identification_layout view tree, rooted at a RelativeLayout, to six typed
 * child fields. inflate builds the tree and hands it to bind. bind finds each child by id in a
 * fixed order and either returns a holder of all six views or throws with the name of the first id
 * it could not find. Callers that inflated the layout themselves go straight to bind. Instances
 * hold only view references, and those references never change after construction.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FingerprintIdentificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout centreLayoutHead;

  @NonNull
  public final EditText fingerCheckPsd;

  @NonNull
  public final Button fingerSure;

  @NonNull
  public final TextView fingerTelphone;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView imageTitle;

  /**
   * Reached only from bind after every child has been found, so no field is ever null.
   */
  private FingerprintIdentificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout centreLayoutHead, @NonNull EditText fingerCheckPsd,
      @NonNull Button fingerSure, @NonNull TextView fingerTelphone, @NonNull ImageView imageBack,
      @NonNull TextView imageTitle) {
    this.rootView = rootView;
    this.centreLayoutHead = centreLayoutHead;
    this.fingerCheckPsd = fingerCheckPsd;
    this.fingerSure = fingerSure;
    this.fingerTelphone = fingerTelphone;
    this.imageBack = imageBack;
    this.imageTitle = imageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintIdentificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is neither attached nor given
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintIdentificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; parent is
    // used only for layout parameters. attachToParent true requires a non-null parent for the
    // addView call below.
    View root = inflater.inflate(R.layout.fingerprint_identification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintIdentificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each lookup. On a miss, the break skips the constructor and id
    // still holds the id that failed. If all six views are present, the return inside the block
    // means the throw below is never reached.
    missingId: {
      id = R.id.centre_layout_head;
      RelativeLayout centreLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (centreLayoutHead == null) {
        break missingId;
      }

      id = R.id.finger_check_psd;
      EditText fingerCheckPsd = ViewBindings.findChildViewById(rootView, id);
      if (fingerCheckPsd == null) {
        break missingId;
      }

      id = R.id.finger_sure;
      Button fingerSure = ViewBindings.findChildViewById(rootView, id);
      if (fingerSure == null) {
        break missingId;
      }

      id = R.id.finger_telphone;
      TextView fingerTelphone = ViewBindings.findChildViewById(rootView, id);
      if (fingerTelphone == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_title;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's RelativeLayout root; passing a child
      // or another layout's root fails with ClassCastException.
      return new FingerprintIdentificationLayoutBinding((RelativeLayout) rootView, centreLayoutHead,
          fingerCheckPsd, fingerSure, fingerTelphone, imageBack, imageTitle);
    }
    // Reports the failing id by resource name rather than its integer value, for example a message
    // ending in id/finger_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
