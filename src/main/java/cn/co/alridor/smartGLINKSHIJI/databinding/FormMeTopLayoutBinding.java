/*
 * Binds a layout rooted at a RelativeLayout and exposes typed references to its header images,
 * name and counter texts, and row containers. Either inflate overload creates the layout without
 * attaching it, adds it to a parent if asked, and then passes the new root to bind. bind uses the
 * root itself as RelativeLayoutForm and looks up every other view by id in a fixed order. It
 * returns a complete binding or throws with the first missing id. In any binding that exists,
 * every field is non-null, and rootView and RelativeLayoutForm refer to the same object.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.time.CircleImageView;

/**
 * The type Form me top layout binding.
 */
public final class FormMeTopLayoutBinding implements ViewBinding {
  /**
   * Same instance as RelativeLayoutForm. It is kept as a RelativeLayout so that getRoot can return
   * that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Relative layout form.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  /**
   * The Me dealer.
   */
  @NonNull
  public final RelativeLayout meDealer;

  /**
   * The Me header all layout.
   */
  @NonNull
  public final RelativeLayout meHeaderAllLayout;

  /**
   * The Me header bg.
   */
  @NonNull
  public final ImageView meHeaderBg;

  /**
   * The Me header image.
   */
  @NonNull
  public final CircleImageView meHeaderImage;

  /**
   * The Me header layout.
   */
  @NonNull
  public final RelativeLayout meHeaderLayout;

  /**
   * The Me maintenance record.
   */
  @NonNull
  public final RelativeLayout meMaintenanceRecord;

  /**
   * The Me message.
   */
  @NonNull
  public final RelativeLayout meMessage;

  /**
   * The Me mine setting.
   */
  @NonNull
  public final RelativeLayout meMineSetting;

  /**
   * The Me name.
   */
  @NonNull
  public final TextView meName;

  /**
   * The Me problem.
   */
  @NonNull
  public final RelativeLayout meProblem;

  /**
   * The Me questionnaire.
   */
  @NonNull
  public final RelativeLayout meQuestionnaire;

  /**
   * The Mine car information.
   */
  @NonNull
  public final RelativeLayout mineCarInformation;

  /**
   * The My card volumet.
   */
  @NonNull
  public final RelativeLayout myCardVolumet;

  /**
   * The My collect.
   */
  @NonNull
  public final RelativeLayout myCollect;

  /**
   * The Text myinfo number.
   */
  @NonNull
  public final TextView textMyinfoNumber;

  /**
   * The Text myinfo qnnum.
   */
  @NonNull
  public final TextView textMyinfoQnnum;

  /**
   * The Text myinfo text.
   */
  @NonNull
  public final TextView textMyinfoText;

  /**
   * The Text myinfo text 1.
   */
  @NonNull
  public final TextView textMyinfoText1;

  /**
   * Private, so instances come only from bind after all lookups have succeeded. Many parameters
   * share the RelativeLayout or TextView type, so the argument order at the call in bind must
   * match this list exactly, or fields silently receive the wrong views.
   */
  private FormMeTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull RelativeLayout meDealer,
      @NonNull RelativeLayout meHeaderAllLayout, @NonNull ImageView meHeaderBg,
      @NonNull CircleImageView meHeaderImage, @NonNull RelativeLayout meHeaderLayout,
      @NonNull RelativeLayout meMaintenanceRecord, @NonNull RelativeLayout meMessage,
      @NonNull RelativeLayout meMineSetting, @NonNull TextView meName,
      @NonNull RelativeLayout meProblem, @NonNull RelativeLayout meQuestionnaire,
      @NonNull RelativeLayout mineCarInformation, @NonNull RelativeLayout myCardVolumet,
      @NonNull RelativeLayout myCollect, @NonNull TextView textMyinfoNumber,
      @NonNull TextView textMyinfoQnnum, @NonNull TextView textMyinfoText,
      @NonNull TextView textMyinfoText1) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.meDealer = meDealer;
    this.meHeaderAllLayout = meHeaderAllLayout;
    this.meHeaderBg = meHeaderBg;
    this.meHeaderImage = meHeaderImage;
    this.meHeaderLayout = meHeaderLayout;
    this.meMaintenanceRecord = meMaintenanceRecord;
    this.meMessage = meMessage;
    this.meMineSetting = meMineSetting;
    this.meName = meName;
    this.meProblem = meProblem;
    this.meQuestionnaire = meQuestionnaire;
    this.mineCarInformation = mineCarInformation;
    this.myCardVolumet = myCardVolumet;
    this.myCollect = myCollect;
    this.textMyinfoNumber = textMyinfoNumber;
    this.textMyinfoQnnum = textMyinfoQnnum;
    this.textMyinfoText = textMyinfoText;
    this.textMyinfoText1 = textMyinfoText1;
  }

  /**
   * The covariant return type lets callers get the RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate form me top layout binding.
   *
   * @param inflater the inflater
   * @return the form me top layout binding
   */
  @NonNull
  public static FormMeTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams,
    // and nothing is attached. The caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate form me top layout binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the form me top layout binding
   */
  @NonNull
  public static FormMeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies the
    // root's LayoutParams, and inflate returns the new root rather than the parent. Attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.form_me_top_layout, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, so its searches cover only this layout and not the
    // parent's other children.
    return bind(root);
  }

  /**
   * Bind form me top layout binding.
   *
   * @param rootView the root view
   * @return the form me top layout binding
   */
  @NonNull
  public static FormMeTopLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched at each step, so the failure path after the block can name it.
    int id;
    missingId: {
      // The root fills the RelativeLayoutForm role and is not looked up, because findChildViewById
      // searches only below rootView and would not match the root's own id. The cast throws
      // ClassCastException if bind is given a view that is not a RelativeLayout.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // From here on, each view is searched for among rootView's descendants. The first null
      // result breaks out of the block with id still set to that view's id.
      id = R.id.me_dealer;
      RelativeLayout meDealer = ViewBindings.findChildViewById(rootView, id);
      if (meDealer == null) {
        break missingId;
      }

      id = R.id.me_header_all_layout;
      RelativeLayout meHeaderAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (meHeaderAllLayout == null) {
        break missingId;
      }

      id = R.id.me_header_bg;
      ImageView meHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (meHeaderBg == null) {
        break missingId;
      }

      // CircleImageView comes from the app's time package. The generic lookup is cast to the
      // local's type, so a view with this id but another class fails with ClassCastException
      // rather than the missing-view message.
      id = R.id.me_header_image;
      CircleImageView meHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (meHeaderImage == null) {
        break missingId;
      }

      id = R.id.me_header_layout;
      RelativeLayout meHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (meHeaderLayout == null) {
        break missingId;
      }

      id = R.id.me_maintenance_record;
      RelativeLayout meMaintenanceRecord = ViewBindings.findChildViewById(rootView, id);
      if (meMaintenanceRecord == null) {
        break missingId;
      }

      id = R.id.me_message;
      RelativeLayout meMessage = ViewBindings.findChildViewById(rootView, id);
      if (meMessage == null) {
        break missingId;
      }

      id = R.id.me_mine_setting;
      RelativeLayout meMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (meMineSetting == null) {
        break missingId;
      }

      id = R.id.me_name;
      TextView meName = ViewBindings.findChildViewById(rootView, id);
      if (meName == null) {
        break missingId;
      }

      id = R.id.me_problem;
      RelativeLayout meProblem = ViewBindings.findChildViewById(rootView, id);
      if (meProblem == null) {
        break missingId;
      }

      id = R.id.me_questionnaire;
      RelativeLayout meQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (meQuestionnaire == null) {
        break missingId;
      }

      id = R.id.mine_car_information;
      RelativeLayout mineCarInformation = ViewBindings.findChildViewById(rootView, id);
      if (mineCarInformation == null) {
        break missingId;
      }

      id = R.id.my_card_volumet;
      RelativeLayout myCardVolumet = ViewBindings.findChildViewById(rootView, id);
      if (myCardVolumet == null) {
        break missingId;
      }

      id = R.id.my_collect;
      RelativeLayout myCollect = ViewBindings.findChildViewById(rootView, id);
      if (myCollect == null) {
        break missingId;
      }

      id = R.id.text_myinfo_number;
      TextView textMyinfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (textMyinfoNumber == null) {
        break missingId;
      }

      id = R.id.text_myinfo_qnnum;
      TextView textMyinfoQnnum = ViewBindings.findChildViewById(rootView, id);
      if (textMyinfoQnnum == null) {
        break missingId;
      }

      id = R.id.text_myinfo_text;
      TextView textMyinfoText = ViewBindings.findChildViewById(rootView, id);
      if (textMyinfoText == null) {
        break missingId;
      }

      id = R.id.text_myinfo_text1;
      TextView textMyinfoText1 = ViewBindings.findChildViewById(rootView, id);
      if (textMyinfoText1 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again to fit the
      // constructor's RelativeLayout parameter, which makes rootView and RelativeLayoutForm the
      // same instance.
      return new FormMeTopLayoutBinding((RelativeLayout) rootView, RelativeLayoutForm, meDealer,
          meHeaderAllLayout, meHeaderBg, meHeaderImage, meHeaderLayout, meMaintenanceRecord,
          meMessage, meMineSetting, meName, meProblem, meQuestionnaire, mineCarInformation,
          myCardVolumet, myCollect, textMyinfoNumber, textMyinfoQnnum, textMyinfoText,
          textMyinfoText1);
    }
    // Example: if the views from me_dealer through me_name are found but me_problem is not, id
    // equals R.id.me_problem here, and the message ends with its full resource name, such as
    // package:id/me_problem.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
