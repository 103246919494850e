/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, exposing
 * an icon, a label and a RoundMessageView as fields. inflate adds the layout's views to parent and
 * then binds parent itself. As a result, getRoot returns that parent rather than a separate item
 * root.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;
import com.quariria.nokey.widget.pagerbottomtabstrip.internal.RoundMessageView;

public final class ItemMaterialBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final QuaririaTextView label;

  @NonNull
  public final RoundMessageView messages;

  private ItemMaterialBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull QuaririaTextView label, @NonNull RoundMessageView messages) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.messages = messages;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a message that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.item_material, parent);
    // parent becomes the binding root, so lookups search everything under parent, including any
    // views it held before.
    return bind(parent);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first null lookup breaks out, and id then names the missing view for the
    // message below.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      QuaririaTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.messages;
      RoundMessageView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      return new ItemMaterialBinding(rootView, icon, label, messages);
    }
    // getResourceName turns the id into its package:type/entry form so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
