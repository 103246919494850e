/*
 * Binds the zixunpopwindow layout: a LinearLayout root and four TextViews held in final fields.
 * inflate builds the view tree and passes it to bind, which looks up each ID once and returns an
 * object whose fields are all non-null. When a lookup fails, binding stops there and a
 * NullPointerException names the missing ID.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ZixunpopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ziPhonenumberTextview;

  @NonNull
  public final TextView ziTitleTextview;

  @NonNull
  public final TextView zixunNo;

  @NonNull
  public final TextView zixunYes;

  private ZixunpopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ziPhonenumberTextview, @NonNull TextView ziTitleTextview,
      @NonNull TextView zixunNo, @NonNull TextView zixunYes) {
    this.rootView = rootView;
    this.ziPhonenumberTextview = ziPhonenumberTextview;
    this.ziTitleTextview = ziTitleTextview;
    this.zixunNo = zixunNo;
    this.zixunYes = zixunYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZixunpopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZixunpopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view by itself. Passing attachToParent as true calls addView
    // on parent, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.zixunpopwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZixunpopwindowBinding bind(@NonNull View rootView) {
    int id;
    // If zixun_no is the only missing view, the first two lookups succeed, id becomes
    // R.id.zixun_no, and the break jumps to the throw, which reports <package>:id/zixun_no.
    missingId: {
      id = R.id.zi_phonenumber_textview;
      TextView ziPhonenumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (ziPhonenumberTextview == null) {
        break missingId;
      }

      id = R.id.zi_title_textview;
      TextView ziTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (ziTitleTextview == null) {
        break missingId;
      }

      id = R.id.zixun_no;
      TextView zixunNo = ViewBindings.findChildViewById(rootView, id);
      if (zixunNo == null) {
        break missingId;
      }

      id = R.id.zixun_yes;
      TextView zixunYes = ViewBindings.findChildViewById(rootView, id);
      if (zixunYes == null) {
        break missingId;
      }

      return new ZixunpopwindowBinding((LinearLayout) rootView, ziPhonenumberTextview,
          ziTitleTextview, zixunNo, zixunYes);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
