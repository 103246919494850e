/*
 * Holds direct references to the 44 views of the fragment_health_report layout, so callers reach
 * them as fields instead of searching by ID. Both inflate overloads turn the layout into a view
 * tree and hand its root to bind. Bind is also the entry point when the tree was inflated
 * elsewhere: it looks up every view by ID and passes them all to the private constructor. The
 * result is all or nothing: either every field is set to a found view, or bind throws before any
 * object is built. Once built, the fields never change, and getRoot returns the ConstraintLayout
 * at the top of the tree.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * All references are fixed in the constructor, so a freshly inflated tree needs a new instance
 * from inflate or bind rather than updating this one.
 */
public final class FragmentHealthReportBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Brake, Glass, Oil and Tire each have the same set of fields: an ImageButton named after the
   * group, then FailureText, GoTo, Image, StateImage, StateText and Text views. Brake, Glass and
   * Tire also have a plain View named Line, which Oil lacks, so code that loops over the four
   * groups cannot treat them all alike.
   */
  @NonNull
  public final ImageButton Brake;

  @NonNull
  public final TextView BrakeFailureText;

  @NonNull
  public final ImageView BrakeGoTo;

  @NonNull
  public final ImageView BrakeImage;

  /**
   * Typed only as View, so only the base View API is available on it without a cast; the same
   * holds for GlassLine and TireLine.
   */
  @NonNull
  public final View BrakeLine;

  @NonNull
  public final ImageView BrakeStateImage;

  @NonNull
  public final TextView BrakeStateText;

  @NonNull
  public final TextView BrakeText;

  /**
   * Check, Fault and Maintenance are each an ImageView with a matching TextView, and Fault and
   * Maintenance also have a Title ImageView; none of them has a button or state views like the
   * four groups.
   */
  @NonNull
  public final ImageView Check;

  @NonNull
  public final TextView CheckText;

  @NonNull
  public final ImageView Fault;

  @NonNull
  public final TextView FaultText;

  @NonNull
  public final ImageView FaultTitle;

  /**
   * The field types come from the layout; if the layout changes a view's class, the type here must
   * change with it, or the unchecked result of the lookup in bind fails its cast with
   * ClassCastException.
   */
  @NonNull
  public final ScrollView FaultWarning;

  @NonNull
  public final LinearLayout FaultWarningLY;

  @NonNull
  public final ImageButton Glass;

  @NonNull
  public final TextView GlassFailureText;

  @NonNull
  public final ImageView GlassGoTo;

  @NonNull
  public final ImageView GlassImage;

  @NonNull
  public final View GlassLine;

  @NonNull
  public final ImageView GlassStateImage;

  @NonNull
  public final TextView GlassStateText;

  @NonNull
  public final TextView GlassText;

  @NonNull
  public final ImageView Maintenance;

  @NonNull
  public final TextView MaintenanceText;

  @NonNull
  public final ImageView MaintenanceTitle;

  @NonNull
  public final ImageButton Oil;

  @NonNull
  public final TextView OilFailureText;

  @NonNull
  public final ImageView OilGoTo;

  @NonNull
  public final ImageView OilImage;

  @NonNull
  public final ImageView OilStateImage;

  @NonNull
  public final TextView OilStateText;

  @NonNull
  public final TextView OilText;

  @NonNull
  public final ImageView Prompt;

  /**
   * Declared as a LinearLayout, and that type, not the name, is what bind casts the found view to.
   */
  @NonNull
  public final LinearLayout RelativeLayoutBY;

  @NonNull
  public final ImageButton Tire;

  @NonNull
  public final TextView TireFailureText;

  @NonNull
  public final ImageView TireGoTo;

  @NonNull
  public final ImageView TireImage;

  @NonNull
  public final View TireLine;

  @NonNull
  public final ImageView TireStateImage;

  @NonNull
  public final TextView TireStateText;

  @NonNull
  public final TextView TireText;

  @NonNull
  public final ImageView TransparentGradient;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as these
   * parameters. Since every argument is positional, reordering parameters without reordering the
   * call in bind would silently swap views of the same type, for example two TextViews.
   */
  private FragmentHealthReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton Brake, @NonNull TextView BrakeFailureText, @NonNull ImageView BrakeGoTo,
      @NonNull ImageView BrakeImage, @NonNull View BrakeLine, @NonNull ImageView BrakeStateImage,
      @NonNull TextView BrakeStateText, @NonNull TextView BrakeText, @NonNull ImageView Check,
      @NonNull TextView CheckText, @NonNull ImageView Fault, @NonNull TextView FaultText,
      @NonNull ImageView FaultTitle, @NonNull ScrollView FaultWarning,
      @NonNull LinearLayout FaultWarningLY, @NonNull ImageButton Glass,
      @NonNull TextView GlassFailureText, @NonNull ImageView GlassGoTo,
      @NonNull ImageView GlassImage, @NonNull View GlassLine, @NonNull ImageView GlassStateImage,
      @NonNull TextView GlassStateText, @NonNull TextView GlassText,
      @NonNull ImageView Maintenance, @NonNull TextView MaintenanceText,
      @NonNull ImageView MaintenanceTitle, @NonNull ImageButton Oil,
      @NonNull TextView OilFailureText, @NonNull ImageView OilGoTo, @NonNull ImageView OilImage,
      @NonNull ImageView OilStateImage, @NonNull TextView OilStateText,
      @NonNull TextView OilText, @NonNull ImageView Prompt,
      @NonNull LinearLayout RelativeLayoutBY, @NonNull ImageButton Tire,
      @NonNull TextView TireFailureText, @NonNull ImageView TireGoTo,
      @NonNull ImageView TireImage, @NonNull View TireLine, @NonNull ImageView TireStateImage,
      @NonNull TextView TireStateText, @NonNull TextView TireText,
      @NonNull ImageView TransparentGradient) {
    // Plain stores with no null checks, because bind has already rejected every missing view
    // before calling here.
    this.rootView = rootView;
    this.Brake = Brake;
    this.BrakeFailureText = BrakeFailureText;
    this.BrakeGoTo = BrakeGoTo;
    this.BrakeImage = BrakeImage;
    this.BrakeLine = BrakeLine;
    this.BrakeStateImage = BrakeStateImage;
    this.BrakeStateText = BrakeStateText;
    this.BrakeText = BrakeText;
    this.Check = Check;
    this.CheckText = CheckText;
    this.Fault = Fault;
    this.FaultText = FaultText;
    this.FaultTitle = FaultTitle;
    this.FaultWarning = FaultWarning;
    this.FaultWarningLY = FaultWarningLY;
    this.Glass = Glass;
    this.GlassFailureText = GlassFailureText;
    this.GlassGoTo = GlassGoTo;
    this.GlassImage = GlassImage;
    this.GlassLine = GlassLine;
    this.GlassStateImage = GlassStateImage;
    this.GlassStateText = GlassStateText;
    this.GlassText = GlassText;
    this.Maintenance = Maintenance;
    this.MaintenanceText = MaintenanceText;
    this.MaintenanceTitle = MaintenanceTitle;
    this.Oil = Oil;
    this.OilFailureText = OilFailureText;
    this.OilGoTo = OilGoTo;
    this.OilImage = OilImage;
    this.OilStateImage = OilStateImage;
    this.OilStateText = OilStateText;
    this.OilText = OilText;
    this.Prompt = Prompt;
    this.RelativeLayoutBY = RelativeLayoutBY;
    this.Tire = Tire;
    this.TireFailureText = TireFailureText;
    this.TireGoTo = TireGoTo;
    this.TireImage = TireImage;
    this.TireLine = TireLine;
    this.TireStateImage = TireStateImage;
    this.TireStateText = TireStateText;
    this.TireText = TireText;
    this.TransparentGradient = TransparentGradient;
  }

  /**
   * Returns the same object on every call, the view to attach to a container or hand back as a
   * screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static FragmentHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView runs on it and
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns the parent
    // instead of the layout's own root, and bind needs that root to cast it to ConstraintLayout. A
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_health_report, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the views are already in the parent when the binding is
      // built; if bind then throws, the root stays attached.
      parent.addView(root);
    }
    // Any view the layout lacks makes bind throw, so inflate never returns a partial binding.
    return bind(root);
  }

  /**
   * rootView must be the top of a fragment_health_report tree, from inflate or from elsewhere; a
   * view without these descendants makes bind throw instead of returning.
   */
  @NonNull
  public static FragmentHealthReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its ID is reported below.
    int id;
    // Labeled block: any break jumps past the return to the error code below, with id still
    // holding the ID being looked up. Because id is set before each lookup, it always names the
    // view that failed.
    missingId: {
      id = R.id.Brake;
      // findChildViewById searches below rootView and returns the first match, so if the layout
      // repeated an ID, whichever of those views is found first is bound.
      ImageButton Brake = ViewBindings.findChildViewById(rootView, id);
      if (Brake == null) {
        break missingId;
      }

      // Example: if Brake is found but BrakeFailureText is not, the break below leaves id equal to
      // R.id.BrakeFailureText. BrakeGoTo and every later view are never looked up, so only that
      // first missing ID is reported even if more are absent.
      id = R.id.BrakeFailureText;
      TextView BrakeFailureText = ViewBindings.findChildViewById(rootView, id);
      if (BrakeFailureText == null) {
        break missingId;
      }

      id = R.id.BrakeGoTo;
      ImageView BrakeGoTo = ViewBindings.findChildViewById(rootView, id);
      if (BrakeGoTo == null) {
        break missingId;
      }

      id = R.id.BrakeImage;
      ImageView BrakeImage = ViewBindings.findChildViewById(rootView, id);
      if (BrakeImage == null) {
        break missingId;
      }

      id = R.id.BrakeLine;
      View BrakeLine = ViewBindings.findChildViewById(rootView, id);
      if (BrakeLine == null) {
        break missingId;
      }

      id = R.id.BrakeStateImage;
      ImageView BrakeStateImage = ViewBindings.findChildViewById(rootView, id);
      if (BrakeStateImage == null) {
        break missingId;
      }

      id = R.id.BrakeStateText;
      TextView BrakeStateText = ViewBindings.findChildViewById(rootView, id);
      if (BrakeStateText == null) {
        break missingId;
      }

      id = R.id.BrakeText;
      TextView BrakeText = ViewBindings.findChildViewById(rootView, id);
      if (BrakeText == null) {
        break missingId;
      }

      id = R.id.Check;
      ImageView Check = ViewBindings.findChildViewById(rootView, id);
      if (Check == null) {
        break missingId;
      }

      id = R.id.CheckText;
      TextView CheckText = ViewBindings.findChildViewById(rootView, id);
      if (CheckText == null) {
        break missingId;
      }

      id = R.id.Fault;
      ImageView Fault = ViewBindings.findChildViewById(rootView, id);
      if (Fault == null) {
        break missingId;
      }

      id = R.id.FaultText;
      TextView FaultText = ViewBindings.findChildViewById(rootView, id);
      if (FaultText == null) {
        break missingId;
      }

      id = R.id.FaultTitle;
      ImageView FaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (FaultTitle == null) {
        break missingId;
      }

      id = R.id.FaultWarning;
      ScrollView FaultWarning = ViewBindings.findChildViewById(rootView, id);
      if (FaultWarning == null) {
        break missingId;
      }

      id = R.id.FaultWarningLY;
      LinearLayout FaultWarningLY = ViewBindings.findChildViewById(rootView, id);
      if (FaultWarningLY == null) {
        break missingId;
      }

      id = R.id.Glass;
      ImageButton Glass = ViewBindings.findChildViewById(rootView, id);
      if (Glass == null) {
        break missingId;
      }

      id = R.id.GlassFailureText;
      TextView GlassFailureText = ViewBindings.findChildViewById(rootView, id);
      if (GlassFailureText == null) {
        break missingId;
      }

      id = R.id.GlassGoTo;
      ImageView GlassGoTo = ViewBindings.findChildViewById(rootView, id);
      if (GlassGoTo == null) {
        break missingId;
      }

      id = R.id.GlassImage;
      ImageView GlassImage = ViewBindings.findChildViewById(rootView, id);
      if (GlassImage == null) {
        break missingId;
      }

      id = R.id.GlassLine;
      View GlassLine = ViewBindings.findChildViewById(rootView, id);
      if (GlassLine == null) {
        break missingId;
      }

      id = R.id.GlassStateImage;
      ImageView GlassStateImage = ViewBindings.findChildViewById(rootView, id);
      if (GlassStateImage == null) {
        break missingId;
      }

      id = R.id.GlassStateText;
      TextView GlassStateText = ViewBindings.findChildViewById(rootView, id);
      if (GlassStateText == null) {
        break missingId;
      }

      id = R.id.GlassText;
      TextView GlassText = ViewBindings.findChildViewById(rootView, id);
      if (GlassText == null) {
        break missingId;
      }

      id = R.id.Maintenance;
      ImageView Maintenance = ViewBindings.findChildViewById(rootView, id);
      if (Maintenance == null) {
        break missingId;
      }

      id = R.id.MaintenanceText;
      TextView MaintenanceText = ViewBindings.findChildViewById(rootView, id);
      if (MaintenanceText == null) {
        break missingId;
      }

      id = R.id.MaintenanceTitle;
      ImageView MaintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (MaintenanceTitle == null) {
        break missingId;
      }

      id = R.id.Oil;
      ImageButton Oil = ViewBindings.findChildViewById(rootView, id);
      if (Oil == null) {
        break missingId;
      }

      id = R.id.OilFailureText;
      TextView OilFailureText = ViewBindings.findChildViewById(rootView, id);
      if (OilFailureText == null) {
        break missingId;
      }

      id = R.id.OilGoTo;
      ImageView OilGoTo = ViewBindings.findChildViewById(rootView, id);
      if (OilGoTo == null) {
        break missingId;
      }

      id = R.id.OilImage;
      ImageView OilImage = ViewBindings.findChildViewById(rootView, id);
      if (OilImage == null) {
        break missingId;
      }

      id = R.id.OilStateImage;
      ImageView OilStateImage = ViewBindings.findChildViewById(rootView, id);
      if (OilStateImage == null) {
        break missingId;
      }

      id = R.id.OilStateText;
      TextView OilStateText = ViewBindings.findChildViewById(rootView, id);
      if (OilStateText == null) {
        break missingId;
      }

      id = R.id.OilText;
      TextView OilText = ViewBindings.findChildViewById(rootView, id);
      if (OilText == null) {
        break missingId;
      }

      id = R.id.Prompt;
      ImageView Prompt = ViewBindings.findChildViewById(rootView, id);
      if (Prompt == null) {
        break missingId;
      }

      id = R.id.RelativeLayoutBY;
      LinearLayout RelativeLayoutBY = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutBY == null) {
        break missingId;
      }

      id = R.id.Tire;
      ImageButton Tire = ViewBindings.findChildViewById(rootView, id);
      if (Tire == null) {
        break missingId;
      }

      id = R.id.TireFailureText;
      TextView TireFailureText = ViewBindings.findChildViewById(rootView, id);
      if (TireFailureText == null) {
        break missingId;
      }

      id = R.id.TireGoTo;
      ImageView TireGoTo = ViewBindings.findChildViewById(rootView, id);
      if (TireGoTo == null) {
        break missingId;
      }

      id = R.id.TireImage;
      ImageView TireImage = ViewBindings.findChildViewById(rootView, id);
      if (TireImage == null) {
        break missingId;
      }

      id = R.id.TireLine;
      View TireLine = ViewBindings.findChildViewById(rootView, id);
      if (TireLine == null) {
        break missingId;
      }

      id = R.id.TireStateImage;
      ImageView TireStateImage = ViewBindings.findChildViewById(rootView, id);
      if (TireStateImage == null) {
        break missingId;
      }

      id = R.id.TireStateText;
      TextView TireStateText = ViewBindings.findChildViewById(rootView, id);
      if (TireStateText == null) {
        break missingId;
      }

      id = R.id.TireText;
      TextView TireText = ViewBindings.findChildViewById(rootView, id);
      if (TireText == null) {
        break missingId;
      }

      // Last lookup; the order of these steps decides which ID is reported when several views are
      // missing.
      id = R.id.TransparentGradient;
      ImageView TransparentGradient = ViewBindings.findChildViewById(rootView, id);
      if (TransparentGradient == null) {
        break missingId;
      }

      // Reached only when all 44 lookups succeeded. The cast still throws ClassCastException if
      // rootView itself is not a ConstraintLayout.
      return new FragmentHealthReportBinding((ConstraintLayout) rootView, Brake, BrakeFailureText,
          BrakeGoTo, BrakeImage, BrakeLine, BrakeStateImage, BrakeStateText, BrakeText, Check,
          CheckText, Fault, FaultText, FaultTitle, FaultWarning, FaultWarningLY, Glass,
          GlassFailureText, GlassGoTo, GlassImage, GlassLine, GlassStateImage, GlassStateText,
          GlassText, Maintenance, MaintenanceText, MaintenanceTitle, Oil, OilFailureText, OilGoTo,
          OilImage, OilStateImage, OilStateText, OilText, Prompt, RelativeLayoutBY, Tire,
          TireFailureText, TireGoTo, TireImage, TireLine, TireStateImage, TireStateText, TireText,
          TransparentGradient);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always ends here, with the message being the fixed
    // prefix followed by, for example, the resource name of R.id.BrakeFailureText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
