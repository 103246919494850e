/*
 * Binds one notice-message row. A NoticeMsgBean's notice date goes into the time text view and its
 * notice type into the title text view; the row's other views are exposed as plain references.
 * setVariable or setNoticemsg registers the bean for change callbacks and marks a dirty bit, and
 * onChangeNoticemsg marks narrower bits when a single bean property changes. executeBindings later
 * consumes those bits and updates only the text views whose bits are set. mDirtyFlags, guarded by
 * the instance lock, is the state shared by the setters, the callbacks and the binding pass.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.co.alridor.smartGLINKSHIJI.R;

public class ItemListNoticemsgBindingImpl extends ItemListNoticemsgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 3 through 9 of the array built by mapBindings; slots 0 to 2
     * hold the root and the two bound text views, which are found by their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slide_noticemsg, 3);
        sViewsWithIds.put(R.id.checkbox_noticemsg, 4);
        sViewsWithIds.put(R.id.item_width, 5);
        sViewsWithIds.put(R.id.text_noticemsg_content, 6);
        sViewsWithIds.put(R.id.linear_msg_menu, 7);
        sViewsWithIds.put(R.id.text_noticemsg_delete, 8);
        sViewsWithIds.put(R.id.text_noticemsg_confirmdelete, 9);
    }

    public ItemListNoticemsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the size of the bindings array, one slot for each index from 0 through 9
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemListNoticemsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable object, the bean, registered at index 0
        // by setNoticemsg.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.co.alridor.smartGLINKSHIJI.baidulink.SlideLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views once the references are
        // stored.
        this.notificationWidth.setTag(null);
        this.textNoticemsgTime.setTag(null);
        this.textNoticemsgTitle.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first binding pass writes both texts even before a bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8, the bit the flag mapping calls null, stands for a full
            // refresh and is part of both masks that executeBindings tests.
            mDirtyFlags = 0x8L;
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
        // Moves the change listener from the previous bean to this one as local field 0, so later
        // property changes arrive in onFieldChange; a null bean just drops the old registration.
        updateRegistration(0, Noticemsg);
        this.mNoticemsg = Noticemsg;
        synchronized(this) {
            // Bit 0x1 is inside both masks 0xb and 0xd, so a new bean refreshes both the time and
            // the title.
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
     * Turns a bean property id into a dirty bit and returns true when a rebind is needed: 0 (the
     * whole object) sets 0x1, 19 sets the noticeDate bit 0x2, and 21 sets the noticeType bit 0x4.
     * Any other id returns false and nothing is redrawn.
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
        else if (fieldId == 21) {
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
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticemsgNoticeType = null;
        java.lang.String noticemsgNoticeDate = null;
        cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.NoticeMsgBean noticemsg = mNoticemsg;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: bean replaced, noticeType changed or full refresh. Example:
            // dirtyFlags 0x2 (only noticeDate changed) gives 0x2 & 0xd = 0, so the title is
            // skipped, while 0x2 & 0xb = 0x2 updates the time.
            if (((dirtyFlags & 0xdL) != 0)) {

                    // With no bean the string stays null, and setText(null) leaves the text view
                    // empty.
                    if (noticemsg != null) {
                        // read noticemsg.noticeType
                        noticemsgNoticeType = noticemsg.getNoticeType();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (noticemsg != null) {
                        // read noticemsg.noticeDate
                        noticemsgNoticeDate = noticemsg.getNoticeDate();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.textNoticemsgTime.setText(noticemsgNoticeDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.textNoticemsgTitle.setText(noticemsgNoticeType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticemsg
        flag 1 (0x2L): noticemsg.noticeDate
        flag 2 (0x4L): noticemsg.noticeType
        flag 3 (0x8L): null
    flag mapping end*/
}
