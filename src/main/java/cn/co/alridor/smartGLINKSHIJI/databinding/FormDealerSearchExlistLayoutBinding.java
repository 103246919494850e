/*
 * Binds a small layout whose root RelativeLayout holds an ExpandableListView. The inflate
 * overloads build the tree and call bind. bind finds the list by ID and reuses the root as
 * RelativeLayoutForm, so that field and getRoot return the same object.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormDealerSearchExlistLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field's name matches its type's simple name, so inside this class the bare name refers to
   * the field; the import still gives the type in declarations.
   */
  @NonNull
  public final ExpandableListView ExpandableListView;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  private FormDealerSearchExlistLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView ExpandableListView,
      @NonNull RelativeLayout RelativeLayoutForm) {
    this.rootView = rootView;
    this.ExpandableListView = ExpandableListView;
    this.RelativeLayoutForm = RelativeLayoutForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDealerSearchExlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormDealerSearchExlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; any attaching happens explicitly below.
    View root = inflater.inflate(R.layout.form_dealer_search_exlist_layout, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormDealerSearchExlistLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The list view is the only lookup that can fail, so id names it whenever the error path runs.
    missingId: {
      id = R.id.ExpandableListView;
      ExpandableListView ExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (ExpandableListView == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so it is cast directly; a root of any other
      // type throws ClassCastException.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // Both the root argument and RelativeLayoutForm are the same object.
      return new FormDealerSearchExlistLayoutBinding((RelativeLayout) rootView, ExpandableListView,
          RelativeLayoutForm);
    }
    // The missing ID is converted to package:id/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
