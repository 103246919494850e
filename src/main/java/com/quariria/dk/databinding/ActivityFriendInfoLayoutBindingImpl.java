/*
 * Implements the friend-info binding. The constructor spreads nine slots over the superclass
 * fields, with the root ConstraintLayout in slot 0. setViewModel sets dirty bit 0x1 and
 * setApplyBean sets 0x2, and each one requests a rebind. executeBindings clears the flags under
 * the lock and acts only on bit 0x2. It then copies the ApplyBean's user name, phone number and
 * notice into three TextViews. The view model is stored, but the pass writes nothing from it to
 * the views.
 */
package com.quariria.dk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.BR;
import com.quariria.dk.R;
import com.quariria.dk.activity.friend.info.FriendInfoViewModel;
import com.quariria.dk.http.response.friends.ApplyBean;
import com.quariria.dk.widget.QuaririaCircleImageView;

public class ActivityFriendInfoLayoutBindingImpl extends ActivityFriendInfoLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // sIncludes is null because this layout has no included layouts. Eight views found by id fill
    // slots 1 to 8.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.findBtn, 1);
    sViewsWithIds.put(R.id.noticeEt, 2);
    sViewsWithIds.put(R.id.remarkTv, 3);
    sViewsWithIds.put(R.id.switch1, 4);
    sViewsWithIds.put(R.id.userHeader, 5);
    sViewsWithIds.put(R.id.userLayout, 6);
    sViewsWithIds.put(R.id.userNameTv, 7);
    sViewsWithIds.put(R.id.userPhoneTv, 8);
  }

  public ActivityFriendInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityFriendInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered into the superclass parameter order. Slot 0 goes to the
    // ConstraintLayout field rootView, and the others follow the id table, for example 4 to
    // switch1 and 6 to userLayout.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[1]
        , (EditText) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (Switch) bindings[4]
        , (QuaririaCircleImageView) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    // Clears the layout tag on the root view.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is viewModel, 0x2 is applyBean and 0x4 is an extra bit. Only 0x2 is tested in
      // executeBindings.
      mDirtyFlags = 0x7L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Dispatches on the two variable ids. Unknown ids return false, and a value of the wrong type
    // throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((FriendInfoViewModel) variable);
    }
    else if (BR.applyBean == variableId) {
      setApplyBean((ApplyBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FriendInfoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setApplyBean(@Nullable ApplyBean applyBean) {
    this.mApplyBean = applyBean;
    synchronized(this) {
      // Marks only the applyBean bit, so the next pass rewrites the three text views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.applyBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and zeroed inside the lock, so a setter that runs mid-pass sets its
      // bit again for the next pass.
      mDirtyFlags = 0;
    }
    FriendInfoViewModel viewModel = mViewModel;
    ApplyBean applyBean = mApplyBean;
    // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x2 is 0, so no text changes.
    // After setApplyBean the flags are 0x2 and the three texts are rewritten.
    if ((dirtyFlags & 0x2L) != 0) {
      // A null applyBean passes null to setText, which clears each of the three texts.
      this.userNameTv.setText(applyBean != null ? applyBean.getUserName() : null);
      this.userPhoneTv.setText(applyBean != null ? applyBean.getPhoneNo() : null);
      this.remarkTv.setText(applyBean != null ? applyBean.getNotice() : null);
    }
  }

  /**
   * Every bit starts set. The constructor's invalidateAll narrows the flags to 0x7.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
