/*
 * Binds the smart-lock custom screen. Beyond wiring views, it observes the Boolean LiveData
 * returned by the model's getLoadingLiveData and derives tvIKnow's text, alpha and clickability
 * from it. Setters, invalidateAll and LiveData change callbacks OR bits into mDirtyFlags under the
 * lock and request a rebind. executeBindings copies and clears the mask, re-registers the LiveData
 * at local field 0, then updates tvIKnow. A true value dims the button to half alpha, shows the
 * in-progress hint and makes it unclickable, while false or null restores full alpha, the plain
 * hint and clicks to onDemarcate.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyActivityVehicleSmartCustomBindingImpl extends NokeyActivityVehicleSmartCustomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are located by resource id. Slot 0, the root, and slot 1, tvIKnow, are
        // located by tag.
        sViewsWithIds.put(R.id.top_title_view_smart_custom, 2);
        sViewsWithIds.put(R.id.tv_vehicle_smart_unlock_head, 3);
        sViewsWithIds.put(R.id.imgDes, 4);
        sViewsWithIds.put(R.id.tv_test, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private DemarcateClickListener mPageDemarcateClickListener;
    // dirty flags: 0x1 model.starRangeIngData, 0x2 model, 0x4 page, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public NokeyActivityVehicleSmartCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NokeyActivityVehicleSmartCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the LiveData observation registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[5]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIKnow.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so that the text, alpha and click state are set before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xb and the 0xf tests in executeBindings, so every
                // part refreshes.
                mDirtyFlags = 0x8L;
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

    /**
     * Unknown ids return false, and a value of the wrong type throws ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.v2.control.model.VehicleSmartLockCustomViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.v2.control.VehicleSmartLockCustomActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.quariria.nokey.ui.v2.control.model.VehicleSmartLockCustomViewModel Model) {
        // A new model can mean a different LiveData, which executeBindings swaps in when it
        // re-registers slot 0.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPage(@Nullable com.quariria.nokey.ui.v2.control.VehicleSmartLockCustomActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 matches the slot used in updateLiveDataRegistration(0, ...). Any other slot is
        // ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeModelStarRangeIngData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStarRangeIngData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelStarRangeIngData, int fieldId) {
        // LiveData changes are reported with BR._all. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes that arrive mid-bind for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.quariria.nokey.ui.v2.control.model.VehicleSmartLockCustomViewModel Model = mModel;
        // page
        com.quariria.nokey.ui.v2.control.VehicleSmartLockCustomActivity Page = mPage;
        // !model.starRangeIngData.getValue()
        boolean ModelStarRangeIngDataGetFalseTrue = false;
        // model.starRangeIngData.getValue() ? app_smartLock_range_unlock_hint_ing : app_smartLock_range_unlock_hint
        java.lang.String ModelStarRangeIngDataGetAppSmartLockRangeUnlockHintIngAppSmartLockRangeUnlockHint = null;
        // page::onDemarcate
        DemarcateClickListener PageDemarcateClickListener = null;
        // model.starRangeIngData.getValue() ? 0.5f : 1.0f
        float ModelStarRangeIngDataGet10Af10 = 0.0f;

        // 0xf covers every dirty bit, so the LiveData lookup runs on any change.
        if ((dirtyFlags & 0xfL) != 0) {
            // model.starRangeIngData
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelStarRangeIngData = null;
            if (Model != null) {
                // With a null model the LiveData stays null, and its value later unboxes to false.
                ModelStarRangeIngData = Model.getLoadingLiveData();
            }
            // Re-registering on every pass moves the observer to the current model's LiveData, and
            // passing null drops the old observation.
            updateLiveDataRegistration(0, ModelStarRangeIngData);

            // The single listener instance is reused, and only its target page is replaced.
            if (Page != null) {
                if (mPageDemarcateClickListener == null) {
                    mPageDemarcateClickListener = new DemarcateClickListener();
                }
                PageDemarcateClickListener = mPageDemarcateClickListener.setValue(Page);
            }

            // safeUnbox turns a missing LiveData or an unset value into false.
            boolean ModelStarRangeIngDataGet = safeUnbox(ModelStarRangeIngData != null ? ModelStarRangeIngData.getValue() : null);
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= ModelStarRangeIngDataGet ? 0xa0L : 0x50L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= ModelStarRangeIngDataGet ? 0x200L : 0x100L;
            }
            // 0xb leaves out the page bit. For example, setPage alone gives mask 0x4, and 0x4 &
            // 0xb is 0, so the text and alpha stay as they are and only the click binding runs.
            if ((dirtyFlags & 0xbL) != 0) {
                ModelStarRangeIngDataGet10Af10 = ((ModelStarRangeIngDataGet) ? (0.5f) : (1.0f));
                // The strings are read through tvIKnow's resources, so they follow that view's
                // current configuration.
                ModelStarRangeIngDataGetAppSmartLockRangeUnlockHintIngAppSmartLockRangeUnlockHint = ((ModelStarRangeIngDataGet) ? (tvIKnow.getResources().getString(R.string.app_smartLock_range_unlock_hint_ing)) : (tvIKnow.getResources().getString(R.string.app_smartLock_range_unlock_hint)));
            }
            // Clickability is the inverse of the value, so the button does not respond while it is
            // true.
            ModelStarRangeIngDataGetFalseTrue = !ModelStarRangeIngDataGet;
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // setAlpha exists only from API 11. Below that the alpha is skipped, but the text is
            // still set.
            if (getBuildSdkInt() >= 11) {

                    tvIKnow.setAlpha(ModelStarRangeIngDataGet10Af10);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIKnow, ModelStarRangeIngDataGetAppSmartLockRangeUnlockHintIngAppSmartLockRangeUnlockHint);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // For example, a true value with a page set attaches the listener but makes the view
            // unclickable. With a null page the listener is removed.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvIKnow, PageDemarcateClickListener, ModelStarRangeIngDataGetFalseTrue);
        }
    }
    // Listener Stub Implementations
    public static class DemarcateClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.v2.control.VehicleSmartLockCustomActivity value;
        public DemarcateClickListener setValue(com.quariria.nokey.ui.v2.control.VehicleSmartLockCustomActivity value) {
            this.value = value;
            // Returning null for a null page makes setOnClick clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the stored page's onDemarcate.
            this.value.onDemarcate(arg0); 
        }
    }
}
