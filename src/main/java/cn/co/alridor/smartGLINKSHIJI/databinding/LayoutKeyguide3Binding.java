/*
 * Binds the views of the layout_keyguide_3 layout to typed fields, mirroring the page-2 binding
 * with page-3 ids. The inflate overloads create the view tree and delegate to bind; bind can also
 * wrap a view inflated elsewhere. bind requires all fourteen children, ten ImageViews and four
 * RelativeLayouts, and either returns a complete binding or throws with the resource name of the
 * first one it could not find. Nothing in an instance changes after construction.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutKeyguide3Binding implements ViewBinding {
  /**
   * Held so getRoot() can return it. Its LinearLayout type is enforced only by the cast in bind,
   * which runs after all child lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are set once by the private constructor. bind reaches the constructor
   * only with fourteen non-null lookups, so every field is guaranteed present.
   */
  @NonNull
  public final ImageView guidePage3Ok;

  @NonNull
  public final ImageView guidePage3Ok1080;

  @NonNull
  public final ImageView imgPage31;

  @NonNull
  public final ImageView imgPage311080;

  @NonNull
  public final ImageView imgPage32;

  @NonNull
  public final ImageView imgPage321080;

  @NonNull
  public final ImageView imgPage33;

  @NonNull
  public final ImageView imgPage331080;

  @NonNull
  public final ImageView imgPage3Word;

  @NonNull
  public final ImageView imgPage3Word1080;

  @NonNull
  public final RelativeLayout relativePage3;

  @NonNull
  public final RelativeLayout relativePage31080;

  @NonNull
  public final RelativeLayout relativePage31284;

  @NonNull
  public final RelativeLayout relativecPage31080;

  /**
   * Reached only from bind. Parameters map one-to-one onto fields in declaration order, so
   * reordering one list without the other silently swaps views of the same type.
   */
  private LayoutKeyguide3Binding(@NonNull LinearLayout rootView, @NonNull ImageView guidePage3Ok,
      @NonNull ImageView guidePage3Ok1080, @NonNull ImageView imgPage31,
      @NonNull ImageView imgPage311080, @NonNull ImageView imgPage32, @NonNull ImageView imgPage321080,
      @NonNull ImageView imgPage33, @NonNull ImageView imgPage331080,
      @NonNull ImageView imgPage3Word, @NonNull ImageView imgPage3Word1080,
      @NonNull RelativeLayout relativePage3, @NonNull RelativeLayout relativePage31080,
      @NonNull RelativeLayout relativePage31284, @NonNull RelativeLayout relativecPage31080) {
    this.rootView = rootView;
    this.guidePage3Ok = guidePage3Ok;
    this.guidePage3Ok1080 = guidePage3Ok1080;
    this.imgPage31 = imgPage31;
    this.imgPage311080 = imgPage311080;
    this.imgPage32 = imgPage32;
    this.imgPage321080 = imgPage321080;
    this.imgPage33 = imgPage33;
    this.imgPage331080 = imgPage331080;
    this.imgPage3Word = imgPage3Word;
    this.imgPage3Word1080 = imgPage3Word1080;
    this.relativePage3 = relativePage3;
    this.relativePage31080 = relativePage31080;
    this.relativePage31284 = relativePage31284;
    this.relativecPage31080 = relativecPage31080;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind was given; every field's view was found among its descendants.
    return rootView;
  }

  @NonNull
  public static LayoutKeyguide3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come only from the XML, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyguide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false yields the layout's own root, with params
    // from the parent. That root is what bind must receive, rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_keyguide_3, parent, false);
    // addView dereferences parent, so attachToParent true is valid only with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyguide3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit to the throw, while a full set of views
    // returns from inside.
    missingId: {
      // The order of these lookups decides which id gets reported when several are missing: an
      // absent guide_page3_ok masks any later absent view.
      id = R.id.guide_page3_ok;
      ImageView guidePage3Ok = ViewBindings.findChildViewById(rootView, id);
      if (guidePage3Ok == null) {
        break missingId;
      }

      id = R.id.guide_page3_ok_1080;
      ImageView guidePage3Ok1080 = ViewBindings.findChildViewById(rootView, id);
      if (guidePage3Ok1080 == null) {
        break missingId;
      }

      id = R.id.img_page3_1;
      ImageView imgPage31 = ViewBindings.findChildViewById(rootView, id);
      if (imgPage31 == null) {
        break missingId;
      }

      id = R.id.img_page3_1_1080;
      ImageView imgPage311080 = ViewBindings.findChildViewById(rootView, id);
      if (imgPage311080 == null) {
        break missingId;
      }

      id = R.id.img_page3_2;
      ImageView imgPage32 = ViewBindings.findChildViewById(rootView, id);
      if (imgPage32 == null) {
        break missingId;
      }

      id = R.id.img_page3_2_1080;
      ImageView imgPage321080 = ViewBindings.findChildViewById(rootView, id);
      if (imgPage321080 == null) {
        break missingId;
      }

      id = R.id.img_page3_3;
      ImageView imgPage33 = ViewBindings.findChildViewById(rootView, id);
      if (imgPage33 == null) {
        break missingId;
      }

      id = R.id.img_page3_3_1080;
      ImageView imgPage331080 = ViewBindings.findChildViewById(rootView, id);
      if (imgPage331080 == null) {
        break missingId;
      }

      id = R.id.img_page3_word;
      ImageView imgPage3Word = ViewBindings.findChildViewById(rootView, id);
      if (imgPage3Word == null) {
        break missingId;
      }

      id = R.id.img_page3_word_1080;
      ImageView imgPage3Word1080 = ViewBindings.findChildViewById(rootView, id);
      if (imgPage3Word1080 == null) {
        break missingId;
      }

      id = R.id.relative_page3;
      RelativeLayout relativePage3 = ViewBindings.findChildViewById(rootView, id);
      if (relativePage3 == null) {
        break missingId;
      }

      id = R.id.relative_page3_1080;
      RelativeLayout relativePage31080 = ViewBindings.findChildViewById(rootView, id);
      if (relativePage31080 == null) {
        break missingId;
      }

      id = R.id.relative_page3_1284;
      RelativeLayout relativePage31284 = ViewBindings.findChildViewById(rootView, id);
      if (relativePage31284 == null) {
        break missingId;
      }

      id = R.id.relativec_page3_1080;
      RelativeLayout relativecPage31080 = ViewBindings.findChildViewById(rootView, id);
      if (relativecPage31080 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, and only after all
      // fourteen children were found.
      return new LayoutKeyguide3Binding((LinearLayout) rootView, guidePage3Ok, guidePage3Ok1080,
          imgPage31, imgPage311080, imgPage32, imgPage321080, imgPage33, imgPage331080,
          imgPage3Word, imgPage3Word1080, relativePage3, relativePage31080, relativePage31284,
          relativecPage31080);
    }
    // Because each lookup assigns id just before testing its result, id names the view that broke
    // out. The message then reads "Missing required view with ID: " followed by a name such as one
    // ending in id/img_page3_word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
