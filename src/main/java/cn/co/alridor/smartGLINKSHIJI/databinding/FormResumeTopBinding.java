package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * A view binding that holds the generated views
 */
public final class FormResumeTopBinding implements ViewBinding {
  /**
   * The root view of the layout
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are set once in the constructor and are never null.
   */
  @NonNull
  public final ListView dataList;

  @NonNull
  public final ImageView pageBack;

  /**
   * Reached only from bind, once both views were found.
   */
  private FormResumeTopBinding(@NonNull LinearLayout rootView, @NonNull ListView dataList,
      @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {

    return this.rootView;
  }

  /**
   * Inflates an instance of FormResumeTopBinding, but does not attach it to a root view
   */
  @NonNull
  public static FormResumeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of FormResumeTopBinding
   * @param shouldAttach if true this method will attach to root
   */
  @NonNull
  public static FormResumeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean shouldAttach) {
    // Inflation never attaches here. root only supplies layout params, and attachment happens
    // below.
    final View rootView = inflater.inflate(R.layout.form_resume_top, root, false);
    // shouldAttach true requires a non-null root, or addView throws.
    if (shouldAttach) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds a view to an instance of FormResumeTopBinding
   */
  @NonNull
  public static FormResumeTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A break leaves id on the view that was not found, and only the first one is reported.
    missingId: {
      id = R.id.data_list;
      ListView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a LinearLayout.
      return new FormResumeTopBinding((LinearLayout) rootView, dataList, pageBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
