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

/**
 * View binding for the layout file {@code res/layout/layout_bluetooth_notice.xml}.
 */
public final class LayoutBluetoothNoticeBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> text_bluetooth_determine
   */
  @NonNull
  public final TextView textBluetoothDetermine;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> text_bluetooth_info
   */
  @NonNull
  public final TextView textBluetoothInfo;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> text_dialog_content1
   */
  @NonNull
  public final TextView textDialogContent1;

  private LayoutBluetoothNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textBluetoothDetermine, @NonNull TextView textBluetoothInfo,
      @NonNull TextView textDialogContent1) {
    this.rootView = rootView;
    this.textBluetoothDetermine = textBluetoothDetermine;
    this.textBluetoothInfo = textBluetoothInfo;
    this.textDialogContent1 = textDialogContent1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and binds it.
   *
   * @param inflater The inflater to use to inflate the XML file.
   * @return the binding of the inflated layout
   */
  @NonNull
  public static LayoutBluetoothNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it.
   *
   * @param inflater The inflater to use to inflate the XML file.
   * @param root The parent for the inflated file.
   * @param attachToRoot {@code true} if the inflated view should be attached to the {@code root}, {@code false} otherwise.
   * @return the binding of the inflated layout
   */
  @NonNull
  public static LayoutBluetoothNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // false keeps the return value as the inflated layout, which bind needs as its root.
    View view = inflater.inflate(R.layout.layout_bluetooth_notice, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return LayoutBluetoothNoticeBinding.bind(view);
  }

  /**
   * Binds an already inflated layout.
   *
   * @param rootView view is a root view for the layout.
   * @return a {@link LayoutBluetoothNoticeBinding} binding
   *          with all related views.
   */
  @NonNull
  public static LayoutBluetoothNoticeBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the message after the block reports the lookup that
    // failed.
    int id;
    // Lookups run in order and stop at the first missing view. The binding is built only when all
    // three are present.
    missingId: {
      id = R.id.text_bluetooth_determine;
      // Returns null rather than throwing when no descendant of rootView carries the ID.
      TextView textBluetoothDetermine = ViewBindings.findChildViewById(rootView, id);
      if (textBluetoothDetermine == null) {
        break missingId;
      }

      id = R.id.text_bluetooth_info;
      TextView textBluetoothInfo = ViewBindings.findChildViewById(rootView, id);
      if (textBluetoothInfo == null) {
        break missingId;
      }

      id = R.id.text_dialog_content1;
      TextView textDialogContent1 = ViewBindings.findChildViewById(rootView, id);
      if (textDialogContent1 == null) {
        break missingId;
      }

      // All three fields are TextViews, so a reordered argument list would still compile but mix
      // up the views. The root cast throws ClassCastException unless the root is a LinearLayout.
      return new LayoutBluetoothNoticeBinding((LinearLayout) rootView, textBluetoothDetermine,
          textBluetoothInfo, textDialogContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A partial binding is never returned. A missing view always ends in this NullPointerException
    // carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
