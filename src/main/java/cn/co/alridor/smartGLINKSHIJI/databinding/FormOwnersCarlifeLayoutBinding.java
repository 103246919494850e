/*
 * Holds typed references to the views of the form_owners_carlife_layout layout, whose root is a
 * RelativeLayout. Callers either use inflate, which builds the view tree from that layout and can
 * add it to a parent, or call bind on a tree that already exists. Both paths end in bind. It looks
 * up 24 child views by ID and passes them, together with the root, to the private constructor. If
 * a view is missing, binding stops with a NullPointerException that names its ID, so any instance
 * that is returned has every field non-null and holds no other state.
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

public final class FormOwnersCarlifeLayoutBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. It is the same object as RelativeLayoutForm, because bind
   * casts the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This view is not looked up by ID. bind sets it to the root view itself, so it refers to the
   * whole form rather than to a child.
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
   * The field is declared as a TextView, so the view with ID carlife_image_traffic must be a
   * TextView or the assignment in bind throws ClassCastException.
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

  @NonNull
  public final ViewPager carlifeViewpageImage;

  @NonNull
  public final RelativeLayout carlifeViewpageImageLayout;

  /**
   * This field is typed as the app's WebViewMod, so the view under carlife_web_active must be of
   * that class for bind to succeed.
   */
  @NonNull
  public final WebViewMod carlifeWebActive;

  @NonNull
  public final RelativeLayout relativeCarlifeTianmao;

  /**
   * The constructor is private, so bind is the only way to build an instance. bind passes only
   * views it has already checked for null, which keeps the NonNull promise on every field.
   */
  private FormOwnersCarlifeLayoutBinding(@NonNull RelativeLayout rootView,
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
   * Returns the RelativeLayout at the top of the bound tree, which is the view to put on screen or
   * attach to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout parameters from a
   * parent until it is added somewhere.
   */
  @NonNull
  public static FormOwnersCarlifeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static FormOwnersCarlifeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of
    // parent. When parent is given, it only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.form_owners_carlife_layout, parent, false);
    // Attaching is done separately, after inflation, so that the layout root (not the parent) is
    // what gets passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout. Any other root makes the
   * cast below throw ClassCastException before a single lookup runs.
   */
  @NonNull
  public static FormOwnersCarlifeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before it searches, and the first null result breaks out of this
    // labelled block. After the block, id therefore holds the ID that was not found. Because the
    // lookups run in a fixed order, only the first missing view is reported, even if several are
    // absent.
    missingId: {
      // The root is cast here and again in the constructor call. Both casts give the same object.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // Searches the views under rootView for this ID. The result type is inferred from the
      // variable, so a view of another class under this ID throws ClassCastException at the
      // assignment instead of yielding null.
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

      id = R.id.relative_carlife_tianmao;
      RelativeLayout relativeCarlifeTianmao = ViewBindings.findChildViewById(rootView, id);
      if (relativeCarlifeTianmao == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have returned a view.
      return new FormOwnersCarlifeLayoutBinding((RelativeLayout) rootView, RelativeLayoutForm,
          carlifeImageContent, carlifeImageManage, carlifeImageService, carlifeImageTraffic,
          carlifeLayout, carlifeLayoutContent, carlifeLayoutManage, carlifeLayoutServiceActive,
          carlifeLayoutTraffic, carlifePointLayout, carlifeTextHomepage, carlifeTextManage,
          carlifeTextManagexiang, carlifeTextService, carlifeTextServiceNumber, carlifeTextTitle,
          carlifeTextTrfficNumber, carlifeTextZixun, carlifeTextZixunNumber, carlifeTextZixunxiang,
          carlifeViewpageImage, carlifeViewpageImageLayout, carlifeWebActive,
          relativeCarlifeTianmao);
    }
    // Example: if carlife_point_layout is absent, id still holds R.id.carlife_point_layout here.
    // getResourceName then returns a name ending in id/carlife_point_layout, which becomes part of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
