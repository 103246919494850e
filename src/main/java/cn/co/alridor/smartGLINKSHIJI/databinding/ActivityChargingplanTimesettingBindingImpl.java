/*
 * Binds the charging-plan time-setting screen and routes one click listener to seven of its views.
 * The public constructor has mapBindings gather the view tree into an 18-slot array. The private
 * constructor casts those slots into the parent's fields, then invalidateAll schedules the first
 * pass. setOnClickListener and invalidateAll set bits in mDirtyFlags under the instance lock;
 * executeBindings takes and clears them and, if either bit was set, gives the current listener to
 * the back image, the save text and the five time rows.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.BR;
import cn.co.alridor.smartGLINKSHIJI.R;

public class ActivityChargingplanTimesettingBindingImpl extends ActivityChargingplanTimesettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached by id alone get fixed slots 8 to 17; slots 1 to 7 come from the binding
        // tags on views that carry the listener, and slot 0 is the root.
        sViewsWithIds.put(R.id.lin_chargetimeset_double, 8);
        sViewsWithIds.put(R.id.lin_chargetimeset_start, 9);
        sViewsWithIds.put(R.id.rb_chargetimeset_endset, 10);
        sViewsWithIds.put(R.id.rb_chargetimeset_startset, 11);
        sViewsWithIds.put(R.id.rel_chargetimeset_end, 12);
        sViewsWithIds.put(R.id.tv_chargetimeset_doubleday, 13);
        sViewsWithIds.put(R.id.tv_chargetimeset_endendtime, 14);
        sViewsWithIds.put(R.id.tv_chargetimeset_endstarttime, 15);
        sViewsWithIds.put(R.id.tv_chargetimeset_startday, 16);
        sViewsWithIds.put(R.id.tv_chargetimeset_starttime, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityChargingplanTimesettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 has to reach the highest slot, 17, or views mapped there would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityChargingplanTimesettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields means onFieldChange is never consulted. Slots go in the
        // parent's parameter order, not slot order, so every cast has to match the view type at
        // that slot in the layout, or inflation fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags once mapBindings has read them leaves the views' tags free for
        // other use.
        this.mboundView0.setTag(null);
        this.imgCptimesettingBack.setTag(null);
        this.textCptimesettingSave.setTag(null);
        this.relChargetimesetStartday.setTag(null);
        this.relChargetimesetStarttime.setTag(null);
        this.relChargetimesetEndday.setTag(null);
        this.relChargetimesetEndstarttime.setTag(null);
        this.relChargetimesetEndendtime.setTag(null);
        // Storing this binding on the root lets DataBindingUtil.getBinding find it from that view
        // later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones starting value and leaves only the
                // invalidate-all bit 0x2.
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
        // Only the onClickListener id is accepted; any other id returns false with no change, and
        // a value that is not a View.OnClickListener makes the cast throw.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 marks a new listener; after the constructor's 0x2 the flags read 0x3 until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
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
            // Reading and clearing under the lock means a concurrent setter either lands in this
            // snapshot or leaves a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x3 covers both bits. For example, a snapshot of 0x3 gives 0x3 & 0x3 = 3, which is
        // nonzero, so all seven views are updated; a null listener is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgCptimesettingBack.setOnClickListener(onClickListener);
            this.textCptimesettingSave.setOnClickListener(onClickListener);
            this.relChargetimesetStartday.setOnClickListener(onClickListener);
            this.relChargetimesetStarttime.setOnClickListener(onClickListener);
            this.relChargetimesetEndday.setOnClickListener(onClickListener);
            this.relChargetimesetEndstarttime.setOnClickListener(onClickListener);
            this.relChargetimesetEndendtime.setOnClickListener(onClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
