/*
 * Binds the footer_myinvalidcard layout, a LinearLayout root holding one required TextView,
 * invalid_card. inflate builds the tree and calls bind, which returns a holder for the root and
 * that view or throws if the view is absent.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FooterMyinvalidcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invalidCard;

  private FooterMyinvalidcardBinding(@NonNull LinearLayout rootView, @NonNull TextView invalidCard) {
    this.rootView = rootView;
    this.invalidCard = invalidCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMyinvalidcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterMyinvalidcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent is used only for
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_myinvalidcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMyinvalidcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Passes the id directly and copies it into id only on a miss. That is enough because there
      // is a single lookup: id is assigned on the one path that reaches the throw.
      TextView invalidCard = ViewBindings.findChildViewById(rootView, R.id.invalid_card);
      if (invalidCard == null) {
        id = R.id.invalid_card;
        break missingId;
      }

      // The cast requires the LinearLayout root of this layout.
      return new FooterMyinvalidcardBinding((LinearLayout) rootView, invalidCard);
    }
    // Turns the id into a resource name, so the message ends in id/invalid_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
