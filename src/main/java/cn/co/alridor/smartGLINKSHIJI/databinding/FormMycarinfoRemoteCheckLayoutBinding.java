/*
 * Gives typed access to six child views of the remote-check layout, including a FormView and a
 * SmartRefreshLayout. inflate creates the tree from R.layout.form_mycarinfo_remote_check_layout
 * and passes its root to bind. bind looks up each view by id in a fixed order and builds the
 * instance with the root cast to LinearLayout. Callers read the public fields, which are never
 * null once the binding exists. A missing id stops construction with a NullPointerException naming
 * that id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FormMycarinfoRemoteCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutRemoteCheck;

  @NonNull
  public final ImageView imageViewDescription;

  @NonNull
  public final FormView listRemotecheck;

  @NonNull
  public final ImageView pageBack;

  /**
   * A SmartRefreshLayout from the com.scwang.smartrefresh library, found like any other view and
   * typed by the declared field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutRemotecheck;

  @NonNull
  public final TextView txLastState;

  private FormMycarinfoRemoteCheckLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutRemoteCheck, @NonNull ImageView imageViewDescription,
      @NonNull FormView listRemotecheck, @NonNull ImageView pageBack,
      @NonNull SmartRefreshLayout refreshLayoutRemotecheck, @NonNull TextView txLastState) {
    this.rootView = rootView;
    this.LinearLayoutRemoteCheck = LinearLayoutRemoteCheck;
    this.imageViewDescription = imageViewDescription;
    this.listRemotecheck = listRemotecheck;
    this.pageBack = pageBack;
    this.refreshLayoutRemotecheck = refreshLayoutRemotecheck;
    this.txLastState = txLastState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarinfoRemoteCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarinfoRemoteCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, while parent still supplies matching
    // layout params. Attaching with attachToParent true requires a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.form_mycarinfo_remote_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarinfoRemoteCheckLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error code, so the constructor runs only
    // when all six views were found.
    missingId: {
      id = R.id.LinearLayoutRemoteCheck;
      LinearLayout LinearLayoutRemoteCheck = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutRemoteCheck == null) {
        break missingId;
      }

      id = R.id.imageViewDescription;
      ImageView imageViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDescription == null) {
        break missingId;
      }

      id = R.id.list_remotecheck;
      // The view with id list_remotecheck must be a FormView or a subclass of it. Otherwise the
      // assignment throws ClassCastException rather than reporting a missing id.
      FormView listRemotecheck = ViewBindings.findChildViewById(rootView, id);
      if (listRemotecheck == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout_remotecheck;
      // The id refreshLayout_remotecheck mixes camelCase and an underscore; the field name drops
      // the underscore.
      SmartRefreshLayout refreshLayoutRemotecheck = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutRemotecheck == null) {
        break missingId;
      }

      id = R.id.tx_last_state;
      TextView txLastState = ViewBindings.findChildViewById(rootView, id);
      if (txLastState == null) {
        break missingId;
      }

      return new FormMycarinfoRemoteCheckLayoutBinding((LinearLayout) rootView,
          LinearLayoutRemoteCheck, imageViewDescription, listRemotecheck, pageBack,
          refreshLayoutRemotecheck, txLastState);
    }
    // For example, if tx_last_state is the only absent view, every earlier lookup succeeds and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
