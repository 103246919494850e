/*
 * Binds the gbook_carinformation_fragment layout to typed references: its root RelativeLayout plus
 * nineteen child views, including the layout's only ProgressBar. Both inflate methods end in bind,
 * which looks up each ID in a fixed order and leaves the labelled block at the first one it cannot
 * find. When all nineteen are found, the references go to the private constructor. The
 * constructor's parameters keep the underscored resource names, while the fields drop the
 * underscores.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class GbookCarinformationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The order of the fields matches the constructor's parameters and the lookups in bind. A new
   * view needs a field, a parameter, a lookup and a constructor argument, all in matching
   * positions.
   */
  @NonNull
  public final TextView AFFC;

  /**
   * The only ProgressBar here, so the element with ID FUGAGE_Bar must be a ProgressBar or
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final ProgressBar FUGAGEBar;

  @NonNull
  public final TextView FUGAGEF;

  @NonNull
  public final RelativeLayout FUGAGELayout;

  @NonNull
  public final TextView ODO;

  @NonNull
  public final TextView RAGE;

  @NonNull
  public final TextView carBurningFee;

  @NonNull
  public final TextView carConfirm;

  @NonNull
  public final TextView carInfo;

  @NonNull
  public final LinearLayout carInfoLayout;

  /**
   * fragment_one_title, gbook_title, imageView1 and title_layout are names that other layouts also
   * use. R.id gives one integer per name, so which view is found depends on the root bind searches
   * under.
   */
  @NonNull
  public final RelativeLayout fragmentOneTitle;

  @NonNull
  public final TextView gbookTitle;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout relativeFragmentCarinfoAffc;

  @NonNull
  public final TextView textFragmentCarinfoFugage;

  @NonNull
  public final TextView textFragmentCarinfoRage;

  @NonNull
  public final TextView textGbooknewSkb;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView warningNotice;

  /**
   * Private, so only bind builds instances and every field is non-null. Parameter names follow the
   * resource IDs, for example FUGAGE_Bar, and the body maps them to the field names, for example
   * FUGAGEBar.
   */
  private GbookCarinformationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AFFC, @NonNull ProgressBar FUGAGE_Bar, @NonNull TextView FUGAGE_F,
      @NonNull RelativeLayout FUGAGE_layout, @NonNull TextView ODO, @NonNull TextView RAGE,
      @NonNull TextView carBurningFee, @NonNull TextView carConfirm, @NonNull TextView carInfo,
      @NonNull LinearLayout carInfo_layout, @NonNull RelativeLayout fragmentOneTitle,
      @NonNull TextView gbookTitle, @NonNull ImageView imageView1,
      @NonNull RelativeLayout relativeFragmentCarinfoAffc,
      @NonNull TextView textFragmentCarinfoFugage, @NonNull TextView textFragmentCarinfoRage,
      @NonNull TextView textGbooknewSkb, @NonNull RelativeLayout titleLayout,
      @NonNull TextView warningNotice) {
    this.rootView = rootView;
    this.AFFC = AFFC;
    // The underscored parameter names keep their resource spelling. Only the field names seen by
    // callers lose the underscores.
    this.FUGAGEBar = FUGAGE_Bar;
    this.FUGAGEF = FUGAGE_F;
    this.FUGAGELayout = FUGAGE_layout;
    this.ODO = ODO;
    this.RAGE = RAGE;
    this.carBurningFee = carBurningFee;
    this.carConfirm = carConfirm;
    this.carInfo = carInfo;
    this.carInfoLayout = carInfo_layout;
    this.fragmentOneTitle = fragmentOneTitle;
    this.gbookTitle = gbookTitle;
    this.imageView1 = imageView1;
    this.relativeFragmentCarinfoAffc = relativeFragmentCarinfoAffc;
    this.textFragmentCarinfoFugage = textFragmentCarinfoFugage;
    this.textFragmentCarinfoRage = textFragmentCarinfoRage;
    this.textGbooknewSkb = textGbooknewSkb;
    this.titleLayout = titleLayout;
    this.warningNotice = warningNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GbookCarinformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes have nothing to resolve against, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GbookCarinformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent. The
    // view is still returned itself rather than the parent, so bind can search under it.
    View root = inflater.inflate(R.layout.gbook_carinformation_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GbookCarinformationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Example: if AFFC and FUGAGE_Bar exist but FUGAGE_F does not, id holds R.id.FUGAGE_F when
      // the block is left. The error then names FUGAGE_F, and FUGAGE_layout through warning_notice
      // are never looked up.
      id = R.id.AFFC;
      TextView AFFC = ViewBindings.findChildViewById(rootView, id);
      if (AFFC == null) {
        break missingId;
      }

      id = R.id.FUGAGE_Bar;
      ProgressBar FUGAGE_Bar = ViewBindings.findChildViewById(rootView, id);
      if (FUGAGE_Bar == null) {
        break missingId;
      }

      id = R.id.FUGAGE_F;
      TextView FUGAGE_F = ViewBindings.findChildViewById(rootView, id);
      if (FUGAGE_F == null) {
        break missingId;
      }

      id = R.id.FUGAGE_layout;
      RelativeLayout FUGAGE_layout = ViewBindings.findChildViewById(rootView, id);
      if (FUGAGE_layout == null) {
        break missingId;
      }

      id = R.id.ODO;
      TextView ODO = ViewBindings.findChildViewById(rootView, id);
      if (ODO == null) {
        break missingId;
      }

      id = R.id.RAGE;
      TextView RAGE = ViewBindings.findChildViewById(rootView, id);
      if (RAGE == null) {
        break missingId;
      }

      id = R.id.car_burning_fee;
      TextView carBurningFee = ViewBindings.findChildViewById(rootView, id);
      if (carBurningFee == null) {
        break missingId;
      }

      id = R.id.car_confirm;
      TextView carConfirm = ViewBindings.findChildViewById(rootView, id);
      if (carConfirm == null) {
        break missingId;
      }

      id = R.id.car_info;
      TextView carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.carInfo_layout;
      LinearLayout carInfo_layout = ViewBindings.findChildViewById(rootView, id);
      if (carInfo_layout == null) {
        break missingId;
      }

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

      id = R.id.relative_fragment_carinfo_affc;
      RelativeLayout relativeFragmentCarinfoAffc = ViewBindings.findChildViewById(rootView, id);
      if (relativeFragmentCarinfoAffc == null) {
        break missingId;
      }

      id = R.id.text_fragment_carinfo_fugage;
      TextView textFragmentCarinfoFugage = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentCarinfoFugage == null) {
        break missingId;
      }

      id = R.id.text_fragment_carinfo_rage;
      TextView textFragmentCarinfoRage = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentCarinfoRage == null) {
        break missingId;
      }

      id = R.id.text_gbooknew_skb;
      TextView textGbooknewSkb = ViewBindings.findChildViewById(rootView, id);
      if (textGbooknewSkb == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.warning_notice;
      TextView warningNotice = ViewBindings.findChildViewById(rootView, id);
      if (warningNotice == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast requires the root element of the
      // bound view to be a RelativeLayout.
      return new GbookCarinformationFragmentBinding((RelativeLayout) rootView, AFFC, FUGAGE_Bar,
          FUGAGE_F, FUGAGE_layout, ODO, RAGE, carBurningFee, carConfirm, carInfo, carInfo_layout,
          fragmentOneTitle, gbookTitle, imageView1, relativeFragmentCarinfoAffc,
          textFragmentCarinfoFugage, textFragmentCarinfoRage, textGbooknewSkb, titleLayout,
          warningNotice);
    }
    // Only reached via a break, so id is the first missing view's ID; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding: a missing view throws here, so callers never see a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
