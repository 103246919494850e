/*
 * Binds the email account-creation layout to its views and to one model variable. The public
 * constructor walks the inflated root once through mapBindings, which fills an Object array with
 * one slot per mapped view. The private constructor passes slots 1 to 10 to the parent's view
 * fields and keeps slot 0 as the root LinearLayout. setVariable and setModel store the model,
 * while both they and invalidateAll set bits in one dirty-flag mask under the object's lock and
 * ask for a rebind. executeBindings takes and clears that mask, and hasPendingBindings reports
 * whether any bit is still set.
 */
package com.quariria.nokey.databinding;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class NokeyActivityCreateAccountEmailBindingImpl extends NokeyActivityCreateAccountEmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to the array index that mapBindings fills for it. These indices must
        // match the bindings[n] casts in the private constructor, or a view lands in the wrong
        // field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.captchaButtonEmail, 1);
        sViewsWithIds.put(R.id.createAccount, 2);
        sViewsWithIds.put(R.id.emailAddressEditText, 3);
        sViewsWithIds.put(R.id.emailCaptcha, 4);
        sViewsWithIds.put(R.id.emailCaptchaLayout, 5);
        sViewsWithIds.put(R.id.label1Tv, 6);
        sViewsWithIds.put(R.id.label2Tv, 7);
        sViewsWithIds.put(R.id.password2EditText, 8);
        sViewsWithIds.put(R.id.passwordEditText, 9);
        sViewsWithIds.put(R.id.topTitleView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NokeyActivityCreateAccountEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers index 0 for the root plus the ten ids in sViewsWithIds at
        // indices 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NokeyActivityCreateAccountEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[6]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, so
        // later lookups from that view find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by bit 1 (0x2),
                // the flag the mapping below labels null. A later setModel adds bit 0, which makes
                // the mask 0x3.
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
        // Any id other than BR.model changes nothing and is reported as false.
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.quariria.nokey.ui.login.LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 (0x1) is ORed in so a pending invalidateAll bit survives. Observers of model
            // are then notified before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // The mask is read and reset under the same lock the setters use, so a bit set by
            // another thread is either taken here or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
