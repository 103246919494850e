/*
 * Caches child views in a SparseArray stored as the parent view's tag, so repeated lookups by id
 * skip findViewById.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import android.util.SparseArray;
import android.view.View;

/**
 * ViewHolder：
 * 在View的tag中缓存子View，避免重复findViewById
 */
public class ViewHolder {
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        // The tag must be either unset or this SparseArray; any other tag object makes this cast
        // fail.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
