/*
 * Binds the views of the car-finder top layout to typed fields, so callers reach its buttons,
 * labels and title bar without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves each child by resource ID in a fixed order and passes the
 * results to the private constructor. The object only holds these references and changes nothing
 * on the views. If the layout lacks any expected ID, bind throws rather than returning a partly
 * filled binding.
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

public final class FormCarfinderTopLayoutBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, returned by getRoot. It is the same object as
   * RelativeLayoutForm, because bind fills both from the one root view.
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
   * This field is not looked up by ID: bind casts the root into it, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  /**
   * Typed as a LinearLayout, so the view with this ID in the layout must be one, or bind fails
   * with a ClassCastException when it assigns the lookup result.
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
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView textHazardlampon;

  /**
   * Private, so instances come only from bind; it stores views that are already resolved and does
   * no checking of its own.
   */
  private FormCarfinderTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ButtonCarPosition, @NonNull RelativeLayout ButtonHazardLampOn,
      @NonNull Button ButtonQuestionFinder, @NonNull Button ButtonQuestionFinder1,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull LinearLayout RelativeLayoutHazardLamp,
      @NonNull TextView TextViewBlockCarPosition,
      @NonNull TextView TextViewBlockCarPositionInvisible, @NonNull TextView TextViewCarPosition,
      @NonNull TextView TextViewCarPositionHint, @NonNull TextView TextViewDateTime,
      @NonNull TextView buttoncarTextColor, @NonNull ImageView pageBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView textHazardlampon) {
    this.rootView = rootView;
    this.ButtonCarPosition = ButtonCarPosition;
    this.ButtonHazardLampOn = ButtonHazardLampOn;
    this.ButtonQuestionFinder = ButtonQuestionFinder;
    this.ButtonQuestionFinder1 = ButtonQuestionFinder1;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.RelativeLayoutHazardLamp = RelativeLayoutHazardLamp;
    this.TextViewBlockCarPosition = TextViewBlockCarPosition;
    this.TextViewBlockCarPositionInvisible = TextViewBlockCarPositionInvisible;
    this.TextViewCarPosition = TextViewCarPosition;
    this.TextViewCarPositionHint = TextViewCarPositionHint;
    this.TextViewDateTime = TextViewDateTime;
    this.buttoncarTextColor = buttoncarTextColor;
    this.pageBack = pageBack;
    this.rlTitle = rlTitle;
    this.textHazardlampon = textHazardlampon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout parameters from a parent and stays
   * unattached until the caller adds it.
   */
  @NonNull
  public static FormCarfinderTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCarfinderTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated from it, but attachToRoot
    // is false. The add is done explicitly below, and bind then works on the root either way.
    View root = inflater.inflate(R.layout.form_carfinder_top_layout, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FormCarfinderTopLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. id
    // always holds the ID last tried, so after a break it names the missing view. For example, if
    // ButtonCarPosition is found but ButtonHazardLampOn is not, id is R.id.ButtonHazardLampOn when
    // control reaches the throw.
    missingId: {
      id = R.id.ButtonCarPosition;
      // findChildViewById searches only the views beneath rootView, not rootView itself, and
      // returns null when none of them has the ID.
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

      // The root is not searched by findChildViewById, so this field is taken from rootView
      // directly and needs no null check. This step does not change id.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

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

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.text_hazardlampon;
      TextView textHazardlampon = ViewBindings.findChildViewById(rootView, id);
      if (textHazardlampon == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every view passed here is non-null,
      // as the field annotations require.
      return new FormCarfinderTopLayoutBinding((RelativeLayout) rootView, ButtonCarPosition,
          ButtonHazardLampOn, ButtonQuestionFinder, ButtonQuestionFinder1, RelativeLayoutForm,
          RelativeLayoutHazardLamp, TextViewBlockCarPosition, TextViewBlockCarPositionInvisible,
          TextViewCarPosition, TextViewCarPositionHint, TextViewDateTime, buttoncarTextColor,
          pageBack, rlTitle, textHazardlampon);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatched layout fail at bind time rather than at a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
