package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * View binding for the layout file {@code res/layout/layout_agreement_connect.xml}.
 */
public final class LayoutAgreementConnectBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> btn_privacy_connect_agree
   */
  @NonNull
  public final Button btnPrivacyConnectAgree;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> btn_privacy_connect_refuse
   */
  @NonNull
  public final Button btnPrivacyConnectRefuse;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> button_layout
   */
  @NonNull
  public final LinearLayout buttonLayout;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> relative_connect_privacy
   */
  @NonNull
  public final RelativeLayout relativeConnectPrivacy;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> text_privacy_connect
   */
  @NonNull
  public final TextView textPrivacyConnect;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> web_privacy_connect
   */
  @NonNull
  public final WebView webPrivacyConnect;

  private LayoutAgreementConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPrivacyConnectAgree, @NonNull Button btnPrivacyConnectRefuse,
      @NonNull LinearLayout buttonLayout, @NonNull RelativeLayout relativeConnectPrivacy,
      @NonNull TextView textPrivacyConnect, @NonNull WebView webPrivacyConnect) {
    this.rootView = rootView;
    this.btnPrivacyConnectAgree = btnPrivacyConnectAgree;
    this.btnPrivacyConnectRefuse = btnPrivacyConnectRefuse;
    this.buttonLayout = buttonLayout;
    this.relativeConnectPrivacy = relativeConnectPrivacy;
    this.textPrivacyConnect = textPrivacyConnect;
    this.webPrivacyConnect = webPrivacyConnect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and binds it.
   *
   * @param inflater The inflater to use to inflate the XML file.
   * @return the binding of the inflated layout
   */
  @NonNull
  public static LayoutAgreementConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it.
   *
   * @param inflater The inflater to use to inflate the XML file.
   * @param root The parent for the inflated file.
   * @param attachToRoot {@code true} if the inflated view should be attached to the {@code root}, {@code false} otherwise.
   * @return the binding of the inflated layout
   */
  @NonNull
  public static LayoutAgreementConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // false makes the returned view the inflated layout rather than root, so bind gets the right
    // root.
    View view = inflater.inflate(R.layout.layout_agreement_connect, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return LayoutAgreementConnectBinding.bind(view);
  }

  /**
   * Binds an already inflated layout.
   *
   * @param rootView view is a root view for the layout.
   * @return a {@link LayoutAgreementConnectBinding} binding
   *          with all related views.
   */
  @NonNull
  public static LayoutAgreementConnectBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the error after the block names the first view that
    // was not found.
    int id;
    // Any break leaves this block for the throw below. Only a complete set of views reaches the
    // return.
    missingId: {
      id = R.id.btn_privacy_connect_agree;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // no descendant has the ID.
      Button btnPrivacyConnectAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyConnectAgree == null) {
        break missingId;
      }

      id = R.id.btn_privacy_connect_refuse;
      Button btnPrivacyConnectRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyConnectRefuse == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // relative_connect_privacy is on the root, which findChildViewById would skip, so the root
      // is reused instead of looked up. This field and getRoot return the same view.
      RelativeLayout relativeConnectPrivacy = (RelativeLayout) rootView;

      id = R.id.text_privacy_connect;
      TextView textPrivacyConnect = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyConnect == null) {
        break missingId;
      }

      id = R.id.web_privacy_connect;
      WebView webPrivacyConnect = ViewBindings.findChildViewById(rootView, id);
      if (webPrivacyConnect == null) {
        break missingId;
      }

      // Arguments are positional. The two Buttons share a type, so swapping them would compile and
      // bind the wrong views.
      return new LayoutAgreementConnectBinding((RelativeLayout) rootView, btnPrivacyConnectAgree,
          btnPrivacyConnectRefuse, buttonLayout, relativeConnectPrivacy, textPrivacyConnect,
          webPrivacyConnect);
    }
    // getResourceName gives a package:type/name string, so the message shows which ID the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
