/*
 * Fills the key details screen from three variables: a KeyInfoViewModel for the title and back
 * button, a ShareInfoBean for user, vehicle and key-period details, and a key status string. Each
 * setter stores its value, sets its own dirty bit (0x1, 0x2 or 0x4) and requests a rebind.
 * executeBindings then copies and clears the bits and rewrites only the views whose bit was set.
 * With no included layouts, all 25 views come from a single mapBindings pass, with the root at
 * index 0.
 */
package com.quariria.dk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.BR;
import com.quariria.dk.R;
import com.quariria.dk.activity.key.KeyInfoViewModel;
import com.quariria.dk.http.response.share.ShareInfoBean;
import com.quariria.dk.widget.QuaririaCircleImageView;

public class ActivityKeyInfoLayoutBindingImpl extends ActivityKeyInfoLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so there are no child bindings to forward to.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.bottomLine, 2);
    sViewsWithIds.put(R.id.carImg, 3);
    sViewsWithIds.put(R.id.carLayout, 4);
    sViewsWithIds.put(R.id.carPermissionTv, 5);
    sViewsWithIds.put(R.id.cmdDescTv, 6);
    sViewsWithIds.put(R.id.keyStatusTv, 7);
    sViewsWithIds.put(R.id.licenseTv, 8);
    sViewsWithIds.put(R.id.lineView, 9);
    sViewsWithIds.put(R.id.lineView1, 10);
    sViewsWithIds.put(R.id.overUseBtn, 11);
    sViewsWithIds.put(R.id.permissionLayout, 12);
    sViewsWithIds.put(R.id.revocationBtn, 13);
    sViewsWithIds.put(R.id.shareEndTimeTv, 14);
    sViewsWithIds.put(R.id.shareToTv, 15);
    sViewsWithIds.put(R.id.startTimeTv, 16);
    sViewsWithIds.put(R.id.topBgImg, 17);
    sViewsWithIds.put(R.id.tvTitle, 18);
    sViewsWithIds.put(R.id.updateBtn, 19);
    sViewsWithIds.put(R.id.userHeader, 20);
    sViewsWithIds.put(R.id.userLayout, 21);
    sViewsWithIds.put(R.id.userNameTv, 22);
    sViewsWithIds.put(R.id.userPhoneTv, 23);
    sViewsWithIds.put(R.id.vehicleViewType, 24);
  }

  public ActivityKeyInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 25 slots: the root at 0, plus the 24 views with ids numbered in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ActivityKeyInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (View) bindings[2]
        , (QuaririaCircleImageView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[9]
        , (View) bindings[10]
        , (TextView) bindings[11]
        , (ConstraintLayout) bindings[12]
        , (TextView) bindings[13]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (ImageView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (QuaririaCircleImageView) bindings[20]
        , (ConstraintLayout) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        );
    // The root ConstraintLayout from index 0 has its mapping tag cleared once the array is built.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the three variable bits (0x1, 0x2 and 0x4), so every block in executeBindings runs on
      // the next pass.
      mDirtyFlags = 0xfL;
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
    // Each of the three ids routes to its setter; any other id returns false, and a value of the
    // wrong type makes the cast throw.
    if (BR.viewModel == variableId) {
      setViewModel((KeyInfoViewModel) variable);
    }
    else if (BR.vehicleBean == variableId) {
      setVehicleBean((ShareInfoBean) variable);
    }
    else if (BR.keyStatus == variableId) {
      setKeyStatus((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable KeyInfoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setVehicleBean(@Nullable ShareInfoBean vehicleBean) {
    this.mVehicleBean = vehicleBean;
    synchronized(this) {
      // Bit 0x2 drives only the bean block, so the title and status are left alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vehicleBean);
    super.requestRebind();
  }

  @Override
  public void setKeyStatus(@Nullable String keyStatus) {
    this.mKeyStatus = keyStatus;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.keyStatus);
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
      mDirtyFlags = 0;
    }
    // The fields are read after the lock is released; a setter racing this pass has already set
    // its bit and will cause another pass.
    KeyInfoViewModel viewModel = mViewModel;
    ShareInfoBean vehicleBean = mVehicleBean;
    String keyStatus = mKeyStatus;
    if ((dirtyFlags & 0x1L) != 0) {
      this.tvTitle.setText(viewModel != null ? viewModel.title : null);
      // Copied to a final local so the lambda captures this pass's model; a null model removes the
      // listener instead of keeping the old one, and it also clears the title.
      final com.quariria.dk.activity.key.KeyInfoViewModel clickModel = viewModel;
      this.back.setOnClickListener(clickModel == null ? null : v -> clickModel.onBackClick());
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // All seven values start null, so a null bean clears every text instead of leaving the old
      // values in place.
      String name = null;
      String phone = null;
      String license = null;
      String type = null;
      String start = null;
      String end = null;
      String permission = null;
      if (vehicleBean != null) {
        name = vehicleBean.getNickName();
        phone = vehicleBean.getPhoneNo();
        // Shows the plate number when present; when QuaririaPluginTextUtils.isEmpty reports it
        // empty, it falls back to the VIN passed through QuaririaPluginTextUtils.encrypt.
        license = com.quariria.dk.util.QuaririaPluginTextUtils.isEmpty(vehicleBean.getPlateNo())
            ? com.quariria.dk.util.QuaririaPluginTextUtils.encrypt(vehicleBean.getVinNo()) : vehicleBean.getPlateNo();
        type = vehicleBean.getVmsNo();
        // Without key-period data, start, end and permission stay null, while name, phone, licence
        // and type are still shown.
        if (vehicleBean.getLuk() != null) {
          // Both times are converted with the same format constant from QuaririaPluginTimeUtil.
          start = com.quariria.dk.util.QuaririaPluginTimeUtil.UTCStr2Normal(vehicleBean.getLuk().getStartTime(), com.quariria.dk.util.QuaririaPluginTimeUtil.YYYYMMDDHHMMTZ00000);
          end = com.quariria.dk.util.QuaririaPluginTimeUtil.UTCStr2Normal(vehicleBean.getLuk().getExpireTime(), com.quariria.dk.util.QuaririaPluginTimeUtil.YYYYMMDDHHMMTZ00000);
          // Shows the number of permission entries as text: a null list gives "0", and a list of
          // three gives "3".
          permission = String.valueOf(vehicleBean.getLuk().getPermission() == null ? 0 : vehicleBean.getLuk().getPermission().size());
        }
      }
      this.userNameTv.setText(name);
      this.userPhoneTv.setText(phone);
      this.licenseTv.setText(license);
      this.vehicleViewType.setText(type);
      this.startTimeTv.setText(start);
      this.shareEndTimeTv.setText(end);
      this.carPermissionTv.setText(permission);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Only bit 0x4 drives this, so a change to the bean never overwrites the status text.
      this.keyStatusTv.setText(keyStatus);
    }
  }

  /**
   * Starts with every bit set; the constructor then replaces this with 0xf through invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
