/*
 * Gives typed access to a layout whose root is a LinearLayout holding one ImageView and five
 * TextViews for a single payment entry. inflate builds it from R.layout.paymentlist_layout; with
 * the one-argument form the parent is null, so layout params are not fitted to any container and
 * nothing is attached. bind then finds the six children by id in order and throws on the first
 * missing one. Callers fill the text and image fields through the public final references after
 * bind returns.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class PaymentlistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView serviceCarImage;

  @NonNull
  public final TextView serviceCarNum;

  @NonNull
  public final TextView servicePayType;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TextView servicemoney;

  private PaymentlistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView serviceCarImage, @NonNull TextView serviceCarNum,
      @NonNull TextView servicePayType, @NonNull TextView serviceTime, @NonNull TextView serviceType,
      @NonNull TextView servicemoney) {
    this.rootView = rootView;
    this.serviceCarImage = serviceCarImage;
    this.serviceCarNum = serviceCarNum;
    this.servicePayType = servicePayType;
    this.serviceTime = serviceTime;
    this.serviceType = serviceType;
    this.servicemoney = servicemoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but without attaching gives the root layout params that suit
    // that parent; the add below is separate so the caller controls when the view joins the
    // hierarchy.
    View root = inflater.inflate(R.layout.paymentlist_layout, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentlistLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups go serviceCarImage, serviceCarNum, servicePayType, serviceTime, serviceType,
    // servicemoney; a null result breaks out at once, leaving id on that child so the message
    // names exactly one missing view.
    missingId: {
      id = R.id.serviceCarImage;
      ImageView serviceCarImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceCarImage == null) {
        break missingId;
      }

      id = R.id.serviceCarNum;
      TextView serviceCarNum = ViewBindings.findChildViewById(rootView, id);
      if (serviceCarNum == null) {
        break missingId;
      }

      id = R.id.servicePayType;
      TextView servicePayType = ViewBindings.findChildViewById(rootView, id);
      if (servicePayType == null) {
        break missingId;
      }

      id = R.id.serviceTime;
      TextView serviceTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTime == null) {
        break missingId;
      }

      id = R.id.serviceType;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.servicemoney;
      TextView servicemoney = ViewBindings.findChildViewById(rootView, id);
      if (servicemoney == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException
      // here.
      return new PaymentlistLayoutBinding((LinearLayout) rootView, serviceCarImage, serviceCarNum,
          servicePayType, serviceTime, serviceType, servicemoney);
    }
    // getResourceName maps the int id to its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
