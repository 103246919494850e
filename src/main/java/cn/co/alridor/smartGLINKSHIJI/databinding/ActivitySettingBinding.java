/*
 * Holds typed references to the activity_setting layout: twenty-six public fields plus a private
 * root. They cover four Switch toggles, several ImageViews and TextViews, and LinearLayout and
 * RelativeLayout containers. inflate creates the layout and hands its root to bind, which resolves
 * each child by id in a fixed order; the binding is built only when all twenty-five lookups
 * succeed, and the first one that fails ends with an exception naming that id. Every field is
 * final and set once by the private constructor, so each binding refers to one inflated tree.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view object is also exposed as RelativeLayoutForm.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch FriendNotification;

  /**
   * This field is not looked up by id: bind assigns the root view itself here after casting it.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final Switch ServiceNotification;

  @NonNull
  public final Switch carNotification;

  @NonNull
  public final LinearLayout carViewvg;

  /**
   * The declared types follow the layout, not a name pattern: cartime0 is a TextView, but
   * cartime15 and cartimenot are LinearLayouts, so setting text only works on the first.
   */
  @NonNull
  public final TextView cartime0;

  @NonNull
  public final LinearLayout cartime15;

  @NonNull
  public final LinearLayout cartimenot;

  @NonNull
  public final LinearLayout carvgbtn;

  @NonNull
  public final Switch familyVisible;

  /**
   * Field names follow the layout ids: an id with underscores such as img_skbset_carauth becomes
   * imgSkbsetCarauth, while an id already written as FriendNotification keeps its capital letter.
   */
  @NonNull
  public final ImageView imgSkbsetCarauth;

  @NonNull
  public final ImageView imgSkbsetCaroperate;

  /**
   * lending0, lending15 and notlending are all TextViews, unlike the mixed types of the cartime
   * views above.
   */
  @NonNull
  public final TextView lending0;

  @NonNull
  public final TextView lending15;

  @NonNull
  public final LinearLayout linCarLend;

  @NonNull
  public final LinearLayout linOperationAlways;

  @NonNull
  public final LinearLayout linPrivacySet;

  @NonNull
  public final LinearLayout lowerpulllayout;

  @NonNull
  public final LinearLayout notauthenticationlayout;

  @NonNull
  public final TextView notlending;

  @NonNull
  public final ImageView pageBackAccount;

  @NonNull
  public final LinearLayout passwodview;

  @NonNull
  public final ImageView passwordSetting;

  @NonNull
  public final TextView recordtitle;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView tvLendAlways;

  /**
   * The constructor is private, so instances come only from bind, which passes an argument only
   * after checking that its lookup was non-null.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch FriendNotification, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull Switch ServiceNotification, @NonNull Switch carNotification,
      @NonNull LinearLayout carViewvg, @NonNull TextView cartime0, @NonNull LinearLayout cartime15,
      @NonNull LinearLayout cartimenot, @NonNull LinearLayout carvgbtn,
      @NonNull Switch familyVisible, @NonNull ImageView imgSkbsetCarauth,
      @NonNull ImageView imgSkbsetCaroperate, @NonNull TextView lending0,
      @NonNull TextView lending15, @NonNull LinearLayout linCarLend,
      @NonNull LinearLayout linOperationAlways, @NonNull LinearLayout linPrivacySet,
      @NonNull LinearLayout lowerpulllayout, @NonNull LinearLayout notauthenticationlayout,
      @NonNull TextView notlending, @NonNull ImageView pageBackAccount,
      @NonNull LinearLayout passwodview, @NonNull ImageView passwordSetting,
      @NonNull TextView recordtitle, @NonNull RelativeLayout relativeTitle,
      @NonNull TextView tvLendAlways) {
    this.rootView = rootView;
    this.FriendNotification = FriendNotification;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.ServiceNotification = ServiceNotification;
    this.carNotification = carNotification;
    this.carViewvg = carViewvg;
    this.cartime0 = cartime0;
    this.cartime15 = cartime15;
    this.cartimenot = cartimenot;
    this.carvgbtn = carvgbtn;
    this.familyVisible = familyVisible;
    this.imgSkbsetCarauth = imgSkbsetCarauth;
    this.imgSkbsetCaroperate = imgSkbsetCaroperate;
    this.lending0 = lending0;
    this.lending15 = lending15;
    this.linCarLend = linCarLend;
    this.linOperationAlways = linOperationAlways;
    this.linPrivacySet = linPrivacySet;
    this.lowerpulllayout = lowerpulllayout;
    this.notauthenticationlayout = notauthenticationlayout;
    this.notlending = notlending;
    this.pageBackAccount = pageBackAccount;
    this.passwodview = passwodview;
    this.passwordSetting = passwordSetting;
    this.recordtitle = recordtitle;
    this.relativeTitle = relativeTitle;
    this.tvLendAlways = tvLendAlways;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false delays attaching
    // until inflation is done. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a layout that lacks any required id fails here just
    // as a direct bind call would.
    return bind(root);
  }

  /**
   * rootView must be the inflated activity_setting root, and that root must be a RelativeLayout.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null; findChildViewById searches the
      // root's children and their subtrees, not the root itself.
      id = R.id.FriendNotification;
      Switch FriendNotification = ViewBindings.findChildViewById(rootView, id);
      if (FriendNotification == null) {
        break missingId;
      }

      // The cast comes after the first lookup. A root that is not a ViewGroup yields null for
      // FriendNotification and throws the missing-view exception first, while a ViewGroup root of
      // another class that does have that child fails here with ClassCastException.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.ServiceNotification;
      Switch ServiceNotification = ViewBindings.findChildViewById(rootView, id);
      if (ServiceNotification == null) {
        break missingId;
      }

      id = R.id.carNotification;
      Switch carNotification = ViewBindings.findChildViewById(rootView, id);
      if (carNotification == null) {
        break missingId;
      }

      id = R.id.carViewvg;
      LinearLayout carViewvg = ViewBindings.findChildViewById(rootView, id);
      if (carViewvg == null) {
        break missingId;
      }

      // Example: with every view up to carvgbtn present but no cartime0 child, id holds
      // R.id.cartime0 when the block breaks, and the message ends with that resource's name.
      id = R.id.cartime0;
      TextView cartime0 = ViewBindings.findChildViewById(rootView, id);
      if (cartime0 == null) {
        break missingId;
      }

      id = R.id.cartime15;
      LinearLayout cartime15 = ViewBindings.findChildViewById(rootView, id);
      if (cartime15 == null) {
        break missingId;
      }

      id = R.id.cartimenot;
      LinearLayout cartimenot = ViewBindings.findChildViewById(rootView, id);
      if (cartimenot == null) {
        break missingId;
      }

      id = R.id.carvgbtn;
      LinearLayout carvgbtn = ViewBindings.findChildViewById(rootView, id);
      if (carvgbtn == null) {
        break missingId;
      }

      id = R.id.familyVisible;
      Switch familyVisible = ViewBindings.findChildViewById(rootView, id);
      if (familyVisible == null) {
        break missingId;
      }

      id = R.id.img_skbset_carauth;
      ImageView imgSkbsetCarauth = ViewBindings.findChildViewById(rootView, id);
      if (imgSkbsetCarauth == null) {
        break missingId;
      }

      id = R.id.img_skbset_caroperate;
      ImageView imgSkbsetCaroperate = ViewBindings.findChildViewById(rootView, id);
      if (imgSkbsetCaroperate == null) {
        break missingId;
      }

      id = R.id.lending0;
      TextView lending0 = ViewBindings.findChildViewById(rootView, id);
      if (lending0 == null) {
        break missingId;
      }

      id = R.id.lending15;
      TextView lending15 = ViewBindings.findChildViewById(rootView, id);
      if (lending15 == null) {
        break missingId;
      }

      id = R.id.lin_car_lend;
      LinearLayout linCarLend = ViewBindings.findChildViewById(rootView, id);
      if (linCarLend == null) {
        break missingId;
      }

      id = R.id.lin_operation_always;
      LinearLayout linOperationAlways = ViewBindings.findChildViewById(rootView, id);
      if (linOperationAlways == null) {
        break missingId;
      }

      id = R.id.lin_privacy_set;
      LinearLayout linPrivacySet = ViewBindings.findChildViewById(rootView, id);
      if (linPrivacySet == null) {
        break missingId;
      }

      id = R.id.lowerpulllayout;
      LinearLayout lowerpulllayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerpulllayout == null) {
        break missingId;
      }

      id = R.id.notauthenticationlayout;
      LinearLayout notauthenticationlayout = ViewBindings.findChildViewById(rootView, id);
      if (notauthenticationlayout == null) {
        break missingId;
      }

      id = R.id.notlending;
      TextView notlending = ViewBindings.findChildViewById(rootView, id);
      if (notlending == null) {
        break missingId;
      }

      // Each step sets id before its lookup, so after a break the variable can only hold the id
      // whose lookup just returned null.
      id = R.id.page_back_account;
      ImageView pageBackAccount = ViewBindings.findChildViewById(rootView, id);
      if (pageBackAccount == null) {
        break missingId;
      }

      id = R.id.passwodview;
      LinearLayout passwodview = ViewBindings.findChildViewById(rootView, id);
      if (passwodview == null) {
        break missingId;
      }

      id = R.id.passwordSetting;
      ImageView passwordSetting = ViewBindings.findChildViewById(rootView, id);
      if (passwordSetting == null) {
        break missingId;
      }

      id = R.id.recordtitle;
      TextView recordtitle = ViewBindings.findChildViewById(rootView, id);
      if (recordtitle == null) {
        break missingId;
      }

      // relative_title is expected to be a RelativeLayout; a view with that id of another type
      // fails with ClassCastException at this assignment rather than with the missing-view
      // exception.
      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all twenty-five child views were found.
      id = R.id.tv_lend_always;
      TextView tvLendAlways = ViewBindings.findChildViewById(rootView, id);
      if (tvLendAlways == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as RelativeLayoutForm, so both
      // fields hold the same view.
      return new ActivitySettingBinding((RelativeLayout) rootView, FriendNotification,
          RelativeLayoutForm, ServiceNotification, carNotification, carViewvg, cartime0, cartime15,
          cartimenot, carvgbtn, familyVisible, imgSkbsetCarauth, imgSkbsetCaroperate, lending0,
          lending15, linCarLend, linOperationAlways, linPrivacySet, lowerpulllayout,
          notauthenticationlayout, notlending, pageBackAccount, passwodview, passwordSetting,
          recordtitle, relativeTitle, tvLendAlways);
    }
    // This line is reached only through a break, so id always names a view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message carries the resource name, for example
    // one ending in :id/recordtitle when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
