/*
 * Binds a dialog layout whose root ConstraintLayout holds two Flexbox containers of included
 * layout_input_vin_single layouts, seventeen in all, plus an EditText, an image, two text views
 * and a Space. The public constructor maps the inflated view tree into 25 slots, hands the views
 * to the super constructor and links each included binding to this one. The class has no
 * expressions of its own. A long dirty mask records which included binding reported a change.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each apply to this
 * binding and then to all seventeen children.
 */
package com.quariria.nokey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class LayoutDialogInputVin2BindingImpl extends LayoutDialogInputVin2Binding {

    /**
     * Describes the included layouts for mapBindings; it is built once in the static block and
     * shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 is the total number of binding slots, and the same count is passed to mapBindings.
        // Slot 0 is the root, 1 and 2 are the Flexbox containers, 3 to 19 are included layouts and
        // 20 to 24 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Nine copies of the same included layout sit inside the view in slot 1 and fill slots 3
        // to 11. Entry k of each of the three arrays describes the same include, so the arrays
        // must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single});
        // Eight more copies sit inside the view in slot 2 and fill slots 12 to 19, for 17 included
        // bindings in total.
        sIncludes.setIncludes(2, 
            new String[] {"layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single"},
            new int[] {12, 13, 14, 15, 16, 17, 18, 19},
            new int[] {R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single});
        // Maps resource ids to slots 20 to 24 so mapBindings can place these views by id; the slot
        // numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 20);
        sViewsWithIds.put(R.id.iv_close, 21);
        sViewsWithIds.put(R.id.editText, 22);
        sViewsWithIds.put(R.id.tvOk, 23);
        sViewsWithIds.put(R.id.bottomSpace, 24);
    }
    /**
     * Set from slot 0, and only used in the constructor to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Walks the inflated tree once with mapBindings to fill a 25-element array, then delegates to
     * the private constructor; all view lookup happens here, not in later calls.
     */
    public LayoutDialogInputVin2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below assumes the view at that slot has exactly that type, so moving views between
     * slots in the layout means updating these indices.
     */
    private LayoutDialogInputVin2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 passed to super is the number of local fields, one per included binding, matching
        // the localFieldId cases 0 to 16 in onFieldChange. Arguments go by position: the Space
        // from slot 24, the EditText from 22, the Flexbox containers from 1 and 2, and the
        // included bindings from slot 3, then 12 to 19, then 4 to 11. The image comes from slot 21
        // and the text views from 23 and then 20.
        super(bindingComponent, root, 17
            , (android.widget.Space) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (com.quariria.nokey.databinding.LayoutInputVinSingleBinding) bindings[3]
            , (com.quariria.nokey.databinding.LayoutInputVinSingleBinding) bindings[12]
            , (com.quariria.nokey.databinding.LayoutInputVinSingleBinding) bindings[13]
            , (com.quariria.nokey.databinding.LayoutInputVinSingleBinding) bindings[14]
            , (com.quariria.nokey.databinding.LayoutInputVinSingleBinding) bindings[15]
            , (com.quariria.nokey.databinding.LayoutInputVinSingleBinding) bindings[16]
            , (com.quariria.nokey.databinding.LayoutInputVinSingleBinding) bindings[17]
            , (com.quariria.nokey.databinding.LayoutInputVinSingleBinding) bindings[18]
            , (com.quariria.nokey.databinding.LayoutInputVinSingleBinding) bindings[19]
            , (com.quariria.nokey.databinding.LayoutInputVinSingleBinding) bindings[4]
            , (com.quariria.nokey.databinding.LayoutInputVinSingleBinding) bindings[5]
            , (com.quariria.nokey.databinding.LayoutInputVinSingleBinding) bindings[6]
            , (com.quariria.nokey.databinding.LayoutInputVinSingleBinding) bindings[7]
            , (com.quariria.nokey.databinding.LayoutInputVinSingleBinding) bindings[8]
            , (com.quariria.nokey.databinding.LayoutInputVinSingleBinding) bindings[9]
            , (com.quariria.nokey.databinding.LayoutInputVinSingleBinding) bindings[10]
            , (com.quariria.nokey.databinding.LayoutInputVinSingleBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[23]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[20]
            );
        // Clears the marker tags that mapBindings relied on to find these views, so the view tags
        // are free for other use.
        this.flexLayout1.setTag(null);
        this.flexLayout2.setTag(null);
        // Makes each included binding belong to this one, so its rebinds are run from this
        // binding's executeBindings instead of being scheduled on their own.
        setContainedBinding(this.input1);
        setContainedBinding(this.input10);
        setContainedBinding(this.input11);
        setContainedBinding(this.input12);
        setContainedBinding(this.input13);
        setContainedBinding(this.input14);
        setContainedBinding(this.input15);
        setContainedBinding(this.input16);
        setContainedBinding(this.input17);
        setContainedBinding(this.input2);
        setContainedBinding(this.input3);
        setContainedBinding(this.input4);
        setContainedBinding(this.input5);
        setContainedBinding(this.input6);
        setContainedBinding(this.input7);
        setContainedBinding(this.input8);
        setContainedBinding(this.input9);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view's tag, which is how a later bind() or
        // DataBindingUtil.getBinding on the same view finds it again.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the included layouts
        // get bound even if nothing is ever set.
        invalidateAll();
    }

    /**
     * Sets only flag 17 (0x20000), the bit tied to no included binding, then invalidates all
     * seventeen children and requests a rebind. The children must be invalidated too, because
     * executeBindings here only runs whatever the children themselves have pending.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized(this) blocks, here and in every
        // other method, so mask updates never interleave.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        input1.invalidateAll();
        input2.invalidateAll();
        input3.invalidateAll();
        input4.invalidateAll();
        input5.invalidateAll();
        input6.invalidateAll();
        input7.invalidateAll();
        input8.invalidateAll();
        input9.invalidateAll();
        input10.invalidateAll();
        input11.invalidateAll();
        input12.invalidateAll();
        input13.invalidateAll();
        input14.invalidateAll();
        input15.invalidateAll();
        input16.invalidateAll();
        input17.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    /**
     * Returns true if this binding's own mask is non-zero or if any included binding still has
     * pending work, stopping at the first true. It returns false only when all 18 sources are
     * clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (input1.hasPendingBindings()) {
            return true;
        }
        if (input2.hasPendingBindings()) {
            return true;
        }
        if (input3.hasPendingBindings()) {
            return true;
        }
        if (input4.hasPendingBindings()) {
            return true;
        }
        if (input5.hasPendingBindings()) {
            return true;
        }
        if (input6.hasPendingBindings()) {
            return true;
        }
        if (input7.hasPendingBindings()) {
            return true;
        }
        if (input8.hasPendingBindings()) {
            return true;
        }
        if (input9.hasPendingBindings()) {
            return true;
        }
        if (input10.hasPendingBindings()) {
            return true;
        }
        if (input11.hasPendingBindings()) {
            return true;
        }
        if (input12.hasPendingBindings()) {
            return true;
        }
        if (input13.hasPendingBindings()) {
            return true;
        }
        if (input14.hasPendingBindings()) {
            return true;
        }
        if (input15.hasPendingBindings()) {
            return true;
        }
        if (input16.hasPendingBindings()) {
            return true;
        }
        if (input17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId and any value, null included.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Sets the owner here and then passes the same owner to every included binding. A child added
     * to the layout needs its own line in this list.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        input1.setLifecycleOwner(lifecycleOwner);
        input2.setLifecycleOwner(lifecycleOwner);
        input3.setLifecycleOwner(lifecycleOwner);
        input4.setLifecycleOwner(lifecycleOwner);
        input5.setLifecycleOwner(lifecycleOwner);
        input6.setLifecycleOwner(lifecycleOwner);
        input7.setLifecycleOwner(lifecycleOwner);
        input8.setLifecycleOwner(lifecycleOwner);
        input9.setLifecycleOwner(lifecycleOwner);
        input10.setLifecycleOwner(lifecycleOwner);
        input11.setLifecycleOwner(lifecycleOwner);
        input12.setLifecycleOwner(lifecycleOwner);
        input13.setLifecycleOwner(lifecycleOwner);
        input14.setLifecycleOwner(lifecycleOwner);
        input15.setLifecycleOwner(lifecycleOwner);
        input16.setLifecycleOwner(lifecycleOwner);
        input17.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by localFieldId to the handler for one included binding; index k sets dirty bit
     * 1<<k, as in the flag mapping below. For example, localFieldId 0 goes to onChangeInput11 and
     * sets 0x1, and 16 goes to onChangeInput14 and sets 0x10000. An index outside 0 to 16 returns
     * false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInput11((com.quariria.nokey.databinding.LayoutInputVinSingleBinding) object, fieldId);
            case 1 :
                return onChangeInput1((com.quariria.nokey.databinding.LayoutInputVinSingleBinding) object, fieldId);
            case 2 :
                return onChangeInput3((com.quariria.nokey.databinding.LayoutInputVinSingleBinding) object, fieldId);
            case 3 :
                return onChangeInput5((com.quariria.nokey.databinding.LayoutInputVinSingleBinding) object, fieldId);
            case 4 :
                return onChangeInput7((com.quariria.nokey.databinding.LayoutInputVinSingleBinding) object, fieldId);
            case 5 :
                return onChangeInput17((com.quariria.nokey.databinding.LayoutInputVinSingleBinding) object, fieldId);
            case 6 :
                return onChangeInput9((com.quariria.nokey.databinding.LayoutInputVinSingleBinding) object, fieldId);
            case 7 :
                return onChangeInput15((com.quariria.nokey.databinding.LayoutInputVinSingleBinding) object, fieldId);
            case 8 :
                return onChangeInput13((com.quariria.nokey.databinding.LayoutInputVinSingleBinding) object, fieldId);
            case 9 :
                return onChangeInput12((com.quariria.nokey.databinding.LayoutInputVinSingleBinding) object, fieldId);
            case 10 :
                return onChangeInput10((com.quariria.nokey.databinding.LayoutInputVinSingleBinding) object, fieldId);
            case 11 :
                return onChangeInput2((com.quariria.nokey.databinding.LayoutInputVinSingleBinding) object, fieldId);
            case 12 :
                return onChangeInput4((com.quariria.nokey.databinding.LayoutInputVinSingleBinding) object, fieldId);
            case 13 :
                return onChangeInput6((com.quariria.nokey.databinding.LayoutInputVinSingleBinding) object, fieldId);
            case 14 :
                return onChangeInput8((com.quariria.nokey.databinding.LayoutInputVinSingleBinding) object, fieldId);
            case 15 :
                return onChangeInput16((com.quariria.nokey.databinding.LayoutInputVinSingleBinding) object, fieldId);
            case 16 :
                return onChangeInput14((com.quariria.nokey.databinding.LayoutInputVinSingleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of the whole binding (BR._all) marks input11 dirty with bit 0x1 and returns
     * true; any single field id returns false and leaves the mask alone. The other onChangeInput
     * handlers work the same way, each with its own bit.
     */
    private boolean onChangeInput11(com.quariria.nokey.databinding.LayoutInputVinSingleBinding Input11, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput1(com.quariria.nokey.databinding.LayoutInputVinSingleBinding Input1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput3(com.quariria.nokey.databinding.LayoutInputVinSingleBinding Input3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput5(com.quariria.nokey.databinding.LayoutInputVinSingleBinding Input5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput7(com.quariria.nokey.databinding.LayoutInputVinSingleBinding Input7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput17(com.quariria.nokey.databinding.LayoutInputVinSingleBinding Input17, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput9(com.quariria.nokey.databinding.LayoutInputVinSingleBinding Input9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput15(com.quariria.nokey.databinding.LayoutInputVinSingleBinding Input15, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput13(com.quariria.nokey.databinding.LayoutInputVinSingleBinding Input13, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput12(com.quariria.nokey.databinding.LayoutInputVinSingleBinding Input12, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput10(com.quariria.nokey.databinding.LayoutInputVinSingleBinding Input10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput2(com.quariria.nokey.databinding.LayoutInputVinSingleBinding Input2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput4(com.quariria.nokey.databinding.LayoutInputVinSingleBinding Input4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput6(com.quariria.nokey.databinding.LayoutInputVinSingleBinding Input6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput8(com.quariria.nokey.databinding.LayoutInputVinSingleBinding Input8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput16(com.quariria.nokey.databinding.LayoutInputVinSingleBinding Input16, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the last handler, for localFieldId 16 and bit 0x10000, the highest per-child bit;
     * flag 17 above it is set only by invalidateAll.
     */
    private boolean onChangeInput14(com.quariria.nokey.databinding.LayoutInputVinSingleBinding Input14, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the whole mask first, then runs the pending bindings of each included layout from
     * input1 to input17. The mask bits are never read, so every child is visited whatever changed.
     * Because the clear comes before the child calls, a bit set during them stays set for the next
     * pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(input1);
        executeBindingsOn(input2);
        executeBindingsOn(input3);
        executeBindingsOn(input4);
        executeBindingsOn(input5);
        executeBindingsOn(input6);
        executeBindingsOn(input7);
        executeBindingsOn(input8);
        executeBindingsOn(input9);
        executeBindingsOn(input10);
        executeBindingsOn(input11);
        executeBindingsOn(input12);
        executeBindingsOn(input13);
        executeBindingsOn(input14);
        executeBindingsOn(input15);
        executeBindingsOn(input16);
        executeBindingsOn(input17);
    }
    /**
     * Starts with all 64 bits set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows the mask to 0x20000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): input11
        flag 1 (0x2L): input1
        flag 2 (0x4L): input3
        flag 3 (0x8L): input5
        flag 4 (0x10L): input7
        flag 5 (0x20L): input17
        flag 6 (0x40L): input9
        flag 7 (0x80L): input15
        flag 8 (0x100L): input13
        flag 9 (0x200L): input12
        flag 10 (0x400L): input10
        flag 11 (0x800L): input2
        flag 12 (0x1000L): input4
        flag 13 (0x2000L): input6
        flag 14 (0x4000L): input8
        flag 15 (0x8000L): input16
        flag 16 (0x10000L): input14
        flag 17 (0x20000L): null
    flag mapping end*/
}
