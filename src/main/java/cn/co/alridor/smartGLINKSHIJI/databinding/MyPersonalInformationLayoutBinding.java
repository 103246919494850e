/*
 * Gives typed, final references to the views of the personal-information layout, so screen code
 * can read and fill them without its own findViewById calls. Callers either use an inflate
 * overload, which builds the tree from R.layout.my_personal_information_layout, or call bind on a
 * tree that already exists. Both paths end in bind. bind resolves every view by id in a fixed
 * order and calls the private constructor only after all of them are found; otherwise it throws.
 * The object keeps no state beyond these references, which are set once and never reassigned.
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

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.time.CircleImageView;

public final class MyPersonalInformationLayoutBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to RelativeLayout. It is kept private and
   * exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bindPhoneNumberLaout;

  @NonNull
  public final RelativeLayout birthdayLayout;

  @NonNull
  public final LinearLayout enterpriseLayout;

  @NonNull
  public final RelativeLayout enterpriseNameLayout;

  @NonNull
  public final RelativeLayout headImageLayout;

  @NonNull
  public final RelativeLayout identificationNumberLayout;

  @NonNull
  public final TextView information;

  @NonNull
  public final TextView informationBirthday;

  @NonNull
  public final TextView informationHeadImage;

  @NonNull
  public final TextView informationSex;

  @NonNull
  public final RelativeLayout listLayoutHead;

  /**
   * Declared as the app's own CircleImageView, so the value returned by the lookup in bind is cast
   * to that class. A different widget class under this id fails with ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final CircleImageView meHeaderImage;

  @NonNull
  public final RelativeLayout myAddressLayout;

  @NonNull
  public final ImageView notificationSelectallImage;

  /**
   * ownerBirthday is a TextView, while ownerDate, ownerEnterprise, ownerIdentificationNumber,
   * ownerName, ownerPhoneNumber and ownerSex are EditText. Each declared type must match the
   * widget class in the layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ownerBirthday;

  @NonNull
  public final EditText ownerDate;

  @NonNull
  public final EditText ownerEnterprise;

  @NonNull
  public final EditText ownerIdentificationNumber;

  @NonNull
  public final EditText ownerName;

  @NonNull
  public final RelativeLayout ownerNameLayout;

  @NonNull
  public final EditText ownerPhoneNumber;

  @NonNull
  public final EditText ownerSex;

  @NonNull
  public final ImageView pageBackPersonalInformation;

  @NonNull
  public final ScrollView scrollViewPersonal;

  @NonNull
  public final RelativeLayout sexLayout;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final RelativeLayout validityLicenseLayout;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument.
   * Parameters follow the field order and are stored as given.
   */
  private MyPersonalInformationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bindPhoneNumberLaout, @NonNull RelativeLayout birthdayLayout,
      @NonNull LinearLayout enterpriseLayout, @NonNull RelativeLayout enterpriseNameLayout,
      @NonNull RelativeLayout headImageLayout, @NonNull RelativeLayout identificationNumberLayout,
      @NonNull TextView information, @NonNull TextView informationBirthday,
      @NonNull TextView informationHeadImage, @NonNull TextView informationSex,
      @NonNull RelativeLayout listLayoutHead, @NonNull CircleImageView meHeaderImage,
      @NonNull RelativeLayout myAddressLayout, @NonNull ImageView notificationSelectallImage,
      @NonNull TextView ownerBirthday, @NonNull EditText ownerDate,
      @NonNull EditText ownerEnterprise, @NonNull EditText ownerIdentificationNumber,
      @NonNull EditText ownerName, @NonNull RelativeLayout ownerNameLayout,
      @NonNull EditText ownerPhoneNumber, @NonNull EditText ownerSex,
      @NonNull ImageView pageBackPersonalInformation, @NonNull ScrollView scrollViewPersonal,
      @NonNull RelativeLayout sexLayout, @NonNull TextView textview1,
      @NonNull RelativeLayout validityLicenseLayout) {
    this.rootView = rootView;
    this.bindPhoneNumberLaout = bindPhoneNumberLaout;
    this.birthdayLayout = birthdayLayout;
    this.enterpriseLayout = enterpriseLayout;
    this.enterpriseNameLayout = enterpriseNameLayout;
    this.headImageLayout = headImageLayout;
    this.identificationNumberLayout = identificationNumberLayout;
    this.information = information;
    this.informationBirthday = informationBirthday;
    this.informationHeadImage = informationHeadImage;
    this.informationSex = informationSex;
    this.listLayoutHead = listLayoutHead;
    this.meHeaderImage = meHeaderImage;
    this.myAddressLayout = myAddressLayout;
    this.notificationSelectallImage = notificationSelectallImage;
    this.ownerBirthday = ownerBirthday;
    this.ownerDate = ownerDate;
    this.ownerEnterprise = ownerEnterprise;
    this.ownerIdentificationNumber = ownerIdentificationNumber;
    this.ownerName = ownerName;
    this.ownerNameLayout = ownerNameLayout;
    this.ownerPhoneNumber = ownerPhoneNumber;
    this.ownerSex = ownerSex;
    this.pageBackPersonalInformation = pageBackPersonalInformation;
    this.scrollViewPersonal = scrollViewPersonal;
    this.sexLayout = sexLayout;
    this.textview1 = textview1;
    this.validityLicenseLayout = validityLicenseLayout;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use the root's
   * layout-specific methods without a cast. This is the view to hand to setContentView or add to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached and the caller must
   * place it. Without a parent, the inflater has no container from which to build the root's
   * layout params.
   */
  @NonNull
  public static MyPersonalInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPersonalInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so parent only supplies layout params. Attaching
    // is done separately below because LayoutInflater returns the parent instead of the layout's
    // own root when asked to attach.
    View root = inflater.inflate(R.layout.my_personal_information_layout, parent, false);
    // A non-null parent is required when attachToParent is true; with a null parent, addView
    // throws NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a RelativeLayout. It searches rootView's descendants
   * for each id and never changes the tree.
   */
  @NonNull
  public static MyPersonalInformationLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // The labeled block gives every failed lookup one shared exit. The return at its end is the
    // only successful way out, so reaching the code after the block means id holds the id that was
    // not found.
    missingId: {
      // Lookups run in this fixed sequence and stop at the first miss, so only one id is ever
      // reported. If both birthday_layout and owner_sex were absent, the error would name
      // birthday_layout, and owner_sex would never be searched.
      id = R.id.bind_phone_number_laout;
      RelativeLayout bindPhoneNumberLaout = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneNumberLaout == null) {
        break missingId;
      }

      id = R.id.birthday_layout;
      RelativeLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.enterprise_layout;
      LinearLayout enterpriseLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLayout == null) {
        break missingId;
      }

      id = R.id.enterprise_name_layout;
      RelativeLayout enterpriseNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameLayout == null) {
        break missingId;
      }

      id = R.id.head_image_layout;
      RelativeLayout headImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (headImageLayout == null) {
        break missingId;
      }

      id = R.id.identification_number_layout;
      RelativeLayout identificationNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (identificationNumberLayout == null) {
        break missingId;
      }

      id = R.id.information;
      TextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.information_birthday;
      TextView informationBirthday = ViewBindings.findChildViewById(rootView, id);
      if (informationBirthday == null) {
        break missingId;
      }

      id = R.id.information_head_image;
      TextView informationHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (informationHeadImage == null) {
        break missingId;
      }

      id = R.id.information_sex;
      TextView informationSex = ViewBindings.findChildViewById(rootView, id);
      if (informationSex == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      id = R.id.me_header_image;
      CircleImageView meHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (meHeaderImage == null) {
        break missingId;
      }

      id = R.id.my_address_layout;
      RelativeLayout myAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAddressLayout == null) {
        break missingId;
      }

      id = R.id.notification_selectall_image;
      ImageView notificationSelectallImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationSelectallImage == null) {
        break missingId;
      }

      id = R.id.owner_birthday;
      TextView ownerBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ownerBirthday == null) {
        break missingId;
      }

      id = R.id.owner_date;
      EditText ownerDate = ViewBindings.findChildViewById(rootView, id);
      if (ownerDate == null) {
        break missingId;
      }

      id = R.id.owner_enterprise;
      EditText ownerEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (ownerEnterprise == null) {
        break missingId;
      }

      id = R.id.owner_identification_number;
      EditText ownerIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (ownerIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.owner_name;
      EditText ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.owner_name_layout;
      RelativeLayout ownerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameLayout == null) {
        break missingId;
      }

      id = R.id.owner_phone_number;
      EditText ownerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ownerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.owner_sex;
      EditText ownerSex = ViewBindings.findChildViewById(rootView, id);
      if (ownerSex == null) {
        break missingId;
      }

      id = R.id.page_back_personal_information;
      ImageView pageBackPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (pageBackPersonalInformation == null) {
        break missingId;
      }

      id = R.id.scrollView_personal;
      ScrollView scrollViewPersonal = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPersonal == null) {
        break missingId;
      }

      id = R.id.sex_layout;
      RelativeLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.validity_license_layout;
      RelativeLayout validityLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (validityLicenseLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. It runs only after every lookup
      // succeeds, so a tree with another root type passes all the checks and then fails here with
      // ClassCastException.
      return new MyPersonalInformationLayoutBinding((RelativeLayout) rootView,
          bindPhoneNumberLaout, birthdayLayout, enterpriseLayout, enterpriseNameLayout,
          headImageLayout, identificationNumberLayout, information, informationBirthday,
          informationHeadImage, informationSex, listLayoutHead, meHeaderImage, myAddressLayout,
          notificationSelectallImage, ownerBirthday, ownerDate, ownerEnterprise,
          ownerIdentificationNumber, ownerName, ownerNameLayout, ownerPhoneNumber, ownerSex,
          pageBackPersonalInformation, scrollViewPersonal, sexLayout, textview1,
          validityLicenseLayout);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message ends in something like id/owner_name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is always an exception, never a null return, which is what lets callers treat the
    // result and each of its fields as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
