/*
 * Declares the typed binding for the nokey_activity_key_pair_vw layout. It exposes public
 * references to the title, content title and start views, plus the bindable page variable. Its
 * static inflate and bind factories create the concrete subclass through the data binding library.
 * That subclass supplies setPage and the rebinding logic.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.keypair.vw.KeyPairForVWActivity;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivityKeyPairVwBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleView ttvTitleKeyPair;

  @NonNull
  public final QuaririaTextView tvContentTitle;

  @NonNull
  public final QuaririaTextView tvStart;

  /**
   * Set only through setPage in the subclass, which also marks it dirty; reading it through
   * getPage triggers no binding.
   */
  @Bindable
  protected KeyPairForVWActivity mPage;

  /**
   * Views arrive already resolved and cast by the subclass; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected NokeyActivityKeyPairVwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopTitleView ttvTitleKeyPair, QuaririaTextView tvContentTitle, QuaririaTextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttvTitleKeyPair = ttvTitleKeyPair;
    this.tvContentTitle = tvContentTitle;
    this.tvStart = tvStart;
  }

  public abstract void setPage(@Nullable KeyPairForVWActivity page);

  @Nullable
  public KeyPairForVWActivity getPage() {
    return mPage;
  }

  /**
   * Delegates using the process-wide default binding component.
   */
  @NonNull
  public static NokeyActivityKeyPairVwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivityKeyPairVwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding; with attachToRoot
    // true the new view is added to root.
    return ViewDataBinding.<NokeyActivityKeyPairVwBinding>inflateInternal(inflater, R.layout.nokey_activity_key_pair_vw, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityKeyPairVwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivityKeyPairVwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes get no container to apply to and
    // the caller must attach the returned root itself.
    return ViewDataBinding.<NokeyActivityKeyPairVwBinding>inflateInternal(inflater, R.layout.nokey_activity_key_pair_vw, null, false, component);
  }

  public static NokeyActivityKeyPairVwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityKeyPairVwBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view was inflated from this same
    // layout.
    return (NokeyActivityKeyPairVwBinding)bind(component, view, R.layout.nokey_activity_key_pair_vw);
  }
}
