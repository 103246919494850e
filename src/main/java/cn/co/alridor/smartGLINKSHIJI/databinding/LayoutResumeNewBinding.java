/*
 * Gives typed access to the views of the layout_resume_new layout, whose root is a ResizeLayout
 * from the app's own view package. inflate inflates the layout detached, adds it to the parent
 * only on request, and passes the root to bind. bind looks up twenty-five child ids in a fixed
 * order and treats the root itself as the resize_reservation view, so one ResizeLayout object
 * fills both the private root and the public resizeReservation field. The constructor runs only
 * when every lookup succeeds; otherwise a NullPointerException names the first id not found.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.ResizeLayout;

/**
 * Instances come only from bind, directly or through an inflate overload, since the constructor is
 * private.
 */
public final class LayoutResumeNewBinding implements ViewBinding {
  /**
   * Same object as resizeReservation; returned by getRoot.
   */
  @NonNull
  private final ResizeLayout rootView;

  /**
   * Every public view field is non-null on a built instance, since bind checks each lookup before
   * construction.
   */
  @NonNull
  public final Button btnReservationSelectshop;

  @NonNull
  public final EditText editReservationRemark;

  @NonNull
  public final ImageView imgReservationPhone;

  @NonNull
  public final TextView lexusTradeAddress;

  @NonNull
  public final TextView lexusTradeCarnum;

  @NonNull
  public final ImageView lexusTradeImage;

  @NonNull
  public final TextView lexusTradeName;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout relativeRemark;

  @NonNull
  public final RelativeLayout relativeReservationSelcontent;

  @NonNull
  public final RelativeLayout relativeReservationSeltime;

  /**
   * Not looked up by id: bind assigns the cast root here, so changes made through this field and
   * through getRoot touch the same view.
   */
  @NonNull
  public final ResizeLayout resizeReservation;

  @NonNull
  public final ImageView resumeItemArrw;

  @NonNull
  public final TextView resumeItemIcon;

  @NonNull
  public final TextView resumeLongIcon;

  @NonNull
  public final RelativeLayout resumeMaintain;

  @NonNull
  public final RelativeLayout resumePhone;

  @NonNull
  public final TextView resumePhoneText;

  @NonNull
  public final RelativeLayout resumeRemark;

  @NonNull
  public final ImageView resumeTimeArrw;

  @NonNull
  public final TextView resumeTimeIcon;

  @NonNull
  public final ScrollView scrollviewContext;

  @NonNull
  public final TextView textReservationOk;

  @NonNull
  public final TextView textReservationRemark;

  @NonNull
  public final RelativeLayout title;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id and callers see only
   * View methods.
   */
  @NonNull
  public final View viewHightGone;

  /**
   * Stores the references without checking them. Many parameters share TextView, ImageView or
   * RelativeLayout types, so the argument order in bind must match this list; a swap still
   * compiles but wires the wrong views.
   */
  private LayoutResumeNewBinding(@NonNull ResizeLayout rootView,
      @NonNull Button btnReservationSelectshop, @NonNull EditText editReservationRemark,
      @NonNull ImageView imgReservationPhone, @NonNull TextView lexusTradeAddress,
      @NonNull TextView lexusTradeCarnum, @NonNull ImageView lexusTradeImage,
      @NonNull TextView lexusTradeName, @NonNull ImageView pageBack,
      @NonNull RelativeLayout relativeRemark, @NonNull RelativeLayout relativeReservationSelcontent,
      @NonNull RelativeLayout relativeReservationSeltime,
      @NonNull ResizeLayout resizeReservation, @NonNull ImageView resumeItemArrw,
      @NonNull TextView resumeItemIcon, @NonNull TextView resumeLongIcon,
      @NonNull RelativeLayout resumeMaintain, @NonNull RelativeLayout resumePhone,
      @NonNull TextView resumePhoneText, @NonNull RelativeLayout resumeRemark,
      @NonNull ImageView resumeTimeArrw, @NonNull TextView resumeTimeIcon,
      @NonNull ScrollView scrollviewContext, @NonNull TextView textReservationOk,
      @NonNull TextView textReservationRemark, @NonNull RelativeLayout title,
      @NonNull View viewHightGone) {
    this.rootView = rootView;
    this.btnReservationSelectshop = btnReservationSelectshop;
    this.editReservationRemark = editReservationRemark;
    this.imgReservationPhone = imgReservationPhone;
    this.lexusTradeAddress = lexusTradeAddress;
    this.lexusTradeCarnum = lexusTradeCarnum;
    this.lexusTradeImage = lexusTradeImage;
    this.lexusTradeName = lexusTradeName;
    this.pageBack = pageBack;
    this.relativeRemark = relativeRemark;
    this.relativeReservationSelcontent = relativeReservationSelcontent;
    this.relativeReservationSeltime = relativeReservationSeltime;
    this.resizeReservation = resizeReservation;
    this.resumeItemArrw = resumeItemArrw;
    this.resumeItemIcon = resumeItemIcon;
    this.resumeLongIcon = resumeLongIcon;
    this.resumeMaintain = resumeMaintain;
    this.resumePhone = resumePhone;
    this.resumePhoneText = resumePhoneText;
    this.resumeRemark = resumeRemark;
    this.resumeTimeArrw = resumeTimeArrw;
    this.resumeTimeIcon = resumeTimeIcon;
    this.scrollviewContext = scrollviewContext;
    this.textReservationOk = textReservationOk;
    this.textReservationRemark = textReservationRemark;
    this.title = title;
    this.viewHightGone = viewHightGone;
  }

  /**
   * Narrows ViewBinding's return type to ResizeLayout and returns the same root on every call.
   */
  @Override
  @NonNull
  public ResizeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResumeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the inflated view, not the parent, so bind
    // searches and casts the layout's own root; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_resume_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed check breaks out to the throw after the block with id still holding that view's id;
    // a full pass returns from inside, so the throw runs only on failure.
    missingId: {
      id = R.id.btn_reservation_selectshop;
      // The result is cast to Button through the variable's type, so a view with this id but of
      // another class throws ClassCastException instead of failing the null check.
      Button btnReservationSelectshop = ViewBindings.findChildViewById(rootView, id);
      if (btnReservationSelectshop == null) {
        break missingId;
      }

      id = R.id.edit_reservation_remark;
      EditText editReservationRemark = ViewBindings.findChildViewById(rootView, id);
      if (editReservationRemark == null) {
        break missingId;
      }

      id = R.id.img_reservation_phone;
      ImageView imgReservationPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgReservationPhone == null) {
        break missingId;
      }

      id = R.id.lexus_trade_address;
      TextView lexusTradeAddress = ViewBindings.findChildViewById(rootView, id);
      if (lexusTradeAddress == null) {
        break missingId;
      }

      id = R.id.lexus_trade_carnum;
      TextView lexusTradeCarnum = ViewBindings.findChildViewById(rootView, id);
      if (lexusTradeCarnum == null) {
        break missingId;
      }

      id = R.id.lexus_trade_image;
      ImageView lexusTradeImage = ViewBindings.findChildViewById(rootView, id);
      if (lexusTradeImage == null) {
        break missingId;
      }

      id = R.id.lexus_trade_name;
      TextView lexusTradeName = ViewBindings.findChildViewById(rootView, id);
      if (lexusTradeName == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.relative_remark;
      RelativeLayout relativeRemark = ViewBindings.findChildViewById(rootView, id);
      if (relativeRemark == null) {
        break missingId;
      }

      id = R.id.relative_reservation_selcontent;
      RelativeLayout relativeReservationSelcontent = ViewBindings.findChildViewById(rootView, id);
      if (relativeReservationSelcontent == null) {
        break missingId;
      }

      id = R.id.relative_reservation_seltime;
      RelativeLayout relativeReservationSeltime = ViewBindings.findChildViewById(rootView, id);
      if (relativeReservationSeltime == null) {
        break missingId;
      }

      // The root view itself is the resize_reservation layout.
      ResizeLayout resizeReservation = (ResizeLayout) rootView;

      // The root was cast to ResizeLayout just above, so a root of any other type throws
      // ClassCastException before resume_item_arrw or any later id is looked up, and no
      // missing-view message is made for them.
      id = R.id.resume_item_arrw;
      ImageView resumeItemArrw = ViewBindings.findChildViewById(rootView, id);
      if (resumeItemArrw == null) {
        break missingId;
      }

      id = R.id.resume_item_icon;
      TextView resumeItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (resumeItemIcon == null) {
        break missingId;
      }

      id = R.id.resume_long_icon;
      TextView resumeLongIcon = ViewBindings.findChildViewById(rootView, id);
      if (resumeLongIcon == null) {
        break missingId;
      }

      id = R.id.resume_maintain;
      RelativeLayout resumeMaintain = ViewBindings.findChildViewById(rootView, id);
      if (resumeMaintain == null) {
        break missingId;
      }

      id = R.id.resume_phone;
      RelativeLayout resumePhone = ViewBindings.findChildViewById(rootView, id);
      if (resumePhone == null) {
        break missingId;
      }

      id = R.id.resume_phone_text;
      TextView resumePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (resumePhoneText == null) {
        break missingId;
      }

      id = R.id.resume_remark;
      // resume_remark is read as a RelativeLayout here but as a LinearLayout by the detail
      // binding; the two do not conflict because each lookup stays under its own root.
      RelativeLayout resumeRemark = ViewBindings.findChildViewById(rootView, id);
      if (resumeRemark == null) {
        break missingId;
      }

      id = R.id.resume_time_arrw;
      ImageView resumeTimeArrw = ViewBindings.findChildViewById(rootView, id);
      if (resumeTimeArrw == null) {
        break missingId;
      }

      id = R.id.resume_time_icon;
      TextView resumeTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (resumeTimeIcon == null) {
        break missingId;
      }

      id = R.id.scrollview_context;
      // Checks stop at the first gap: if both scrollview_context and title were absent, the
      // message would name scrollview_context, because title is never looked up.
      ScrollView scrollviewContext = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContext == null) {
        break missingId;
      }

      id = R.id.text_reservation_ok;
      TextView textReservationOk = ViewBindings.findChildViewById(rootView, id);
      if (textReservationOk == null) {
        break missingId;
      }

      id = R.id.text_reservation_remark;
      TextView textReservationRemark = ViewBindings.findChildViewById(rootView, id);
      if (textReservationRemark == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_hight_gone;
      View viewHightGone = ViewBindings.findChildViewById(rootView, id);
      if (viewHightGone == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the same cast already succeeded above; the
      // root reaches the constructor twice, as root and as resizeReservation.
      return new LayoutResumeNewBinding((ResizeLayout) rootView, btnReservationSelectshop,
          editReservationRemark, imgReservationPhone, lexusTradeAddress, lexusTradeCarnum,
          lexusTradeImage, lexusTradeName, pageBack, relativeRemark,
          relativeReservationSelcontent, relativeReservationSeltime, resizeReservation,
          resumeItemArrw, resumeItemIcon, resumeLongIcon, resumeMaintain, resumePhone,
          resumePhoneText, resumeRemark, resumeTimeArrw, resumeTimeIcon, scrollviewContext,
          textReservationOk, textReservationRemark, title, viewHightGone);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
