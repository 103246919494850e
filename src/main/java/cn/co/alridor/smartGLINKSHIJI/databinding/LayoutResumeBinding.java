/*
 * Holds typed references to the root RelativeLayout of the resume layout and seventeen of its
 * descendants: text views, image views, nested RelativeLayouts, an EditText, a ScrollView and a
 * plain View. Both inflate methods inflate the layout and pass the root to bind. bind finds every
 * child by id in a fixed order and returns a binding only when all are present; otherwise it
 * throws, naming the first id it could not find. All fields are final and are set once in the
 * private constructor.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutResumeBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lexusTradeAddress;

  @NonNull
  public final TextView lexusTradeCarnum;

  @NonNull
  public final ImageView lexusTradeImage;

  @NonNull
  public final TextView lexusTradeName;

  @NonNull
  public final RelativeLayout resumeItem;

  @NonNull
  public final ImageView resumeItemArrw;

  @NonNull
  public final TextView resumeItemIcon;

  @NonNull
  public final RelativeLayout resumeMaintain;

  @NonNull
  public final RelativeLayout resumePhone;

  /**
   * The only editable view in this binding, so its text can be read back through this field.
   */
  @NonNull
  public final EditText resumePhoneIcon;

  @NonNull
  public final TextView resumePhoneText;

  @NonNull
  public final RelativeLayout resumeTime;

  @NonNull
  public final ImageView resumeTimeArrw;

  @NonNull
  public final TextView resumeTimeIcon;

  /**
   * The lookup result is assigned to a ScrollView, so a different view class at this id in the
   * layout throws ClassCastException inside bind.
   */
  @NonNull
  public final ScrollView scrollviewContext;

  @NonNull
  public final TextView textYuyueSub;

  /**
   * Typed as plain View, so any view class at this id satisfies bind.
   */
  @NonNull
  public final View viewHightGone;

  /**
   * Private, so every instance goes through bind, which has already checked each argument for
   * null.
   */
  private LayoutResumeBinding(@NonNull RelativeLayout rootView, @NonNull TextView lexusTradeAddress,
      @NonNull TextView lexusTradeCarnum, @NonNull ImageView lexusTradeImage,
      @NonNull TextView lexusTradeName, @NonNull RelativeLayout resumeItem,
      @NonNull ImageView resumeItemArrw, @NonNull TextView resumeItemIcon,
      @NonNull RelativeLayout resumeMaintain, @NonNull RelativeLayout resumePhone,
      @NonNull EditText resumePhoneIcon, @NonNull TextView resumePhoneText,
      @NonNull RelativeLayout resumeTime, @NonNull ImageView resumeTimeArrw,
      @NonNull TextView resumeTimeIcon, @NonNull ScrollView scrollviewContext,
      @NonNull TextView textYuyueSub, @NonNull View viewHightGone) {
    this.rootView = rootView;
    this.lexusTradeAddress = lexusTradeAddress;
    this.lexusTradeCarnum = lexusTradeCarnum;
    this.lexusTradeImage = lexusTradeImage;
    this.lexusTradeName = lexusTradeName;
    this.resumeItem = resumeItem;
    this.resumeItemArrw = resumeItemArrw;
    this.resumeItemIcon = resumeItemIcon;
    this.resumeMaintain = resumeMaintain;
    this.resumePhone = resumePhone;
    this.resumePhoneIcon = resumePhoneIcon;
    this.resumePhoneText = resumePhoneText;
    this.resumeTime = resumeTime;
    this.resumeTimeArrw = resumeTimeArrw;
    this.resumeTimeIcon = resumeTimeIcon;
    this.scrollviewContext = scrollviewContext;
    this.textYuyueSub = textYuyueSub;
    this.viewHightGone = viewHightGone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static LayoutResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root itself, which bind
    // needs. Attaching happens below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error message below.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first in this order
    // is reported.
    missingId: {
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

      id = R.id.resume_item;
      RelativeLayout resumeItem = ViewBindings.findChildViewById(rootView, id);
      if (resumeItem == null) {
        break missingId;
      }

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

      id = R.id.resume_phone_icon;
      EditText resumePhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (resumePhoneIcon == null) {
        break missingId;
      }

      id = R.id.resume_phone_text;
      TextView resumePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (resumePhoneText == null) {
        break missingId;
      }

      id = R.id.resume_time;
      RelativeLayout resumeTime = ViewBindings.findChildViewById(rootView, id);
      if (resumeTime == null) {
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
      ScrollView scrollviewContext = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContext == null) {
        break missingId;
      }

      id = R.id.text_yuyue_sub;
      TextView textYuyueSub = ViewBindings.findChildViewById(rootView, id);
      if (textYuyueSub == null) {
        break missingId;
      }

      id = R.id.view_hight_gone;
      // Because it is fetched as a plain View, this lookup fails only when no descendant has the
      // id.
      View viewHightGone = ViewBindings.findChildViewById(rootView, id);
      if (viewHightGone == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new LayoutResumeBinding((RelativeLayout) rootView, lexusTradeAddress,
          lexusTradeCarnum, lexusTradeImage, lexusTradeName, resumeItem, resumeItemArrw,
          resumeItemIcon, resumeMaintain, resumePhone, resumePhoneIcon, resumePhoneText, resumeTime,
          resumeTimeArrw, resumeTimeIcon, scrollviewContext, textYuyueSub, viewHightGone);
    }
    // Converts the id left over from the failing step into its resource name, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
