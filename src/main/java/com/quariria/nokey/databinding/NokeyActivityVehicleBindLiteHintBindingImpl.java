/*
 * Concrete binding for the vehicle bind lite hint layout, connecting the page's nextStep method to
 * clicks on the next-step view. setPage stores the page, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags. When either bit is set,
 * it installs a cached click listener that points at the page, or removes the listener when the
 * page is null.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyActivityVehicleBindLiteHintBindingImpl extends NokeyActivityVehicleBindLiteHintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2. Slot 0 is the root, and slot 1 is the next-step view, which
        // mapBindings finds by the tag it carries in the layout; the constructor clears that tag.
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.activation_key_ll, 3);
        sViewsWithIds.put(R.id.activation_key_img, 4);
    }
    /**
     * The superclass has no field for the root, so it is held here, only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private NextStepClickListener mPageNextStepAndroidViewViewOnClickListener;

    public NokeyActivityVehicleBindLiteHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NokeyActivityVehicleBindLiteHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextStep.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.lite.VehicleBindLiteHintActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.quariria.nokey.ui.lite.VehicleBindLiteHintActivity Page) {
        this.mPage = Page;
        // Bit 0x1 marks the page as changed. notifyPropertyChanged then informs callbacks
        // registered for BR.page before the rebind is scheduled.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setPage during this pass therefore sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariria.nokey.ui.lite.VehicleBindLiteHintActivity page = mPage;
        NextStepClickListener pageNextStepAndroidViewViewOnClickListener = null;

        // 0x3 covers both the page bit and the invalidate bit. Example: after construction the
        // flags are 0x2 and page is null, so no listener is made. After setPage(activity) the
        // flags are 0x1, and the listener is created and set.
        if ((dirtyFlags & 0x3L) != 0 && page != null) {
            // reuse the cached listener, creating it on first use
            NextStepClickListener listener = mPageNextStepAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new NextStepClickListener();
                mPageNextStepAndroidViewViewOnClickListener = listener;
            }
            pageNextStepAndroidViewViewOnClickListener = listener.setValue(page);
        }
        // Runs even when page is null, so setPage(null) removes the click listener from the view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nextStep.setOnClickListener(pageNextStepAndroidViewViewOnClickListener);
        }
    }
    // forwards clicks to the page's nextStep handler
    public static class NextStepClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.lite.VehicleBindLiteHintActivity page;

        public NextStepClickListener setValue(com.quariria.nokey.ui.lite.VehicleBindLiteHintActivity page) {
            this.page = page;
            // A null page yields no listener at all, so executeBindings clears the view's click
            // handler instead of installing one.
            return (page == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // page is the one last given to setValue. Within this class, setValue is only called
            // with a non-null page.
            this.page.nextStep(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
