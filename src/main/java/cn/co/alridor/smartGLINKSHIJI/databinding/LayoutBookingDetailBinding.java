/*
 * Holds typed references to the 26 child views of the booking detail layout, plus its root
 * RelativeLayout. The one-argument inflate delegates to the three-argument form, which inflates
 * without attaching, adds the view to the parent only when asked, then hands it to bind. bind
 * looks each view ID up under the root in a fixed order and builds the binding only when every
 * lookup succeeds. The first missing ID ends the lookup and is reported by resource name in a
 * NullPointerException.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * View binding for the layout file {@code res/layout/layout_booking_detail.xml}.
 */
public final class LayoutBookingDetailBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> cb_wait_car
   */
  @NonNull
  public final CheckBox cbWaitCar;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> cb_wash_car
   */
  @NonNull
  public final CheckBox cbWashCar;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> img_detail_phone
   */
  @NonNull
  public final ImageView imgDetailPhone;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> lexus_trade_image
   */
  @NonNull
  public final ImageView lexusTradeImage;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> ll_reservation_sure
   */
  @NonNull
  public final LinearLayout llReservationSure;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> page_back
   */
  @NonNull
  public final ImageView pageBack;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> resume_item
   */
  @NonNull
  public final RelativeLayout resumeItem;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> resume_maintain
   */
  @NonNull
  public final RelativeLayout resumeMaintain;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> resume_phone
   */
  @NonNull
  public final RelativeLayout resumePhone;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> resume_phone_text
   */
  @NonNull
  public final TextView resumePhoneText;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> resume_relative1
   */
  @NonNull
  public final RelativeLayout resumeRelative1;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> resume_remark
   */
  @NonNull
  public final LinearLayout resumeRemark;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> resume_time
   */
  @NonNull
  public final RelativeLayout resumeTime;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> scrollview_context
   */
  @NonNull
  public final ScrollView scrollviewContext;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> text_detail_car
   */
  @NonNull
  public final TextView textDetailCar;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> text_detail_content
   */
  @NonNull
  public final TextView textDetailContent;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> text_detail_label
   */
  @NonNull
  public final TextView textDetailLabel;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> text_detail_long
   */
  @NonNull
  public final TextView textDetailLong;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> text_detail_remark
   */
  @NonNull
  public final TextView textDetailRemark;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> text_detail_shop
   */
  @NonNull
  public final TextView textDetailShop;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> text_detail_time
   */
  @NonNull
  public final TextView textDetailTime;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> text_reservation_remark
   */
  @NonNull
  public final TextView textReservationRemark;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> text_reservation_sure
   */
  @NonNull
  public final Button textReservationSure;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> title
   */
  @NonNull
  public final RelativeLayout title;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> view_hight_gone
   */
  @NonNull
  public final View viewHightGone;

  /**
   *
   * <br/>
   * <br/><b>ID:</b> view_line
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes the cast root plus 26 child views it
   * has already checked for null. The argument order must match the call in bind exactly, since
   * several parameters share a type and a swap would still compile.
   */
  private LayoutBookingDetailBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbWaitCar,
      @NonNull CheckBox cbWashCar, @NonNull ImageView imgDetailPhone,
      @NonNull ImageView lexusTradeImage, @NonNull LinearLayout llReservationSure,
      @NonNull ImageView pageBack, @NonNull RelativeLayout resumeItem,
      @NonNull RelativeLayout resumeMaintain, @NonNull RelativeLayout resumePhone,
      @NonNull TextView resumePhoneText, @NonNull RelativeLayout resumeRelative1,
      @NonNull LinearLayout resumeRemark, @NonNull RelativeLayout resumeTime,
      @NonNull ScrollView scrollviewContext, @NonNull TextView textDetailCar,
      @NonNull TextView textDetailContent, @NonNull TextView textDetailLabel,
      @NonNull TextView textDetailLong, @NonNull TextView textDetailRemark,
      @NonNull TextView textDetailShop, @NonNull TextView textDetailTime,
      @NonNull TextView textReservationRemark, @NonNull Button textReservationSure,
      @NonNull RelativeLayout title, @NonNull View viewHightGone, @NonNull View viewLine) {
    // Each field is final and set once here, so a binding always points at the same view objects;
    // a holder that needs fresh views must call bind or inflate again.
    this.rootView = rootView;
    this.cbWaitCar = cbWaitCar;
    this.cbWashCar = cbWashCar;
    this.imgDetailPhone = imgDetailPhone;
    this.lexusTradeImage = lexusTradeImage;
    this.llReservationSure = llReservationSure;
    this.pageBack = pageBack;
    this.resumeItem = resumeItem;
    this.resumeMaintain = resumeMaintain;
    this.resumePhone = resumePhone;
    this.resumePhoneText = resumePhoneText;
    this.resumeRelative1 = resumeRelative1;
    this.resumeRemark = resumeRemark;
    this.resumeTime = resumeTime;
    this.scrollviewContext = scrollviewContext;
    this.textDetailCar = textDetailCar;
    this.textDetailContent = textDetailContent;
    this.textDetailLabel = textDetailLabel;
    this.textDetailLong = textDetailLong;
    this.textDetailRemark = textDetailRemark;
    this.textDetailShop = textDetailShop;
    this.textDetailTime = textDetailTime;
    this.textReservationRemark = textReservationRemark;
    this.textReservationSure = textReservationSure;
    this.title = title;
    this.viewHightGone = viewHightGone;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout so callers can add it
    // to a parent or set it as content without a cast.
    return rootView;
  }

  /**
   * Inflates the layout without a parent and binds it.
   *
   * @param inflater The inflater to use to inflate the XML file.
   * @return the binding of the inflated layout
   */
  @NonNull
  public static LayoutBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the inflater builds no layout params for the root;
    // the caller attaches the view and supplies params later.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it.
   *
   * @param inflater The inflater to use to inflate the XML file.
   * @param root The parent for the inflated file.
   * @param attachToRoot {@code true} if the inflated view should be attached to the {@code root}, {@code false} otherwise.
   * @return the binding of the inflated layout
   */
  @NonNull
  public static LayoutBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // root while attaching is left to the explicit addView below. root may be null here.
    View view = inflater.inflate(R.layout.layout_booking_detail, root, false);
    // attachToRoot true needs a non-null root, since addView is called on it directly. The view is
    // added before bind runs, so a failing bind still leaves it in the parent.
    if (attachToRoot) {
      root.addView(view);
    }
    // A missing child ID surfaces here as a NullPointerException from bind, after inflation and
    // any attaching have already happened.
    return LayoutBookingDetailBinding.bind(view);
  }

  /**
   * Binds an already inflated layout.
   *
   * @param rootView view is a root view for the layout.
   * @return a {@link LayoutBookingDetailBinding} binding
   *          with all related views.
   */
  @NonNull
  public static LayoutBookingDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; the failure path after the labeled block reads it to
    // name the view that was missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break instead
    // of nesting 26 ifs. Control leaves the block only by the return or by a break.
    missingId: {
      // Lookups run in a fixed order, and the first missing ID stops the search. If cb_wait_car is
      // found but cb_wash_car is not, id stays at R.id.cb_wash_car and the exception names that
      // one, even if later IDs are missing too.
      id = R.id.cb_wait_car;
      // findChildViewById searches the views beneath rootView, and the result is cast to the
      // local's declared type. A view of another class carrying this ID fails with a
      // ClassCastException rather than a null.
      CheckBox cbWaitCar = ViewBindings.findChildViewById(rootView, id);
      if (cbWaitCar == null) {
        break missingId;
      }

      // Each step repeats three parts: set id, look the view up, break on null. A new view needs
      // all three, plus a matching field, constructor parameter and argument in the return.
      id = R.id.cb_wash_car;
      CheckBox cbWashCar = ViewBindings.findChildViewById(rootView, id);
      if (cbWashCar == null) {
        break missingId;
      }

      id = R.id.img_detail_phone;
      ImageView imgDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailPhone == null) {
        break missingId;
      }

      id = R.id.lexus_trade_image;
      ImageView lexusTradeImage = ViewBindings.findChildViewById(rootView, id);
      if (lexusTradeImage == null) {
        break missingId;
      }

      id = R.id.ll_reservation_sure;
      LinearLayout llReservationSure = ViewBindings.findChildViewById(rootView, id);
      if (llReservationSure == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.resume_item;
      RelativeLayout resumeItem = ViewBindings.findChildViewById(rootView, id);
      if (resumeItem == null) {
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

      id = R.id.resume_relative1;
      RelativeLayout resumeRelative1 = ViewBindings.findChildViewById(rootView, id);
      if (resumeRelative1 == null) {
        break missingId;
      }

      id = R.id.resume_remark;
      LinearLayout resumeRemark = ViewBindings.findChildViewById(rootView, id);
      if (resumeRemark == null) {
        break missingId;
      }

      id = R.id.resume_time;
      RelativeLayout resumeTime = ViewBindings.findChildViewById(rootView, id);
      if (resumeTime == null) {
        break missingId;
      }

      id = R.id.scrollview_context;
      ScrollView scrollviewContext = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContext == null) {
        break missingId;
      }

      id = R.id.text_detail_car;
      TextView textDetailCar = ViewBindings.findChildViewById(rootView, id);
      if (textDetailCar == null) {
        break missingId;
      }

      id = R.id.text_detail_content;
      TextView textDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (textDetailContent == null) {
        break missingId;
      }

      id = R.id.text_detail_label;
      TextView textDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDetailLabel == null) {
        break missingId;
      }

      id = R.id.text_detail_long;
      TextView textDetailLong = ViewBindings.findChildViewById(rootView, id);
      if (textDetailLong == null) {
        break missingId;
      }

      id = R.id.text_detail_remark;
      TextView textDetailRemark = ViewBindings.findChildViewById(rootView, id);
      if (textDetailRemark == null) {
        break missingId;
      }

      id = R.id.text_detail_shop;
      TextView textDetailShop = ViewBindings.findChildViewById(rootView, id);
      if (textDetailShop == null) {
        break missingId;
      }

      id = R.id.text_detail_time;
      TextView textDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (textDetailTime == null) {
        break missingId;
      }

      id = R.id.text_reservation_remark;
      TextView textReservationRemark = ViewBindings.findChildViewById(rootView, id);
      if (textReservationRemark == null) {
        break missingId;
      }

      id = R.id.text_reservation_sure;
      Button textReservationSure = ViewBindings.findChildViewById(rootView, id);
      if (textReservationSure == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // viewHightGone and viewLine are typed as plain View, so any view class with these IDs
      // satisfies the lookup; only their presence is checked.
      id = R.id.view_hight_gone;
      View viewHightGone = ViewBindings.findChildViewById(rootView, id);
      if (viewHightGone == null) {
        break missingId;
      }

      // view_line is the last lookup, so control reaches the return below only once it is found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to RelativeLayout throws
      // ClassCastException if the layout's root is some other type, since bind does not check it
      // beforehand.
      return new LayoutBookingDetailBinding((RelativeLayout) rootView, cbWaitCar, cbWashCar,
          imgDetailPhone, lexusTradeImage, llReservationSure, pageBack, resumeItem, resumeMaintain,
          resumePhone, resumePhoneText, resumeRelative1, resumeRemark, resumeTime, scrollviewContext,
          textDetailCar, textDetailContent, textDetailLabel, textDetailLong, textDetailRemark,
          textDetailShop, textDetailTime, textReservationRemark, textReservationSure, title,
          viewHightGone, viewLine);
    }
    // The label and this local share the name missingId without conflict, because Java keeps
    // labels and variables in separate namespaces. getResourceName turns the numeric ID into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is used, so callers of bind and inflate are not forced to
    // catch it; the message carries the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
