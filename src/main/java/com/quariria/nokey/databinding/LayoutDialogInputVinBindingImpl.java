/*
 * Binds a dialog layout in which two flexbox rows hold seventeen included single-cell layouts,
 * alongside title, content, close, text-entry, confirm and spacer views. The public constructor
 * walks the root view into a 26-slot array using the static include and id tables. The private
 * constructor casts those slots into the superclass fields and registers every cell as a contained
 * binding. All state is one long of dirty bits: bits 0 to 16 each mark one cell as changed, and
 * bit 17 marks a full invalidation. Cell changes set bits through onFieldChange, and
 * executeBindings clears the bits before running each cell's own bindings.
 */
package com.quariria.nokey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class LayoutDialogInputVinBindingImpl extends LayoutDialogInputVinBinding  {

    /**
     * Table of included layouts, keyed by the slot of the parent view that contains them;
     * mapBindings reads it while walking the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has a field to its fixed slot in the bindings array. Slots 20 to 25
     * follow the include slots, so no index is shared with a cell.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count: slot 0 for the root, slots 1 and 2 for the two rows, 3 to 19
        // for the cells and 20 to 25 for the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Nine cells are registered under the view in slot 1 and receive slots 3 through 11, in
        // the order they appear in that row.
        sIncludes.setIncludes(1, 
            new String[] {"layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single});
        // The second row, in slot 2, holds eight cells placed in slots 12 through 19.
        sIncludes.setIncludes(2, 
            new String[] {"layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single", "layout_input_vin_single"},
            new int[] {12, 13, 14, 15, 16, 17, 18, 19},
            new int[] {R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single, R.layout.layout_input_vin_single});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 20);
        sViewsWithIds.put(R.id.tvContent, 21);
        sViewsWithIds.put(R.id.iv_close, 22);
        sViewsWithIds.put(R.id.editText, 23);
        sViewsWithIds.put(R.id.tvOk, 24);
        sViewsWithIds.put(R.id.bottomSpace, 25);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it has no id entry, so it is kept here rather than
     * passed to the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 26 passed to mapBindings has to agree with the slot numbers used in the static
     * tables and in the casts of the private constructor.
     */
    public LayoutDialogInputVinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutDialogInputVinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observed fields, one per cell, matching ids 0 to 16 in
        // onFieldChange. input1 to input9 come from slots 3 to 11 and input10 to input17 from
        // slots 12 to 19; for example, input10 is bindings[12], the first cell of the second row.
        super(bindingComponent, root, 17
            , (android.widget.Space) bindings[25]
            , (android.widget.EditText) bindings[23]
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
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[21]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[24]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[20]
            );
        // Once mapBindings has placed the rows in their slots, their tags have served their
        // purpose and are reset to null.
        this.flexLayout1.setTag(null);
        this.flexLayout2.setTag(null);
        // Registering each cell as contained forwards a cell's rebind requests to this binding.
        // The cell is then run from this binding's executeBindings pass rather than on its own.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so a lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-invalidation bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Marks this binding and every cell as fully dirty, then asks for a rebind. requestRebind
     * comes last so that the pass it schedules sees every cell already invalidated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in, which drops any pending per-cell
                // bits, since bit 17 alone means everything is dirty. 0x20000 is 1 << 17, one
                // place above the highest cell bit 0x10000.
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
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own bits are non-zero or any cell has pending
     * bindings. The lock covers only the read of mDirtyFlags. Cells are asked in order input1 to
     * input17, stopping at the first true.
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
        // Reached only when this binding's own flags are zero and none of the 17 cells has
        // anything pending.
        return false;
    }

    /**
     * The layout declares no variables: nothing is stored, and true is returned for every
     * variableId, including unknown ones.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Sets the owner here and then on every cell, so the whole dialog shares one lifecycle owner.
     * A null owner is passed down the same way.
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
     * Local field ids are not in cell order: id 0 is input11, id 1 is input1, id 5 is input17, and
     * so on. Each id maps to its own dirty bit, 1 << id. Ids outside 0 to 16 fall through to
     * false. A true result lets the base class request a rebind.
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
     * Only a whole-binding change (BR._all) of input11 is recorded, as bit 0 (0x1); any other
     * fieldId returns false and leaves the flags alone. The handlers below follow the same
     * pattern, each using the bit of its local field id.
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
    /**
     * input17 is local field 5, so its bit is 1 << 5 = 0x20.
     */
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
     * input14 is the last local field, id 16. Its bit 0x10000 is the highest cell bit, one below
     * the full-invalidation bit 0x20000.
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
     * Flags are cleared under the lock before the cells run, so a change reported while they
     * execute sets a fresh bit that survives and keeps hasPendingBindings true. The layout has no
     * expressions of its own. This pass only runs each cell's pending bindings, in order input1 to
     * input17.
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
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20000 before
     * any pass. Apart from this initializer, every read and write happens under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
