/*
 * Tracks what changed in a 64-bit dirty-flag word and redraws only the views that depend on it.
 * Setting the bean or the listener, or a change in one of the bean's six observable string fields,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * word under the lock, re-reads the affected fields, moves observers onto them and updates the
 * matching text views or click listeners. Bit 0x100, set by invalidateAll, belongs to every mask,
 * so a full refresh redraws everything.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.co.alridor.smartGLINKSHIJI.R;

public class ActivityMvCardetailBindingImpl extends ActivityMvCardetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions. They fill slots 14 to 20 so the parent gets
        // references to them, yet this class never clears their tags or updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_type, 14);
        sViewsWithIds.put(R.id.text_vin, 15);
        sViewsWithIds.put(R.id.text_buydate, 16);
        sViewsWithIds.put(R.id.text_licenseplatenum, 17);
        sViewsWithIds.put(R.id.text_annualinspectiontime, 18);
        sViewsWithIds.put(R.id.text_insurancetime, 19);
        sViewsWithIds.put(R.id.text_cardetail_set, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMvCardetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: index 0 is the root, 1 to 13 are views with expressions, and 14 to 20
        // are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMvCardetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields give one observer slot per ObservableField of the bean, slots 0 to 5 in
        // onFieldChange. The view arguments must follow the parent constructor's parameter order.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag only on the root and on views that carry expressions; the id-only views
        // keep theirs.
        this.btnCardetailSave.setTag(null);
        this.imgMvCardetailBack.setTag(null);
        this.imgMvCardetailInspectionedit.setTag(null);
        this.imgMvCardetailInsuranceedit.setTag(null);
        this.imgMvCardetailNumedit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMvCardetailAuthorize.setTag(null);
        this.textMvCardetailBuydate.setTag(null);
        this.textMvCardetailDeletecar.setTag(null);
        this.textMvCardetailInspecttime.setTag(null);
        this.textMvCardetailInsurancetime.setTag(null);
        this.textMvCardetailLicenseplatenum.setTag(null);
        this.textMvCardetailType.setTag(null);
        this.textMvCardetailVin.setTag(null);
        setRootTag(root);
        // Sets bit 0x100 so the first pass applies every expression even though no variable has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced. Nothing is lost,
                // because 0x100 sits in every mask that executeBindings checks.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even the listener bit alone, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 routes to the bean and 24 to the listener, the same ids the setters pass
        // to notifyPropertyChanged. A value of the wrong type throws ClassCastException, and any
        // other id returns false without changing state.
        if (3 == variableId) {
            setCarDetailPage((cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean) variable);
        }
        else if (24 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarDetailPage(@Nullable cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean CarDetailPage) {
        this.mCarDetailPage = CarDetailPage;
        synchronized(this) {
            // Bit 0x40 is in all six field masks (0x141 to 0x160), so replacing the bean, even
            // with null, re-reads all six fields and moves their observers.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners on this binding that variable 3 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x80 appears only in the 0x180 mask, so a new listener rewires the seven
            // clickable views without touching any text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, running from
        // carName in slot 0 to carBuyDate in slot 5. A true return lets ViewDataBinding schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCarDetailPageCarName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCarDetailPageCarInspectionDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCarDetailPageCarVin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCarDetailPageCarRegNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCarDetailPageCarInsuranceDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCarDetailPageCarBuyDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarDetailPageCarName(androidx.databinding.ObservableField<java.lang.String> CarDetailPageCarName, int fieldId) {
        // An ObservableField reports fieldId 0 when its value is set, and only that case marks a
        // bit. For example, setting carName ORs in 0x1, and the next pass rewrites only the type
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarDetailPageCarInspectionDate(androidx.databinding.ObservableField<java.lang.String> CarDetailPageCarInspectionDate, int fieldId) {
        // Same pattern with bit 0x2, which drives the inspection-time text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarDetailPageCarVin(androidx.databinding.ObservableField<java.lang.String> CarDetailPageCarVin, int fieldId) {
        // Same pattern with bit 0x4, which drives the VIN text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarDetailPageCarRegNo(androidx.databinding.ObservableField<java.lang.String> CarDetailPageCarRegNo, int fieldId) {
        // Same pattern with bit 0x8, which drives the license-plate text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarDetailPageCarInsuranceDate(androidx.databinding.ObservableField<java.lang.String> CarDetailPageCarInsuranceDate, int fieldId) {
        // Same pattern with bit 0x10, which drives the insurance-time text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarDetailPageCarBuyDate(androidx.databinding.ObservableField<java.lang.String> CarDetailPageCarBuyDate, int fieldId) {
        // Same pattern with bit 0x20, which drives the buy-date text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass uses one bean and one listener.
        cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean carDetailPage = mCarDetailPage;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String carDetailPageCarNameGet = null;
        java.lang.String carDetailPageCarInspectionDateGet = null;
        java.lang.String carDetailPageCarVinGet = null;
        java.lang.String carDetailPageCarRegNoGet = null;
        java.lang.String carDetailPageCarInsuranceDateGet = null;
        java.lang.String carDetailPageCarBuyDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> carDetailPageCarName = null;
        androidx.databinding.ObservableField<java.lang.String> carDetailPageCarInspectionDate = null;
        androidx.databinding.ObservableField<java.lang.String> carDetailPageCarVin = null;
        androidx.databinding.ObservableField<java.lang.String> carDetailPageCarRegNo = null;
        androidx.databinding.ObservableField<java.lang.String> carDetailPageCarInsuranceDate = null;
        androidx.databinding.ObservableField<java.lang.String> carDetailPageCarBuyDate = null;

        // 0x17f is every bit except the listener bit 0x80, so a listener-only change skips all
        // field reads.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x141 matches a full refresh (0x100), a new bean (0x40) or a carName change (0x1).
            // Each block below follows the same shape with its own field bit.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (carDetailPage != null) {
                        // read carDetailPage.carName
                        carDetailPageCarName = carDetailPage.getCarName();
                    }
                    // Passes the field, or null when the bean is null or returns no field, so slot
                    // 0's observer moves off the old object. Later sets on a replaced field then
                    // no longer trigger rebinds.
                    updateRegistration(0, carDetailPageCarName);


                    // A null bean or null field leaves the string null, which clears the text view
                    // below.
                    if (carDetailPageCarName != null) {
                        // read carDetailPage.carName.get()
                        carDetailPageCarNameGet = carDetailPageCarName.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (carDetailPage != null) {
                        // read carDetailPage.carInspectionDate
                        carDetailPageCarInspectionDate = carDetailPage.getCarInspectionDate();
                    }
                    updateRegistration(1, carDetailPageCarInspectionDate);


                    if (carDetailPageCarInspectionDate != null) {
                        // read carDetailPage.carInspectionDate.get()
                        carDetailPageCarInspectionDateGet = carDetailPageCarInspectionDate.get();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (carDetailPage != null) {
                        // read carDetailPage.carVin
                        carDetailPageCarVin = carDetailPage.getCarVin();
                    }
                    updateRegistration(2, carDetailPageCarVin);


                    if (carDetailPageCarVin != null) {
                        // read carDetailPage.carVin.get()
                        carDetailPageCarVinGet = carDetailPageCarVin.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (carDetailPage != null) {
                        // read carDetailPage.carRegNo
                        carDetailPageCarRegNo = carDetailPage.getCarRegNo();
                    }
                    updateRegistration(3, carDetailPageCarRegNo);


                    if (carDetailPageCarRegNo != null) {
                        // read carDetailPage.carRegNo.get()
                        carDetailPageCarRegNoGet = carDetailPageCarRegNo.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (carDetailPage != null) {
                        // read carDetailPage.carInsuranceDate
                        carDetailPageCarInsuranceDate = carDetailPage.getCarInsuranceDate();
                    }
                    updateRegistration(4, carDetailPageCarInsuranceDate);


                    if (carDetailPageCarInsuranceDate != null) {
                        // read carDetailPage.carInsuranceDate.get()
                        carDetailPageCarInsuranceDateGet = carDetailPageCarInsuranceDate.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (carDetailPage != null) {
                        // read carDetailPage.carBuyDate
                        carDetailPageCarBuyDate = carDetailPage.getCarBuyDate();
                    }
                    updateRegistration(5, carDetailPageCarBuyDate);


                    if (carDetailPageCarBuyDate != null) {
                        // read carDetailPage.carBuyDate.get()
                        carDetailPageCarBuyDateGet = carDetailPageCarBuyDate.get();
                    }
            }
        }
        // 0x180 matches a full refresh or a new listener. The same listener, null included, goes
        // to all seven clickable views.
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnCardetailSave.setOnClickListener(onClickListener);
            this.imgMvCardetailBack.setOnClickListener(onClickListener);
            this.imgMvCardetailInspectionedit.setOnClickListener(onClickListener);
            this.imgMvCardetailInsuranceedit.setOnClickListener(onClickListener);
            this.imgMvCardetailNumedit.setOnClickListener(onClickListener);
            this.textMvCardetailAuthorize.setOnClickListener(onClickListener);
            this.textMvCardetailDeletecar.setOnClickListener(onClickListener);
        }
        // Each text update uses the same mask as its read above, so a view is written only when
        // its string was read in this pass. A mismatched mask would write the initial null and
        // blank the view.
        if ((dirtyFlags & 0x160L) != 0) {

            this.textMvCardetailBuydate.setText(carDetailPageCarBuyDateGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.textMvCardetailInspecttime.setText(carDetailPageCarInspectionDateGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.textMvCardetailInsurancetime.setText(carDetailPageCarInsuranceDateGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.textMvCardetailLicenseplatenum.setText(carDetailPageCarRegNoGet);
        }
        // carName is shown in the type text view.
        if ((dirtyFlags & 0x141L) != 0) {

            this.textMvCardetailType.setText(carDetailPageCarNameGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.textMvCardetailVin.setText(carDetailPageCarVinGet);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x100 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carDetailPage.carName
        flag 1 (0x2L): carDetailPage.carInspectionDate
        flag 2 (0x4L): carDetailPage.carVin
        flag 3 (0x8L): carDetailPage.carRegNo
        flag 4 (0x10L): carDetailPage.carInsuranceDate
        flag 5 (0x20L): carDetailPage.carBuyDate
        flag 6 (0x40L): carDetailPage
        flag 7 (0x80L): onClickListener
    flag mapping end*/
}
