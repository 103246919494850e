/*
 * Gives typed access to the views of layout_pop_warninglamp: a LinearLayout root with a Button, a
 * RelativeLayout and a WebView. The inflate overloads create the tree and pass it to bind. bind
 * looks up the three children in that order, casts the root and returns a holder. If any child is
 * missing, bind throws with that child's resource name.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutPopWarninglampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLampOk;

  @NonNull
  public final RelativeLayout relativeLampContainer;

  /**
   * The field is declared as WebView, and bind assigns the result of the lookup to it. So the view
   * with ID web_lamp must be a WebView.
   */
  @NonNull
  public final WebView webLamp;

  /**
   * The constructor is private, so only bind creates holders, after every argument has been found.
   */
  private LayoutPopWarninglampBinding(@NonNull LinearLayout rootView, @NonNull Button btnLampOk,
      @NonNull RelativeLayout relativeLampContainer, @NonNull WebView webLamp) {
    this.rootView = rootView;
    this.btnLampOk = btnLampOk;
    this.relativeLampContainer = relativeLampContainer;
    this.webLamp = webLamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopWarninglampBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so no parent layout params are applied and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopWarninglampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent only supplies layout params. The addView
    // below attaches by hand and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pop_warninglamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopWarninglampBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If btn_lamp_ok is found but relative_lamp_container is
    // not, the break leaves id at relative_lamp_container, and web_lamp is never searched.
    missingId: {
      id = R.id.btn_lamp_ok;
      Button btnLampOk = ViewBindings.findChildViewById(rootView, id);
      if (btnLampOk == null) {
        break missingId;
      }

      id = R.id.relative_lamp_container;
      RelativeLayout relativeLampContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLampContainer == null) {
        break missingId;
      }

      id = R.id.web_lamp;
      WebView webLamp = ViewBindings.findChildViewById(rootView, id);
      if (webLamp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new LayoutPopWarninglampBinding((LinearLayout) rootView, btnLampOk,
          relativeLampContainer, webLamp);
    }
    // The message names the missing ID by its resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
