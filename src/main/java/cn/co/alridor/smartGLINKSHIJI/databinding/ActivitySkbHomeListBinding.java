/*
 * Binds the views of the activity_skb_home_list layout to typed, final fields so callers can reach
 * them without looking each one up. Both inflate overloads inflate the layout and hand its root to
 * bind, and bind is the only path to the private constructor. bind looks up each required child by
 * ID in a fixed order and stops at the first one it cannot find, throwing with that ID's resource
 * name. Only when every lookup succeeds are all the views passed to the constructor. The root view
 * itself must be a RelativeLayout, because bind casts it and also exposes it as a second field.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivitySkbHomeListBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is set once in the constructor
   * and never reassigned.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and non-null once an instance exists, because bind refuses to
   * construct the binding while any lookup returns null.
   */
  @NonNull
  public final LinearLayout CarSharing;

  @NonNull
  public final LinearLayout FriendList;

  /**
   * This is not a separate child: bind assigns the root view itself here, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final RelativeLayout ReservationService;

  @NonNull
  public final ImageView addressiamgeview;

  @NonNull
  public final LinearLayout helpview;

  @NonNull
  public final LinearLayout historyrecordview;

  @NonNull
  public final TextView homeCarId;

  @NonNull
  public final TextView homeCarName;

  @NonNull
  public final ImageView imgFirstenterBack;

  @NonNull
  public final ImageView imgSkbtopBluetooth;

  @NonNull
  public final ImageView imgSkbtopKey;

  @NonNull
  public final ImageView ivFriendList;

  @NonNull
  public final ImageView ivShareCar;

  @NonNull
  public final ImageView ivSkbtopFriend;

  @NonNull
  public final ImageView ivSkbtopHelp;

  @NonNull
  public final ImageView ivSkbtopHistoryrecord;

  @NonNull
  public final ImageView ivSkbtopPay;

  @NonNull
  public final ImageView ivSkbtopReservation;

  @NonNull
  public final ImageView ivSkbtopSetting;

  @NonNull
  public final ImageView ivSkbtopSharecar;

  @NonNull
  public final ImageView ivSkbtopVehicle;

  @NonNull
  public final LinearLayout linearFirstendterContainer;

  @NonNull
  public final LinearLayout linearSkbtop;

  @NonNull
  public final LinearLayout linearSkbtopView;

  @NonNull
  public final ScrollView mscrollview;

  @NonNull
  public final ImageView myCarImageview;

  @NonNull
  public final LinearLayout myview;

  /**
   * The three EditText fields are held by reference only; this class never reads or changes their
   * contents, so that is left to the code that owns the binding.
   */
  @NonNull
  public final EditText newspassword;

  @NonNull
  public final EditText newsusername;

  @NonNull
  public final EditText ordpassword;

  @NonNull
  public final ImageView pageBackAccount;

  @NonNull
  public final ImageView passwordcloceiamgeview;

  @NonNull
  public final ImageView passwordopeniamgeview;

  @NonNull
  public final LinearLayout paymentview;

  @NonNull
  public final TextView recordtitle;

  @NonNull
  public final RelativeLayout relativeSkbtop;

  @NonNull
  public final RelativeLayout relativeSkbtopContainer;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final LinearLayout skbTopMessageView;

  @NonNull
  public final TextView submitbtn;

  @NonNull
  public final TextView textSkbtopHistoryrecord;

  @NonNull
  public final TextView textSkbtopPay;

  @NonNull
  public final TextView textSkbtopReservation;

  @NonNull
  public final TextView textSkbtopSharecar;

  @NonNull
  public final TextView textSkbtopTopmsg;

  @NonNull
  public final TextView textSkbtopVehicle;

  @NonNull
  public final TextView tvPreferredCarStatus;

  @NonNull
  public final LinearLayout vehicleList;

  /**
   * Only the reference is stored here; adapters and listeners for this ViewPager must be set by
   * the caller after binding.
   */
  @NonNull
  public final ViewPager viewSkbtop;

  /**
   * Private so that instances come only from bind, which has already checked every child argument
   * against null. Arguments follow the field order and are copied one-to-one. Adding a view
   * therefore means adding a field, a parameter, an assignment, a lookup in bind and an argument
   * in its final call, all in matching positions.
   */
  private ActivitySkbHomeListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout CarSharing,
      @NonNull LinearLayout FriendList, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull RelativeLayout ReservationService, @NonNull ImageView addressiamgeview,
      @NonNull LinearLayout helpview, @NonNull LinearLayout historyrecordview,
      @NonNull TextView homeCarId, @NonNull TextView homeCarName, @NonNull ImageView imgFirstenterBack,
      @NonNull ImageView imgSkbtopBluetooth, @NonNull ImageView imgSkbtopKey,
      @NonNull ImageView ivFriendList, @NonNull ImageView ivShareCar, @NonNull ImageView ivSkbtopFriend,
      @NonNull ImageView ivSkbtopHelp, @NonNull ImageView ivSkbtopHistoryrecord,
      @NonNull ImageView ivSkbtopPay, @NonNull ImageView ivSkbtopReservation,
      @NonNull ImageView ivSkbtopSetting, @NonNull ImageView ivSkbtopSharecar,
      @NonNull ImageView ivSkbtopVehicle, @NonNull LinearLayout linearFirstendterContainer,
      @NonNull LinearLayout linearSkbtop, @NonNull LinearLayout linearSkbtopView,
      @NonNull ScrollView mscrollview, @NonNull ImageView myCarImageview,
      @NonNull LinearLayout myview, @NonNull EditText newspassword, @NonNull EditText newsusername,
      @NonNull EditText ordpassword, @NonNull ImageView pageBackAccount,
      @NonNull ImageView passwordcloceiamgeview, @NonNull ImageView passwordopeniamgeview,
      @NonNull LinearLayout paymentview, @NonNull TextView recordtitle,
      @NonNull RelativeLayout relativeSkbtop, @NonNull RelativeLayout relativeSkbtopContainer,
      @NonNull RelativeLayout relativeTitle, @NonNull LinearLayout skbTopMessageView,
      @NonNull TextView submitbtn, @NonNull TextView textSkbtopHistoryrecord,
      @NonNull TextView textSkbtopPay, @NonNull TextView textSkbtopReservation,
      @NonNull TextView textSkbtopSharecar, @NonNull TextView textSkbtopTopmsg,
      @NonNull TextView textSkbtopVehicle, @NonNull TextView tvPreferredCarStatus,
      @NonNull LinearLayout vehicleList, @NonNull ViewPager viewSkbtop) {
    // These are plain reference copies; no view is altered, inflated or re-parented here.
    this.rootView = rootView;
    this.CarSharing = CarSharing;
    this.FriendList = FriendList;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.ReservationService = ReservationService;
    this.addressiamgeview = addressiamgeview;
    this.helpview = helpview;
    this.historyrecordview = historyrecordview;
    this.homeCarId = homeCarId;
    this.homeCarName = homeCarName;
    this.imgFirstenterBack = imgFirstenterBack;
    this.imgSkbtopBluetooth = imgSkbtopBluetooth;
    this.imgSkbtopKey = imgSkbtopKey;
    this.ivFriendList = ivFriendList;
    this.ivShareCar = ivShareCar;
    this.ivSkbtopFriend = ivSkbtopFriend;
    this.ivSkbtopHelp = ivSkbtopHelp;
    this.ivSkbtopHistoryrecord = ivSkbtopHistoryrecord;
    this.ivSkbtopPay = ivSkbtopPay;
    this.ivSkbtopReservation = ivSkbtopReservation;
    this.ivSkbtopSetting = ivSkbtopSetting;
    this.ivSkbtopSharecar = ivSkbtopSharecar;
    this.ivSkbtopVehicle = ivSkbtopVehicle;
    this.linearFirstendterContainer = linearFirstendterContainer;
    this.linearSkbtop = linearSkbtop;
    this.linearSkbtopView = linearSkbtopView;
    this.mscrollview = mscrollview;
    this.myCarImageview = myCarImageview;
    this.myview = myview;
    this.newspassword = newspassword;
    this.newsusername = newsusername;
    this.ordpassword = ordpassword;
    this.pageBackAccount = pageBackAccount;
    this.passwordcloceiamgeview = passwordcloceiamgeview;
    this.passwordopeniamgeview = passwordopeniamgeview;
    this.paymentview = paymentview;
    this.recordtitle = recordtitle;
    this.relativeSkbtop = relativeSkbtop;
    this.relativeSkbtopContainer = relativeSkbtopContainer;
    this.relativeTitle = relativeTitle;
    this.skbTopMessageView = skbTopMessageView;
    this.submitbtn = submitbtn;
    this.textSkbtopHistoryrecord = textSkbtopHistoryrecord;
    this.textSkbtopPay = textSkbtopPay;
    this.textSkbtopReservation = textSkbtopReservation;
    this.textSkbtopSharecar = textSkbtopSharecar;
    this.textSkbtopTopmsg = textSkbtopTopmsg;
    this.textSkbtopVehicle = textSkbtopVehicle;
    this.tvPreferredCarStatus = tvPreferredCarStatus;
    this.vehicleList = vehicleList;
    this.viewSkbtop = viewSkbtop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object as RelativeLayoutForm, because bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static ActivitySkbHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and stays detached until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkbHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets LayoutInflater build layout params
    // from the parent without adding the view. With attach true, inflate would return the parent
    // instead of this layout's root, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_skb_home_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; with attachToParent false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // be inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySkbHomeListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting its ID.
    int id;
    // Each step sets id before its lookup. When a lookup returns null and the break leaves this
    // block, id still holds the ID that failed, and the code after the block relies on that.
    missingId: {
      id = R.id.CarSharing;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view with the ID is present. The result is assigned to the declared type
      // unchecked, so a view of another class under this ID fails with a ClassCastException rather
      // than the missing-view error.
      LinearLayout CarSharing = ViewBindings.findChildViewById(rootView, id);
      if (CarSharing == null) {
        break missingId;
      }

      // Lookups run strictly in this order. For example, if both FriendList and helpview are
      // absent, the block exits at FriendList and only that name is reported; once it is added,
      // the next attempt reports helpview.
      id = R.id.FriendList;
      LinearLayout FriendList = ViewBindings.findChildViewById(rootView, id);
      if (FriendList == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only below it, so this field
      // takes rootView directly. The cast throws ClassCastException if the passed view is not a
      // RelativeLayout, and the remaining lookups never run.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.ReservationService;
      RelativeLayout ReservationService = ViewBindings.findChildViewById(rootView, id);
      if (ReservationService == null) {
        break missingId;
      }

      id = R.id.addressiamgeview;
      ImageView addressiamgeview = ViewBindings.findChildViewById(rootView, id);
      if (addressiamgeview == null) {
        break missingId;
      }

      id = R.id.helpview;
      LinearLayout helpview = ViewBindings.findChildViewById(rootView, id);
      if (helpview == null) {
        break missingId;
      }

      id = R.id.historyrecordview;
      LinearLayout historyrecordview = ViewBindings.findChildViewById(rootView, id);
      if (historyrecordview == null) {
        break missingId;
      }

      id = R.id.homeCarId;
      TextView homeCarId = ViewBindings.findChildViewById(rootView, id);
      if (homeCarId == null) {
        break missingId;
      }

      id = R.id.homeCarName;
      TextView homeCarName = ViewBindings.findChildViewById(rootView, id);
      if (homeCarName == null) {
        break missingId;
      }

      id = R.id.img_firstenter_back;
      ImageView imgFirstenterBack = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstenterBack == null) {
        break missingId;
      }

      id = R.id.img_skbtop_bluetooth;
      ImageView imgSkbtopBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (imgSkbtopBluetooth == null) {
        break missingId;
      }

      id = R.id.img_skbtop_key;
      ImageView imgSkbtopKey = ViewBindings.findChildViewById(rootView, id);
      if (imgSkbtopKey == null) {
        break missingId;
      }

      id = R.id.iv_friend_list;
      ImageView ivFriendList = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendList == null) {
        break missingId;
      }

      id = R.id.iv_share_car;
      ImageView ivShareCar = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCar == null) {
        break missingId;
      }

      id = R.id.iv_skbtop_friend;
      ImageView ivSkbtopFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivSkbtopFriend == null) {
        break missingId;
      }

      id = R.id.iv_skbtop_help;
      ImageView ivSkbtopHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivSkbtopHelp == null) {
        break missingId;
      }

      id = R.id.iv_skbtop_historyrecord;
      ImageView ivSkbtopHistoryrecord = ViewBindings.findChildViewById(rootView, id);
      if (ivSkbtopHistoryrecord == null) {
        break missingId;
      }

      id = R.id.iv_skbtop_pay;
      ImageView ivSkbtopPay = ViewBindings.findChildViewById(rootView, id);
      if (ivSkbtopPay == null) {
        break missingId;
      }

      id = R.id.iv_skbtop_reservation;
      ImageView ivSkbtopReservation = ViewBindings.findChildViewById(rootView, id);
      if (ivSkbtopReservation == null) {
        break missingId;
      }

      id = R.id.iv_skbtop_setting;
      ImageView ivSkbtopSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSkbtopSetting == null) {
        break missingId;
      }

      id = R.id.iv_skbtop_sharecar;
      ImageView ivSkbtopSharecar = ViewBindings.findChildViewById(rootView, id);
      if (ivSkbtopSharecar == null) {
        break missingId;
      }

      id = R.id.iv_skbtop_vehicle;
      ImageView ivSkbtopVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivSkbtopVehicle == null) {
        break missingId;
      }

      id = R.id.linear_firstendter_container;
      LinearLayout linearFirstendterContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearFirstendterContainer == null) {
        break missingId;
      }

      id = R.id.linear_skbtop;
      LinearLayout linearSkbtop = ViewBindings.findChildViewById(rootView, id);
      if (linearSkbtop == null) {
        break missingId;
      }

      id = R.id.linear_skbtop_view;
      LinearLayout linearSkbtopView = ViewBindings.findChildViewById(rootView, id);
      if (linearSkbtopView == null) {
        break missingId;
      }

      id = R.id.mscrollview;
      ScrollView mscrollview = ViewBindings.findChildViewById(rootView, id);
      if (mscrollview == null) {
        break missingId;
      }

      id = R.id.my_car_imageview;
      ImageView myCarImageview = ViewBindings.findChildViewById(rootView, id);
      if (myCarImageview == null) {
        break missingId;
      }

      id = R.id.myview;
      LinearLayout myview = ViewBindings.findChildViewById(rootView, id);
      if (myview == null) {
        break missingId;
      }

      id = R.id.newspassword;
      EditText newspassword = ViewBindings.findChildViewById(rootView, id);
      if (newspassword == null) {
        break missingId;
      }

      id = R.id.newsusername;
      EditText newsusername = ViewBindings.findChildViewById(rootView, id);
      if (newsusername == null) {
        break missingId;
      }

      id = R.id.ordpassword;
      EditText ordpassword = ViewBindings.findChildViewById(rootView, id);
      if (ordpassword == null) {
        break missingId;
      }

      id = R.id.page_back_account;
      ImageView pageBackAccount = ViewBindings.findChildViewById(rootView, id);
      if (pageBackAccount == null) {
        break missingId;
      }

      id = R.id.passwordcloceiamgeview;
      ImageView passwordcloceiamgeview = ViewBindings.findChildViewById(rootView, id);
      if (passwordcloceiamgeview == null) {
        break missingId;
      }

      id = R.id.passwordopeniamgeview;
      ImageView passwordopeniamgeview = ViewBindings.findChildViewById(rootView, id);
      if (passwordopeniamgeview == null) {
        break missingId;
      }

      id = R.id.paymentview;
      LinearLayout paymentview = ViewBindings.findChildViewById(rootView, id);
      if (paymentview == null) {
        break missingId;
      }

      id = R.id.recordtitle;
      TextView recordtitle = ViewBindings.findChildViewById(rootView, id);
      if (recordtitle == null) {
        break missingId;
      }

      id = R.id.relative_skbtop;
      RelativeLayout relativeSkbtop = ViewBindings.findChildViewById(rootView, id);
      if (relativeSkbtop == null) {
        break missingId;
      }

      id = R.id.relative_skbtop_container;
      RelativeLayout relativeSkbtopContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeSkbtopContainer == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.skb_top_message_view;
      LinearLayout skbTopMessageView = ViewBindings.findChildViewById(rootView, id);
      if (skbTopMessageView == null) {
        break missingId;
      }

      id = R.id.submitbtn;
      TextView submitbtn = ViewBindings.findChildViewById(rootView, id);
      if (submitbtn == null) {
        break missingId;
      }

      id = R.id.text_skbtop_historyrecord;
      TextView textSkbtopHistoryrecord = ViewBindings.findChildViewById(rootView, id);
      if (textSkbtopHistoryrecord == null) {
        break missingId;
      }

      id = R.id.text_skbtop_pay;
      TextView textSkbtopPay = ViewBindings.findChildViewById(rootView, id);
      if (textSkbtopPay == null) {
        break missingId;
      }

      id = R.id.text_skbtop_reservation;
      TextView textSkbtopReservation = ViewBindings.findChildViewById(rootView, id);
      if (textSkbtopReservation == null) {
        break missingId;
      }

      id = R.id.text_skbtop_sharecar;
      TextView textSkbtopSharecar = ViewBindings.findChildViewById(rootView, id);
      if (textSkbtopSharecar == null) {
        break missingId;
      }

      id = R.id.text_skbtop_topmsg;
      TextView textSkbtopTopmsg = ViewBindings.findChildViewById(rootView, id);
      if (textSkbtopTopmsg == null) {
        break missingId;
      }

      id = R.id.text_skbtop_vehicle;
      TextView textSkbtopVehicle = ViewBindings.findChildViewById(rootView, id);
      if (textSkbtopVehicle == null) {
        break missingId;
      }

      id = R.id.tv_preferred_car_status;
      TextView tvPreferredCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredCarStatus == null) {
        break missingId;
      }

      id = R.id.vehicleList;
      LinearLayout vehicleList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleList == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every required child was found.
      id = R.id.view_skbtop;
      ViewPager viewSkbtop = ViewBindings.findChildViewById(rootView, id);
      if (viewSkbtop == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the first and fourth arguments are
      // the same object.
      return new ActivitySkbHomeListBinding((RelativeLayout) rootView, CarSharing, FriendList,
          RelativeLayoutForm, ReservationService, addressiamgeview, helpview, historyrecordview,
          homeCarId, homeCarName, imgFirstenterBack, imgSkbtopBluetooth, imgSkbtopKey,
          ivFriendList, ivShareCar, ivSkbtopFriend, ivSkbtopHelp, ivSkbtopHistoryrecord,
          ivSkbtopPay, ivSkbtopReservation, ivSkbtopSetting, ivSkbtopSharecar, ivSkbtopVehicle,
          linearFirstendterContainer, linearSkbtop, linearSkbtopView, mscrollview, myCarImageview,
          myview, newspassword, newsusername, ordpassword, pageBackAccount, passwordcloceiamgeview,
          passwordopeniamgeview, paymentview, recordtitle, relativeSkbtop, relativeSkbtopContainer,
          relativeTitle, skbTopMessageView, submitbtn, textSkbtopHistoryrecord, textSkbtopPay,
          textSkbtopReservation, textSkbtopSharecar, textSkbtopTopmsg, textSkbtopVehicle,
          tvPreferredCarStatus, vehicleList, viewSkbtop);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:type/entry, ending in id/FriendList in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole: no partial instance is returned, and the message carries only the
    // first missing view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
