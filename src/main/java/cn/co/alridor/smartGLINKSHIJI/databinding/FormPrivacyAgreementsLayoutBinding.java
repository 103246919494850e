package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * A view binding that holds the generated views
 */
public final class FormPrivacyAgreementsLayoutBinding implements ViewBinding {
  /**
   * The root view of the layout
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are set once by bind and are never null.
   */
  @NonNull
  public final ImageView agreementsBack;

  @NonNull
  public final WebView lexusUserInfoYinList;

  /**
   * Instances come only from bind, after both views were found.
   */
  private FormPrivacyAgreementsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView agreementsBack, @NonNull WebView lexusUserInfoYinList) {
    this.rootView = rootView;
    this.agreementsBack = agreementsBack;
    this.lexusUserInfoYinList = lexusUserInfoYinList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {

    return this.rootView;
  }

  /**
   * Inflates an instance of FormPrivacyAgreementsLayoutBinding, but does not attach it to a root view
   */
  @NonNull
  public static FormPrivacyAgreementsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of FormPrivacyAgreementsLayoutBinding
   * @param shouldAttach if true this method will attach to root
   */
  @NonNull
  public static FormPrivacyAgreementsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean shouldAttach) {
    // Inflation never attaches to root. root, if given, only provides layout params.
    final View rootView = inflater.inflate(R.layout.form_privacy_agreements_layout, root, false);
    // root must be non-null when shouldAttach is true.
    if (shouldAttach) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds a view to an instance of FormPrivacyAgreementsLayoutBinding
   */
  @NonNull
  public static FormPrivacyAgreementsLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The lookup order decides which view is reported when several are missing. Only the first is
    // named.
    missingId: {
      id = R.id.agreements_back;
      ImageView agreementsBack = ViewBindings.findChildViewById(rootView, id);
      if (agreementsBack == null) {
        break missingId;
      }

      id = R.id.lexus_user_info_yin_list;
      WebView lexusUserInfoYinList = ViewBindings.findChildViewById(rootView, id);
      if (lexusUserInfoYinList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a LinearLayout.
      return new FormPrivacyAgreementsLayoutBinding((LinearLayout) rootView, agreementsBack,
          lexusUserInfoYinList);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
