/*
 * Holds typed references to the children of a lecture room layout with a LinearLayout root: a back
 * image, a header container, a title text and a WebView. The inflate overloads inflate the layout
 * and delegate to bind. bind looks up the four children in turn and passes them to the private
 * constructor. A missing child ends in a NullPointerException that names the first id not found,
 * so no partly bound instance is returned.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityLectureroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLectureroomBack;

  @NonNull
  public final RelativeLayout pureLayoutHead;

  @NonNull
  public final TextView textLectureroomTitle;

  /**
   * A WebView built by inflation; its settings and content are left to whoever holds this binding.
   */
  @NonNull
  public final WebView webLectureroom;

  /**
   * Private, so only bind creates instances, after all four views have been found non-null.
   */
  private ActivityLectureroomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLectureroomBack, @NonNull RelativeLayout pureLayoutHead,
      @NonNull TextView textLectureroomTitle, @NonNull WebView webLectureroom) {
    this.rootView = rootView;
    this.imgLectureroomBack = imgLectureroomBack;
    this.pureLayoutHead = pureLayoutHead;
    this.textLectureroomTitle = textLectureroomTitle;
    this.webLectureroom = webLectureroom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; attaching happens below, and only when requested.
    View root = inflater.inflate(R.layout.activity_lectureroom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureroomBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // On a break, control skips the return with id left at the failing lookup. For example, if
    // web_lectureroom is missing after the first three succeed, the message names web_lectureroom.
    missingId: {
      id = R.id.img_lectureroom_back;
      ImageView imgLectureroomBack = ViewBindings.findChildViewById(rootView, id);
      if (imgLectureroomBack == null) {
        break missingId;
      }

      id = R.id.pure_layout_head;
      RelativeLayout pureLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (pureLayoutHead == null) {
        break missingId;
      }

      id = R.id.text_lectureroom_title;
      TextView textLectureroomTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLectureroomTitle == null) {
        break missingId;
      }

      id = R.id.web_lectureroom;
      WebView webLectureroom = ViewBindings.findChildViewById(rootView, id);
      if (webLectureroom == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast.
      return new ActivityLectureroomBinding((LinearLayout) rootView, imgLectureroomBack,
          pureLayoutHead, textLectureroomTitle, webLectureroom);
    }
    // getResourceName turns the failing numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
