/*
 * Holds typed references to the views of the gbook_top_new layout so callers need no repeated
 * lookups. A caller gets an instance from inflate, which builds the view tree and passes its root
 * to bind, or from bind on a tree that is already inflated. bind finds every required child by ID,
 * and the private constructor stores the results in public final fields. The root must be a
 * RelativeLayout, and RelativeLayoutForm is that same root object, not a child. One nested section
 * is exposed through its own LayoutVehicleHeaderBinding rather than as a bare view.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class GbookTopNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final ImageView imgGbookTopAlarm;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivScan;

  /**
   * Wraps the included header view, so that section's children are reached through this binding's
   * fields and not through this class.
   */
  @NonNull
  public final LayoutVehicleHeaderBinding layoutVehicleHeader;

  @NonNull
  public final LinearLayout linLabelUsecar;

  @NonNull
  public final PtrClassicFrameLayout ptrClassicFrameLayout;

  @NonNull
  public final RelativeLayout relMessage;

  @NonNull
  public final RelativeLayout relVehicleCheck;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView textVehicleChargeselect;

  @NonNull
  public final TextView textVehicleChargestart;

  @NonNull
  public final TextView textVehicleCheck;

  @NonNull
  public final TextView tvLabelUsecar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopnewMessage;

  /**
   * Private so that instances only come from bind, after every argument has been found; each field
   * is assigned once here and never changes.
   */
  private GbookTopNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull ImageView imgGbookTopAlarm,
      @NonNull ImageView ivMessage, @NonNull ImageView ivScan,
      @NonNull LayoutVehicleHeaderBinding layoutVehicleHeader,
      @NonNull LinearLayout linLabelUsecar, @NonNull PtrClassicFrameLayout ptrClassicFrameLayout,
      @NonNull RelativeLayout relMessage, @NonNull RelativeLayout relVehicleCheck,
      @NonNull ScrollView scrollView1, @NonNull TextView textVehicleChargeselect,
      @NonNull TextView textVehicleChargestart, @NonNull TextView textVehicleCheck,
      @NonNull TextView tvLabelUsecar, @NonNull TextView tvTitle,
      @NonNull TextView tvTopnewMessage) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.imgGbookTopAlarm = imgGbookTopAlarm;
    this.ivMessage = ivMessage;
    this.ivScan = ivScan;
    this.layoutVehicleHeader = layoutVehicleHeader;
    this.linLabelUsecar = linLabelUsecar;
    this.ptrClassicFrameLayout = ptrClassicFrameLayout;
    this.relMessage = relMessage;
    this.relVehicleCheck = relVehicleCheck;
    this.scrollView1 = scrollView1;
    this.textVehicleChargeselect = textVehicleChargeselect;
    this.textVehicleChargestart = textVehicleChargestart;
    this.textVehicleCheck = textVehicleCheck;
    this.tvLabelUsecar = tvLabelUsecar;
    this.tvTitle = tvTitle;
    this.tvTopnewMessage = tvTopnewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GbookTopNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GbookTopNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attachToRoot is
    // false so that inflate returns the layout's own root, which is what bind must receive, rather
    // than the parent.
    View root = inflater.inflate(R.layout.gbook_top_new_layout, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GbookTopNewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root itself serves as RelativeLayoutForm with no lookup, so this cast throws
      // ClassCastException if the layout's root is another type, and this view can never be the
      // one reported as missing.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // Each ID is stored in id before its lookup, so a break leaves id holding exactly the view
      // that was not found; for example, if iv_message is absent, id still equals R.id.iv_message
      // when control reaches the name lookup below.
      id = R.id.img_gbook_top_alarm;
      ImageView imgGbookTopAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookTopAlarm == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.layout_vehicle_header;
      // Taken as a plain View because it is only handed to the nested binding; a missing header
      // breaks out like every other view.
      View layoutVehicleHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleHeader == null) {
        break missingId;
      }
      // The nested binding is built straight after its lookup, so any exception from it propagates
      // from here before the remaining views are checked.
      LayoutVehicleHeaderBinding binding_layoutVehicleHeader = LayoutVehicleHeaderBinding.bind(layoutVehicleHeader);

      id = R.id.lin_label_usecar;
      LinearLayout linLabelUsecar = ViewBindings.findChildViewById(rootView, id);
      if (linLabelUsecar == null) {
        break missingId;
      }

      id = R.id.ptrClassicFrameLayout;
      // The lookup matches by ID only, and the assignment casts the found view, so the view with
      // this ID must really be a PtrClassicFrameLayout.
      PtrClassicFrameLayout ptrClassicFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicFrameLayout == null) {
        break missingId;
      }

      id = R.id.rel_message;
      RelativeLayout relMessage = ViewBindings.findChildViewById(rootView, id);
      if (relMessage == null) {
        break missingId;
      }

      id = R.id.rel_vehicle_check;
      RelativeLayout relVehicleCheck = ViewBindings.findChildViewById(rootView, id);
      if (relVehicleCheck == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.text_vehicle_chargeselect;
      TextView textVehicleChargeselect = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleChargeselect == null) {
        break missingId;
      }

      id = R.id.text_vehicle_chargestart;
      TextView textVehicleChargestart = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleChargestart == null) {
        break missingId;
      }

      id = R.id.text_vehicle_check;
      TextView textVehicleCheck = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleCheck == null) {
        break missingId;
      }

      id = R.id.tv_label_usecar;
      TextView tvLabelUsecar = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUsecar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topnew_message;
      TextView tvTopnewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTopnewMessage == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is passed twice, once as rootView
      // and once as RelativeLayoutForm.
      return new GbookTopNewLayoutBinding((RelativeLayout) rootView, RelativeLayoutForm,
          imgGbookTopAlarm, ivMessage, ivScan, binding_layoutVehicleHeader, linLabelUsecar,
          ptrClassicFrameLayout, relMessage, relVehicleCheck, scrollView1,
          textVehicleChargeselect, textVehicleChargestart, textVehicleCheck, tvLabelUsecar, tvTitle,
          tvTopnewMessage);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the view; only the first missing view in lookup order is reported, even when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by this exception rather than by a null return, so callers of
    // inflate or bind get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
