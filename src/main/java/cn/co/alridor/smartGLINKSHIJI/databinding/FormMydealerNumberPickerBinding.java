/*
 * Binds two NumberPickerButton controls and an EditText from form_mydealer_number_picker to typed
 * fields. The layout is inflated straight into a caller-supplied parent, which then serves as the
 * binding's root and is the view bind searches. A missing child throws with its id's resource
 * name.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.numberpicker.NumberPickerButton;

public final class FormMydealerNumberPickerBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind, rather than a view the layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NumberPickerButton decrement;

  @NonNull
  public final NumberPickerButton increment;

  @NonNull
  public final EditText timepickerInput;

  private FormMydealerNumberPickerBinding(@NonNull View rootView,
      @NonNull NumberPickerButton decrement, @NonNull NumberPickerButton increment,
      @NonNull EditText timepickerInput) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.increment = increment;
    this.timepickerInput = timepickerInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMydealerNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate adds the layout's views to parent.
    inflater.inflate(R.layout.form_mydealer_number_picker, parent);
    // Binds parent, not the returned view, so the lookups cover everything inside it.
    return bind(parent);
  }

  @NonNull
  public static FormMydealerNumberPickerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.decrement;
      NumberPickerButton decrement = ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.increment;
      NumberPickerButton increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.timepicker_input;
      EditText timepickerInput = ViewBindings.findChildViewById(rootView, id);
      if (timepickerInput == null) {
        break missingId;
      }

      return new FormMydealerNumberPickerBinding(rootView, decrement, increment, timepickerInput);
    }
    // id names the lookup that failed, such as R.id.timepicker_input when the EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
