/*
 * Connects the views of the activity_sfod3_mine layout to typed, final fields, one per required
 * view. Both inflate overloads end in bind. bind resolves thirty child ids one after another,
 * stops at the first one that is absent, and otherwise hands every view to the private
 * constructor. Because nothing is built until every lookup has passed, no field of a returned
 * binding is null. The root must be a RelativeLayout; it is stored twice, as the private rootView
 * returned by getRoot and as the public RelativeLayoutForm.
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

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.time.CircleImageView;

public final class ActivitySfod3MineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind guarantees it is a RelativeLayout by casting before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView cardNameNew;

  @NonNull
  public final LinearLayout linearMineCardticket;

  @NonNull
  public final LinearLayout linearMineCarinfo;

  @NonNull
  public final LinearLayout linearMineDealer;

  @NonNull
  public final LinearLayout linearMineMaintenancerecord;

  @NonNull
  public final RelativeLayout meHeaderAllLayout;

  @NonNull
  public final ImageView meHeaderBg;

  /**
   * Typed as the project's CircleImageView, so bind requires the view under me_header_image to be
   * that class or a subclass of it.
   */
  @NonNull
  public final CircleImageView meHeaderImage;

  @NonNull
  public final RelativeLayout meHeaderLayout;

  @NonNull
  public final RelativeLayout meMessage;

  @NonNull
  public final RelativeLayout meMineSetting;

  @NonNull
  public final TextView meName;

  @NonNull
  public final RelativeLayout meProblem;

  @NonNull
  public final RelativeLayout meQuestionnaire;

  @NonNull
  public final RelativeLayout myCollect;

  @NonNull
  public final RelativeLayout relAccountManagement;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeMineChargingcardinfo;

  @NonNull
  public final RelativeLayout relativeMineExclusivechargingpile;

  @NonNull
  public final TextView textMineCardticket;

  @NonNull
  public final TextView textMineCarinfo;

  @NonNull
  public final TextView textMineDealer;

  @NonNull
  public final TextView textMineMaintenancerecord;

  @NonNull
  public final TextView textMyinfoNumber;

  @NonNull
  public final TextView textMyinfoQnnum;

  @NonNull
  public final TextView textMyinfoText;

  @NonNull
  public final TextView textMyinfoText1;

  @NonNull
  public final View viewBackImg;

  @NonNull
  public final View viewMineCarinfo;

  @NonNull
  public final View viewMineDealer;

  private ActivitySfod3MineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull TextView cardNameNew,
      @NonNull LinearLayout linearMineCardticket, @NonNull LinearLayout linearMineCarinfo,
      @NonNull LinearLayout linearMineDealer, @NonNull LinearLayout linearMineMaintenancerecord,
      @NonNull RelativeLayout meHeaderAllLayout, @NonNull ImageView meHeaderBg,
      @NonNull CircleImageView meHeaderImage, @NonNull RelativeLayout meHeaderLayout,
      @NonNull RelativeLayout meMessage, @NonNull RelativeLayout meMineSetting,
      @NonNull TextView meName, @NonNull RelativeLayout meProblem,
      @NonNull RelativeLayout meQuestionnaire, @NonNull RelativeLayout myCollect,
      @NonNull RelativeLayout relAccountManagement, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout relativeMineChargingcardinfo,
      @NonNull RelativeLayout relativeMineExclusivechargingpile,
      @NonNull TextView textMineCardticket, @NonNull TextView textMineCarinfo,
      @NonNull TextView textMineDealer, @NonNull TextView textMineMaintenancerecord,
      @NonNull TextView textMyinfoNumber, @NonNull TextView textMyinfoQnnum,
      @NonNull TextView textMyinfoText, @NonNull TextView textMyinfoText1,
      @NonNull View viewBackImg, @NonNull View viewMineCarinfo, @NonNull View viewMineDealer) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.cardNameNew = cardNameNew;
    this.linearMineCardticket = linearMineCardticket;
    this.linearMineCarinfo = linearMineCarinfo;
    this.linearMineDealer = linearMineDealer;
    this.linearMineMaintenancerecord = linearMineMaintenancerecord;
    this.meHeaderAllLayout = meHeaderAllLayout;
    this.meHeaderBg = meHeaderBg;
    this.meHeaderImage = meHeaderImage;
    this.meHeaderLayout = meHeaderLayout;
    this.meMessage = meMessage;
    this.meMineSetting = meMineSetting;
    this.meName = meName;
    this.meProblem = meProblem;
    this.meQuestionnaire = meQuestionnaire;
    this.myCollect = myCollect;
    this.relAccountManagement = relAccountManagement;
    this.relativeLayout3 = relativeLayout3;
    this.relativeMineChargingcardinfo = relativeMineChargingcardinfo;
    this.relativeMineExclusivechargingpile = relativeMineExclusivechargingpile;
    this.textMineCardticket = textMineCardticket;
    this.textMineCarinfo = textMineCarinfo;
    this.textMineDealer = textMineDealer;
    this.textMineMaintenancerecord = textMineMaintenancerecord;
    this.textMyinfoNumber = textMyinfoNumber;
    this.textMyinfoQnnum = textMyinfoQnnum;
    this.textMyinfoText = textMyinfoText;
    this.textMyinfoText1 = textMyinfoText1;
    this.viewBackImg = viewBackImg;
    this.viewMineCarinfo = viewMineCarinfo;
    this.viewMineDealer = viewMineDealer;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySfod3MineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfod3MineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when a parent is given, it only uses it to create layout
    // params that fit it.
    View root = inflater.inflate(R.layout.activity_sfod3_mine, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation and needs parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reads a root that is already inflated, from inflate or from a caller, and adds nothing to its
   * tree. Calling it twice on one root yields two bindings over the same views.
   */
  @NonNull
  public static ActivitySfod3MineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before any id is checked.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.card_name_new;
      // findChildViewById searches only the views below rootView and returns null when the id is
      // absent. The result is cast on assignment, so a view of another type under this id throws
      // ClassCastException rather than reaching the null check.
      TextView cardNameNew = ViewBindings.findChildViewById(rootView, id);
      if (cardNameNew == null) {
        break missingId;
      }

      id = R.id.linear_mine_cardticket;
      LinearLayout linearMineCardticket = ViewBindings.findChildViewById(rootView, id);
      if (linearMineCardticket == null) {
        break missingId;
      }

      id = R.id.linear_mine_carinfo;
      LinearLayout linearMineCarinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearMineCarinfo == null) {
        break missingId;
      }

      id = R.id.linear_mine_dealer;
      LinearLayout linearMineDealer = ViewBindings.findChildViewById(rootView, id);
      if (linearMineDealer == null) {
        break missingId;
      }

      id = R.id.linear_mine_maintenancerecord;
      LinearLayout linearMineMaintenancerecord = ViewBindings.findChildViewById(rootView, id);
      if (linearMineMaintenancerecord == null) {
        break missingId;
      }

      id = R.id.me_header_all_layout;
      // If two descendants share an id, whichever the depth-first search meets first is bound and
      // the other is never reached.
      RelativeLayout meHeaderAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (meHeaderAllLayout == null) {
        break missingId;
      }

      id = R.id.me_header_bg;
      // An ImageView subclass found under this id also passes, since the check is a cast, not an
      // exact class match.
      ImageView meHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (meHeaderBg == null) {
        break missingId;
      }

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
      // Lookups run in this fixed order and the first null ends bind. If me_name and my_collect
      // were both missing, only me_name would be reported.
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

      id = R.id.my_collect;
      RelativeLayout myCollect = ViewBindings.findChildViewById(rootView, id);
      if (myCollect == null) {
        break missingId;
      }

      id = R.id.rel_account_management;
      RelativeLayout relAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (relAccountManagement == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relative_mine_chargingcardinfo;
      RelativeLayout relativeMineChargingcardinfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeMineChargingcardinfo == null) {
        break missingId;
      }

      id = R.id.relative_mine_exclusivechargingpile;
      RelativeLayout relativeMineExclusivechargingpile = ViewBindings.findChildViewById(rootView, id);
      if (relativeMineExclusivechargingpile == null) {
        break missingId;
      }

      id = R.id.text_mine_cardticket;
      TextView textMineCardticket = ViewBindings.findChildViewById(rootView, id);
      if (textMineCardticket == null) {
        break missingId;
      }

      id = R.id.text_mine_carinfo;
      TextView textMineCarinfo = ViewBindings.findChildViewById(rootView, id);
      if (textMineCarinfo == null) {
        break missingId;
      }

      id = R.id.text_mine_dealer;
      TextView textMineDealer = ViewBindings.findChildViewById(rootView, id);
      if (textMineDealer == null) {
        break missingId;
      }

      id = R.id.text_mine_maintenancerecord;
      TextView textMineMaintenancerecord = ViewBindings.findChildViewById(rootView, id);
      if (textMineMaintenancerecord == null) {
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

      id = R.id.view_back_img;
      // Because the target type is View, this lookup can fail only when the id is absent, never by
      // a cast.
      View viewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (viewBackImg == null) {
        break missingId;
      }

      id = R.id.view_mine_carinfo;
      View viewMineCarinfo = ViewBindings.findChildViewById(rootView, id);
      if (viewMineCarinfo == null) {
        break missingId;
      }

      id = R.id.view_mine_dealer;
      // Last lookup: reaching the constructor below means all thirty ids resolved.
      View viewMineDealer = ViewBindings.findChildViewById(rootView, id);
      if (viewMineDealer == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView; this cast cannot fail, since the same
      // cast already passed at the top of the block.
      return new ActivitySfod3MineBinding((RelativeLayout) rootView, RelativeLayoutForm,
          cardNameNew, linearMineCardticket, linearMineCarinfo, linearMineDealer,
          linearMineMaintenancerecord, meHeaderAllLayout, meHeaderBg, meHeaderImage, meHeaderLayout,
          meMessage, meMineSetting, meName, meProblem, meQuestionnaire, myCollect,
          relAccountManagement, relativeLayout3, relativeMineChargingcardinfo,
          relativeMineExclusivechargingpile, textMineCardticket, textMineCarinfo, textMineDealer,
          textMineMaintenancerecord, textMyinfoNumber, textMyinfoQnnum, textMyinfoText,
          textMyinfoText1, viewBackImg, viewMineCarinfo, viewMineDealer);
    }
    // Reached only via break. getResourceName turns the numeric id into a name of the form
    // <package>:id/entry, so a missing me_name yields "Missing required view with ID:
    // <package>:id/me_name". A missing view is signalled with NullPointerException, not a resource
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
