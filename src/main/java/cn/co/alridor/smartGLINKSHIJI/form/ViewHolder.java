package cn.co.alridor.smartGLINKSHIJI.form;

import android.util.SparseArray;
import android.view.View;

/**
 * Child-view cache for list rows: ViewHolder.get(row, R.id.x) finds the child once and keeps it in
 * the row's tag (a SparseArray by id), so recycled rows skip findViewById.
 * The row's tag must not be used for anything else.
 */
public final class ViewHolder {

    private ViewHolder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View row, int id) {
        Object tag = row.getTag();
        SparseArray<View> cache;
        if (tag instanceof SparseArray) {
            cache = (SparseArray<View>) tag;
        } else {
            cache = new SparseArray<>();
            row.setTag(cache);
        }
        View child = cache.get(id);
        if (child == null) {
            child = row.findViewById(id);
            if (child != null) {
                cache.put(id, child);
            }
        }
        return (T) child;
    }
}
