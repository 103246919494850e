/*
 * Wraps the apply screen layout: a LinearLayout root holding ImageViews, nested layouts, a
 * RecyclerView, TextViews and spacer Views, held in twenty-one public final fields plus the
 * private root. inflate builds the tree and passes it to bind, which looks up twenty children by
 * id one after another and fills the remaining field with the root itself. Construction succeeds
 * only when all twenty are found; the first absent id stops the search and is reported in a
 * NullPointerException. Callers then reach views through the fields, and the root through getRoot
 * or linGbookapplyG, which are the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutGbookApplyBinding implements ViewBinding {
  /**
   * Same object as linGbookapplyG; bind stores the root in both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGbookAirtimeG;

  @NonNull
  public final ImageView imgGbookMapG;

  @NonNull
  public final ImageView imgGbookapplyUpdownG;

  @NonNull
  public final ImageView imgVehicle1;

  @NonNull
  public final ImageView imgVehicle2;

  @NonNull
  public final ImageView imgVehicleCarconfirmG;

  @NonNull
  public final ImageView imgVehicleCarconfirmGotoG;

  @NonNull
  public final LinearLayout linGbookApplyAir;

  @NonNull
  public final LinearLayout linGbookOperateG;

  /**
   * Not looked up by id: bind assigns the root view here, so changes made through it, such as
   * visibility or padding, apply to the whole layout.
   */
  @NonNull
  public final LinearLayout linGbookapplyG;

  @NonNull
  public final RelativeLayout relGbookCarconditionG;

  @NonNull
  public final RelativeLayout relGbookCarpositionG;

  /**
   * Found by id like the others; this class never sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvGbookUsecarG;

  @NonNull
  public final TextView textTempUnitG;

  @NonNull
  public final TextView textVehicleTemperatureG;

  @NonNull
  public final TextView tvApplyWords;

  @NonNull
  public final TextView tvApplyWords1;

  @NonNull
  public final TextView tvGbookAddressG;

  @NonNull
  public final TextView tvWordsCarpositionG;

  /**
   * viewSpace and viewSpace1 are typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpace1;

  /**
   * Takes all twenty-one views already checked by bind; private, so instances come only through
   * bind and no field can be null.
   */
  private LayoutGbookApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGbookAirtimeG, @NonNull ImageView imgGbookMapG,
      @NonNull ImageView imgGbookapplyUpdownG, @NonNull ImageView imgVehicle1,
      @NonNull ImageView imgVehicle2, @NonNull ImageView imgVehicleCarconfirmG,
      @NonNull ImageView imgVehicleCarconfirmGotoG, @NonNull LinearLayout linGbookApplyAir,
      @NonNull LinearLayout linGbookOperateG, @NonNull LinearLayout linGbookapplyG,
      @NonNull RelativeLayout relGbookCarconditionG, @NonNull RelativeLayout relGbookCarpositionG,
      @NonNull RecyclerView rvGbookUsecarG, @NonNull TextView textTempUnitG,
      @NonNull TextView textVehicleTemperatureG, @NonNull TextView tvApplyWords,
      @NonNull TextView tvApplyWords1, @NonNull TextView tvGbookAddressG,
      @NonNull TextView tvWordsCarpositionG, @NonNull View viewSpace, @NonNull View viewSpace1) {
    this.rootView = rootView;
    this.imgGbookAirtimeG = imgGbookAirtimeG;
    this.imgGbookMapG = imgGbookMapG;
    this.imgGbookapplyUpdownG = imgGbookapplyUpdownG;
    this.imgVehicle1 = imgVehicle1;
    this.imgVehicle2 = imgVehicle2;
    this.imgVehicleCarconfirmG = imgVehicleCarconfirmG;
    this.imgVehicleCarconfirmGotoG = imgVehicleCarconfirmGotoG;
    this.linGbookApplyAir = linGbookApplyAir;
    this.linGbookOperateG = linGbookOperateG;
    this.linGbookapplyG = linGbookapplyG;
    this.relGbookCarconditionG = relGbookCarconditionG;
    this.relGbookCarpositionG = relGbookCarpositionG;
    this.rvGbookUsecarG = rvGbookUsecarG;
    this.textTempUnitG = textTempUnitG;
    this.textVehicleTemperatureG = textVehicleTemperatureG;
    this.tvApplyWords = tvApplyWords;
    this.tvApplyWords1 = tvApplyWords1;
    this.tvGbookAddressG = tvGbookAddressG;
    this.tvWordsCarpositionG = tvWordsCarpositionG;
    this.viewSpace = viewSpace;
    this.viewSpace1 = viewSpace1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGbookApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGbookApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so root is always the layout's own root;
    // when it is true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_gbook_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGbookApplyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it still names the view that was missing.
    int id;
    // Lookups run in a fixed order and the block is left at the first null, so if both
    // img_vehicle1 and view_space are absent only img_vehicle1 is reported.
    missingId: {
      id = R.id.img_gbook_airtime_g;
      ImageView imgGbookAirtimeG = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookAirtimeG == null) {
        break missingId;
      }

      id = R.id.img_gbook_map_g;
      ImageView imgGbookMapG = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookMapG == null) {
        break missingId;
      }

      id = R.id.img_gbookapply_updown_g;
      ImageView imgGbookapplyUpdownG = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookapplyUpdownG == null) {
        break missingId;
      }

      id = R.id.img_vehicle1;
      ImageView imgVehicle1 = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle1 == null) {
        break missingId;
      }

      id = R.id.img_vehicle2;
      ImageView imgVehicle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle2 == null) {
        break missingId;
      }

      id = R.id.img_vehicle_carconfirm_g;
      ImageView imgVehicleCarconfirmG = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleCarconfirmG == null) {
        break missingId;
      }

      id = R.id.img_vehicle_carconfirm_goto_g;
      ImageView imgVehicleCarconfirmGotoG = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleCarconfirmGotoG == null) {
        break missingId;
      }

      id = R.id.lin_gbook_apply_air;
      LinearLayout linGbookApplyAir = ViewBindings.findChildViewById(rootView, id);
      if (linGbookApplyAir == null) {
        break missingId;
      }

      id = R.id.lin_gbook_operate_g;
      LinearLayout linGbookOperateG = ViewBindings.findChildViewById(rootView, id);
      if (linGbookOperateG == null) {
        break missingId;
      }

      // The root is used directly for this field: it needs no lookup and cannot be missing, so id
      // is left unchanged. This cast is the first point where a root that isn't a LinearLayout
      // fails, with ClassCastException, and it is reached only after the nine lookups above
      // succeed.
      LinearLayout linGbookapplyG = (LinearLayout) rootView;

      id = R.id.rel_gbook_carcondition_g;
      RelativeLayout relGbookCarconditionG = ViewBindings.findChildViewById(rootView, id);
      if (relGbookCarconditionG == null) {
        break missingId;
      }

      id = R.id.rel_gbook_carposition_g;
      RelativeLayout relGbookCarpositionG = ViewBindings.findChildViewById(rootView, id);
      if (relGbookCarpositionG == null) {
        break missingId;
      }

      id = R.id.rv_gbook_usecar_g;
      RecyclerView rvGbookUsecarG = ViewBindings.findChildViewById(rootView, id);
      if (rvGbookUsecarG == null) {
        break missingId;
      }

      id = R.id.text_temp_unit_g;
      TextView textTempUnitG = ViewBindings.findChildViewById(rootView, id);
      if (textTempUnitG == null) {
        break missingId;
      }

      id = R.id.text_vehicle_temperature_g;
      TextView textVehicleTemperatureG = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleTemperatureG == null) {
        break missingId;
      }

      id = R.id.tv_apply_words;
      TextView tvApplyWords = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyWords == null) {
        break missingId;
      }

      id = R.id.tv_apply_words1;
      TextView tvApplyWords1 = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyWords1 == null) {
        break missingId;
      }

      id = R.id.tv_gbook_address_g;
      TextView tvGbookAddressG = ViewBindings.findChildViewById(rootView, id);
      if (tvGbookAddressG == null) {
        break missingId;
      }

      id = R.id.tv_words_carposition_g;
      TextView tvWordsCarpositionG = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsCarpositionG == null) {
        break missingId;
      }

      // The two spacers are looked up last, so they are reported only when every earlier child is
      // present.
      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_space1;
      View viewSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace1 == null) {
        break missingId;
      }

      // Every argument here is non-null, having passed its check above; the root view goes in
      // twice, once cast as the root and once as linGbookapplyG.
      return new LayoutGbookApplyBinding((LinearLayout) rootView, imgGbookAirtimeG,
          imgGbookMapG, imgGbookapplyUpdownG, imgVehicle1, imgVehicle2, imgVehicleCarconfirmG,
          imgVehicleCarconfirmGotoG, linGbookApplyAir, linGbookOperateG, linGbookapplyG,
          relGbookCarconditionG, relGbookCarpositionG, rvGbookUsecarG, textTempUnitG,
          textVehicleTemperatureG, tvApplyWords, tvApplyWords1, tvGbookAddressG,
          tvWordsCarpositionG, viewSpace, viewSpace1);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the
    // absent id, e.g. with text_temp_unit_g missing the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
