/*
 * Maps the formitem_tab_button_lexusowner_glink layout onto a holder of twenty typed child views
 * plus the root LinearLayout: five TextViews under the GLink ids, several RelativeLayout and
 * LinearLayout containers, five ImageViews and four more TextViews. The inflate overloads build
 * the tree and pass it to bind. bind fetches every child by id under the root in a fixed order,
 * then either returns the holder or throws naming the first id not found. Unlike the other tab
 * bindings shown, this one types the GLink ids as TextView, so in this layout those same R.id
 * constants must resolve to TextViews.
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

public final class FormitemTabButtonLexusownerGlinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView even though the id name says Button; because Button extends TextView, a
   * Button at this id would also satisfy the lookup.
   */
  @NonNull
  public final TextView GLinkButtonLod;

  @NonNull
  public final TextView GLinkButtonMenu;

  @NonNull
  public final TextView GLinkButtonMyCarInfo;

  @NonNull
  public final TextView GLinkButtonMyCarSet;

  @NonNull
  public final TextView GLinkButtonMyDealer;

  @NonNull
  public final LinearLayout LinearLayoutMenuBtnGLink;

  @NonNull
  public final RelativeLayout gBookLayout;

  @NonNull
  public final ImageView imgTabGbook;

  @NonNull
  public final ImageView imgTabLife;

  @NonNull
  public final ImageView imgTabMenu;

  @NonNull
  public final ImageView imgTabMine;

  @NonNull
  public final ImageView imgTabService;

  /**
   * A separate LinearLayout found by id, distinct from LinearLayoutMenuBtnGLink, which is the root
   * itself.
   */
  @NonNull
  public final LinearLayout linearTabMenu;

  @NonNull
  public final RelativeLayout relativeTabCarlife;

  @NonNull
  public final RelativeLayout relativeTabMine;

  @NonNull
  public final RelativeLayout relativeTabService;

  @NonNull
  public final TextView textNumberCarservice;

  @NonNull
  public final TextView textNumberMyinfo;

  @NonNull
  public final TextView textViewGbookNumber;

  @NonNull
  public final TextView textViewNumber;

  /**
   * Only bind calls this private constructor, after all nineteen lookups have returned views, so
   * every field arrives non-null.
   */
  private FormitemTabButtonLexusownerGlinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView GLinkButtonLod, @NonNull TextView GLinkButtonMenu,
      @NonNull TextView GLinkButtonMyCarInfo, @NonNull TextView GLinkButtonMyCarSet,
      @NonNull TextView GLinkButtonMyDealer, @NonNull LinearLayout LinearLayoutMenuBtnGLink,
      @NonNull RelativeLayout gBookLayout, @NonNull ImageView imgTabGbook,
      @NonNull ImageView imgTabLife, @NonNull ImageView imgTabMenu, @NonNull ImageView imgTabMine,
      @NonNull ImageView imgTabService, @NonNull LinearLayout linearTabMenu,
      @NonNull RelativeLayout relativeTabCarlife, @NonNull RelativeLayout relativeTabMine,
      @NonNull RelativeLayout relativeTabService, @NonNull TextView textNumberCarservice,
      @NonNull TextView textNumberMyinfo, @NonNull TextView textViewGbookNumber,
      @NonNull TextView textViewNumber) {
    this.rootView = rootView;
    this.GLinkButtonLod = GLinkButtonLod;
    this.GLinkButtonMenu = GLinkButtonMenu;
    this.GLinkButtonMyCarInfo = GLinkButtonMyCarInfo;
    this.GLinkButtonMyCarSet = GLinkButtonMyCarSet;
    this.GLinkButtonMyDealer = GLinkButtonMyDealer;
    this.LinearLayoutMenuBtnGLink = LinearLayoutMenuBtnGLink;
    this.gBookLayout = gBookLayout;
    this.imgTabGbook = imgTabGbook;
    this.imgTabLife = imgTabLife;
    this.imgTabMenu = imgTabMenu;
    this.imgTabMine = imgTabMine;
    this.imgTabService = imgTabService;
    this.linearTabMenu = linearTabMenu;
    this.relativeTabCarlife = relativeTabCarlife;
    this.relativeTabMine = relativeTabMine;
    this.relativeTabService = relativeTabService;
    this.textNumberCarservice = textNumberCarservice;
    this.textNumberMyinfo = textNumberMyinfo;
    this.textViewGbookNumber = textViewGbookNumber;
    this.textViewNumber = textViewNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The result is detached, and its root layout_
   * attributes are not applied, so the caller gives it its own parameters when adding getRoot() to
   * a container.
   */
  @NonNull
  public static FormitemTabButtonLexusownerGlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormitemTabButtonLexusownerGlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, and parent only resolves layout parameters.
    // The explicit addView below dereferences parent, so true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.formitem_tab_button_lexusowner_glink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormitemTabButtonLexusownerGlinkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow the field declaration order, which is also the order in which a missing
      // view is reported.
      id = R.id.GLink_ButtonLod;
      // The declared TextView type drives the cast of the generic result, so a view of an
      // unrelated type at this id throws ClassCastException instead of being reported as missing.
      TextView GLinkButtonLod = ViewBindings.findChildViewById(rootView, id);
      if (GLinkButtonLod == null) {
        break missingId;
      }

      id = R.id.GLink_ButtonMenu;
      TextView GLinkButtonMenu = ViewBindings.findChildViewById(rootView, id);
      if (GLinkButtonMenu == null) {
        break missingId;
      }

      id = R.id.GLink_ButtonMyCarInfo;
      TextView GLinkButtonMyCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (GLinkButtonMyCarInfo == null) {
        break missingId;
      }

      id = R.id.GLink_ButtonMyCarSet;
      TextView GLinkButtonMyCarSet = ViewBindings.findChildViewById(rootView, id);
      if (GLinkButtonMyCarSet == null) {
        break missingId;
      }

      id = R.id.GLink_ButtonMyDealer;
      TextView GLinkButtonMyDealer = ViewBindings.findChildViewById(rootView, id);
      if (GLinkButtonMyDealer == null) {
        break missingId;
      }

      // The root cast sits between the fifth and sixth lookups. A root that is not a LinearLayout
      // therefore fails with ClassCastException only after the five GLink views were found, and
      // before g_book_layout is searched.
      LinearLayout LinearLayoutMenuBtnGLink = (LinearLayout) rootView;

      id = R.id.g_book_layout;
      RelativeLayout gBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (gBookLayout == null) {
        break missingId;
      }

      id = R.id.img_tab_gbook;
      ImageView imgTabGbook = ViewBindings.findChildViewById(rootView, id);
      if (imgTabGbook == null) {
        break missingId;
      }

      id = R.id.img_tab_life;
      ImageView imgTabLife = ViewBindings.findChildViewById(rootView, id);
      if (imgTabLife == null) {
        break missingId;
      }

      id = R.id.img_tab_menu;
      ImageView imgTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgTabMenu == null) {
        break missingId;
      }

      id = R.id.img_tab_mine;
      ImageView imgTabMine = ViewBindings.findChildViewById(rootView, id);
      if (imgTabMine == null) {
        break missingId;
      }

      id = R.id.img_tab_service;
      ImageView imgTabService = ViewBindings.findChildViewById(rootView, id);
      if (imgTabService == null) {
        break missingId;
      }

      id = R.id.linear_tab_menu;
      LinearLayout linearTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearTabMenu == null) {
        break missingId;
      }

      id = R.id.relative_tab_carlife;
      RelativeLayout relativeTabCarlife = ViewBindings.findChildViewById(rootView, id);
      if (relativeTabCarlife == null) {
        break missingId;
      }

      id = R.id.relative_tab_mine;
      RelativeLayout relativeTabMine = ViewBindings.findChildViewById(rootView, id);
      if (relativeTabMine == null) {
        break missingId;
      }

      id = R.id.relative_tab_service;
      RelativeLayout relativeTabService = ViewBindings.findChildViewById(rootView, id);
      if (relativeTabService == null) {
        break missingId;
      }

      id = R.id.text_number_carservice;
      TextView textNumberCarservice = ViewBindings.findChildViewById(rootView, id);
      if (textNumberCarservice == null) {
        break missingId;
      }

      id = R.id.text_number_myinfo;
      TextView textNumberMyinfo = ViewBindings.findChildViewById(rootView, id);
      if (textNumberMyinfo == null) {
        break missingId;
      }

      id = R.id.textView_gbook_number;
      TextView textViewGbookNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewGbookNumber == null) {
        break missingId;
      }

      // Last lookup in the chain; reaching the return below means all nineteen ids resolved.
      id = R.id.textView_number;
      TextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }

      return new FormitemTabButtonLexusownerGlinkBinding((LinearLayout) rootView, GLinkButtonLod,
          GLinkButtonMenu, GLinkButtonMyCarInfo, GLinkButtonMyCarSet, GLinkButtonMyDealer,
          LinearLayoutMenuBtnGLink, gBookLayout, imgTabGbook, imgTabLife, imgTabMenu, imgTabMine,
          imgTabService, linearTabMenu, relativeTabCarlife, relativeTabMine, relativeTabService,
          textNumberCarservice, textNumberMyinfo, textViewGbookNumber, textViewNumber);
    }
    // id holds whichever lookup failed. For example, with img_tab_mine absent, nine lookups have
    // already succeeded, the message names img_tab_mine through getResourceName, and the nine
    // lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
