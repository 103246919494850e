/*
 * Typed holder for the views of the activity_login_msg layout, whose root is the app's
 * ResizeLayout. The inflate overloads inflate that layout detached, add it to a parent only when
 * asked, and pass the root to bind. bind resolves twenty children by id, one after another. It
 * then either builds the instance through the private constructor or throws a NullPointerException
 * naming the first id it could not find. The root is exposed twice, as getRoot() and as the
 * resizeMsglogin field, and both refer to the same object.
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
import cn.co.alridor.smartGLINKSHIJI.view.ClearEditText;
import cn.co.alridor.smartGLINKSHIJI.view.ResizeLayout;

/**
 * Fields are final and set once by the private constructor, so instances come only from bind and
 * never change their references.
 */
public final class ActivityLoginMsgBinding implements ViewBinding {
  /**
   * Same object as resizeMsglogin; bind casts the passed view to ResizeLayout, so a root of
   * another class throws ClassCastException.
   */
  @NonNull
  private final ResizeLayout rootView;

  /**
   * Typed as RelativeLayout, as is LinearMsgloginUserid; the capital L follows the id
   * Linear_msglogin_authcode.
   */
  @NonNull
  public final RelativeLayout LinearMsgloginAuthcode;

  @NonNull
  public final RelativeLayout LinearMsgloginUserid;

  /**
   * Bound as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnMsgloginGet;

  @NonNull
  public final Button btnMsgloginLogin;

  @NonNull
  public final CheckBox checkLoginMsgPrivacy;

  /**
   * ClearEditText is the app's own view class; the view with this id must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText editMsgloginAuthcode;

  @NonNull
  public final ClearEditText editMsgloginUserid;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgLoginmsgHelp;

  @NonNull
  public final ImageView imgMsgloginAuto;

  @NonNull
  public final LinearLayout linearMsgloginLexus;

  @NonNull
  public final RelativeLayout relativeMsgloginAutologin;

  @NonNull
  public final ResizeLayout resizeMsglogin;

  @NonNull
  public final ScrollView scrollMsglogin;

  @NonNull
  public final TextView textLoginMsgPrivacy;

  @NonNull
  public final TextView textMsgloginAuto;

  @NonNull
  public final TextView textMsgloginFindPassword;

  @NonNull
  public final TextView textMsgloginLexus;

  @NonNull
  public final TextView textMsgloginLog;

  @NonNull
  public final TextView textMsgloginPswlogin;

  /**
   * Takes the root plus all twenty-one public views in field order and checks nothing, relying on
   * bind to have found every one.
   */
  private ActivityLoginMsgBinding(@NonNull ResizeLayout rootView,
      @NonNull RelativeLayout LinearMsgloginAuthcode,
      @NonNull RelativeLayout LinearMsgloginUserid, @NonNull TextView btnMsgloginGet,
      @NonNull Button btnMsgloginLogin, @NonNull CheckBox checkLoginMsgPrivacy,
      @NonNull ClearEditText editMsgloginAuthcode, @NonNull ClearEditText editMsgloginUserid,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imgLoginmsgHelp, @NonNull ImageView imgMsgloginAuto,
      @NonNull LinearLayout linearMsgloginLexus,
      @NonNull RelativeLayout relativeMsgloginAutologin, @NonNull ResizeLayout resizeMsglogin,
      @NonNull ScrollView scrollMsglogin, @NonNull TextView textLoginMsgPrivacy,
      @NonNull TextView textMsgloginAuto, @NonNull TextView textMsgloginFindPassword,
      @NonNull TextView textMsgloginLexus, @NonNull TextView textMsgloginLog,
      @NonNull TextView textMsgloginPswlogin) {
    this.rootView = rootView;
    this.LinearMsgloginAuthcode = LinearMsgloginAuthcode;
    this.LinearMsgloginUserid = LinearMsgloginUserid;
    this.btnMsgloginGet = btnMsgloginGet;
    this.btnMsgloginLogin = btnMsgloginLogin;
    this.checkLoginMsgPrivacy = checkLoginMsgPrivacy;
    this.editMsgloginAuthcode = editMsgloginAuthcode;
    this.editMsgloginUserid = editMsgloginUserid;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imgLoginmsgHelp = imgLoginmsgHelp;
    this.imgMsgloginAuto = imgMsgloginAuto;
    this.linearMsgloginLexus = linearMsgloginLexus;
    this.relativeMsgloginAutologin = relativeMsgloginAutologin;
    this.resizeMsglogin = resizeMsglogin;
    this.scrollMsglogin = scrollMsglogin;
    this.textLoginMsgPrivacy = textLoginMsgPrivacy;
    this.textMsgloginAuto = textMsgloginAuto;
    this.textMsgloginFindPassword = textMsgloginFindPassword;
    this.textMsgloginLexus = textMsgloginLexus;
    this.textMsgloginLog = textMsgloginLog;
    this.textMsgloginPswlogin = textMsgloginPswlogin;
  }

  /**
   * Returns the ResizeLayout type rather than plain View, so callers get the custom root without a
   * cast.
   */
  @Override
  @NonNull
  public ResizeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must put getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by addView below, which throws
    // a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_login_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the ASCII order of the ids, capitals first, so when several are missing the
    // error names the earliest one in that order.
    missingId: {
      // A failed lookup breaks out with id still set to that id, which the code after the block
      // turns into the message.
      id = R.id.Linear_msglogin_authcode;
      RelativeLayout LinearMsgloginAuthcode = ViewBindings.findChildViewById(rootView, id);
      if (LinearMsgloginAuthcode == null) {
        break missingId;
      }

      id = R.id.Linear_msglogin_userid;
      RelativeLayout LinearMsgloginUserid = ViewBindings.findChildViewById(rootView, id);
      if (LinearMsgloginUserid == null) {
        break missingId;
      }

      id = R.id.btn_msglogin_get;
      TextView btnMsgloginGet = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgloginGet == null) {
        break missingId;
      }

      id = R.id.btn_msglogin_login;
      Button btnMsgloginLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgloginLogin == null) {
        break missingId;
      }

      id = R.id.check_login_msg_privacy;
      CheckBox checkLoginMsgPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkLoginMsgPrivacy == null) {
        break missingId;
      }

      id = R.id.edit_msglogin_authcode;
      ClearEditText editMsgloginAuthcode = ViewBindings.findChildViewById(rootView, id);
      if (editMsgloginAuthcode == null) {
        break missingId;
      }

      id = R.id.edit_msglogin_userid;
      ClearEditText editMsgloginUserid = ViewBindings.findChildViewById(rootView, id);
      if (editMsgloginUserid == null) {
        break missingId;
      }

      // imageView1 and imageView2 are required like the rest; if either is absent, the whole bind
      // fails.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_loginmsg_help;
      ImageView imgLoginmsgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginmsgHelp == null) {
        break missingId;
      }

      id = R.id.img_msglogin_auto;
      ImageView imgMsgloginAuto = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgloginAuto == null) {
        break missingId;
      }

      id = R.id.linear_msglogin_lexus;
      LinearLayout linearMsgloginLexus = ViewBindings.findChildViewById(rootView, id);
      if (linearMsgloginLexus == null) {
        break missingId;
      }

      id = R.id.relative_msglogin_autologin;
      RelativeLayout relativeMsgloginAutologin = ViewBindings.findChildViewById(rootView, id);
      if (relativeMsgloginAutologin == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup is made and it cannot be reported missing.
      // id is left unchanged, so a later failure still reports its own id.
      ResizeLayout resizeMsglogin = (ResizeLayout) rootView;

      id = R.id.scroll_msglogin;
      ScrollView scrollMsglogin = ViewBindings.findChildViewById(rootView, id);
      if (scrollMsglogin == null) {
        break missingId;
      }

      id = R.id.text_login_msg_privacy;
      TextView textLoginMsgPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textLoginMsgPrivacy == null) {
        break missingId;
      }

      id = R.id.text_msglogin_auto;
      TextView textMsgloginAuto = ViewBindings.findChildViewById(rootView, id);
      if (textMsgloginAuto == null) {
        break missingId;
      }

      id = R.id.text_msglogin_findPassword;
      TextView textMsgloginFindPassword = ViewBindings.findChildViewById(rootView, id);
      if (textMsgloginFindPassword == null) {
        break missingId;
      }

      id = R.id.text_msglogin_lexus;
      TextView textMsgloginLexus = ViewBindings.findChildViewById(rootView, id);
      if (textMsgloginLexus == null) {
        break missingId;
      }

      id = R.id.text_msglogin_log;
      TextView textMsgloginLog = ViewBindings.findChildViewById(rootView, id);
      if (textMsgloginLog == null) {
        break missingId;
      }

      id = R.id.text_msglogin_pswlogin;
      TextView textMsgloginPswlogin = ViewBindings.findChildViewById(rootView, id);
      if (textMsgloginPswlogin == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; rootView is passed both as the root and, via
      // resizeMsglogin, as a field.
      return new ActivityLoginMsgBinding((ResizeLayout) rootView, LinearMsgloginAuthcode,
          LinearMsgloginUserid, btnMsgloginGet, btnMsgloginLogin, checkLoginMsgPrivacy,
          editMsgloginAuthcode, editMsgloginUserid, imageView1, imageView2, imgLoginmsgHelp,
          imgMsgloginAuto, linearMsgloginLexus, relativeMsgloginAutologin, resizeMsglogin,
          scrollMsglogin, textLoginMsgPrivacy, textMsgloginAuto, textMsgloginFindPassword,
          textMsgloginLexus, textMsgloginLog, textMsgloginPswlogin);
    }
    // For example, if text_msglogin_log were absent, id would hold R.id.text_msglogin_log and the
    // message would end with cn.co.alridor.smartGLINKSHIJI:id/text_msglogin_log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
