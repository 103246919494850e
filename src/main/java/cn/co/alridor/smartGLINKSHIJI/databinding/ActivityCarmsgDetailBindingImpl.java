/*
 * Concrete binding for activity_carmsg_detail. Construction maps the view tree into a 59-slot
 * array using a static table from view id to slot, passes the slots to the abstract parent, and
 * schedules a first binding pass. Only the click listener affects the views: setting it turns on
 * dirty bit 0x1 and requests a rebind, and executeBindings then attaches it to
 * imgCarmsgdetailTopOld. The setters and executeBindings share mDirtyFlags, and each reads or
 * writes it while holding the binding's own lock. The view model is only stored.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public class ActivityCarmsgDetailBindingImpl extends ActivityCarmsgDetailBinding {

    /**
     * No included sub-layouts are bound, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, and mapBindings uses it to fill
     * slots 2 through 58. Slots 0 and 1 are not listed: the constructor reads slot 0 as the root
     * LinearLayout and slot 1 as imgCarmsgdetailTopOld, and clears the tags of both.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id img_carmsgdetail_back goes into bindings[2], and the
        // constructor passes that slot as imgCarmsgdetailBack.
        sViewsWithIds.put(R.id.img_carmsgdetail_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_new_top, 4);
        sViewsWithIds.put(R.id.img_carmsgdetail_top, 5);
        sViewsWithIds.put(R.id.ll_car_no, 6);
        sViewsWithIds.put(R.id.text_carmsgdetail_carnum, 7);
        sViewsWithIds.put(R.id.ll_car_vin, 8);
        sViewsWithIds.put(R.id.text_car_buy_time, 9);
        sViewsWithIds.put(R.id.text_carmsgdetail_vin, 10);
        sViewsWithIds.put(R.id.cl_old_top, 11);
        sViewsWithIds.put(R.id.ll_base_info_old, 12);
        sViewsWithIds.put(R.id.text_basemsg, 13);
        sViewsWithIds.put(R.id.text_carmsgdetail_type_old, 14);
        sViewsWithIds.put(R.id.text_carmsgdetail_carnum_old, 15);
        sViewsWithIds.put(R.id.text_carmsgdetail_vin_old, 16);
        sViewsWithIds.put(R.id.text_carmsgdetail_fold, 17);
        sViewsWithIds.put(R.id.lin_carmsgdetail_usecondition, 18);
        sViewsWithIds.put(R.id.ll_zonglicheng, 19);
        sViewsWithIds.put(R.id.text_carmsgdetail_totalmileage, 20);
        sViewsWithIds.put(R.id.tv_zongxingshilicheng, 21);
        sViewsWithIds.put(R.id.text_carmsgdetail_tripa, 22);
        sViewsWithIds.put(R.id.tv_a, 23);
        sViewsWithIds.put(R.id.text_carmsgdetail_tripb, 24);
        sViewsWithIds.put(R.id.tv_b, 25);
        sViewsWithIds.put(R.id.view_carmsgdetail_phev, 26);
        sViewsWithIds.put(R.id.label_carmsgdetail_phev, 27);
        sViewsWithIds.put(R.id.lin_carmsgdetail_phev, 28);
        sViewsWithIds.put(R.id.text_carmsgdetail_openair, 29);
        sViewsWithIds.put(R.id.text_unit_open, 30);
        sViewsWithIds.put(R.id.text_carmsgdetail_closeair, 31);
        sViewsWithIds.put(R.id.text_unit_close, 32);
        sViewsWithIds.put(R.id.text_carmsgdetail, 33);
        sViewsWithIds.put(R.id.view_carmsgdetail_oil, 34);
        sViewsWithIds.put(R.id.label_carmsgdetail_oil, 35);
        sViewsWithIds.put(R.id.lin_carmsgdetail_oil, 36);
        sViewsWithIds.put(R.id.ll_shengyuyouliang, 37);
        sViewsWithIds.put(R.id.text_carmsgdetail_mileage, 38);
        sViewsWithIds.put(R.id.text_unit_mileage, 39);
        sViewsWithIds.put(R.id.xuhanglicheng, 40);
        sViewsWithIds.put(R.id.rel_carmsgdetail_oil, 41);
        sViewsWithIds.put(R.id.text_carmsgdetail_oil, 42);
        sViewsWithIds.put(R.id.shengyuyouliang, 43);
        sViewsWithIds.put(R.id.text_carmsgdetail1, 44);
        sViewsWithIds.put(R.id.tv11, 45);
        sViewsWithIds.put(R.id.view_carmsgdetial_ev, 46);
        sViewsWithIds.put(R.id.label_carmsgdetial_ev, 47);
        sViewsWithIds.put(R.id.lin_carmsgdetial_ev, 48);
        sViewsWithIds.put(R.id.text_carmsgdetail_eopenair, 49);
        sViewsWithIds.put(R.id.text_unit_evopen, 50);
        sViewsWithIds.put(R.id.text_carmsgdetail_eopen, 51);
        sViewsWithIds.put(R.id.text_carmsgdetail_ecloseair, 52);
        sViewsWithIds.put(R.id.text_unit_evclose, 53);
        sViewsWithIds.put(R.id.text_carmsgdetail_eclose, 54);
        sViewsWithIds.put(R.id.text_carmsgdetail_electricity, 55);
        sViewsWithIds.put(R.id.ll_user_auth, 56);
        sViewsWithIds.put(R.id.tv_add_authorize_user, 57);
        sViewsWithIds.put(R.id.rv_user, 58);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;
    /**
     * 59 is the size of the slot array, one more than the highest index (58) in sViewsWithIds.
     */
    public ActivityCarmsgDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot that sViewsWithIds gave that view's id, in the parent constructor's
     * parameter order. bindings[4] is cl_new_top, so it becomes clNewTop, the first view
     * parameter. Changing an index in the table without changing it here would bind the wrong view
     * or throw ClassCastException.
     */
    private ActivityCarmsgDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (cn.co.alridor.smartGLINKSHIJI.view.SlideRecyclerView) bindings[58]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[40]
            );
        // Clears the tag once the view has been mapped, so the view's tag is free for other code.
        this.imgCarmsgdetailTopOld.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up later from the root.
        setRootTag(root);
        // Schedules the first pass. Dirty bit 0x4 passes the 0x5 mask in executeBindings, so
        // imgCarmsgdetailTopOld gets the current listener even if none was ever set, and in that
        // case the listener is null.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in. Any pending 0x1 is dropped, but executeBindings handles
     * 0x4 the same way, so no update is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The field starts at -1L, so bindings count as
     * pending even before invalidateAll runs.
     */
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
     * Variable id 24 routes to the click listener and 38 to the view model. A value of the wrong
     * type throws ClassCastException at the cast. Any other id returns false, which tells the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.CarMsgDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters: store the field, set bit 0x1 under the lock, notify observers of property
     * 24, then request a rebind. If the bit were set after the rebind request, a pass starting at
     * that moment could miss the change.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Only stores the model. It sets no dirty bit and requests no rebind, because executeBindings
     * reads nothing from it.
     */
    public void setViewModel(@Nullable cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.CarMsgDetailModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are tracked, since the local field count is 0, so no field change ever
     * needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. A setter called during this pass then sets
     * a new bit and causes another pass, rather than having its bit erased after the fact.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 covers the listener bit 0x1 and the invalidate-all bit 0x4. For example, flags
        // 0x1 give 0x1 & 0x5 = 0x1, so the listener is set; flags 0 skip the call; the initial -1L
        // also passes.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgCarmsgdetailTopOld.setOnClickListener(onClickListener);
        }
    }
}
