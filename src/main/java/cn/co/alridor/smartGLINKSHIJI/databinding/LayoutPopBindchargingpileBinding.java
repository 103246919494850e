/*
 * Binds the layout_pop_bindchargingpile layout, whose RelativeLayout root holds two Buttons, a
 * plain View and a WebView, each exposed as a non-null public field. inflate builds the tree and
 * passes it to bind. bind looks up the four children in order and constructs the object only when
 * all are present, so the fields can be used without null checks. The first child not found stops
 * the lookup and is named in a NullPointerException.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutPopBindchargingpileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPopBindpileCancel;

  @NonNull
  public final Button btnPopBindpileCommit;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final WebView webPopBindpile;

  private LayoutPopBindchargingpileBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPopBindpileCancel, @NonNull Button btnPopBindpileCommit,
      @NonNull View line, @NonNull WebView webPopBindpile) {
    this.rootView = rootView;
    this.btnPopBindpileCancel = btnPopBindpileCancel;
    this.btnPopBindpileCommit = btnPopBindpileCommit;
    this.line = line;
    this.webPopBindpile = webPopBindpile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopBindchargingpileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopBindchargingpileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching even when a parent is given; attachToParent true then
    // adds it via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_bindchargingpile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopBindchargingpileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_pop_bindpile_cancel;
      Button btnPopBindpileCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPopBindpileCancel == null) {
        break missingId;
      }

      id = R.id.btn_pop_bindpile_commit;
      Button btnPopBindpileCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnPopBindpileCommit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.web_pop_bindpile;
      WebView webPopBindpile = ViewBindings.findChildViewById(rootView, id);
      if (webPopBindpile == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, the type getRoot returns.
      return new LayoutPopBindchargingpileBinding((RelativeLayout) rootView, btnPopBindpileCancel,
          btnPopBindpileCommit, line, webPopBindpile);
    }
    // The message carries the full resource name, so a missing web_pop_bindpile gives a name
    // ending in id/web_pop_bindpile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
