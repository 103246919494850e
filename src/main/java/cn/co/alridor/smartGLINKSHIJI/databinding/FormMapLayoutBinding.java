/*
 * Holds typed references to the views of a map layout whose top-level views are placed straight
 * into a parent the caller supplies: a search field, the map, zoom controls, several buttons and
 * their containers. inflate adds the layout's views to that parent and then hands the same parent
 * to bind, so the parent becomes the binding's root. bind looks up each view by id in a fixed
 * order. It either returns a binding with every field set or throws, naming the first id it could
 * not find.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.baidu.mapapi.map.MapView;

/**
 * The type Form map layout binding.
 */
public final class FormMapLayoutBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the caller's parent, because the layout's views
   * are added into it rather than wrapped in a new root. It is typed View because bind accepts any
   * view.
   */
  @NonNull
  private final View rootView;

  /**
   * The Button drop pin.
   */
  @NonNull
  public final Button ButtonDropPin;

  /**
   * The Button my location.
   */
  @NonNull
  public final Button ButtonMyLocation;

  /**
   * The Button spot list.
   */
  @NonNull
  public final Button ButtonSpotList;

  /**
   * The Edit text search.
   */
  @NonNull
  public final EditText EditTextSearch;

  /**
   * The Image button next.
   */
  @NonNull
  public final ImageButton ImageButtonNext;

  /**
   * The Image button previous.
   */
  @NonNull
  public final ImageButton ImageButtonPrevious;

  /**
   * The Image button voice search.
   */
  @NonNull
  public final ImageButton ImageButtonVoiceSearch;

  /**
   * The Linear layout header.
   */
  @NonNull
  public final LinearLayout LinearLayoutHeader;

  /**
   * The Linear layout loading.
   */
  @NonNull
  public final LinearLayout LinearLayoutLoading;

  /**
   * The Map view top.
   */
  @NonNull
  public final MapView MapViewTop;

  /**
   * The Relative layout button area.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutButtonArea;

  /**
   * The Relative layout form.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  /**
   * The View animator map.
   */
  @NonNull
  public final ViewAnimator ViewAnimatorMap;

  /**
   * The Zoom controls map.
   */
  @NonNull
  public final ZoomControls ZoomControlsMap;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view.
   */
  private FormMapLayoutBinding(@NonNull View rootView, @NonNull Button ButtonDropPin,
      @NonNull Button ButtonMyLocation, @NonNull Button ButtonSpotList,
      @NonNull EditText EditTextSearch, @NonNull ImageButton ImageButtonNext,
      @NonNull ImageButton ImageButtonPrevious, @NonNull ImageButton ImageButtonVoiceSearch,
      @NonNull LinearLayout LinearLayoutHeader, @NonNull LinearLayout LinearLayoutLoading,
      @NonNull MapView MapViewTop, @NonNull RelativeLayout RelativeLayoutButtonArea,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull ViewAnimator ViewAnimatorMap,
      @NonNull ZoomControls ZoomControlsMap) {
    this.rootView = rootView;
    this.ButtonDropPin = ButtonDropPin;
    this.ButtonMyLocation = ButtonMyLocation;
    this.ButtonSpotList = ButtonSpotList;
    this.EditTextSearch = EditTextSearch;
    this.ImageButtonNext = ImageButtonNext;
    this.ImageButtonPrevious = ImageButtonPrevious;
    this.ImageButtonVoiceSearch = ImageButtonVoiceSearch;
    this.LinearLayoutHeader = LinearLayoutHeader;
    this.LinearLayoutLoading = LinearLayoutLoading;
    this.MapViewTop = MapViewTop;
    this.RelativeLayoutButtonArea = RelativeLayoutButtonArea;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.ViewAnimatorMap = ViewAnimatorMap;
    this.ZoomControlsMap = ZoomControlsMap;
  }

  /**
   * Returns the object passed to inflate or bind. After inflate that is the parent, which also
   * still holds any children it had before.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate form map layout binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @return the form map layout binding
   */
  @NonNull
  public static FormMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here,
    // before inflation, with an exception naming the argument. There is no overload without a
    // parent, because the layout's views need a container to go into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new views at once, so they are
    // already the parent's descendants when bind searches it.
    inflater.inflate(R.layout.form_map_layout, parent);
    return bind(parent);
  }

  /**
   * Bind form map layout binding.
   *
   * @param rootView the root view
   * @return the form map layout binding
   */
  @NonNull
  public static FormMapLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the id whose lookup failed.
    int id;
    // The labelled block is a single failure exit: any missing view breaks out to the code after
    // the block and skips the constructor call.
    missingId: {
      // Lookups run in this order and stop at the first miss. The generic result is cast to the
      // local's type, so a view that has the right id but the wrong class throws
      // ClassCastException instead of taking the missing-view path.
      id = R.id.ButtonDropPin;
      Button ButtonDropPin = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDropPin == null) {
        break missingId;
      }

      id = R.id.ButtonMyLocation;
      Button ButtonMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ButtonMyLocation == null) {
        break missingId;
      }

      id = R.id.ButtonSpotList;
      Button ButtonSpotList = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSpotList == null) {
        break missingId;
      }

      id = R.id.EditTextSearch;
      EditText EditTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (EditTextSearch == null) {
        break missingId;
      }

      id = R.id.ImageButtonNext;
      ImageButton ImageButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonNext == null) {
        break missingId;
      }

      id = R.id.ImageButtonPrevious;
      ImageButton ImageButtonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonPrevious == null) {
        break missingId;
      }

      id = R.id.ImageButtonVoiceSearch;
      ImageButton ImageButtonVoiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonVoiceSearch == null) {
        break missingId;
      }

      id = R.id.LinearLayoutHeader;
      LinearLayout LinearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.LinearLayoutLoading;
      LinearLayout LinearLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutLoading == null) {
        break missingId;
      }

      id = R.id.MapViewTop;
      MapView MapViewTop = ViewBindings.findChildViewById(rootView, id);
      if (MapViewTop == null) {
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

      id = R.id.ViewAnimatorMap;
      ViewAnimator ViewAnimatorMap = ViewBindings.findChildViewById(rootView, id);
      if (ViewAnimatorMap == null) {
        break missingId;
      }

      id = R.id.ZoomControlsMap;
      ZoomControls ZoomControlsMap = ViewBindings.findChildViewById(rootView, id);
      if (ZoomControlsMap == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Several arguments share a type, such as the three
      // Buttons, so a swapped order here would still compile but would bind the wrong view to a
      // field.
      return new FormMapLayoutBinding(rootView, ButtonDropPin, ButtonMyLocation, ButtonSpotList,
          EditTextSearch, ImageButtonNext, ImageButtonPrevious, ImageButtonVoiceSearch,
          LinearLayoutHeader, LinearLayoutLoading, MapViewTop, RelativeLayoutButtonArea,
          RelativeLayoutForm, ViewAnimatorMap, ZoomControlsMap);
    }
    // Example: if ButtonDropPin is found but ButtonMyLocation is not, id still equals
    // R.id.ButtonMyLocation, and getResourceName turns it into a full package:id/ButtonMyLocation
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with only some
    // fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
