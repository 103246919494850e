/*
 * Wraps a view tree rooted at a RelativeLayout and exposes ten descendants, among them two
 * EditTexts, as typed, non-null fields. Both inflate methods build the tree from
 * R.layout.my_dirver_license_layout and pass the root to bind. bind searches for the ten IDs in a
 * fixed order and throws on the first missing one, so a returned instance always has every field
 * set. Some IDs here, such as entire and phone_number_bind_text, are R.id constants also used by
 * another layout, but each lookup searches only this root's tree.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class MyDirverLicenseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText driverDueDate;

  @NonNull
  public final EditText driverReleaseDate;

  @NonNull
  public final TextView entire;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final TextView myDriverSave;

  @NonNull
  public final ImageView pageBackDriverLiences;

  @NonNull
  public final TextView phoneNumberBindText;

  /**
   * Typed as plain View, so any widget carrying the view1 ID satisfies the lookup, and callers get
   * no widget-specific methods.
   */
  @NonNull
  public final View view1;

  private MyDirverLicenseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText driverDueDate, @NonNull EditText driverReleaseDate,
      @NonNull TextView entire, @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout listLayoutHead, @NonNull TextView myDriverSave,
      @NonNull ImageView pageBackDriverLiences, @NonNull TextView phoneNumberBindText,
      @NonNull View view1) {
    this.rootView = rootView;
    this.driverDueDate = driverDueDate;
    this.driverReleaseDate = driverReleaseDate;
    this.entire = entire;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.listLayoutHead = listLayoutHead;
    this.myDriverSave = myDriverSave;
    this.pageBackDriverLiences = pageBackDriverLiences;
    this.phoneNumberBindText = phoneNumberBindText;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDirverLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDirverLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.my_dirver_license_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDirverLicenseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it on the first missing view. If
    // layout2 is absent, the four views before it were found and the five after it are never
    // searched for.
    missingId: {
      id = R.id.driver_due_date;
      EditText driverDueDate = ViewBindings.findChildViewById(rootView, id);
      if (driverDueDate == null) {
        break missingId;
      }

      id = R.id.driver_release_date;
      EditText driverReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (driverReleaseDate == null) {
        break missingId;
      }

      id = R.id.entire;
      TextView entire = ViewBindings.findChildViewById(rootView, id);
      if (entire == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      id = R.id.my_driver_save;
      TextView myDriverSave = ViewBindings.findChildViewById(rootView, id);
      if (myDriverSave == null) {
        break missingId;
      }

      id = R.id.page_back_driver_liences;
      ImageView pageBackDriverLiences = ViewBindings.findChildViewById(rootView, id);
      if (pageBackDriverLiences == null) {
        break missingId;
      }

      id = R.id.phone_number_bind_text;
      TextView phoneNumberBindText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberBindText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new MyDirverLicenseLayoutBinding((RelativeLayout) rootView, driverDueDate,
          driverReleaseDate, entire, layout1, layout2, listLayoutHead, myDriverSave,
          pageBackDriverLiences, phoneNumberBindText, view1);
    }
    // The message carries the resource name of the first missing ID, not its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
