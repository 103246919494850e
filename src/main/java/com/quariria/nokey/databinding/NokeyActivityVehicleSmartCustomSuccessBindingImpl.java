/*
 * Implements the custom-success screen binding. It finds the root LinearLayout, tvFinish and three
 * views by id, then hooks tvFinish's click to the page's onFinish. Pending work is kept as bits in
 * mDirtyFlags: invalidateAll and setPage set bits and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock before touching any view. One
 * FinishClickListener is reused and forwards clicks to the page bound most recently.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyActivityVehicleSmartCustomSuccessBindingImpl extends NokeyActivityVehicleSmartCustomSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are the root and tvFinish,
        // which mapBindings finds by their binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.tv_success, 3);
        sViewsWithIds.put(R.id.tv_test, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private FinishClickListener finishListener;

    public NokeyActivityVehicleSmartCustomSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, tvFinish and the three views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NokeyActivityVehicleSmartCustomSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, so the tags do not
        // remain on them.
        this.mboundView0.setTag(null);
        this.tvFinish.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this call replaces them with 0x4 and
        // requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask in executeBindings, so the click listener is
                // applied even when no page has been set.
                mDirtyFlags = 0x4L;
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
     * Returns false for any id other than model or page, telling the caller that the variable does
     * not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.v2.control.model.VehicleSmartCustomSuccessViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.v2.control.VehicleSmartCustomSuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.quariria.nokey.ui.v2.control.model.VehicleSmartCustomSuccessViewModel Model) {
        // Only stores the reference; executeBindings never reads mModel, so no dirty bit is set
        // and no rebind is requested.
        this.mModel = Model;
    }
    public void setPage(@Nullable com.quariria.nokey.ui.v2.control.VehicleSmartCustomSuccessActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reset tvFinish's click listener.
            mDirtyFlags |= 0x2L;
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
        // Copying and clearing the bits in one locked step means a setPage that arrives from
        // another thread during the pass stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariria.nokey.ui.v2.control.VehicleSmartCustomSuccessActivity page = mPage;
        if ((dirtyFlags & 0x6L) != 0) {
            // (page != null) ? page::onFinish : null
            android.view.View.OnClickListener pageOnFinishJavaLangObjectNullPageNullOnFinishViewClick = null;
            boolean pageJavaLangObjectNull = false;
            // With a null page the listener stays null, so tvFinish loses any earlier click
            // handler.
            pageJavaLangObjectNull = (page) != (null);
            if (pageJavaLangObjectNull) {
                    // One listener instance is reused and bindPage swaps its page. For example,
                    // calling setPage(a) and then setPage(b) leaves a single listener that calls
                    // b.onFinish.
                    pageOnFinishJavaLangObjectNullPageNullOnFinishViewClick = ((finishListener == null) ? (finishListener = new FinishClickListener()) : finishListener).bindPage(page);
            }

            if ((dirtyFlags & 0x6L) != 0) {
                this.tvFinish.setOnClickListener(pageOnFinishJavaLangObjectNullPageNullOnFinishViewClick);
            }
        }
    }
    // Listener Stub Implementations
    public static class FinishClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.v2.control.VehicleSmartCustomSuccessActivity page;

        public FinishClickListener bindPage(com.quariria.nokey.ui.v2.control.VehicleSmartCustomSuccessActivity page) {
            this.page = page;
            // Returning null for a null page means the view gets no listener at all, rather than
            // one that would call onFinish on null.
            return (this.page == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // page is non-null here, because executeBindings installs this listener only after
            // bindPage receives a non-null page.
            this.page.onFinish(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): page
        flag 2 (0x4L): null
    flag mapping end*/
}
