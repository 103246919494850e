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
 * Use the {@link #inflate} method to inflate and bind the view or {@link #bind} to bind an already
 * inflated view.
 */
public final class ItemRemoteOperateSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSortControl;

  /**
   * relItem is the layout root itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout relItem;

  @NonNull
  public final TextView tvSortSerialNum;

  /**
   * Only bind calls this, after ivSortControl and tvSortSerialNum have been found.
   */
  private ItemRemoteOperateSortBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSortControl, @NonNull LinearLayout relItem,
      @NonNull TextView tvSortSerialNum) {
    this.rootView = rootView;
    this.ivSortControl = ivSortControl;
    this.relItem = relItem;
    this.tvSortSerialNum = tvSortSerialNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource and bind it.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param root Optional view to be the parent of the generated hierarchy.
   * @param attachToRoot Whether the inflated hierarchy is added to root.
   * @return The binding for the inflated hierarchy.
  */
  @NonNull
  public static ItemRemoteOperateSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated detached, so the row itself is bound and returned, with root's layout
    // params applied.
    View view = inflater.inflate(R.layout.item_remote_operate_sort, root, false);
    // root must be non-null when attachToRoot is true, because addView is called on it.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource. This method is equivalent
   * to calling {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, null, false)}.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static ItemRemoteOperateSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the given <code>View</code> to the data bindings.
   *
   * @param rootView
   *     The root view of your layout file.
   *
   * @return The bound data bindings.
   */
  @NonNull
  public static ItemRemoteOperateSortBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only two views are searched for. The id is set before each search, so a break names the
    // missing one.
    missingId: {
      id = R.id.iv_sort_control;
      ImageView ivSortControl = ViewBindings.findChildViewById(rootView, id);
      if (ivSortControl == null) {
        break missingId;
      }

      // No lookup is done here, because the root view is relItem. It cannot be reported missing,
      // but a root that is not a LinearLayout throws ClassCastException.
      LinearLayout relItem = (LinearLayout) rootView;

      id = R.id.tv_sort_serial_num;
      TextView tvSortSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSerialNum == null) {
        break missingId;
      }

      return new ItemRemoteOperateSortBinding((LinearLayout) rootView, ivSortControl, relItem,
          tvSortSerialNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
