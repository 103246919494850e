/*
 * Holds typed references to the views of the activity_vin layout, whose root is a ResizeLayout,
 * covering text inputs, buttons, a scroll view and several rows and images. inflate creates the
 * tree and passes it to bind. bind finds twelve views by ID in field order and takes the root
 * itself for the ResizeLayout field. The first ID not found stops the search and is reported in a
 * NullPointerException; otherwise one binding holding all of them is returned.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import cn.co.alridor.smartGLINKSHIJI.view.ResizeLayout;

/**
 * A view binding class for the layout activity_vin
 *
 * @see ViewBinding
 */
public final class ActivityVinBinding implements ViewBinding {
  /**
   * Same object as the public ResizeLayout field; both come from the root view given to bind.
   */
  @NonNull
  private final ResizeLayout rootView;

  @NonNull
  public final LinearLayout GBookLayout;

  @NonNull
  public final TextView GBookPromotion;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this field and getRoot() return the
   * same view.
   */
  @NonNull
  public final ResizeLayout ResizeLayout;

  @NonNull
  public final RelativeLayout completeLayoutHead;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final Button vinCancel;

  @NonNull
  public final Button vinGetCode;

  @NonNull
  public final EditText vinInputId;

  @NonNull
  public final EditText vinInputPhone;

  @NonNull
  public final EditText vinInputVin;

  @NonNull
  public final ScrollView vinScroll;

  @NonNull
  public final RelativeLayout vinSynchroGbook;

  @NonNull
  public final ImageView vinSynchroState;

  private ActivityVinBinding(@NonNull ResizeLayout rootView, @NonNull LinearLayout GBookLayout,
      @NonNull TextView GBookPromotion, @NonNull ResizeLayout ResizeLayout,
      @NonNull RelativeLayout completeLayoutHead, @NonNull ImageView pageBack,
      @NonNull Button vinCancel, @NonNull Button vinGetCode, @NonNull EditText vinInputId,
      @NonNull EditText vinInputPhone, @NonNull EditText vinInputVin, @NonNull ScrollView vinScroll,
      @NonNull RelativeLayout vinSynchroGbook, @NonNull ImageView vinSynchroState) {
    this.rootView = rootView;
    this.GBookLayout = GBookLayout;
    this.GBookPromotion = GBookPromotion;
    this.ResizeLayout = ResizeLayout;
    this.completeLayoutHead = completeLayoutHead;
    this.pageBack = pageBack;
    this.vinCancel = vinCancel;
    this.vinGetCode = vinGetCode;
    this.vinInputId = vinInputId;
    this.vinInputPhone = vinInputPhone;
    this.vinInputVin = vinInputVin;
    this.vinScroll = vinScroll;
    this.vinSynchroGbook = vinSynchroGbook;
    this.vinSynchroState = vinSynchroState;
  }

  @Override
  @NonNull
  public ResizeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is done by addView, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVinBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the code after the block can name the view whose absence
    // caused the break.
    missingId: {
      id = R.id.G_book_layout;
      LinearLayout GBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (GBookLayout == null) {
        break missingId;
      }

      id = R.id.GBook_Promotion;
      TextView GBookPromotion = ViewBindings.findChildViewById(rootView, id);
      if (GBookPromotion == null) {
        break missingId;
      }

      // The root doubles as the ResizeLayout field; a root of another type throws
      // ClassCastException here, before the remaining lookups run.
      ResizeLayout ResizeLayout = (ResizeLayout) rootView;

      id = R.id.complete_layout_head;
      RelativeLayout completeLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (completeLayoutHead == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.vin_cancel;
      Button vinCancel = ViewBindings.findChildViewById(rootView, id);
      if (vinCancel == null) {
        break missingId;
      }

      id = R.id.vin_getCode;
      Button vinGetCode = ViewBindings.findChildViewById(rootView, id);
      if (vinGetCode == null) {
        break missingId;
      }

      id = R.id.vin_input_id;
      EditText vinInputId = ViewBindings.findChildViewById(rootView, id);
      if (vinInputId == null) {
        break missingId;
      }

      id = R.id.vin_input_phone;
      EditText vinInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (vinInputPhone == null) {
        break missingId;
      }

      id = R.id.vin_input_vin;
      EditText vinInputVin = ViewBindings.findChildViewById(rootView, id);
      if (vinInputVin == null) {
        break missingId;
      }

      id = R.id.vin_Scroll;
      ScrollView vinScroll = ViewBindings.findChildViewById(rootView, id);
      if (vinScroll == null) {
        break missingId;
      }

      id = R.id.vin_synchro_gbook;
      RelativeLayout vinSynchroGbook = ViewBindings.findChildViewById(rootView, id);
      if (vinSynchroGbook == null) {
        break missingId;
      }

      id = R.id.vin_synchro_state;
      ImageView vinSynchroState = ViewBindings.findChildViewById(rootView, id);
      if (vinSynchroState == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field.
      return new ActivityVinBinding((ResizeLayout) rootView, GBookLayout, GBookPromotion,
          ResizeLayout, completeLayoutHead, pageBack, vinCancel, vinGetCode, vinInputId,
          vinInputPhone, vinInputVin, vinScroll, vinSynchroGbook, vinSynchroState);
    }
    // Converts the last ID tried into its resource name; for example, if vin_getCode is absent,
    // the earlier lookups passed and the message names vin_getCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
