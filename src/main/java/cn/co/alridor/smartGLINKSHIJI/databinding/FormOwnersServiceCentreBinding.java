/*
 * Holds the five required children of the form_owners_service_centre layout, whose root is a
 * RelativeLayout: an ImageView, two TextViews, a nested RelativeLayout and a WebView. Callers get
 * an instance from either inflate overload, which inflates and then delegates to bind, or from
 * bind on a view already inflated elsewhere.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * A view binding that holds the generated views
 */
public final class FormOwnersServiceCentreBinding implements ViewBinding {
  /**
   * The root view of the layout
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView centreImageBack;

  @NonNull
  public final TextView centreImageTitle;

  @NonNull
  public final RelativeLayout centreLayoutHead;

  @NonNull
  public final WebView centreListContent;

  @NonNull
  public final TextView centreTextCall;

  /**
   * Private, so bind is the only place instances are made, and only after it has checked every
   * view for null; the fields are public final and set once here.
   */
  private FormOwnersServiceCentreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView centreImageBack, @NonNull TextView centreImageTitle,
      @NonNull RelativeLayout centreLayoutHead, @NonNull WebView centreListContent,
      @NonNull TextView centreTextCall) {
    this.rootView = rootView;
    this.centreImageBack = centreImageBack;
    this.centreImageTitle = centreImageTitle;
    this.centreLayoutHead = centreLayoutHead;
    this.centreListContent = centreListContent;
    this.centreTextCall = centreTextCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {

    // Returns the stored root itself, so adding it to a parent or changing it affects the same
    // view the child fields live under.
    return this.rootView;
  }

  /**
   * Inflates an instance of FormOwnersServiceCentreBinding, but does not attach it to a root view
   */
  @NonNull
  public static FormOwnersServiceCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the root's layout_ attributes have nothing to be resolved against, so
    // they are not applied; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of FormOwnersServiceCentreBinding
   * @param shouldAttach if true this method will attach to root
   */
  @NonNull
  public static FormOwnersServiceCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean shouldAttach) {
    final View rootView = inflater.inflate(R.layout.form_owners_service_centre, root, false);
    if (shouldAttach) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds a view to an instance of FormOwnersServiceCentreBinding
   */
  @NonNull
  public static FormOwnersServiceCentreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.centre_image_back;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // The result is cast to the declared type, so a view of another class with this id throws
      // ClassCastException.
      ImageView centreImageBack = ViewBindings.findChildViewById(rootView, id);
      if (centreImageBack == null) {
        break missingId;
      }

      id = R.id.centre_image_title;
      TextView centreImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (centreImageTitle == null) {
        break missingId;
      }

      id = R.id.centre_layout_head;
      RelativeLayout centreLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (centreLayoutHead == null) {
        break missingId;
      }

      id = R.id.centre_list_content;
      WebView centreListContent = ViewBindings.findChildViewById(rootView, id);
      if (centreListContent == null) {
        break missingId;
      }

      id = R.id.centre_text_call;
      TextView centreTextCall = ViewBindings.findChildViewById(rootView, id);
      if (centreTextCall == null) {
        break missingId;
      }

      return new FormOwnersServiceCentreBinding((RelativeLayout) rootView, centreImageBack,
          centreImageTitle, centreLayoutHead, centreListContent, centreTextCall);
    }
    // Only reached by a break, so id here is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
