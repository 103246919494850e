/*
 * GridView that puts header rows above the caller's items and footer rows below them, each header
 * or footer as wide as the grid. Headers and footers live in two lists, and setAdapter wraps the
 * caller's adapter in WrapAdapter, which lays out positions as a whole row per header, then the
 * items padded to a full row, then a whole row per footer. A header or footer sits in a
 * FullWidthLayout in the first cell of its row, and the other cells of that row get invisible
 * filler views. Adding a header or footer after setAdapter makes the wrapper recount its
 * positions.
 */
package cn.co.alridor.smartGLINKSHIJI.form;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * GridView with header and footer views that span the whole width, above and below the items.
 * Add headers and footers before setAdapter. The grid measures itself to its full height, so it
 * can sit in a ScrollView.
 */
public class GridViewWithHeaderAndFooter extends GridView {

    private final ArrayList<View> headers = new ArrayList<View>();
    private final ArrayList<View> footers = new ArrayList<View>();
    /**
     * Null until setAdapter is given a non-null adapter; it also holds the observer that is
     * registered on the caller's adapter.
     */
    private WrapAdapter wrapAdapter = null;

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void addFooterView(View view) {
        footers.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public int getHeaderViewCount() {
        return headers.size();
    }

    public int getFooterViewCount() {
        return footers.size();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Detaches the previous wrapper's observer so the old inner adapter stops forwarding its
        // changes to this grid.
        if (wrapAdapter != null) {
            wrapAdapter.adapter.unregisterDataSetObserver(wrapAdapter.observer);
        }
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, since its top two
        // bits hold the mode; AT_MOST with it lets the grid lay out and report the height of every
        // row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    private int columns() {
        int n = getNumColumns();
        // A column count of zero or less is treated as one, so the divisions and modulos of the
        // position math never divide by zero.
        return n > 0 ? n : 1;
    }

    /** Holds a header or footer in the first cell of its row, as wide as the whole grid. */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The width comes from the grid rather than from the cell spec, since a cell is only
            // one column wide; while the grid has no measured width yet, the given spec is kept.
            int width = GridViewWithHeaderAndFooter.this.getMeasuredWidth()
                    - GridViewWithHeaderAndFooter.this.getPaddingLeft()
                    - GridViewWithHeaderAndFooter.this.getPaddingRight();
            if (width > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Positions: each header takes a whole row (its view in the first cell, empty cells after),
     * then the items, empty cells to finish the last item row, then a whole row per footer.
     */
    private class WrapAdapter extends BaseAdapter {
        /**
         * View types 0 and 1 belong to the wrapper, so the inner adapter's types are shifted up by
         * 2 and getViewTypeCount adds 2.
         */
        private static final int TYPE_FULL = 0;
        private static final int TYPE_EMPTY = 1;
        private final ListAdapter adapter;
        private final DataSetObserver observer;

        WrapAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            // Forwards the inner adapter's changes, so the grid recomputes counts and positions
            // whenever the items change.
            observer = new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            };
            adapter.registerDataSetObserver(observer);
        }

        private int headerCells() {
            return headers.size() * columns();
        }

        private int itemCells() {
            int count = adapter.getCount();
            int cols = columns();
            // Rounds the items up to whole rows: with 7 items and 3 columns, (7 + 2) / 3 = 3 rows,
            // which is 9 cells, 2 of them empty.
            return count == 0 ? 0 : ((count + cols - 1) / cols) * cols;
        }

        @Override
        public int getCount() {
            // With 1 header, 7 items, 1 footer and 3 columns: 3 + 9 + 3 = 15 positions.
            return headerCells() + itemCells() + footers.size() * columns();
        }

        @Override
        public Object getItem(int position) {
            int item = position - headerCells();
            if (item >= 0 && item < adapter.getCount()) {
                return adapter.getItem(item);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            int item = position - headerCells();
            if (item >= 0 && item < adapter.getCount()) {
                return adapter.getItemId(item);
            }
            return -1;
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Header, footer and filler cells are never clickable, so only an item cell that the
            // inner adapter enables counts as enabled.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int item = position - headerCells();
            return item >= 0 && item < adapter.getCount() && adapter.isEnabled(item);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            int item = position - headerCells();
            if (item >= 0 && item < adapter.getCount()) {
                int type = adapter.getItemViewType(item);
                // Negative inner types pass through unshifted so they keep their meaning.
                return type < 0 ? type : type + 2;
            }
            View full = fixedView(position);
            // a header or footer view can sit in only one parent, so it is never recycled
            return full != null ? ITEM_VIEW_TYPE_IGNORE : TYPE_EMPTY;
        }

        /** The header or footer shown at position, or null for an item or an empty cell. */
        private View fixedView(int position) {
            int cols = columns();
            if (position < headerCells()) {
                // With 3 columns, headers sit at positions 0, 3 and 6, and the positions between
                // them are empty cells.
                return position % cols == 0 ? headers.get(position / cols) : null;
            }
            // A negative footerPos means the position is in the item region, including the filler
            // cells at its end.
            int footerPos = position - headerCells() - itemCells();
            if (footerPos >= 0) {
                return footerPos % cols == 0 ? footers.get(footerPos / cols) : null;
            }
            return null;
        }

        /** The header or footer of the row that position is in. */
        private View rowView(int position) {
            int cols = columns();
            if (position < headerCells()) {
                return headers.get(position / cols);
            }
            int footerPos = position - headerCells() - itemCells();
            if (footerPos >= 0) {
                return footers.get(footerPos / cols);
            }
            return null;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int item = position - headerCells();
            if (item >= 0 && item < adapter.getCount()) {
                return adapter.getView(item, convertView, parent);
            }
            View fixed = fixedView(position);
            if (fixed != null) {
                // A view already held by a FullWidthLayout reuses that container. A view with any
                // other parent is removed from it first, since addView throws for a view that
                // already has a parent.
                ViewGroup oldParent = (ViewGroup) fixed.getParent();
                if (oldParent instanceof FullWidthLayout) {
                    return oldParent;
                }
                if (oldParent != null) {
                    oldParent.removeView(fixed);
                }
                FullWidthLayout container = new FullWidthLayout(parent.getContext());
                container.addView(fixed);
                return container;
            }
            // empty cell: as tall as the header/footer of its row (0 at the end of the items)
            View empty = convertView != null ? convertView : new View(parent.getContext());
            View row = rowView(position);
            int height = row != null ? row.getMeasuredHeight() : 0;
            // INVISIBLE keeps the cell's space but draws nothing.
            empty.setVisibility(INVISIBLE);
            empty.setMinimumHeight(height);
            empty.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return empty;
        }
    }
}
