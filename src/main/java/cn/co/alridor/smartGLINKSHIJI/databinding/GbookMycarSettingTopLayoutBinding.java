/*
 * Binds the gbook_mycar_setting_top_layout layout to typed references: its root RelativeLayout
 * plus fourteen child views. Both inflate paths go through bind, which looks up each ID in a fixed
 * order. bind leaves the labelled block at the first missing view and throws with that view's
 * name. When all are present, it passes them to the private constructor. Only bind calls the
 * constructor, so every field of a returned binding is non-null.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class GbookMycarSettingTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Four RelativeLayout fields come first, matching the first four lookups in bind. The element
   * with each of these IDs must be a RelativeLayout or subclass, or the cast at assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout ButtonGCustomizeSetting;

  @NonNull
  public final RelativeLayout ButtonRemoteOperation;

  @NonNull
  public final RelativeLayout ButtonRemoteOperationCancel;

  @NonNull
  public final RelativeLayout ButtonSecuritySetting;

  @NonNull
  public final LinearLayout LinearLayoutGCustomize;

  @NonNull
  public final LinearLayout LinearLayoutRemoteOperation;

  @NonNull
  public final RelativeLayout fragmentOneTitle;

  @NonNull
  public final TextView gbookTitle;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textFragmentRemoteoperation;

  @NonNull
  public final TextView textShuomingSet;

  @NonNull
  public final TextView textShuomingYuan;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Typed as plain View, so any element type with ID view1 passes the cast. Only its presence is
   * checked.
   */
  @NonNull
  public final View view1;

  /**
   * Private and positional. The fourteen arguments in bind's call must follow this order, and
   * adjacent parameters of the same type could be swapped without a compile error.
   */
  private GbookMycarSettingTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ButtonGCustomizeSetting,
      @NonNull RelativeLayout ButtonRemoteOperation,
      @NonNull RelativeLayout ButtonRemoteOperationCancel,
      @NonNull RelativeLayout ButtonSecuritySetting,
      @NonNull LinearLayout LinearLayoutGCustomize,
      @NonNull LinearLayout LinearLayoutRemoteOperation,
      @NonNull RelativeLayout fragmentOneTitle, @NonNull TextView gbookTitle,
      @NonNull ImageView imageView1, @NonNull TextView textFragmentRemoteoperation,
      @NonNull TextView textShuomingSet, @NonNull TextView textShuomingYuan,
      @NonNull RelativeLayout titleLayout, @NonNull View view1) {
    this.rootView = rootView;
    this.ButtonGCustomizeSetting = ButtonGCustomizeSetting;
    this.ButtonRemoteOperation = ButtonRemoteOperation;
    this.ButtonRemoteOperationCancel = ButtonRemoteOperationCancel;
    this.ButtonSecuritySetting = ButtonSecuritySetting;
    this.LinearLayoutGCustomize = LinearLayoutGCustomize;
    this.LinearLayoutRemoteOperation = LinearLayoutRemoteOperation;
    this.fragmentOneTitle = fragmentOneTitle;
    this.gbookTitle = gbookTitle;
    this.imageView1 = imageView1;
    this.textFragmentRemoteoperation = textFragmentRemoteoperation;
    this.textShuomingSet = textShuomingSet;
    this.textShuomingYuan = textShuomingYuan;
    this.titleLayout = titleLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GbookMycarSettingTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GbookMycarSettingTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attaching by hand gives the root layout params for that parent. It
    // also keeps the inflated root as the view passed to bind.
    View root = inflater.inflate(R.layout.gbook_mycar_setting_top_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GbookMycarSettingTopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Example: if the first three button IDs exist but ButtonSecuritySetting does not, id is
      // R.id.ButtonSecuritySetting when the block is left. The other ten IDs are not looked up.
      id = R.id.ButtonGCustomizeSetting;
      RelativeLayout ButtonGCustomizeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ButtonGCustomizeSetting == null) {
        break missingId;
      }

      id = R.id.ButtonRemoteOperation;
      RelativeLayout ButtonRemoteOperation = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemoteOperation == null) {
        break missingId;
      }

      id = R.id.ButtonRemoteOperationCancel;
      RelativeLayout ButtonRemoteOperationCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemoteOperationCancel == null) {
        break missingId;
      }

      id = R.id.ButtonSecuritySetting;
      RelativeLayout ButtonSecuritySetting = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSecuritySetting == null) {
        break missingId;
      }

      id = R.id.LinearLayoutGCustomize;
      LinearLayout LinearLayoutGCustomize = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutGCustomize == null) {
        break missingId;
      }

      id = R.id.LinearLayoutRemoteOperation;
      LinearLayout LinearLayoutRemoteOperation = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutRemoteOperation == null) {
        break missingId;
      }

      // fragment_one_title, gbook_title, imageView1 and title_layout are ID names other layouts
      // also use. Each lookup only searches under this rootView.
      id = R.id.fragment_one_title;
      RelativeLayout fragmentOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOneTitle == null) {
        break missingId;
      }

      id = R.id.gbook_title;
      TextView gbookTitle = ViewBindings.findChildViewById(rootView, id);
      if (gbookTitle == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.text_fragment_remoteoperation;
      TextView textFragmentRemoteoperation = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentRemoteoperation == null) {
        break missingId;
      }

      id = R.id.text_shuoming_set;
      TextView textShuomingSet = ViewBindings.findChildViewById(rootView, id);
      if (textShuomingSet == null) {
        break missingId;
      }

      id = R.id.text_shuoming_yuan;
      TextView textShuomingYuan = ViewBindings.findChildViewById(rootView, id);
      if (textShuomingYuan == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root must be a RelativeLayout for this
      // cast to pass.
      return new GbookMycarSettingTopLayoutBinding((RelativeLayout) rootView,
          ButtonGCustomizeSetting, ButtonRemoteOperation, ButtonRemoteOperationCancel,
          ButtonSecuritySetting, LinearLayoutGCustomize, LinearLayoutRemoteOperation,
          fragmentOneTitle, gbookTitle, imageView1, textFragmentRemoteoperation, textShuomingSet,
          textShuomingYuan, titleLayout, view1);
    }
    // id still holds the first ID that was not found. getResourceName expands it to the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing view's name instead of returning a binding that holds a
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
