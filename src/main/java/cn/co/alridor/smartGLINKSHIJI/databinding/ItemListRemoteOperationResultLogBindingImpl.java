/*
 * Binds one remote-operation log row. Only the notice date of the NoticeMsgBean is written, into
 * the time text view, and the other views are exposed as references. setNoticemsg registers the
 * bean for change callbacks and sets a dirty bit, and onChangeNoticemsg sets bits when properties
 * change. executeBindings consumes the bits under the instance lock and rewrites the text when any
 * bit is set. The three-bit scheme follows the notice-message row but has one text target and one
 * watched property.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.co.alridor.smartGLINKSHIJI.R;

public class ItemListRemoteOperationResultLogBindingImpl extends ItemListRemoteOperationResultLogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 9 are filled by view id; slot 0 is the root and slot 1 the time text view, both
     * found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slide_noticemsg, 2);
        sViewsWithIds.put(R.id.checkbox_noticemsg, 3);
        sViewsWithIds.put(R.id.item_width, 4);
        sViewsWithIds.put(R.id.iv_alert, 5);
        sViewsWithIds.put(R.id.text_noticemsg_content, 6);
        sViewsWithIds.put(R.id.linear_msg_menu, 7);
        sViewsWithIds.put(R.id.text_noticemsg_delete, 8);
        sViewsWithIds.put(R.id.text_noticemsg_confirmdelete, 9);
    }

    public ItemListRemoteOperationResultLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemListRemoteOperationResultLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.co.alridor.smartGLINKSHIJI.baidulink.SlideLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the two bound views once mapBindings has located them.
        this.notificationWidth.setTag(null);
        this.textNoticemsgTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit of this class's flag mapping and lies inside the 0x7
            // mask, so invalidation always rewrites the time text.
            mDirtyFlags = 0x4L;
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
        // 22: id of the noticemsg variable
        if (22 == variableId) {
            setNoticemsg((cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.NoticeMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticemsg(@Nullable cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.NoticeMsgBean Noticemsg) {
        // Registers the bean as local field 0 and drops any listener on the previous bean, so its
        // later property changes reach onFieldChange.
        updateRegistration(0, Noticemsg);
        this.mNoticemsg = Noticemsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoticemsg((cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.NoticeMsgBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true, asking for a rebind, for id 0 (the whole object) and id 19 (the noticeDate bit
     * 0x2); any other id returns false because only the date is shown in this row.
     */
    private boolean onChangeNoticemsg(cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.NoticeMsgBean Noticemsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets new bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticemsgNoticeDate = null;
        cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.NoticeMsgBean noticemsg = mNoticemsg;

        // 0x7 covers all three bits, so a new bean, a date change or a full refresh all lead to
        // the same read. Example: dirtyFlags 0x2 gives 0x2 & 0x7 = 0x2, so the date is read again
        // and written.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null bean leaves the string null, and setText(null) empties the time text
                // view.
                if (noticemsg != null) {
                    // read noticemsg.noticeDate
                    noticemsgNoticeDate = noticemsg.getNoticeDate();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.textNoticemsgTime.setText(noticemsgNoticeDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticemsg
        flag 1 (0x2L): noticemsg.noticeDate
        flag 2 (0x4L): null
    flag mapping end*/
}
