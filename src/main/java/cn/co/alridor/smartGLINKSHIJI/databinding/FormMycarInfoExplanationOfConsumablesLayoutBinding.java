/*
 * Binds the form_mycar_info_explanation_of_consumables_layout layout: its RelativeLayout root plus
 * a LinearLayout and a TextView found by id. inflate builds the tree from that resource and passes
 * the root to bind. bind returns a holder only when both children exist. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormMycarInfoExplanationOfConsumablesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutItemExplain;

  /**
   * Same object as rootView, since bind sets both from the one root.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewExplainText;

  private FormMycarInfoExplanationOfConsumablesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayoutItemExplain, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewExplainText) {
    this.rootView = rootView;
    this.LinearLayoutItemExplain = LinearLayoutItemExplain;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewExplainText = TextViewExplainText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarInfoExplanationOfConsumablesLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarInfoExplanationOfConsumablesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root's layout attributes be resolved against
    // the parent's LayoutParams type without adding the root yet.
    View root = inflater.inflate(R.layout.form_mycar_info_explanation_of_consumables_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarInfoExplanationOfConsumablesLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.LinearLayoutItemExplain;
      LinearLayout LinearLayoutItemExplain = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutItemExplain == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A missing LinearLayoutItemExplain is reported
      // before a non-RelativeLayout root can fail with ClassCastException. A missing
      // TextViewExplainText is reported only after the cast has succeeded.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewExplainText;
      TextView TextViewExplainText = ViewBindings.findChildViewById(rootView, id);
      if (TextViewExplainText == null) {
        break missingId;
      }

      return new FormMycarInfoExplanationOfConsumablesLayoutBinding((RelativeLayout) rootView,
          LinearLayoutItemExplain, RelativeLayoutForm, TextViewExplainText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
