/*
 * Binds the payment-result layout: eight views are found by id, and two confirm buttons are wired
 * to the page activity. setModel and setPage store their argument, set bit 0x1 or 0x2 under this
 * object's lock, notify observers and request a rebind. invalidateAll sets bit 0x4.
 * executeBindings takes and clears the mask, then attaches click listeners only when the page or
 * the full-rebind bit is set and a page is present. The model is stored but not read here.
 */
package com.quariria.nokey.databinding;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class NokeyActivityPaymentReslutBindingImpl extends NokeyActivityPaymentReslutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payDateTv, 1);
        sViewsWithIds.put(R.id.paymentResultConfirm, 2);
        sViewsWithIds.put(R.id.paymentResultConfirmSecond, 3);
        sViewsWithIds.put(R.id.paymentResultDes, 4);
        sViewsWithIds.put(R.id.paymentResultIcon, 5);
        sViewsWithIds.put(R.id.paymentResultTips, 6);
        sViewsWithIds.put(R.id.paymentResultTitle, 7);
        // Eight ids fill slots 1 to 8, so 9 slots are requested with the root at 0. Each cast in
        // the constructor must match the type at its slot; for example, slot 6 is a LinearLayout
        // and slot 7 is a TopTitleView.
        sViewsWithIds.put(R.id.paymentValidTv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NokeyActivityPaymentReslutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NokeyActivityPaymentReslutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[7]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is dropped once mapBindings has used it, and setRootTag then links
        // the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The constructor's call leaves only this bit set,
                // replacing the initial all-ones mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id is matched against BR.model first and then BR.page. The cast throws if the object
        // has another type. An unknown id returns false.
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.user.UserPaymentResultViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.user.PaymentResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.quariria.nokey.ui.user.UserPaymentResultViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1. executeBindings never tests this bit alone, so a model change by
            // itself updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setPage(@Nullable com.quariria.nokey.ui.user.PaymentResultActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings uses to attach the page's button handlers.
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
        synchronized(this) {
            // The mask is read and reset in one locked step, so setters called after this start a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariria.nokey.ui.user.PaymentResultActivity page = mPage;
        // 0x6 combines page (0x2) and full rebind (0x4). A model-only change gives 0x1 & 0x6 = 0
        // and skips this block. Right after construction the mask is 0x4 but the page is still
        // null, so nothing is wired until setPage sets 0x2. A null page leaves any earlier
        // listeners in place.
        if ((dirtyFlags & 0x6L) != 0 && page != null) {
            // Each method reference makes a new listener bound to the page instance read for this
            // pass.
            this.paymentResultConfirm.setOnClickListener(page::onButtonClicked);
            this.paymentResultConfirmSecond.setOnClickListener(page::onSecondButtonClicked);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): page
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
