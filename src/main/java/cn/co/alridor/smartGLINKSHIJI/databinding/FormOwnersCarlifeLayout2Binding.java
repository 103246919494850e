/*
 * Binds the views of form_owners_carlife_layout2, a RelativeLayout screen holding image and text
 * views, several section containers, a ViewPager with its surrounding layout, and a WebViewMod.
 * inflate builds the tree from the resource and passes it to bind. bind takes the root by cast and
 * then looks up 24 children by id in a fixed order; the first one not found ends the search with a
 * NullPointerException naming it. The returned binding keeps final references to that one tree,
 * with the root reachable through both getRoot and RelativeLayoutForm.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.WebViewMod;

public final class FormOwnersCarlifeLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate view: bind passes the cast root here, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final ImageView carlifeImageContent;

  @NonNull
  public final ImageView carlifeImageManage;

  @NonNull
  public final ImageView carlifeImageService;

  /**
   * Declared TextView to match the lookup under carlife_image_traffic, so callers get TextView
   * methods through it.
   */
  @NonNull
  public final TextView carlifeImageTraffic;

  @NonNull
  public final LinearLayout carlifeLayout;

  @NonNull
  public final RelativeLayout carlifeLayoutContent;

  @NonNull
  public final RelativeLayout carlifeLayoutManage;

  @NonNull
  public final LinearLayout carlifeLayoutServiceActive;

  @NonNull
  public final RelativeLayout carlifeLayoutTraffic;

  @NonNull
  public final LinearLayout carlifePointLayout;

  @NonNull
  public final TextView carlifeTextHomepage;

  @NonNull
  public final TextView carlifeTextManage;

  @NonNull
  public final TextView carlifeTextManagexiang;

  @NonNull
  public final TextView carlifeTextService;

  @NonNull
  public final TextView carlifeTextServiceNumber;

  @NonNull
  public final TextView carlifeTextTitle;

  @NonNull
  public final TextView carlifeTextTrfficNumber;

  @NonNull
  public final TextView carlifeTextZixun;

  @NonNull
  public final TextView carlifeTextZixunNumber;

  @NonNull
  public final TextView carlifeTextZixunxiang;

  /**
   * Bound bare; any adapter or page data has to be set on it after binding.
   */
  @NonNull
  public final ViewPager carlifeViewpageImage;

  @NonNull
  public final RelativeLayout carlifeViewpageImageLayout;

  /**
   * Typed as WebViewMod; bind's lookup returns the view as that type, so an element of another
   * class at carlife_web_active fails with ClassCastException during binding.
   */
  @NonNull
  public final WebViewMod carlifeWebActive;

  @NonNull
  public final RelativeLayout relativeCarlifeTianmao;

  /**
   * Private, so bind is the only way to build a binding, and every argument has been checked
   * non-null before it gets here.
   */
  private FormOwnersCarlifeLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull ImageView carlifeImageContent,
      @NonNull ImageView carlifeImageManage, @NonNull ImageView carlifeImageService,
      @NonNull TextView carlifeImageTraffic, @NonNull LinearLayout carlifeLayout,
      @NonNull RelativeLayout carlifeLayoutContent, @NonNull RelativeLayout carlifeLayoutManage,
      @NonNull LinearLayout carlifeLayoutServiceActive,
      @NonNull RelativeLayout carlifeLayoutTraffic, @NonNull LinearLayout carlifePointLayout,
      @NonNull TextView carlifeTextHomepage, @NonNull TextView carlifeTextManage,
      @NonNull TextView carlifeTextManagexiang, @NonNull TextView carlifeTextService,
      @NonNull TextView carlifeTextServiceNumber, @NonNull TextView carlifeTextTitle,
      @NonNull TextView carlifeTextTrfficNumber, @NonNull TextView carlifeTextZixun,
      @NonNull TextView carlifeTextZixunNumber, @NonNull TextView carlifeTextZixunxiang,
      @NonNull ViewPager carlifeViewpageImage, @NonNull RelativeLayout carlifeViewpageImageLayout,
      @NonNull WebViewMod carlifeWebActive, @NonNull RelativeLayout relativeCarlifeTianmao) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.carlifeImageContent = carlifeImageContent;
    this.carlifeImageManage = carlifeImageManage;
    this.carlifeImageService = carlifeImageService;
    this.carlifeImageTraffic = carlifeImageTraffic;
    this.carlifeLayout = carlifeLayout;
    this.carlifeLayoutContent = carlifeLayoutContent;
    this.carlifeLayoutManage = carlifeLayoutManage;
    this.carlifeLayoutServiceActive = carlifeLayoutServiceActive;
    this.carlifeLayoutTraffic = carlifeLayoutTraffic;
    this.carlifePointLayout = carlifePointLayout;
    this.carlifeTextHomepage = carlifeTextHomepage;
    this.carlifeTextManage = carlifeTextManage;
    this.carlifeTextManagexiang = carlifeTextManagexiang;
    this.carlifeTextService = carlifeTextService;
    this.carlifeTextServiceNumber = carlifeTextServiceNumber;
    this.carlifeTextTitle = carlifeTextTitle;
    this.carlifeTextTrfficNumber = carlifeTextTrfficNumber;
    this.carlifeTextZixun = carlifeTextZixun;
    this.carlifeTextZixunNumber = carlifeTextZixunNumber;
    this.carlifeTextZixunxiang = carlifeTextZixunxiang;
    this.carlifeViewpageImage = carlifeViewpageImage;
    this.carlifeViewpageImageLayout = carlifeViewpageImageLayout;
    this.carlifeWebActive = carlifeWebActive;
    this.relativeCarlifeTianmao = relativeCarlifeTianmao;
  }

  /**
   * Returns the cast root, which callers use to set content or add the screen to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOwnersCarlifeLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOwnersCarlifeLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's layout parameters;
    // the view is added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.form_owners_carlife_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree carries this layout's ids; a tree missing any of the 24 is
   * rejected as a whole, so a partial binding is never returned.
   */
  @NonNull
  public static FormOwnersCarlifeLayout2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a non-RelativeLayout root throws ClassCastException
      // before any id is checked; the root itself is never searched for by id.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // From here on, each step records its id before the lookup, so a break leaves id on the
      // failed view; e.g. if carlife_layout is missing, the four lookups before it have passed and
      // the message names carlife_layout.
      id = R.id.carlife_image_content;
      ImageView carlifeImageContent = ViewBindings.findChildViewById(rootView, id);
      if (carlifeImageContent == null) {
        break missingId;
      }

      id = R.id.carlife_image_manage;
      ImageView carlifeImageManage = ViewBindings.findChildViewById(rootView, id);
      if (carlifeImageManage == null) {
        break missingId;
      }

      id = R.id.carlife_image_service;
      ImageView carlifeImageService = ViewBindings.findChildViewById(rootView, id);
      if (carlifeImageService == null) {
        break missingId;
      }

      // The lookup's return type comes from this TextView declaration, so the element at this id
      // must be a TextView or the assignment throws ClassCastException.
      id = R.id.carlife_image_traffic;
      TextView carlifeImageTraffic = ViewBindings.findChildViewById(rootView, id);
      if (carlifeImageTraffic == null) {
        break missingId;
      }

      id = R.id.carlife_layout;
      LinearLayout carlifeLayout = ViewBindings.findChildViewById(rootView, id);
      if (carlifeLayout == null) {
        break missingId;
      }

      id = R.id.carlife_layout_content;
      RelativeLayout carlifeLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (carlifeLayoutContent == null) {
        break missingId;
      }

      id = R.id.carlife_layout_manage;
      RelativeLayout carlifeLayoutManage = ViewBindings.findChildViewById(rootView, id);
      if (carlifeLayoutManage == null) {
        break missingId;
      }

      id = R.id.carlife_layout_service_active;
      LinearLayout carlifeLayoutServiceActive = ViewBindings.findChildViewById(rootView, id);
      if (carlifeLayoutServiceActive == null) {
        break missingId;
      }

      id = R.id.carlife_layout_traffic;
      RelativeLayout carlifeLayoutTraffic = ViewBindings.findChildViewById(rootView, id);
      if (carlifeLayoutTraffic == null) {
        break missingId;
      }

      id = R.id.carlife_point_layout;
      LinearLayout carlifePointLayout = ViewBindings.findChildViewById(rootView, id);
      if (carlifePointLayout == null) {
        break missingId;
      }

      id = R.id.carlife_text_homepage;
      TextView carlifeTextHomepage = ViewBindings.findChildViewById(rootView, id);
      if (carlifeTextHomepage == null) {
        break missingId;
      }

      id = R.id.carlife_text_manage;
      TextView carlifeTextManage = ViewBindings.findChildViewById(rootView, id);
      if (carlifeTextManage == null) {
        break missingId;
      }

      id = R.id.carlife_text_managexiang;
      TextView carlifeTextManagexiang = ViewBindings.findChildViewById(rootView, id);
      if (carlifeTextManagexiang == null) {
        break missingId;
      }

      id = R.id.carlife_text_service;
      TextView carlifeTextService = ViewBindings.findChildViewById(rootView, id);
      if (carlifeTextService == null) {
        break missingId;
      }

      id = R.id.carlife_text_service_number;
      TextView carlifeTextServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (carlifeTextServiceNumber == null) {
        break missingId;
      }

      id = R.id.carlife_text_title;
      TextView carlifeTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (carlifeTextTitle == null) {
        break missingId;
      }

      id = R.id.carlife_text_trffic_number;
      TextView carlifeTextTrfficNumber = ViewBindings.findChildViewById(rootView, id);
      if (carlifeTextTrfficNumber == null) {
        break missingId;
      }

      id = R.id.carlife_text_zixun;
      TextView carlifeTextZixun = ViewBindings.findChildViewById(rootView, id);
      if (carlifeTextZixun == null) {
        break missingId;
      }

      id = R.id.carlife_text_zixun_number;
      TextView carlifeTextZixunNumber = ViewBindings.findChildViewById(rootView, id);
      if (carlifeTextZixunNumber == null) {
        break missingId;
      }

      id = R.id.carlife_text_zixunxiang;
      TextView carlifeTextZixunxiang = ViewBindings.findChildViewById(rootView, id);
      if (carlifeTextZixunxiang == null) {
        break missingId;
      }

      // The ViewPager and its container are found by separate ids; the lookup does not check that
      // one sits inside the other.
      id = R.id.carlife_viewpage_image;
      ViewPager carlifeViewpageImage = ViewBindings.findChildViewById(rootView, id);
      if (carlifeViewpageImage == null) {
        break missingId;
      }

      id = R.id.carlife_viewpage_image_layout;
      RelativeLayout carlifeViewpageImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (carlifeViewpageImageLayout == null) {
        break missingId;
      }

      id = R.id.carlife_web_active;
      WebViewMod carlifeWebActive = ViewBindings.findChildViewById(rootView, id);
      if (carlifeWebActive == null) {
        break missingId;
      }

      // Last lookup; once it passes, every constructor argument is non-null.
      id = R.id.relative_carlife_tianmao;
      RelativeLayout relativeCarlifeTianmao = ViewBindings.findChildViewById(rootView, id);
      if (relativeCarlifeTianmao == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed; the root is passed twice, as rootView and as
      // RelativeLayoutForm.
      return new FormOwnersCarlifeLayout2Binding((RelativeLayout) rootView, RelativeLayoutForm,
          carlifeImageContent, carlifeImageManage, carlifeImageService, carlifeImageTraffic,
          carlifeLayout, carlifeLayoutContent, carlifeLayoutManage, carlifeLayoutServiceActive,
          carlifeLayoutTraffic, carlifePointLayout, carlifeTextHomepage, carlifeTextManage,
          carlifeTextManagexiang, carlifeTextService, carlifeTextServiceNumber, carlifeTextTitle,
          carlifeTextTrfficNumber, carlifeTextZixun, carlifeTextZixunNumber, carlifeTextZixunxiang,
          carlifeViewpageImage, carlifeViewpageImageLayout, carlifeWebActive,
          relativeCarlifeTianmao);
    }
    // Reached only through a break; getResourceName turns the id left by the failed step into its
    // package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
