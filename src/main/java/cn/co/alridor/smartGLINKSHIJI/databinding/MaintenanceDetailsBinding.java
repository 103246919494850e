/*
 * Gives typed, non-null references to the views of the maintenance_details layout. Both inflate
 * methods end in bind, which can also be called on a view inflated elsewhere. bind looks up each
 * child by id in a fixed order and throws at the first one that is absent; otherwise it builds the
 * object through the private constructor. The root ConstraintLayout is held twice, as rootView and
 * as Maintenance.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * 维修详情
 */
public final class MaintenanceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton AKeyHelp;

  @NonNull
  public final ImageView BackButton;

  @NonNull
  public final WebView ErrorWebView;

  @NonNull
  public final ConstraintLayout Maintenance;

  @NonNull
  public final ImageView MenuBarbackground;

  @NonNull
  public final ImageButton ServiceAppointment;

  @NonNull
  public final TextView Title;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private MaintenanceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton AKeyHelp, @NonNull ImageView BackButton, @NonNull WebView ErrorWebView,
      @NonNull ConstraintLayout Maintenance, @NonNull ImageView MenuBarbackground,
      @NonNull ImageButton ServiceAppointment, @NonNull TextView Title) {
    this.rootView = rootView;
    this.AKeyHelp = AKeyHelp;
    this.BackButton = BackButton;
    this.ErrorWebView = ErrorWebView;
    this.Maintenance = Maintenance;
    this.MenuBarbackground = MenuBarbackground;
    this.ServiceAppointment = ServiceAppointment;
    this.Title = Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done by the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.maintenance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the throw with id still holding the id that was not found;
    // full success returns from inside the block.
    missingId: {
      id = R.id.AKeyHelp;
      ImageButton AKeyHelp = ViewBindings.findChildViewById(rootView, id);
      if (AKeyHelp == null) {
        break missingId;
      }

      id = R.id.BackButton;
      ImageView BackButton = ViewBindings.findChildViewById(rootView, id);
      if (BackButton == null) {
        break missingId;
      }

      id = R.id.ErrorWebView;
      WebView ErrorWebView = ViewBindings.findChildViewById(rootView, id);
      if (ErrorWebView == null) {
        break missingId;
      }

      // Maintenance is the root itself, so it is cast rather than looked up and adds no id. A root
      // of another type throws ClassCastException here, before the remaining lookups.
      ConstraintLayout Maintenance = (ConstraintLayout) rootView;

      id = R.id.MenuBarbackground;
      ImageView MenuBarbackground = ViewBindings.findChildViewById(rootView, id);
      if (MenuBarbackground == null) {
        break missingId;
      }

      id = R.id.ServiceAppointment;
      ImageButton ServiceAppointment = ViewBindings.findChildViewById(rootView, id);
      if (ServiceAppointment == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      return new MaintenanceDetailsBinding((ConstraintLayout) rootView, AKeyHelp, BackButton,
          ErrorWebView, Maintenance, MenuBarbackground, ServiceAppointment, Title);
    }
    // getResourceName gives the package:type/entry form, so a missing title yields a message
    // ending in id/Title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
