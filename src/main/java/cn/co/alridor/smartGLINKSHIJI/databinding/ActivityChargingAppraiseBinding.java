/*
 * Binds the charging appraisal layout to eleven required views under a RelativeLayout root.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing view
 * to bind; both paths end in bind, which looks each id up in a fixed order and stops at the first
 * missing one. The binding does not change once built: every field is final, and getRoot hands
 * back the same root view that bind received.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import cn.co.alridor.smartGLINKSHIJI.view.CustomRatingBar;

public final class ActivityChargingAppraiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChargingappraise;

  @NonNull
  public final EditText editChargingappraise;

  @NonNull
  public final ImageView imgChargingappraiseBack;

  @NonNull
  public final LinearLayout linearStar;

  @NonNull
  public final CustomRatingBar ratingChargingappraise;

  @NonNull
  public final RecyclerView recyclerChargingappraise;

  @NonNull
  public final RelativeLayout relativeChargingappraise;

  @NonNull
  public final TextView textChargingappraiseContent;

  @NonNull
  public final TextView textChargingappraiseTime;

  @NonNull
  public final TextView textChargingappraiseTitle;

  @NonNull
  public final TextView textInfo;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private ActivityChargingAppraiseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChargingappraise, @NonNull EditText editChargingappraise,
      @NonNull ImageView imgChargingappraiseBack, @NonNull LinearLayout linearStar,
      @NonNull CustomRatingBar ratingChargingappraise,
      @NonNull RecyclerView recyclerChargingappraise,
      @NonNull RelativeLayout relativeChargingappraise,
      @NonNull TextView textChargingappraiseContent, @NonNull TextView textChargingappraiseTime,
      @NonNull TextView textChargingappraiseTitle, @NonNull TextView textInfo) {
    this.rootView = rootView;
    this.btnChargingappraise = btnChargingappraise;
    this.editChargingappraise = editChargingappraise;
    this.imgChargingappraiseBack = imgChargingappraiseBack;
    this.linearStar = linearStar;
    this.ratingChargingappraise = ratingChargingappraise;
    this.recyclerChargingappraise = recyclerChargingappraise;
    this.relativeChargingappraise = relativeChargingappraise;
    this.textChargingappraiseContent = textChargingappraiseContent;
    this.textChargingappraiseTime = textChargingappraiseTime;
    this.textChargingappraiseTitle = textChargingappraiseTitle;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view; the add happens below only when asked. A true attachToParent with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_charging_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingAppraiseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the listed order and the first null one breaks out; later ids are not
    // checked, so if both btn_chargingappraise and text_info are absent, the exception names only
    // btn_chargingappraise.
    missingId: {
      id = R.id.btn_chargingappraise;
      Button btnChargingappraise = ViewBindings.findChildViewById(rootView, id);
      if (btnChargingappraise == null) {
        break missingId;
      }

      id = R.id.edit_chargingappraise;
      EditText editChargingappraise = ViewBindings.findChildViewById(rootView, id);
      if (editChargingappraise == null) {
        break missingId;
      }

      id = R.id.img_chargingappraise_back;
      ImageView imgChargingappraiseBack = ViewBindings.findChildViewById(rootView, id);
      if (imgChargingappraiseBack == null) {
        break missingId;
      }

      id = R.id.linear_star;
      LinearLayout linearStar = ViewBindings.findChildViewById(rootView, id);
      if (linearStar == null) {
        break missingId;
      }

      id = R.id.rating_chargingappraise;
      // The lookup is typed by the assignment, so a view with this id that is not a
      // CustomRatingBar fails with ClassCastException rather than the missing-view message.
      CustomRatingBar ratingChargingappraise = ViewBindings.findChildViewById(rootView, id);
      if (ratingChargingappraise == null) {
        break missingId;
      }

      id = R.id.recycler_chargingappraise;
      RecyclerView recyclerChargingappraise = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChargingappraise == null) {
        break missingId;
      }

      id = R.id.relative_chargingappraise;
      RelativeLayout relativeChargingappraise = ViewBindings.findChildViewById(rootView, id);
      if (relativeChargingappraise == null) {
        break missingId;
      }

      id = R.id.text_chargingappraise_content;
      TextView textChargingappraiseContent = ViewBindings.findChildViewById(rootView, id);
      if (textChargingappraiseContent == null) {
        break missingId;
      }

      id = R.id.text_chargingappraise_time;
      TextView textChargingappraiseTime = ViewBindings.findChildViewById(rootView, id);
      if (textChargingappraiseTime == null) {
        break missingId;
      }

      id = R.id.text_chargingappraise_title;
      TextView textChargingappraiseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChargingappraiseTitle == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout must keep a RelativeLayout at its top.
      return new ActivityChargingAppraiseBinding((RelativeLayout) rootView, btnChargingappraise,
          editChargingappraise, imgChargingappraiseBack, linearStar, ratingChargingappraise,
          recyclerChargingappraise, relativeChargingappraise, textChargingappraiseContent,
          textChargingappraiseTime, textChargingappraiseTitle, textInfo);
    }
    // Reached only by a break; id is the one whose lookup returned null, and getResourceName turns
    // it into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
