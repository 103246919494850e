/*
 * Holds typed references to the activity_servicestopexplain layout: a RelativeLayout root
 * containing an ImageView, a title RelativeLayout with a TextView, and a WebView. inflate creates
 * the view tree and passes it to bind. bind looks up each child by id in a fixed order and returns
 * a binding only if all four are found; otherwise it throws an exception naming the first id it
 * could not find. The root is stored twice, as rootView for getRoot and as RelativeLayoutForm.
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

public final class ActivityServicestopexplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final ImageView imgStopexplainBack;

  @NonNull
  public final RelativeLayout relativeStopexplainTitle;

  @NonNull
  public final TextView textStopexplainTitle;

  @NonNull
  public final WebView webStopexplain;

  private ActivityServicestopexplainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull ImageView imgStopexplainBack,
      @NonNull RelativeLayout relativeStopexplainTitle, @NonNull TextView textStopexplainTitle,
      @NonNull WebView webStopexplain) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.imgStopexplainBack = imgStopexplainBack;
    this.relativeStopexplainTitle = relativeStopexplainTitle;
    this.textStopexplainTitle = textStopexplainTitle;
    this.webStopexplain = webStopexplain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicestopexplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicestopexplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; false keeps the inflater from
    // attaching, and the explicit addView below attaches instead. If attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_servicestopexplain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicestopexplainBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
      // before any lookup.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.img_stopexplain_back;
      ImageView imgStopexplainBack = ViewBindings.findChildViewById(rootView, id);
      if (imgStopexplainBack == null) {
        break missingId;
      }

      id = R.id.relative_stopexplain_title;
      RelativeLayout relativeStopexplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeStopexplainTitle == null) {
        break missingId;
      }

      id = R.id.text_stopexplain_title;
      TextView textStopexplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStopexplainTitle == null) {
        break missingId;
      }

      // Example: if the first three views exist but web_stopexplain does not, id is left at
      // R.id.web_stopexplain and the exception names that resource.
      id = R.id.web_stopexplain;
      WebView webStopexplain = ViewBindings.findChildViewById(rootView, id);
      if (webStopexplain == null) {
        break missingId;
      }

      return new ActivityServicestopexplainBinding((RelativeLayout) rootView,
          RelativeLayoutForm, imgStopexplainBack, relativeStopexplainTitle, textStopexplainTitle,
          webStopexplain);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
