/*
 * Binds the smart custom hint screen. It observes the Boolean LiveData returned by the model's
 * getLoadingLiveData and uses its value to set tvStar's alpha and clickability, with clicks
 * forwarded to the page's goStar. Setters, invalidateAll and LiveData callbacks set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings copies and clears the mask,
 * re-registers the LiveData at local field 0, and applies the result. A true value gives full
 * alpha and a clickable star, while false or null gives half alpha and no clicks.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyActivityVehicleSmartCustomHintBindingImpl extends NokeyActivityVehicleSmartCustomHintBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title is located by resource id. The root at slot 0 and tvStar at slot 1 are
        // located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private GoStarClickListener mPageGoStarClickListener;
    // dirty flags: 0x1 model.starRangeIngData, 0x2 model, 0x4 page, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public NokeyActivityVehicleSmartCustomHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NokeyActivityVehicleSmartCustomHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the LiveData observation.
        super(bindingComponent, root, 1
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStar.setTag(null);
        setRootTag(root);
        // Sets a full rebind so that tvStar's alpha and click state are applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xb and the 0xf masks, so every part refreshes.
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
            setModel((com.quariria.nokey.ui.v2.control.model.VehicleSmartCustomHintViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.v2.control.VehicleSmartCustomHintActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.quariria.nokey.ui.v2.control.model.VehicleSmartCustomHintViewModel Model) {
        // A new model may supply a different LiveData, which the next pass re-registers.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPage(@Nullable com.quariria.nokey.ui.v2.control.VehicleSmartCustomHintActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the slot used by updateLiveDataRegistration(0, ...). Other slots are ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeModelStarRangeIngData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStarRangeIngData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelStarRangeIngData, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true asks the base class to rebind.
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
        synchronized(this) {
            // Clearing under the lock keeps changes that arrive during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.quariria.nokey.ui.v2.control.model.VehicleSmartCustomHintViewModel Model = mModel;
        // page
        com.quariria.nokey.ui.v2.control.VehicleSmartCustomHintActivity Page = mPage;
        // model.starRangeIngData.getValue()
        boolean ModelStarRangeIngDataGet = false;
        // page::goStar
        GoStarClickListener PageGoStarClickListener = null;
        // model.starRangeIngData.getValue() ? 1.0f : 0.5f
        float ModelStarRangeIngDataGet10Af05A = 0.0f;

        if ((dirtyFlags & 0xfL) != 0) {
            // model.starRangeIngData
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelStarRangeIngData = null;
            if (Model != null) {
                // A null model leaves the LiveData null, so the value below becomes false.
                ModelStarRangeIngData = Model.getLoadingLiveData();
            }
            // Re-registering on every pass follows a model swap, and null drops the earlier
            // observation.
            updateLiveDataRegistration(0, ModelStarRangeIngData);

            if (Page != null) {
                if (mPageGoStarClickListener == null) {
                    mPageGoStarClickListener = new GoStarClickListener();
                }
                PageGoStarClickListener = mPageGoStarClickListener.setValue(Page);
            }

            // A null LiveData or an unset value unboxes to false, so the star starts dimmed and
            // unclickable until the value is true.
            ModelStarRangeIngDataGet = safeUnbox(ModelStarRangeIngData != null ? ModelStarRangeIngData.getValue() : null);
            if ((dirtyFlags & 0xbL) != 0) {
                if(ModelStarRangeIngDataGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The page bit 0x4 is outside 0xb. For example, setPage alone gives mask 0x4, so the
            // alpha is not recomputed.
            if ((dirtyFlags & 0xbL) != 0) {
                ModelStarRangeIngDataGet10Af05A = ((ModelStarRangeIngDataGet) ? (1.0f) : (0.5f));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // setAlpha exists only from API 11, so older builds skip it.
            if (getBuildSdkInt() >= 11) {

                    tvStar.setAlpha(ModelStarRangeIngDataGet10Af05A);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Clickability follows the value directly. For example, false with a page set attaches
            // the goStar listener but makes the view unclickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvStar, PageGoStarClickListener, ModelStarRangeIngDataGet);
        }
    }
    // Listener Stub Implementations
    public static class GoStarClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.v2.control.VehicleSmartCustomHintActivity value;
        public GoStarClickListener setValue(com.quariria.nokey.ui.v2.control.VehicleSmartCustomHintActivity value) {
            this.value = value;
            // Returning null for a null page makes setOnClick clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the stored page's goStar.
            this.value.goStar(arg0); 
        }
    }
}
