/*
 * Wraps the item_lite_select_key layout, exposing its nine required child views as typed final
 * fields: four version text views, a check box, an image, two more text views and a LinearLayout.
 * The inflate overloads create the view tree, and bind then collects the children by id and passes
 * them to the private constructor. bind checks each id in declaration order and stops at the first
 * one that is missing. In that case it throws with the resource name of that id instead of
 * building a binding.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public final class ItemLiteSelectKeyBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the passed view to RelativeLayout, so the layout's
   * top view must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four version text views are separate required fields; if any one of the four ids is
   * missing from the layout, bind fails.
   */
  @NonNull
  public final QuaririaTextView antiTheftVersion;

  @NonNull
  public final QuaririaTextView antiTheftVersion2;

  @NonNull
  public final QuaririaTextView antiTheftVersion3;

  @NonNull
  public final QuaririaTextView antiTheftVersion4;

  @NonNull
  public final AppCompatCheckBox cbKeyMode;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final QuaririaTextView tvFrequency;

  @NonNull
  public final QuaririaTextView tvFunctionName;

  @NonNull
  public final LinearLayout versionLl;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private ItemLiteSelectKeyBinding(@NonNull RelativeLayout rootView,
      @NonNull QuaririaTextView antiTheftVersion, @NonNull QuaririaTextView antiTheftVersion2,
      @NonNull QuaririaTextView antiTheftVersion3, @NonNull QuaririaTextView antiTheftVersion4,
      @NonNull AppCompatCheckBox cbKeyMode, @NonNull AppCompatImageView img,
      @NonNull QuaririaTextView tvFrequency, @NonNull QuaririaTextView tvFunctionName,
      @NonNull LinearLayout versionLl) {
    this.rootView = rootView;
    this.antiTheftVersion = antiTheftVersion;
    this.antiTheftVersion2 = antiTheftVersion2;
    this.antiTheftVersion3 = antiTheftVersion3;
    this.antiTheftVersion4 = antiTheftVersion4;
    this.cbKeyMode = cbKeyMode;
    this.img = img;
    this.tvFrequency = tvFrequency;
    this.tvFunctionName = tvFunctionName;
    this.versionLl = versionLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiteSelectKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteSelectKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only on request; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lite_select_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteSelectKeyBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the id that returned null, which the error message
    // uses.
    int id;
    // Labeled block: a null lookup breaks out, skipping the constructor and reaching the throw.
    // Example: if tv_frequency is absent, the six earlier lookups succeed and id equals
    // R.id.tv_frequency when the block exits.
    missingId: {
      id = R.id.anti_theft_version;
      // findChildViewById searches below rootView and returns null if no view has this id; a view
      // of another class under the id fails the implicit cast instead of breaking out.
      QuaririaTextView antiTheftVersion = ViewBindings.findChildViewById(rootView, id);
      if (antiTheftVersion == null) {
        break missingId;
      }

      id = R.id.anti_theft_version2;
      QuaririaTextView antiTheftVersion2 = ViewBindings.findChildViewById(rootView, id);
      if (antiTheftVersion2 == null) {
        break missingId;
      }

      id = R.id.anti_theft_version3;
      QuaririaTextView antiTheftVersion3 = ViewBindings.findChildViewById(rootView, id);
      if (antiTheftVersion3 == null) {
        break missingId;
      }

      id = R.id.anti_theft_version4;
      QuaririaTextView antiTheftVersion4 = ViewBindings.findChildViewById(rootView, id);
      if (antiTheftVersion4 == null) {
        break missingId;
      }

      id = R.id.cb_key_mode;
      AppCompatCheckBox cbKeyMode = ViewBindings.findChildViewById(rootView, id);
      if (cbKeyMode == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      QuaririaTextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      QuaririaTextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      id = R.id.version_ll;
      LinearLayout versionLl = ViewBindings.findChildViewById(rootView, id);
      if (versionLl == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast assumes a RelativeLayout
      // root.
      return new ItemLiteSelectKeyBinding((RelativeLayout) rootView, antiTheftVersion,
          antiTheftVersion2, antiTheftVersion3, antiTheftVersion4, cbKeyMode, img, tvFrequency,
          tvFunctionName, versionLl);
    }
    // Converts the id to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
