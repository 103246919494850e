/*
 * Binds an activity layout whose root is a ConstraintLayout holding an included title bar, a
 * LinearLayoutCompat section and eight id-tagged views, and pushes two bindable values into them.
 * The constructor maps the inflated view tree into an eleven-slot array, hands the typed views to
 * the parent class, then marks everything dirty. Setters store a value, set its dirty bit and
 * request a rebind; executeBindings later drains the bits under the object lock and touches only
 * the views whose inputs changed. enableStatus drives the LinearLayoutCompat's visibility, and
 * viewModel is forwarded to the included title bar, which is rebound last.
 */
package com.quariria.dk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.dk.BR;

public class ActivityEnableLayoutNewBindingImpl extends ActivityEnableLayoutNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover the whole tree: slot 0 is the root, slot 1 the untagged
        // LinearLayoutCompat, slot 2 the included title bar, and slots 3 to 10 the views listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The root in slot 0 includes layout_title_bar, and that include's binding is placed in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.quariria.dk.R.layout.layout_title_bar});
        // Maps each view id to its slot in the bindings array so mapBindings can place those
        // views; the private constructor reads them back by these same slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quariria.dk.R.id.layout_status, 3);
        sViewsWithIds.put(com.quariria.dk.R.id.enableDesc, 4);
        sViewsWithIds.put(com.quariria.dk.R.id.netWorkStatus, 5);
        sViewsWithIds.put(com.quariria.dk.R.id.bleEnableStatus, 6);
        sViewsWithIds.put(com.quariria.dk.R.id.stopStatus, 7);
        sViewsWithIds.put(com.quariria.dk.R.id.phoneInCarStatus, 8);
        sViewsWithIds.put(com.quariria.dk.R.id.keyIgniteStatus, 9);
        sViewsWithIds.put(com.quariria.dk.R.id.enableBtn, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.quariria.dk.databinding.LayoutTitleBarBinding mboundView01;

    public ActivityEnableLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must equal the IncludedLayouts size, which is the highest slot used plus
        // one, or the casts by index below would read the wrong views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEnableLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false. Each cast relies on the slot numbers fixed in the static block; for example, slot
        // 6 holds the bleEnableStatus view.
        super(bindingComponent, root, 0
            , (com.quariria.dk.widget.StatusView) bindings[6]
            , (com.quariria.dk.widget.LoadingTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.quariria.dk.widget.StatusView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.quariria.dk.widget.StatusView) bindings[5]
            , (com.quariria.dk.widget.StatusView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quariria.dk.widget.StatusView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clearing the tags removes the markers that were needed only while mapping the views.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.quariria.dk.databinding.LayoutTitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.rootView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with the full-rebind bit, so the first
        // executeBindings sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because the single 0x10 bit already satisfies both
                // the 0x11 and the 0x14 checks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included one means the UI is stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not bind, so the caller can tell the value was
        // ignored. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.enableStatus == variableId) {
            setEnableStatus((java.lang.Integer) variable);
        }
        else if (BR.connectAction == variableId) {
            setConnectAction((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quariria.dk.activity.enable.EnableViewModel) variable);
        }
        else if (BR.connectDesc == variableId) {
            setConnectDesc((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnableStatus(@Nullable java.lang.Integer EnableStatus) {
        this.mEnableStatus = EnableStatus;
        synchronized(this) {
            // The lock keeps this update from racing with executeBindings, which reads and clears
            // the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enableStatus);
        super.requestRebind();
    }
    @Override
    public void setConnectAction(@Nullable java.lang.String ConnectAction) {
        this.mConnectAction = ConnectAction;
    }
    @Override
    public void setViewModel(@Nullable com.quariria.dk.activity.enable.EnableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setConnectDesc(@Nullable java.lang.String ConnectDesc) {
        this.mConnectDesc = ConnectDesc;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that lifecycle-aware data inside the included title bar follows the same
        // owner.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs afterwards sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer enableStatus = mEnableStatus;
        int androidxDatabindingViewDataBindingSafeUnboxEnableStatus = 0;
        int enableStatusVisibility = 0;
        com.quariria.dk.activity.enable.EnableViewModel viewModel = mViewModel;
        boolean booleanBoxEnableStatus = false;

        // 0x11 is the enableStatus bit or the full-rebind bit. safeUnbox turns null into 0, so
        // only a value of exactly 1 gives VISIBLE; null, 0 or 2 all give GONE.
        if ((dirtyFlags & 0x11L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(enableStatus)
                    androidxDatabindingViewDataBindingSafeUnboxEnableStatus = androidx.databinding.ViewDataBinding.safeUnbox(enableStatus);
                // read androidx.databinding.ViewDataBinding.safeUnbox(enableStatus) == 1
                booleanBoxEnableStatus = (androidxDatabindingViewDataBindingSafeUnboxEnableStatus) == (1);
                if((dirtyFlags & 0x11L) != 0) {
                    if(booleanBoxEnableStatus) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(enableStatus) == 1 ? 0 : 8
                    enableStatusVisibility = booleanBoxEnableStatus ? View.VISIBLE : View.GONE;
        }
        // 0x14 is the viewModel bit or the full-rebind bit.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Applies the visibility computed above; when neither bit is set, the view keeps its
            // current visibility.
            this.mboundView0.setVisibility(enableStatusVisibility);
        }
        // Runs the included binding's pending work now, after its view model was set, so the title
        // bar updates in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag: 0x1 enableStatus, 0x4 viewModel, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
