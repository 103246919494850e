/*
 * Collects the views of the car position layout into one object of typed, final references: a map
 * view, a web view, a loading row, and title and button areas. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both paths end
 * in bind, which looks up each required child by id and hands them all to the private constructor.
 * If any child is absent, bind throws instead of returning a partial binding, so every public
 * field of a returned object is non-null.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import com.baidu.mapapi.map.MapView;

/**
 * Instances come only from bind, and every field is final, so one binding always refers to the
 * views of a single inflated tree.
 */
public final class FormCarDetectedCarPositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ButtonMyLocation;

  @NonNull
  public final LinearLayout LinearLayoutLoading;

  @NonNull
  public final MapView MapViewDetect;

  @NonNull
  public final RelativeLayout RelativeLayoutButtonArea;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final Button btnCarpostionBack;

  @NonNull
  public final ImageView imgPageBack;

  @NonNull
  public final RelativeLayout linearCarpositionFailexplain;

  @NonNull
  public final TextView myAppraiseInterdealer;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout relativeCarpositionMap;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final WebView webCarposition;

  /**
   * Private so that the null checks in bind cannot be bypassed; each argument is stored as given.
   */
  private FormCarDetectedCarPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ButtonMyLocation, @NonNull LinearLayout LinearLayoutLoading,
      @NonNull MapView MapViewDetect, @NonNull RelativeLayout RelativeLayoutButtonArea,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull Button btnCarpostionBack,
      @NonNull ImageView imgPageBack, @NonNull RelativeLayout linearCarpositionFailexplain,
      @NonNull TextView myAppraiseInterdealer, @NonNull ImageView pageBack,
      @NonNull RelativeLayout relativeCarpositionMap, @NonNull RelativeLayout relativeTitle,
      @NonNull RelativeLayout rlTitle, @NonNull TextView textTitle, @NonNull WebView webCarposition) {
    this.rootView = rootView;
    this.ButtonMyLocation = ButtonMyLocation;
    this.LinearLayoutLoading = LinearLayoutLoading;
    this.MapViewDetect = MapViewDetect;
    this.RelativeLayoutButtonArea = RelativeLayoutButtonArea;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.btnCarpostionBack = btnCarpostionBack;
    this.imgPageBack = imgPageBack;
    this.linearCarpositionFailexplain = linearCarpositionFailexplain;
    this.myAppraiseInterdealer = myAppraiseInterdealer;
    this.pageBack = pageBack;
    this.relativeCarpositionMap = relativeCarpositionMap;
    this.relativeTitle = relativeTitle;
    this.rlTitle = rlTitle;
    this.textTitle = textTitle;
    this.webCarposition = webCarposition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormCarDetectedCarPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCarDetectedCarPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout root itself rather
    // than the parent; the parent only supplies layout params. Attaching is done by addView below,
    // and a true attachToParent with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.form_car_detected_car_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout missing a child has already been added to parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static FormCarDetectedCarPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before testing for null, and the first missing view breaks out of
    // this labelled block, leaving that id for the exception. Checks run in field order, so if
    // both page_back and rl_title are absent, the message names page_back.
    missingId: {
      id = R.id.ButtonMyLocation;
      // findChildViewById searches below rootView and not rootView itself, so every id here must
      // belong to a descendant of the root. The result is assigned to the declared type, so a view
      // of another class under this id raises ClassCastException.
      ImageView ButtonMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ButtonMyLocation == null) {
        break missingId;
      }

      id = R.id.LinearLayoutLoading;
      LinearLayout LinearLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutLoading == null) {
        break missingId;
      }

      id = R.id.MapViewDetect;
      // The map view is fetched like any other child, and nothing in this class starts, pauses or
      // destroys it.
      MapView MapViewDetect = ViewBindings.findChildViewById(rootView, id);
      if (MapViewDetect == null) {
        break missingId;
      }

      id = R.id.RelativeLayoutButtonArea;
      RelativeLayout RelativeLayoutButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutButtonArea == null) {
        break missingId;
      }

      id = R.id.RelativeLayoutForm;
      RelativeLayout RelativeLayoutForm = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutForm == null) {
        break missingId;
      }

      id = R.id.btn_carpostion_back;
      Button btnCarpostionBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCarpostionBack == null) {
        break missingId;
      }

      id = R.id.img_page_back;
      ImageView imgPageBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPageBack == null) {
        break missingId;
      }

      id = R.id.linear_carposition_failexplain;
      RelativeLayout linearCarpositionFailexplain = ViewBindings.findChildViewById(rootView, id);
      if (linearCarpositionFailexplain == null) {
        break missingId;
      }

      id = R.id.my_appraise_interdealer;
      TextView myAppraiseInterdealer = ViewBindings.findChildViewById(rootView, id);
      if (myAppraiseInterdealer == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.relative_carposition_map;
      RelativeLayout relativeCarpositionMap = ViewBindings.findChildViewById(rootView, id);
      if (relativeCarpositionMap == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.web_carposition;
      WebView webCarposition = ViewBindings.findChildViewById(rootView, id);
      if (webCarposition == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type raises
      // ClassCastException here, after all lookups have succeeded.
      return new FormCarDetectedCarPositionBinding((RelativeLayout) rootView, ButtonMyLocation,
          LinearLayoutLoading, MapViewDetect, RelativeLayoutButtonArea, RelativeLayoutForm,
          btnCarpostionBack, imgPageBack, linearCarpositionFailexplain, myAppraiseInterdealer,
          pageBack, relativeCarpositionMap, relativeTitle, rlTitle, textTitle, webCarposition);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so a
    // layout lacking web_carposition yields a message ending in id/web_carposition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
