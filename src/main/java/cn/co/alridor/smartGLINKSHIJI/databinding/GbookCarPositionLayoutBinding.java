/*
 * Binds the gbook_car_position_layout layout to typed references: its root RelativeLayout plus
 * seventeen child views. Callers reach bind either through one of the two inflate methods or
 * directly with a view that is already inflated. bind looks up each child by ID in a fixed order
 * and stops at the first one it cannot find. Otherwise it passes all references to the private
 * constructor. Only bind calls that constructor, so every field of a returned binding is non-null.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class GbookCarPositionLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot hands it back so callers can
   * attach or display the whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ButtonCarPosition;

  @NonNull
  public final RelativeLayout ButtonHazardLampOn;

  @NonNull
  public final Button ButtonQuestionFinder;

  @NonNull
  public final Button ButtonQuestionFinder1;

  /**
   * Declared as a LinearLayout, so the element with this ID in the layout must be a LinearLayout
   * or a subclass. The assignment in bind casts the looked-up view to the field type and throws
   * ClassCastException on a mismatch.
   */
  @NonNull
  public final LinearLayout RelativeLayoutHazardLamp;

  @NonNull
  public final TextView TextViewBlockCarPosition;

  @NonNull
  public final TextView TextViewBlockCarPositionInvisible;

  @NonNull
  public final TextView TextViewCarPosition;

  @NonNull
  public final TextView TextViewCarPositionHint;

  @NonNull
  public final TextView TextViewDateTime;

  @NonNull
  public final TextView buttoncarTextColor;

  @NonNull
  public final TextView entire;

  @NonNull
  public final RelativeLayout fragmentOneTitle;

  @NonNull
  public final TextView gbookTitle;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textFragmentHazardlampon;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Arguments are
   * positional and many share the TextView type, so swapping two in the call compiles but binds
   * the wrong views.
   */
  private GbookCarPositionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ButtonCarPosition, @NonNull RelativeLayout ButtonHazardLampOn,
      @NonNull Button ButtonQuestionFinder, @NonNull Button ButtonQuestionFinder1,
      @NonNull LinearLayout RelativeLayoutHazardLamp,
      @NonNull TextView TextViewBlockCarPosition,
      @NonNull TextView TextViewBlockCarPositionInvisible, @NonNull TextView TextViewCarPosition,
      @NonNull TextView TextViewCarPositionHint, @NonNull TextView TextViewDateTime,
      @NonNull TextView buttoncarTextColor, @NonNull TextView entire,
      @NonNull RelativeLayout fragmentOneTitle, @NonNull TextView gbookTitle,
      @NonNull ImageView imageView1, @NonNull TextView textFragmentHazardlampon,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.ButtonCarPosition = ButtonCarPosition;
    this.ButtonHazardLampOn = ButtonHazardLampOn;
    this.ButtonQuestionFinder = ButtonQuestionFinder;
    this.ButtonQuestionFinder1 = ButtonQuestionFinder1;
    this.RelativeLayoutHazardLamp = RelativeLayoutHazardLamp;
    this.TextViewBlockCarPosition = TextViewBlockCarPosition;
    this.TextViewBlockCarPositionInvisible = TextViewBlockCarPositionInvisible;
    this.TextViewCarPosition = TextViewCarPosition;
    this.TextViewCarPositionHint = TextViewCarPositionHint;
    this.TextViewDateTime = TextViewDateTime;
    this.buttoncarTextColor = buttoncarTextColor;
    this.entire = entire;
    this.fragmentOneTitle = fragmentOneTitle;
    this.gbookTitle = gbookTitle;
    this.imageView1 = imageView1;
    this.textFragmentHazardlampon = textFragmentHazardlampon;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no parent to resolve its layout_
   * attributes against and comes back detached.
   */
  @NonNull
  public static GbookCarPositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GbookCarPositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the root's layout_ attributes produce
    // layout params for that parent. Attaching here would make inflate return the parent instead
    // of the inflated view, which bind needs.
    View root = inflater.inflate(R.layout.gbook_car_position_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before binding, so a failed lookup throws while the view is
    // already attached.
    return bind(root);
  }

  @NonNull
  public static GbookCarPositionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Example: if the layout has ButtonCarPosition but lacks ButtonHazardLampOn, id is left at
      // R.id.ButtonHazardLampOn, the block is exited, and none of the later IDs are looked up.
      id = R.id.ButtonCarPosition;
      RelativeLayout ButtonCarPosition = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCarPosition == null) {
        break missingId;
      }

      id = R.id.ButtonHazardLampOn;
      RelativeLayout ButtonHazardLampOn = ViewBindings.findChildViewById(rootView, id);
      if (ButtonHazardLampOn == null) {
        break missingId;
      }

      id = R.id.ButtonQuestionFinder;
      Button ButtonQuestionFinder = ViewBindings.findChildViewById(rootView, id);
      if (ButtonQuestionFinder == null) {
        break missingId;
      }

      id = R.id.ButtonQuestionFinder1;
      Button ButtonQuestionFinder1 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonQuestionFinder1 == null) {
        break missingId;
      }

      id = R.id.RelativeLayoutHazardLamp;
      LinearLayout RelativeLayoutHazardLamp = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutHazardLamp == null) {
        break missingId;
      }

      id = R.id.TextViewBlockCarPosition;
      TextView TextViewBlockCarPosition = ViewBindings.findChildViewById(rootView, id);
      if (TextViewBlockCarPosition == null) {
        break missingId;
      }

      id = R.id.TextViewBlockCarPositionInvisible;
      TextView TextViewBlockCarPositionInvisible = ViewBindings.findChildViewById(rootView, id);
      if (TextViewBlockCarPositionInvisible == null) {
        break missingId;
      }

      id = R.id.TextViewCarPosition;
      TextView TextViewCarPosition = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCarPosition == null) {
        break missingId;
      }

      id = R.id.TextViewCarPositionHint;
      TextView TextViewCarPositionHint = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCarPositionHint == null) {
        break missingId;
      }

      id = R.id.TextViewDateTime;
      TextView TextViewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDateTime == null) {
        break missingId;
      }

      id = R.id.buttoncar_text_color;
      TextView buttoncarTextColor = ViewBindings.findChildViewById(rootView, id);
      if (buttoncarTextColor == null) {
        break missingId;
      }

      id = R.id.entire;
      TextView entire = ViewBindings.findChildViewById(rootView, id);
      if (entire == null) {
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

      id = R.id.text_fragment_hazardlampon;
      TextView textFragmentHazardlampon = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentHazardlampon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views. The cast assumes the
      // bound root is a RelativeLayout.
      return new GbookCarPositionLayoutBinding((RelativeLayout) rootView, ButtonCarPosition,
          ButtonHazardLampOn, ButtonQuestionFinder, ButtonQuestionFinder1,
          RelativeLayoutHazardLamp, TextViewBlockCarPosition, TextViewBlockCarPositionInvisible,
          TextViewCarPosition, TextViewCarPositionHint, TextViewDateTime, buttoncarTextColor,
          entire, fragmentOneTitle, gbookTitle, imageView1, textFragmentHazardlampon, titleLayout);
    }
    // Turns the integer ID into its full resource name so that the error names the view and not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so a mismatch between layout and
    // binding fails at bind time, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
