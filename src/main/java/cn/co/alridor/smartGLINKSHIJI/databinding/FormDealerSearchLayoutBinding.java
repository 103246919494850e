/*
 * Binds a layout consisting of a root RelativeLayout and a ListView found by ID. The inflate
 * overloads build the tree and call bind, which reuses the root as RelativeLayoutForm and throws
 * if the list view is absent. The returned object only holds these two references plus the root.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormDealerSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final ListView listView;

  private FormDealerSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull ListView listView) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDealerSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormDealerSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.form_dealer_search_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormDealerSearchLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The cast comes before id is first assigned. It can throw only ClassCastException, never
      // break, so the error path always sees an assigned id.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.list_view;
      // findChildViewById searches below the root only; null means the layout has no list_view
      // descendant.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Reached only when the list view was found; the root is passed both as root and as
      // RelativeLayoutForm.
      return new FormDealerSearchLayoutBinding((RelativeLayout) rootView, RelativeLayoutForm,
          listView);
    }
    // The ID of list_view is the only one that can reach here, rendered as package:id/entry in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
