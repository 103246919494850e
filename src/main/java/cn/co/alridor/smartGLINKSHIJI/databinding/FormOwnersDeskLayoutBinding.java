/*
 * Holds typed references to the views of the form_owners_desk_layout layout, whose root is a
 * LinearLayout. inflate builds the tree from that layout, can add it to a parent, and hands the
 * root to bind; bind can also be called directly on an existing tree. bind looks up 16 child views
 * by ID in a fixed order. It builds an instance only when every one is found, and otherwise throws
 * a NullPointerException naming the first missing ID.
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

public final class FormOwnersDeskLayoutBinding implements ViewBinding {
  /**
   * The root has no public field of its own here and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout infoList;

  @NonNull
  public final ImageView infoListIcon;

  @NonNull
  public final TextView infoTextInfo;

  @NonNull
  public final TextView infoTextNumber;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout phoneChange;

  @NonNull
  public final ImageView phoneChangeIcon;

  @NonNull
  public final RelativeLayout phoneGbook;

  @NonNull
  public final ImageView phoneGbookIcon;

  @NonNull
  public final RelativeLayout phoneLexus;

  @NonNull
  public final ImageView phoneLexusIcon;

  @NonNull
  public final RelativeLayout phoneOperator;

  @NonNull
  public final ImageView phoneOperatorIcon;

  @NonNull
  public final TextView textNameChange1;

  @NonNull
  public final TextView textNameChange2;

  @NonNull
  public final TextView textPhoneOperator;

  /**
   * The constructor is private, and only bind calls it, after checking every argument for null.
   */
  private FormOwnersDeskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout infoList, @NonNull ImageView infoListIcon,
      @NonNull TextView infoTextInfo, @NonNull TextView infoTextNumber, @NonNull ImageView pageBack,
      @NonNull RelativeLayout phoneChange, @NonNull ImageView phoneChangeIcon,
      @NonNull RelativeLayout phoneGbook, @NonNull ImageView phoneGbookIcon,
      @NonNull RelativeLayout phoneLexus, @NonNull ImageView phoneLexusIcon,
      @NonNull RelativeLayout phoneOperator, @NonNull ImageView phoneOperatorIcon,
      @NonNull TextView textNameChange1, @NonNull TextView textNameChange2,
      @NonNull TextView textPhoneOperator) {
    this.rootView = rootView;
    this.infoList = infoList;
    this.infoListIcon = infoListIcon;
    this.infoTextInfo = infoTextInfo;
    this.infoTextNumber = infoTextNumber;
    this.pageBack = pageBack;
    this.phoneChange = phoneChange;
    this.phoneChangeIcon = phoneChangeIcon;
    this.phoneGbook = phoneGbook;
    this.phoneGbookIcon = phoneGbookIcon;
    this.phoneLexus = phoneLexus;
    this.phoneLexusIcon = phoneLexusIcon;
    this.phoneOperator = phoneOperator;
    this.phoneOperatorIcon = phoneOperatorIcon;
    this.textNameChange1 = textNameChange1;
    this.textNameChange2 = textNameChange2;
    this.textPhoneOperator = textPhoneOperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOwnersDeskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout parameters apply to
    // the root.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static FormOwnersDeskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. When parent is given,
    // it only supplies layout parameters.
    View root = inflater.inflate(R.layout.form_owners_desk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, whether or not it was just added to parent.
    return bind(root);
  }

  /**
   * No cast happens before the lookups. A root that is not a LinearLayout fails only at the
   * constructor call, after all 16 IDs have been found.
   */
  @NonNull
  public static FormOwnersDeskLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it holds the ID that was not found.
    missingId: {
      // Each result is checked at once. A view found under an ID but of the wrong class throws
      // ClassCastException at the assignment rather than reaching the null check.
      id = R.id.info_list;
      RelativeLayout infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.info_list_icon;
      ImageView infoListIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoListIcon == null) {
        break missingId;
      }

      id = R.id.info_text_info;
      TextView infoTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (infoTextInfo == null) {
        break missingId;
      }

      id = R.id.info_text_number;
      TextView infoTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (infoTextNumber == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.phone_change;
      RelativeLayout phoneChange = ViewBindings.findChildViewById(rootView, id);
      if (phoneChange == null) {
        break missingId;
      }

      id = R.id.phone_change_icon;
      ImageView phoneChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneChangeIcon == null) {
        break missingId;
      }

      id = R.id.phone_gbook;
      RelativeLayout phoneGbook = ViewBindings.findChildViewById(rootView, id);
      if (phoneGbook == null) {
        break missingId;
      }

      id = R.id.phone_gbook_icon;
      ImageView phoneGbookIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneGbookIcon == null) {
        break missingId;
      }

      id = R.id.phone_lexus;
      RelativeLayout phoneLexus = ViewBindings.findChildViewById(rootView, id);
      if (phoneLexus == null) {
        break missingId;
      }

      id = R.id.phone_lexus_icon;
      ImageView phoneLexusIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneLexusIcon == null) {
        break missingId;
      }

      id = R.id.phone_operator;
      RelativeLayout phoneOperator = ViewBindings.findChildViewById(rootView, id);
      if (phoneOperator == null) {
        break missingId;
      }

      id = R.id.phone_operator_icon;
      ImageView phoneOperatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneOperatorIcon == null) {
        break missingId;
      }

      id = R.id.text_name_change1;
      TextView textNameChange1 = ViewBindings.findChildViewById(rootView, id);
      if (textNameChange1 == null) {
        break missingId;
      }

      id = R.id.text_name_change2;
      TextView textNameChange2 = ViewBindings.findChildViewById(rootView, id);
      if (textNameChange2 == null) {
        break missingId;
      }

      id = R.id.text_phone_operator;
      TextView textPhoneOperator = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneOperator == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only here, once every lookup has succeeded.
      return new FormOwnersDeskLayoutBinding((LinearLayout) rootView, infoList, infoListIcon,
          infoTextInfo, infoTextNumber, pageBack, phoneChange, phoneChangeIcon, phoneGbook,
          phoneGbookIcon, phoneLexus, phoneLexusIcon, phoneOperator, phoneOperatorIcon,
          textNameChange1, textNameChange2, textPhoneOperator);
    }
    // Example: if text_name_change2 is missing but text_phone_operator is present, the lookups
    // stop at text_name_change2 and the message ends in id/text_name_change2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives an instance with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
