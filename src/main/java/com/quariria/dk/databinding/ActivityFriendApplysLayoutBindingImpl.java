/*
 * Connects the activity_friend_applys_layout views to showEmpty and a view model. The constructor
 * maps the view tree into five slots, passes the RecyclerView, the root and the warning text to
 * the parent, then marks everything dirty. Each setter sets its own dirty bit and requests a
 * rebind. executeBindings drains those bits under the lock, shows or hides an empty-state TextView
 * according to showEmpty, hands the view model to the included title bar, and then rebinds that
 * title bar.
 */
package com.quariria.dk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.dk.BR;

public class ActivityFriendApplysLayoutBindingImpl extends ActivityFriendApplysLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the untagged TextView, 2 the included title bar, 3
        // topWarnTv and 4 friendsLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.quariria.dk.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quariria.dk.R.id.topWarnTv, 3);
        sViewsWithIds.put(com.quariria.dk.R.id.friendsLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.quariria.dk.databinding.LayoutTitleBarBinding mboundView01;

    public ActivityFriendApplysLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must match the IncludedLayouts size so that each index used below exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFriendApplysLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tag removes the marker that was needed only while mapping.
        this.mboundView1.setTag(null);
        this.mboundView01 = (com.quariria.dk.databinding.LayoutTitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x4 bit satisfies both the 0x5 and the 0x6 checks, so every view is
                // reset on the next pass.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Ids not handled here leave variableSet false; a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (BR.showEmpty == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quariria.dk.activity.friend.add.FriendApplyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showEmpty);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quariria.dk.activity.friend.add.FriendApplyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar's observers on the same lifecycle as this binding.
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
            // Taking a snapshot and clearing it together lets a concurrent setter schedule a later
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEmpty = mShowEmpty;
        com.quariria.dk.activity.friend.add.FriendApplyListViewModel viewModel = mViewModel;
        boolean booleanCastShowEmpty = false;
        boolean booleanBoxShowEmpty1 = false;
        int mboundView1BoxShowEmpty1VISIBLEGONE = 0;

        // 0x5 is the showEmpty bit or the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null showEmpty leaves the value false, so null and FALSE both hide the
                // TextView and only TRUE shows it.
                if (showEmpty != null) {
                    // read showEmpty
                    booleanCastShowEmpty = showEmpty;
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(booleanCastShowEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read booleanCasting showEmpty == true
                booleanBoxShowEmpty1 = booleanCastShowEmpty == true;
            // read booleanCasting showEmpty == true ? VISIBLE : GONE
            mboundView1BoxShowEmpty1VISIBLEGONE = booleanBoxShowEmpty1 ? View.VISIBLE : View.GONE;
        }
        // 0x6 is the viewModel bit or the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(mboundView1BoxShowEmpty1VISIBLEGONE);
        }
        // Runs last, so the title bar sees the view model set just above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag: 0x1 showEmpty, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
