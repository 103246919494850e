/*
 * Binds the login agreements layout without any variables. The static table gives four view ids
 * slots 1 to 4, and mapBindings fills a five-slot array from the root, with slot 0 holding the
 * root itself. The private constructor passes slots 1 to 4 to the superclass as typed views. The
 * dirty flag only records whether a rebind is pending: the constructor and invalidateAll set it to
 * 1 and request a rebind, executeBindings clears it to 0, and hasPendingBindings reports true
 * while it is nonzero.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.co.alridor.smartGLINKSHIJI.R;

public class ActivityLoginsplashAgreementsBindingImpl extends ActivityLoginsplashAgreementsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: 1 is cast to
        // RelativeLayout, 2 to ImageView, 3 to TextView and 4 to WebView, so moving an id to
        // another slot breaks those casts with a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_title, 1);
        sViewsWithIds.put(R.id.img_login_privacy_back, 2);
        sViewsWithIds.put(R.id.text_login_privacy_title, 3);
        sViewsWithIds.put(R.id.web_login_privacy, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginsplashAgreementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers slot 0 for the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginsplashAgreementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the flag to 1 and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The superclass is given zero local fields, so there is nothing observed here and no
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
