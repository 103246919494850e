/*
 * Binds the friend_borrowing_details layout to typed fields. inflate loads the layout without
 * attaching it, adds it to a parent if asked, and hands the root to bind. bind looks up each
 * required view under that root by id, in a fixed order. It then either passes all of them to the
 * private constructor or throws a NullPointerException naming the first id it could not find. The
 * root must be a ConstraintLayout and is stored both as rootView and as SkbCarDetails. A finished
 * binding holds only final references, so callers reach the views through its public fields.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Holds one final reference per required view plus the root; instances come only from bind,
 * because the constructor is private.
 */
public final class FriendBorrowingDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value getRoot returns; bind passes the same object again
   * as SkbCarDetails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.BackButton; like every public field here it is non-null, because bind never
   * constructs a binding after a lookup returns null.
   */
  @NonNull
  public final ImageView BackButton;

  /**
   * BlackLine0 through BlackLine5 and BlackLine7 are seven separate ImageView lookups; bind checks
   * them in that order, so the first absent one is the id named in the exception.
   */
  @NonNull
  public final ImageView BlackLine0;

  @NonNull
  public final ImageView BlackLine1;

  @NonNull
  public final ImageView BlackLine2;

  @NonNull
  public final ImageView BlackLine3;

  @NonNull
  public final ImageView BlackLine4;

  @NonNull
  public final ImageView BlackLine5;

  @NonNull
  public final ImageView BlackLine7;

  /**
   * A RelativeLayout; if R.id.CarBg is given a different view type, the assignment in bind fails
   * with a ClassCastException instead of the missing-view exception, and the same holds for every
   * field.
   */
  @NonNull
  public final RelativeLayout CarBg;

  /**
   * The Car fields from CarCancel to CarText are TextViews, except CarIcon, which is an ImageView,
   * and the containers CarNameCL and CarPhoneCL, which are ConstraintLayouts.
   */
  @NonNull
  public final TextView CarCancel;

  @NonNull
  public final TextView CarColor;

  @NonNull
  public final ImageView CarIcon;

  @NonNull
  public final TextView CarMoudle;

  /**
   * CarNameText and CarNameValue are looked up from the root, not from this container, so they
   * still bind if moved elsewhere under the root as long as their ids stay the same.
   */
  @NonNull
  public final ConstraintLayout CarNameCL;

  @NonNull
  public final TextView CarNameText;

  @NonNull
  public final TextView CarNameValue;

  @NonNull
  public final TextView CarPaiZi;

  @NonNull
  public final ConstraintLayout CarPhoneCL;

  @NonNull
  public final TextView CarPhoneText;

  @NonNull
  public final TextView CarPhoneValue;

  @NonNull
  public final TextView CarText;

  @NonNull
  public final ImageView MenuBarbackground;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  /**
   * The field shares its name with its type; in expression context the name means the field or
   * local, so a static member of the type must be reached as android.widget.ScrollView.
   */
  @NonNull
  public final ScrollView ScrollView;

  @NonNull
  public final ImageView ShareButton;

  @NonNull
  public final ConstraintLayout ShowCL;

  /**
   * Not looked up by id: bind casts the root to ConstraintLayout and passes it here, so this is
   * the same object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout SkbCarDetails;

  /**
   * In the TransportInformation group, the address, start-time and end-time rows are
   * LinearLayouts, while both stop-address rows and TransportInformationBg are ConstraintLayouts;
   * bind's local types must match these field types.
   */
  @NonNull
  public final LinearLayout TransportInformationAlsoCarAddressCL;

  @NonNull
  public final TextView TransportInformationAlsoCarAddressText;

  @NonNull
  public final TextView TransportInformationAlsoCarAddressValueText;

  @NonNull
  public final ConstraintLayout TransportInformationAlsoCarStopAddressCL;

  @NonNull
  public final TextView TransportInformationAlsoCarStopAddressValueText;

  @NonNull
  public final ConstraintLayout TransportInformationBg;

  /**
   * The row and label are spelled with TIme, while the value text uses Time; each field name
   * matches its R.id entry exactly, so layout ids and these fields must change together.
   */
  @NonNull
  public final LinearLayout TransportInformationEndTImeCL;

  @NonNull
  public final TextView TransportInformationEndTImeText;

  @NonNull
  public final TextView TransportInformationEndTimeValueText;

  @NonNull
  public final TextView TransportInformationNoteText;

  @NonNull
  public final TextView TransportInformationNoteValueText;

  @NonNull
  public final LinearLayout TransportInformationStartTimeCL;

  @NonNull
  public final TextView TransportInformationStartTimeText;

  @NonNull
  public final TextView TransportInformationStartTimeValueText;

  @NonNull
  public final LinearLayout TransportInformationTaskCarAddressCL;

  @NonNull
  public final TextView TransportInformationTaskCarAddressText;

  @NonNull
  public final TextView TransportInformationTaskCarAddressValueText;

  @NonNull
  public final ConstraintLayout TransportInformationTaskCarStopAddressCL;

  @NonNull
  public final TextView TransportInformationTaskCarStopAddressValueText;

  @NonNull
  public final TextView TransportInformationTitle;

  /**
   * Looked up under R.id.bg1 as a TextView.
   */
  @NonNull
  public final TextView bg1;

  @NonNull
  public final TextView title;

  /**
   * Only stores references and does no lookups or checks, so the non-null guarantee rests on bind,
   * its sole caller. Many parameters share a type, so swapping two arguments in bind would still
   * compile but bind the wrong views.
   */
  private FriendBorrowingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView BackButton, @NonNull ImageView BlackLine0, @NonNull ImageView BlackLine1,
      @NonNull ImageView BlackLine2, @NonNull ImageView BlackLine3, @NonNull ImageView BlackLine4,
      @NonNull ImageView BlackLine5, @NonNull ImageView BlackLine7, @NonNull RelativeLayout CarBg,
      @NonNull TextView CarCancel, @NonNull TextView CarColor, @NonNull ImageView CarIcon,
      @NonNull TextView CarMoudle, @NonNull ConstraintLayout CarNameCL,
      @NonNull TextView CarNameText, @NonNull TextView CarNameValue, @NonNull TextView CarPaiZi,
      @NonNull ConstraintLayout CarPhoneCL, @NonNull TextView CarPhoneText,
      @NonNull TextView CarPhoneValue, @NonNull TextView CarText,
      @NonNull ImageView MenuBarbackground, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull ScrollView ScrollView, @NonNull ImageView ShareButton,
      @NonNull ConstraintLayout ShowCL, @NonNull ConstraintLayout SkbCarDetails,
      @NonNull LinearLayout TransportInformationAlsoCarAddressCL,
      @NonNull TextView TransportInformationAlsoCarAddressText,
      @NonNull TextView TransportInformationAlsoCarAddressValueText,
      @NonNull ConstraintLayout TransportInformationAlsoCarStopAddressCL,
      @NonNull TextView TransportInformationAlsoCarStopAddressValueText,
      @NonNull ConstraintLayout TransportInformationBg,
      @NonNull LinearLayout TransportInformationEndTImeCL,
      @NonNull TextView TransportInformationEndTImeText,
      @NonNull TextView TransportInformationEndTimeValueText,
      @NonNull TextView TransportInformationNoteText,
      @NonNull TextView TransportInformationNoteValueText,
      @NonNull LinearLayout TransportInformationStartTimeCL,
      @NonNull TextView TransportInformationStartTimeText,
      @NonNull TextView TransportInformationStartTimeValueText,
      @NonNull LinearLayout TransportInformationTaskCarAddressCL,
      @NonNull TextView TransportInformationTaskCarAddressText,
      @NonNull TextView TransportInformationTaskCarAddressValueText,
      @NonNull ConstraintLayout TransportInformationTaskCarStopAddressCL,
      @NonNull TextView TransportInformationTaskCarStopAddressValueText,
      @NonNull TextView TransportInformationTitle, @NonNull TextView bg1, @NonNull TextView title) {
    this.rootView = rootView;
    this.BackButton = BackButton;
    this.BlackLine0 = BlackLine0;
    this.BlackLine1 = BlackLine1;
    this.BlackLine2 = BlackLine2;
    this.BlackLine3 = BlackLine3;
    this.BlackLine4 = BlackLine4;
    this.BlackLine5 = BlackLine5;
    this.BlackLine7 = BlackLine7;
    this.CarBg = CarBg;
    this.CarCancel = CarCancel;
    this.CarColor = CarColor;
    this.CarIcon = CarIcon;
    this.CarMoudle = CarMoudle;
    this.CarNameCL = CarNameCL;
    this.CarNameText = CarNameText;
    this.CarNameValue = CarNameValue;
    this.CarPaiZi = CarPaiZi;
    this.CarPhoneCL = CarPhoneCL;
    this.CarPhoneText = CarPhoneText;
    this.CarPhoneValue = CarPhoneValue;
    this.CarText = CarText;
    this.MenuBarbackground = MenuBarbackground;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.ScrollView = ScrollView;
    this.ShareButton = ShareButton;
    this.ShowCL = ShowCL;
    this.SkbCarDetails = SkbCarDetails;
    this.TransportInformationAlsoCarAddressCL = TransportInformationAlsoCarAddressCL;
    this.TransportInformationAlsoCarAddressText = TransportInformationAlsoCarAddressText;
    this.TransportInformationAlsoCarAddressValueText = TransportInformationAlsoCarAddressValueText;
    this.TransportInformationAlsoCarStopAddressCL = TransportInformationAlsoCarStopAddressCL;
    this.TransportInformationAlsoCarStopAddressValueText = TransportInformationAlsoCarStopAddressValueText;
    this.TransportInformationBg = TransportInformationBg;
    this.TransportInformationEndTImeCL = TransportInformationEndTImeCL;
    this.TransportInformationEndTImeText = TransportInformationEndTImeText;
    this.TransportInformationEndTimeValueText = TransportInformationEndTimeValueText;
    this.TransportInformationNoteText = TransportInformationNoteText;
    this.TransportInformationNoteValueText = TransportInformationNoteValueText;
    this.TransportInformationStartTimeCL = TransportInformationStartTimeCL;
    this.TransportInformationStartTimeText = TransportInformationStartTimeText;
    this.TransportInformationStartTimeValueText = TransportInformationStartTimeValueText;
    this.TransportInformationTaskCarAddressCL = TransportInformationTaskCarAddressCL;
    this.TransportInformationTaskCarAddressText = TransportInformationTaskCarAddressText;
    this.TransportInformationTaskCarAddressValueText = TransportInformationTaskCarAddressValueText;
    this.TransportInformationTaskCarStopAddressCL = TransportInformationTaskCarStopAddressCL;
    this.TransportInformationTaskCarStopAddressValueText = TransportInformationTaskCarStopAddressValueText;
    this.TransportInformationTitle = TransportInformationTitle;
    this.bg1 = bg1;
    this.title = title;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout; it is the layout's own root, never
   * the parent passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters from the XML are not resolved against
   * any parent, and the view is returned detached.
   */
  @NonNull
  public static FriendBorrowingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it directly
   * after inflation.
   */
  @NonNull
  public static FriendBorrowingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root rather than
    // parent, which bind needs in order to cast it. A non-null parent still lets the inflater
    // build matching layout parameters.
    View root = inflater.inflate(R.layout.friend_borrowing_details, parent, false);
    if (attachToParent) {
      // The view is added with the layout parameters the inflater derived from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required id is absent, and ClassCastException when a found
   * view or the root has a different type than its field.
   */
  @NonNull
  public static FriendBorrowingDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below; reaching the
    // return inside means every view was found. Example: if BackButton is found but
    // R.id.BlackLine0 is not, id equals R.id.BlackLine0 at the break, and the message names it.
    missingId: {
      id = R.id.BackButton;
      // findChildViewById searches the root's descendants but not the root itself, and yields null
      // when nothing matches.
      ImageView BackButton = ViewBindings.findChildViewById(rootView, id);
      if (BackButton == null) {
        break missingId;
      }

      id = R.id.BlackLine0;
      ImageView BlackLine0 = ViewBindings.findChildViewById(rootView, id);
      if (BlackLine0 == null) {
        break missingId;
      }

      id = R.id.BlackLine1;
      ImageView BlackLine1 = ViewBindings.findChildViewById(rootView, id);
      if (BlackLine1 == null) {
        break missingId;
      }

      id = R.id.BlackLine2;
      ImageView BlackLine2 = ViewBindings.findChildViewById(rootView, id);
      if (BlackLine2 == null) {
        break missingId;
      }

      id = R.id.BlackLine3;
      ImageView BlackLine3 = ViewBindings.findChildViewById(rootView, id);
      if (BlackLine3 == null) {
        break missingId;
      }

      id = R.id.BlackLine4;
      ImageView BlackLine4 = ViewBindings.findChildViewById(rootView, id);
      if (BlackLine4 == null) {
        break missingId;
      }

      id = R.id.BlackLine5;
      ImageView BlackLine5 = ViewBindings.findChildViewById(rootView, id);
      if (BlackLine5 == null) {
        break missingId;
      }

      id = R.id.BlackLine7;
      ImageView BlackLine7 = ViewBindings.findChildViewById(rootView, id);
      if (BlackLine7 == null) {
        break missingId;
      }

      id = R.id.CarBg;
      RelativeLayout CarBg = ViewBindings.findChildViewById(rootView, id);
      if (CarBg == null) {
        break missingId;
      }

      id = R.id.CarCancel;
      TextView CarCancel = ViewBindings.findChildViewById(rootView, id);
      if (CarCancel == null) {
        break missingId;
      }

      id = R.id.CarColor;
      TextView CarColor = ViewBindings.findChildViewById(rootView, id);
      if (CarColor == null) {
        break missingId;
      }

      id = R.id.CarIcon;
      ImageView CarIcon = ViewBindings.findChildViewById(rootView, id);
      if (CarIcon == null) {
        break missingId;
      }

      id = R.id.CarMoudle;
      TextView CarMoudle = ViewBindings.findChildViewById(rootView, id);
      if (CarMoudle == null) {
        break missingId;
      }

      id = R.id.CarNameCL;
      ConstraintLayout CarNameCL = ViewBindings.findChildViewById(rootView, id);
      if (CarNameCL == null) {
        break missingId;
      }

      id = R.id.CarNameText;
      TextView CarNameText = ViewBindings.findChildViewById(rootView, id);
      if (CarNameText == null) {
        break missingId;
      }

      id = R.id.CarNameValue;
      TextView CarNameValue = ViewBindings.findChildViewById(rootView, id);
      if (CarNameValue == null) {
        break missingId;
      }

      id = R.id.CarPaiZi;
      TextView CarPaiZi = ViewBindings.findChildViewById(rootView, id);
      if (CarPaiZi == null) {
        break missingId;
      }

      id = R.id.CarPhoneCL;
      ConstraintLayout CarPhoneCL = ViewBindings.findChildViewById(rootView, id);
      if (CarPhoneCL == null) {
        break missingId;
      }

      id = R.id.CarPhoneText;
      TextView CarPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (CarPhoneText == null) {
        break missingId;
      }

      id = R.id.CarPhoneValue;
      TextView CarPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (CarPhoneValue == null) {
        break missingId;
      }

      id = R.id.CarText;
      TextView CarText = ViewBindings.findChildViewById(rootView, id);
      if (CarText == null) {
        break missingId;
      }

      id = R.id.MenuBarbackground;
      ImageView MenuBarbackground = ViewBindings.findChildViewById(rootView, id);
      if (MenuBarbackground == null) {
        break missingId;
      }

      id = R.id.RelativeLayoutForm;
      RelativeLayout RelativeLayoutForm = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutForm == null) {
        break missingId;
      }

      id = R.id.ScrollView;
      ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.ShareButton;
      ImageView ShareButton = ViewBindings.findChildViewById(rootView, id);
      if (ShareButton == null) {
        break missingId;
      }

      id = R.id.ShowCL;
      ConstraintLayout ShowCL = ViewBindings.findChildViewById(rootView, id);
      if (ShowCL == null) {
        break missingId;
      }

      // The root is cast here, between the ShowCL and TransportInformation lookups; a root that is
      // not a ConstraintLayout throws ClassCastException at this point, before the remaining ids
      // are checked.
      ConstraintLayout SkbCarDetails = (ConstraintLayout) rootView;

      id = R.id.TransportInformationAlsoCarAddressCL;
      LinearLayout TransportInformationAlsoCarAddressCL = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationAlsoCarAddressCL == null) {
        break missingId;
      }

      id = R.id.TransportInformationAlsoCarAddressText;
      TextView TransportInformationAlsoCarAddressText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationAlsoCarAddressText == null) {
        break missingId;
      }

      id = R.id.TransportInformationAlsoCarAddressValueText;
      TextView TransportInformationAlsoCarAddressValueText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationAlsoCarAddressValueText == null) {
        break missingId;
      }

      id = R.id.TransportInformationAlsoCarStopAddressCL;
      ConstraintLayout TransportInformationAlsoCarStopAddressCL = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationAlsoCarStopAddressCL == null) {
        break missingId;
      }

      id = R.id.TransportInformationAlsoCarStopAddressValueText;
      TextView TransportInformationAlsoCarStopAddressValueText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationAlsoCarStopAddressValueText == null) {
        break missingId;
      }

      id = R.id.TransportInformationBg;
      ConstraintLayout TransportInformationBg = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationBg == null) {
        break missingId;
      }

      id = R.id.TransportInformationEndTImeCL;
      LinearLayout TransportInformationEndTImeCL = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationEndTImeCL == null) {
        break missingId;
      }

      id = R.id.TransportInformationEndTImeText;
      TextView TransportInformationEndTImeText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationEndTImeText == null) {
        break missingId;
      }

      id = R.id.TransportInformationEndTimeValueText;
      TextView TransportInformationEndTimeValueText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationEndTimeValueText == null) {
        break missingId;
      }

      id = R.id.TransportInformationNoteText;
      TextView TransportInformationNoteText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationNoteText == null) {
        break missingId;
      }

      id = R.id.TransportInformationNoteValueText;
      TextView TransportInformationNoteValueText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationNoteValueText == null) {
        break missingId;
      }

      id = R.id.TransportInformationStartTimeCL;
      LinearLayout TransportInformationStartTimeCL = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationStartTimeCL == null) {
        break missingId;
      }

      id = R.id.TransportInformationStartTimeText;
      TextView TransportInformationStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationStartTimeText == null) {
        break missingId;
      }

      id = R.id.TransportInformationStartTimeValueText;
      TextView TransportInformationStartTimeValueText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationStartTimeValueText == null) {
        break missingId;
      }

      id = R.id.TransportInformationTaskCarAddressCL;
      LinearLayout TransportInformationTaskCarAddressCL = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationTaskCarAddressCL == null) {
        break missingId;
      }

      id = R.id.TransportInformationTaskCarAddressText;
      TextView TransportInformationTaskCarAddressText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationTaskCarAddressText == null) {
        break missingId;
      }

      id = R.id.TransportInformationTaskCarAddressValueText;
      TextView TransportInformationTaskCarAddressValueText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationTaskCarAddressValueText == null) {
        break missingId;
      }

      id = R.id.TransportInformationTaskCarStopAddressCL;
      ConstraintLayout TransportInformationTaskCarStopAddressCL = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationTaskCarStopAddressCL == null) {
        break missingId;
      }

      id = R.id.TransportInformationTaskCarStopAddressValueText;
      TextView TransportInformationTaskCarStopAddressValueText = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationTaskCarStopAddressValueText == null) {
        break missingId;
      }

      id = R.id.TransportInformationTitle;
      TextView TransportInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (TransportInformationTitle == null) {
        break missingId;
      }

      id = R.id.bg1;
      TextView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters; the root is cast again here and is
      // the same object as SkbCarDetails.
      return new FriendBorrowingDetailsBinding((ConstraintLayout) rootView, BackButton, BlackLine0,
          BlackLine1, BlackLine2, BlackLine3, BlackLine4, BlackLine5, BlackLine7, CarBg, CarCancel,
          CarColor, CarIcon, CarMoudle, CarNameCL, CarNameText, CarNameValue, CarPaiZi, CarPhoneCL,
          CarPhoneText, CarPhoneValue, CarText, MenuBarbackground, RelativeLayoutForm, ScrollView,
          ShareButton, ShowCL, SkbCarDetails, TransportInformationAlsoCarAddressCL,
          TransportInformationAlsoCarAddressText, TransportInformationAlsoCarAddressValueText,
          TransportInformationAlsoCarStopAddressCL, TransportInformationAlsoCarStopAddressValueText,
          TransportInformationBg, TransportInformationEndTImeCL, TransportInformationEndTImeText,
          TransportInformationEndTimeValueText, TransportInformationNoteText,
          TransportInformationNoteValueText, TransportInformationStartTimeCL,
          TransportInformationStartTimeText, TransportInformationStartTimeValueText,
          TransportInformationTaskCarAddressCL, TransportInformationTaskCarAddressText,
          TransportInformationTaskCarAddressValueText, TransportInformationTaskCarStopAddressCL,
          TransportInformationTaskCarStopAddressValueText, TransportInformationTitle, bg1, title);
    }
    // Turns the failed id into its full resource name, package:type/entry, for the message; this
    // local shares its name with the label, but labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException thrown from bind, or from inflate through
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
