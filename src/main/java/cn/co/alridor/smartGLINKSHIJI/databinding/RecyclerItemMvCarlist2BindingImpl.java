/*
 * Binds one car row. The bean's carName and carRegNo ObservableFields fill two TextViews, and
 * carPreferred is passed to MvCarListAdapter.setImageResource for the default-star image.
 * setCardetail marks bit 0x8, each field change marks its own bit (0x1, 0x2 or 0x4), and
 * invalidateAll marks 0x10. executeBindings masks these bits so each view is refreshed only when
 * its field, the bean or everything has changed. Each pass moves the listeners onto the current
 * bean's three fields, and the flag word is read and written under the binding's lock.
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

public class RecyclerItemMvCarlist2BindingImpl extends RecyclerItemMvCarlist2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views with plain ids are listed, at slots 4 to 6. Slot 0 (the root) and slots 1
        // to 3 (the two texts and the star image) are filled without this table, which makes the
        // seven slots passed to mapBindings.
        sViewsWithIds.put(R.id.slide_mv_item, 4);
        sViewsWithIds.put(R.id.text_mv_carlist_delete, 5);
        sViewsWithIds.put(R.id.text_mv_carlist_todelete, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RecyclerItemMvCarlist2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerItemMvCarlist2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match updateRegistration ids 0, 1 and 2, used for carName,
        // carRegNo and carPreferred.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (cn.co.alridor.smartGLINKSHIJI.baidulink.SlideLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags are cleared on the views this binding writes to. The id-only views at slots 4 to 6
        // are not touched here.
        this.imgMvItemDefault.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind flag and appears in all three masks, so the first pass
                // sets every view.
                mDirtyFlags = 0x10L;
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
        // Any id other than BR.cardetail returns false and stores nothing.
        if (BR.cardetail == variableId) {
            setCardetail((cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardetail(@Nullable cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean Cardetail) {
        this.mCardetail = Cardetail;
        synchronized(this) {
            // Bit 0x8 is in every mask of executeBindings, so a new bean refreshes the name, plate
            // and star together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cardetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id tells which of the three registered ObservableFields changed, so each
        // case marks a different bit.
        switch (localFieldId) {
            case 0 :
                return onChangeCardetailCarName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCardetailCarRegNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCardetailCarPreferred((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardetailCarName(androidx.databinding.ObservableField<java.lang.String> CardetailCarName, int fieldId) {
        // A change reported with BR._all marks 0x1, which refreshes only the name text. Returning
        // true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardetailCarRegNo(androidx.databinding.ObservableField<java.lang.String> CardetailCarRegNo, int fieldId) {
        // Same rule for the plate field, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardetailCarPreferred(androidx.databinding.ObservableField<java.lang.String> CardetailCarPreferred, int fieldId) {
        // Same rule for carPreferred, using bit 0x4, which reaches only the star image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock means a change that arrives while views are being set
            // raises a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The bean is read once, so all three blocks use the same object even if setCardetail runs
        // meanwhile.
        cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean cardetail = mCardetail;
        androidx.databinding.ObservableField<java.lang.String> cardetailCarName = null;
        java.lang.String cardetailCarNameGet = null;
        // 0x19 = 0x1 | 0x8 | 0x10. Example: if only carRegNo changed, the flags are 0x2, and 0x2 &
        // 0x19 = 0, so the name text is left as it is.
        if ((dirtyFlags & 0x19L) != 0) {
                if (cardetail != null) {
                    // read cardetail.carName
                    cardetailCarName = cardetail.carName;
                }
                // Moves the id-0 listener onto this bean's carName, or drops it when there is no
                // such field, so a replaced bean's field stops triggering rebinds.
                updateRegistration(0, cardetailCarName);

                if (cardetailCarName != null) {
                    // read cardetail.carName.get()
                    cardetailCarNameGet = cardetailCarName.get();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cardetailCarNameGet);
        }
        androidx.databinding.ObservableField<java.lang.String> cardetailCarRegNo = null;
        java.lang.String cardetailCarRegNoGet = null;
        // 0x1a = 0x2 | 0x8 | 0x10, the mask for the plate text.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (cardetail != null) {
                    // read cardetail.carRegNo
                    cardetailCarRegNo = cardetail.carRegNo;
                }
                updateRegistration(1, cardetailCarRegNo);

                if (cardetailCarRegNo != null) {
                    // read cardetail.carRegNo.get()
                    cardetailCarRegNoGet = cardetailCarRegNo.get();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardetailCarRegNoGet);
        }
        androidx.databinding.ObservableField<java.lang.String> cardetailCarPreferred = null;
        java.lang.String cardetailCarPreferredGet = null;
        // 0x1c = 0x4 | 0x8 | 0x10, the mask for the star image.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (cardetail != null) {
                    // read cardetail.carPreferred
                    cardetailCarPreferred = cardetail.carPreferred;
                }
                updateRegistration(2, cardetailCarPreferred);

                if (cardetailCarPreferred != null) {
                    // read cardetail.carPreferred.get()
                    cardetailCarPreferredGet = cardetailCarPreferred.get();
                }
            // When there is no bean or no carPreferred field, the adapter method receives null.
            cn.co.alridor.smartGLINKSHIJI.multiplevehicles.adapter.MvCarListAdapter.setImageResource(this.imgMvItemDefault, cardetailCarPreferredGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardetail.carName
        flag 1 (0x2L): cardetail.carRegNo
        flag 2 (0x4L): cardetail.carPreferred
        flag 3 (0x8L): cardetail
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
