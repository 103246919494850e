/*
 * Binds the agreements subpage layout, which has no variables. The static table puts the title
 * bar, image, text and web view ids in slots 1 to 4, and mapBindings fills a five-slot array from
 * the root, with slot 0 as the root. The private constructor casts and passes those slots to the
 * superclass. A single dirty flag tracks pending work: it is set to 1 on construction and on
 * invalidateAll, cleared by executeBindings, and read by hasPendingBindings.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.co.alridor.smartGLINKSHIJI.R;

public class ActivityLoginsplashAgreementsSubpageBindingImpl extends ActivityLoginsplashAgreementsSubpageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must agree with the cast applied to the same index in the private
        // constructor: slot 2 must be an ImageView and slot 4 a WebView.
        sViewsWithIds.put(R.id.relative_title, 1);
        sViewsWithIds.put(R.id.img_agreements_subpage, 2);
        sViewsWithIds.put(R.id.text_agreements_subpage, 3);
        sViewsWithIds.put(R.id.web_login_privacy, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginsplashAgreementsSubpageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginsplashAgreementsSubpageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After mapping, the root's plain tag is cleared; the binding is then attached to the root
        // through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A flag of 1 is enough to mark work pending, because executeBindings resets the
                // whole value to 0 without examining individual bits.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered in the constructor, so no field change can be reported
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
