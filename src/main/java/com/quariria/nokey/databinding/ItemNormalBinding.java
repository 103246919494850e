/*
 * Binds a layout with an icon, a RoundMessageView and a title text view, inflated straight into a
 * caller-supplied parent. inflate attaches the content and then binds parent, so getRoot returns
 * that parent. bind looks up icon, messages and title in that order and throws on the first one
 * that is missing.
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

public final class ItemNormalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundMessageView messages;

  @NonNull
  public final QuaririaTextView title;

  private ItemNormalBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull RoundMessageView messages, @NonNull QuaririaTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.messages = messages;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching on inflate makes these views children of parent, which is why parent, not an
    // inflated root, is passed to bind.
    inflater.inflate(R.layout.item_normal, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemNormalBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks here, so the constructor runs only when all three
    // views were found.
    missingId: {
      id = R.id.icon;
      // Returns null when no view under rootView has this id; a view of another class fails the
      // implicit cast instead.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messages;
      RoundMessageView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.title;
      QuaririaTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemNormalBinding(rootView, icon, messages, title);
    }
    // Uses the last assigned id, which is the first one whose lookup failed, to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
