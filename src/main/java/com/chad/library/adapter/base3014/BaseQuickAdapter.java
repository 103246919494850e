/*
 * Keeps a list of items and maps it onto RecyclerView rows, adding up to three fixed rows (header,
 * footer, empty) that use reserved view types. getItemCount and getItemViewType lay positions out
 * as header, data, footer. While the list is empty and an empty view is shown, they lay out the
 * empty row with an optional header and footer instead. onBindViewHolder and the click listeners
 * subtract the header count to turn an adapter position into a data index. The data mutators
 * change the list first and then send notify calls shifted by the same header count, so the rows
 * and the list stay in step.
 */
package com.chad.library.adapter.base3014;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base3014.listener.OnItemChildClickListener;
import com.chad.library.adapter.base3014.listener.OnItemClickListener;
import com.chad.library.adapter.base3014.listener.OnItemLongClickListener;
import com.chad.library.adapter.base3014.util.AdapterUtilsKt;
import com.chad.library.adapter.base3014.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * RecyclerView adapter that holds its own list of items and binds each row through convert().
 *
 * Rows are inflated from one layout id (subclasses with several row kinds override
 * onCreateDefViewHolder). The holder type VH is taken from the subclass's type arguments, so a
 * subclass of BaseViewHolder is created with its (View) constructor.
 *
 * Positions handed to listeners and to getItem are indexes in getData(); the optional header row
 * comes before them and the footer row after them. When the list is empty and an empty view is
 * set, that view is the only row (unless headerWithEmptyEnable / footerWithEmptyEnable).
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Reserved view types for the fixed rows. getDefItemViewType results must not equal them, or
     * data rows would be treated as fixed rows and never bound.
     */
    public static final int HEADER_VIEW = 0x10000111;
    public static final int FOOTER_VIEW = 0x10000333;
    public static final int EMPTY_VIEW = 0x10000555;

    /**
     * Layout inflated for every data row by the default onCreateDefViewHolder.
     */
    @LayoutRes
    private final int layoutResId;

    /**
     * setNewInstance and setDiffNewData replace this reference, while setList, addData and remove
     * change the list in place; outside code holding an old list sees only the in-place changes.
     */
    @NonNull
    private List<T> data;

    /**
     * Each fixed row is a single holder whose item view is one of these containers. Added header
     * or footer views become children of the container, so any number of views still take up one
     * row.
     */
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;

    /**
     * useEmpty gates the empty row. The two WithEmpty flags decide whether the header and footer
     * rows stay visible next to it.
     */
    private boolean useEmpty = true;
    private boolean headerWithEmptyEnable = false;
    private boolean footerWithEmptyEnable = false;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    /**
     * Insertion-ordered and free of duplicates; bindViewClickListener walks these ids for each new
     * row.
     */
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    /**
     * Held weakly so the adapter does not keep the RecyclerView from being garbage collected; it
     * is set on attach and cleared on detach.
     */
    private WeakReference<RecyclerView> weakRecyclerView;

    /**
     * Used only by setDiffNewData; when it is null, that method falls back to a full refresh.
     */
    @Nullable
    private DiffUtil.ItemCallback<T> diffCallback;

    /**
     * data is used as it is (not copied); null starts with an empty list.
     */
    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data != null ? data : new ArrayList<T>();
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Binds one item to its row. Recycled rows keep what the previous item set, so every view the
     * row shows should be set here.
     */
    protected abstract void convert(@NonNull VH holder, T item);

    // region RecyclerView.Adapter

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Fixed types reuse the single container view. The default branch builds a data row, then
        // wires clicks, then calls the creation hook, in that order, so the hook runs with the
        // listeners already set.
        switch (viewType) {
            case HEADER_VIEW:
                // A View can have only one parent, and the container may still be held by an
                // earlier holder, so it is removed from that parent before being handed out again.
                detachFromParent(mHeaderLayout);
                return createBaseViewHolder(mHeaderLayout);
            case FOOTER_VIEW:
                detachFromParent(mFooterLayout);
                return createBaseViewHolder(mFooterLayout);
            case EMPTY_VIEW:
                detachFromParent(mEmptyLayout);
                return createBaseViewHolder(mEmptyLayout);
            default:
                VH viewHolder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(viewHolder, viewType);
                onItemViewHolderCreated(viewHolder, viewType);
                return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Fixed rows have nothing to bind, because their content lives in the containers.
        if (isFixedViewType(holder.getItemViewType())) {
            return;
        }
        // Subtracting the header count maps the adapter position to a data index: with a header,
        // position 1 binds getItem(0).
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public int getItemCount() {
        // While the empty view shows, data rows are not counted. The empty row plus an enabled
        // header and an enabled footer gives 1 to 3 rows.
        if (hasEmptyView()) {
            int count = 1;
            if (headerWithEmptyEnable && hasHeaderLayout()) {
                count++;
            }
            if (footerWithEmptyEnable && hasFooterLayout()) {
                count++;
            }
            return count;
        }
        // Otherwise the header and the footer each add one row when they hold views; 1 header, 5
        // items and 1 footer give 7.
        return getHeaderLayoutCount() + getDefItemCount() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The empty layout is [header], empty, [footer]. With a header: 0 is the header, 1 the
        // empty row, 2 the footer. Without one: 0 is the empty row, 1 the footer. The footer slot
        // is reached only when getItemCount counted it.
        if (hasEmptyView()) {
            boolean header = headerWithEmptyEnable && hasHeaderLayout();
            switch (position) {
                case 0:
                    return header ? HEADER_VIEW : EMPTY_VIEW;
                case 1:
                    return header ? EMPTY_VIEW : FOOTER_VIEW;
                default:
                    return FOOTER_VIEW;
            }
        }
        boolean hasHeader = hasHeaderLayout();
        if (hasHeader && position == 0) {
            return HEADER_VIEW;
        }
        // With a header, position 4 becomes data index 3; any index at or past data.size() is the
        // footer.
        int adjPosition = hasHeader ? position - 1 : position;
        if (adjPosition < data.size()) {
            return getDefItemViewType(adjPosition);
        }
        return FOOTER_VIEW;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        weakRecyclerView = new WeakReference<>(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // Header, footer and empty rows take the whole width of a grid.
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // The earlier lookup is kept so data rows still get the sizes it gave; a null falls
            // back to one span.
            final GridLayoutManager.SpanSizeLookup defLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (isFixedViewType(type)) {
                        return gridManager.getSpanCount();
                    }
                    return defLookup != null ? defLookup.getSpanSize(position) : 1;
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The reference is cleared only when it points to this RecyclerView, so detaching from an
        // older one after attaching to a newer one keeps the newer reference.
        if (weakRecyclerView != null && weakRecyclerView.get() == recyclerView) {
            weakRecyclerView = null;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so fixed rows are made full-span through their
        // layout params as they appear.
        if (isFixedViewType(holder.getItemViewType())) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
        }
    }

    // endregion

    // region view holders

    protected boolean isFixedViewType(int type) {
        // Binding, grid span sizing and the staggered full-span all rely on this check, so a type
        // it accepts is never passed to convert.
        return type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW;
    }

    /**
     * View type of the item at a data position. Single-layout adapters have one type.
     */
    protected int getDefItemViewType(int position) {
        // RecyclerView.Adapter's default returns 0 for every position, giving one type for all
        // data rows.
        return super.getItemViewType(position);
    }

    protected int getDefItemCount() {
        // The data rows that getItemCount counts when the empty view is not shown.
        return data.size();
    }

    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    protected VH createBaseViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(AdapterUtilsKt.getItemView(parent, layoutResId));
    }

    /**
     * Creates the holder of the VH type the subclass names; a plain BaseViewHolder when that type
     * can't be found. Throws IllegalStateException when the named type can't be built.
     */
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(@NonNull View view) {
        // The VH class is read from the adapter's declared generic superclass: class A extends
        // BaseQuickAdapter<String, MyHolder> yields MyHolder.
        Class<?> holderClass = findViewHolderClass(getClass());
        VH holder = null;
        // BaseViewHolder itself needs no reflection and is built directly below.
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            holder = (VH) newViewHolder(holderClass, view);
        }
        return holder != null ? holder : (VH) new BaseViewHolder(view);
    }

    /**
     * Called once for each row holder created (not for header, footer or empty rows).
     */
    protected void onItemViewHolderCreated(@NonNull VH viewHolder, int viewType) {
    }

    private static Class<?> findViewHolderClass(Class<?> adapterClass) {
        Class<?> current = adapterClass;
        // Walks up from the concrete class and checks each generic superclass's type arguments in
        // order, returning the first one that is a BaseViewHolder type. A type-variable argument
        // matches neither branch, so the search moves on to the next superclass. The walk stops at
        // BaseQuickAdapter and returns null if nothing matched.
        while (current != null && current != BaseQuickAdapter.class && current != Object.class) {
            Type type = current.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    Class<?> raw = null;
                    if (argument instanceof Class) {
                        raw = (Class<?>) argument;
                    } else if (argument instanceof ParameterizedType
                            && ((ParameterizedType) argument).getRawType() instanceof Class) {
                        // A parameterized holder type such as Holder<X> is matched by its raw
                        // class.
                        raw = (Class<?>) ((ParameterizedType) argument).getRawType();
                    }
                    if (raw != null && BaseViewHolder.class.isAssignableFrom(raw)) {
                        return raw;
                    }
                }
            }
            current = current.getSuperclass();
        }
        return null;
    }

    private Object newViewHolder(Class<?> holderClass, View view) {
        try {
            Constructor<?> constructor;
            if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                // An inner class takes the enclosing adapter first.
                constructor = holderClass.getDeclaredConstructor(holderClass.getDeclaringClass(), View.class);
                // setAccessible also lets non-public constructors be used.
                constructor.setAccessible(true);
                return constructor.newInstance(this, view);
            }
            constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return constructor.newInstance(view);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Any reflection failure, such as a missing (View) constructor, is rethrown as
            // IllegalStateException naming the class.
            throw new IllegalStateException("Cannot create view holder " + holderClass.getName(), e);
        }
    }

    private static void detachFromParent(View view) {
        // A view with no parent, or whose parent is not a ViewGroup, is left as it is.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    // endregion

    // region clicks

    /**
     * Sets the row and child listeners on a new holder. Listeners are bound only if they are set
     * by the time the row is created.
     */
    protected void bindViewClickListener(@NonNull final VH viewHolder, int viewType) {
        // Each handler reads the holder's position at click time, because the holder is reused for
        // other items after creation. Clicks arriving while the position is NO_POSITION are
        // ignored.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = viewHolder.getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Listeners receive data indexes: with a header, adapter position 3 is
                    // reported as 2.
                    setOnItemClick(v, position - getHeaderLayoutCount());
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = viewHolder.getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    // Returning false when the position is gone leaves the long press unconsumed.
                    return setOnItemLongClick(v, position - getHeaderLayoutCount());
                }
            });
        }
        if (mOnItemChildClickListener != null) {
            // Only ids found in this row's view tree get a handler; missing ids are skipped.
            for (Integer id : childClickViewIds) {
                View childView = viewHolder.getViewOrNull(id);
                if (childView == null) {
                    continue;
                }
                if (!childView.isClickable()) {
                    childView.setClickable(true);
                }
                childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = viewHolder.getBindingAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        setOnItemChildClick(v, position - getHeaderLayoutCount());
                    }
                });
            }
        }
    }

    /**
     * The bound handlers call these on each click. They read the current listener field, so they
     * do nothing if the listener has since been cleared.
     */
    protected void setOnItemClick(@NonNull View v, int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(this, v, position);
        }
    }

    protected boolean setOnItemLongClick(@NonNull View v, int position) {
        // Returns false when there is no listener, so the long press is not consumed.
        return mOnItemLongClickListener != null && mOnItemLongClickListener.onItemLongClick(this, v, position);
    }

    protected void setOnItemChildClick(@NonNull View v, int position) {
        if (mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(this, v, position);
        }
    }

    /**
     * Replacing one non-null listener with another also affects existing rows, because the bound
     * handlers read this field on each click.
     */
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    @Nullable
    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Nullable
    public OnItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    @Nullable
    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /**
     * Ids of row children whose clicks go to the OnItemChildClickListener.
     */
    public void addChildClickViewIds(@IdRes int... viewIds) {
        // Repeated ids collapse in the set.
        for (int viewId : viewIds) {
            childClickViewIds.add(viewId);
        }
    }

    @NonNull
    public LinkedHashSet<Integer> getChildClickViewIds() {
        // This is the live set, so changes made through it reach rows created afterwards.
        return childClickViewIds;
    }

    // endregion

    // region context

    /**
     * The context of the RecyclerView the adapter is attached to; throws before it is attached.
     */
    @NonNull
    public Context getContext() {
        return getRecyclerView().getContext();
    }

    @NonNull
    public RecyclerView getRecyclerView() {
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if (recyclerView == null) {
            throw new IllegalStateException("Please get it after onAttachedToRecyclerView()");
        }
        return recyclerView;
    }

    @Nullable
    public RecyclerView getRecyclerViewOrNull() {
        // Null before attach, after detach, or once the RecyclerView has been collected.
        return weakRecyclerView != null ? weakRecyclerView.get() : null;
    }

    // endregion

    // region header / footer

    public int addHeaderView(@NonNull View view) {
        return addHeaderView(view, -1);
    }

    /**
     * Adds a view to the header row (created on first use); index -1 appends.
     */
    public int addHeaderView(@NonNull View view, int index) {
        if (mHeaderLayout == null) {
            // The container is built with the context of the first header view.
            mHeaderLayout = newFixedLayout(view.getContext());
        }
        int childCount = mHeaderLayout.getChildCount();
        // Out-of-range indexes append: index 5 with 2 children gives 2. The returned value is the
        // index the view went to.
        int mIndex = (index < 0 || index > childCount) ? childCount : index;
        mHeaderLayout.addView(view, mIndex);
        // Only the first child creates the row, so only then is an insertion notified; later views
        // grow the existing row. Position -1 means the header is hidden by the empty view, so
        // nothing is notified.
        if (mHeaderLayout.getChildCount() == 1) {
            int position = getHeaderViewPosition();
            if (position != -1) {
                notifyItemInserted(position);
            }
        }
        return mIndex;
    }

    public int addFooterView(@NonNull View view) {
        return addFooterView(view, -1);
    }

    /**
     * Adds a view to the footer row (created on first use); index -1 appends.
     */
    public int addFooterView(@NonNull View view, int index) {
        if (mFooterLayout == null) {
            mFooterLayout = newFixedLayout(view.getContext());
        }
        int childCount = mFooterLayout.getChildCount();
        int mIndex = (index < 0 || index > childCount) ? childCount : index;
        mFooterLayout.addView(view, mIndex);
        if (mFooterLayout.getChildCount() == 1) {
            // As with the header, the first footer view adds a row at getFooterViewPosition; after
            // a header and 3 items that is position 4.
            int position = getFooterViewPosition();
            if (position != -1) {
                notifyItemInserted(position);
            }
        }
        return mIndex;
    }

    public void removeHeaderView(@NonNull View header) {
        if (!hasHeaderLayout()) {
            return;
        }
        mHeaderLayout.removeView(header);
        // The row disappears only when its last view is removed.
        if (mHeaderLayout.getChildCount() == 0) {
            int position = getHeaderViewPosition();
            if (position != -1) {
                notifyItemRemoved(position);
            }
        }
    }

    public void removeFooterView(@NonNull View footer) {
        if (!hasFooterLayout()) {
            return;
        }
        mFooterLayout.removeView(footer);
        if (mFooterLayout.getChildCount() == 0) {
            int position = getFooterViewPosition();
            if (position != -1) {
                notifyItemRemoved(position);
            }
        }
    }

    public void removeAllHeaderView() {
        if (!hasHeaderLayout()) {
            return;
        }
        mHeaderLayout.removeAllViews();
        // All views go at once, so a single removal at the header slot is notified.
        int position = getHeaderViewPosition();
        if (position != -1) {
            notifyItemRemoved(position);
        }
    }

    public void removeAllFooterView() {
        if (!hasFooterLayout()) {
            return;
        }
        mFooterLayout.removeAllViews();
        // All views go at once, so a single removal at the footer slot is notified.
        int position = getFooterViewPosition();
        if (position != -1) {
            notifyItemRemoved(position);
        }
    }

    public boolean hasHeaderLayout() {
        return mHeaderLayout != null && mHeaderLayout.getChildCount() > 0;
    }

    public boolean hasFooterLayout() {
        return mFooterLayout != null && mFooterLayout.getChildCount() > 0;
    }

    public int getHeaderLayoutCount() {
        return hasHeaderLayout() ? 1 : 0;
    }

    public int getFooterLayoutCount() {
        return hasFooterLayout() ? 1 : 0;
    }

    public int getHeaderViewPosition() {
        // Returns -1 when the empty view shows without headerWithEmptyEnable, since no header row
        // exists then; otherwise the header is the first row.
        if (hasEmptyView() && !headerWithEmptyEnable) {
            return -1;
        }
        return 0;
    }

    public int getFooterViewPosition() {
        if (hasEmptyView()) {
            if (!footerWithEmptyEnable) {
                return -1;
            }
            // In the empty layout the footer comes after the empty row, and after the header as
            // well when that is shown, giving slot 2 or 1.
            return (headerWithEmptyEnable && hasHeaderLayout()) ? 2 : 1;
        }
        // Otherwise the footer follows every data row: the header count plus the data size.
        return getHeaderLayoutCount() + data.size();
    }

    private static LinearLayout newFixedLayout(Context context) {
        // A vertical container as wide as the RecyclerView and as tall as its content, so stacked
        // header or footer views form one full-width row.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    // endregion

    // region empty view

    /**
     * Shows view as the only row while the list is empty. A later call replaces the view.
     */
    public void setEmptyView(@NonNull View emptyView) {
        if (mEmptyLayout == null) {
            // The container is created once. Its size copies the first view's layout params and
            // defaults to filling the RecyclerView.
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            ViewGroup.LayoutParams params = emptyView.getLayoutParams();
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (params != null) {
                layoutParams.width = params.width;
                layoutParams.height = params.height;
            }
            mEmptyLayout.setLayoutParams(layoutParams);
        } else {
            // Later calls copy the new view's width and height only when both views have layout
            // params.
            ViewGroup.LayoutParams params = emptyView.getLayoutParams();
            ViewGroup.LayoutParams layoutParams = mEmptyLayout.getLayoutParams();
            if (params != null && layoutParams != null) {
                layoutParams.width = params.width;
                layoutParams.height = params.height;
                mEmptyLayout.setLayoutParams(layoutParams);
            }
        }
        // Only one empty view is kept: the old one is removed, and the new one leaves any previous
        // parent before it is added.
        mEmptyLayout.removeAllViews();
        detachFromParent(emptyView);
        mEmptyLayout.addView(emptyView);
        // Setting a view turns the empty row back on. Everything is redrawn because the row layout
        // may switch to or from the empty layout.
        useEmpty = true;
        notifyDataSetChanged();
    }

    /**
     * Inflates the layout into the attached RecyclerView's context. Before the adapter is attached
     * this does nothing.
     */
    public void setEmptyView(@LayoutRes int layoutResId) {
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if (recyclerView != null) {
            // Inflating with the RecyclerView as root but without attaching gives the view layout
            // params, which setEmptyView then copies onto the container.
            View view = LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false);
            setEmptyView(view);
        }
    }

    public void removeEmptyView() {
        if (mEmptyLayout != null) {
            // An emptied container makes hasEmptyView false, so the next refresh uses the normal
            // header, data and footer layout.
            mEmptyLayout.removeAllViews();
        }
    }

    /**
     * Whether the empty view is shown now: one is set, it is in use and the list is empty.
     */
    public boolean hasEmptyView() {
        if (mEmptyLayout == null || mEmptyLayout.getChildCount() == 0) {
            return false;
        }
        if (!useEmpty) {
            return false;
        }
        return data.isEmpty();
    }

    @Nullable
    public FrameLayout getEmptyLayout() {
        return mEmptyLayout;
    }

    public void setUseEmpty(boolean useEmpty) {
        // The counts are compared before and after, so toggling redraws only when the number of
        // rows actually changes.
        int oldItemCount = getItemCount();
        this.useEmpty = useEmpty;
        if (oldItemCount != getItemCount()) {
            notifyDataSetChanged();
        }
    }

    public boolean isUseEmpty() {
        return useEmpty;
    }

    public void setHeaderWithEmptyEnable(boolean enable) {
        // No notification is sent, so rows already laid out keep the old layout until the next
        // refresh.
        this.headerWithEmptyEnable = enable;
    }

    public void setFooterWithEmptyEnable(boolean enable) {
        // As with the header flag, no notification is sent here.
        this.footerWithEmptyEnable = enable;
    }

    // endregion

    // region data

    @NonNull
    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        // Unlike getItemOrNull, no range check is made here.
        return data.get(position);
    }

    @Nullable
    public T getItemOrNull(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /**
     * Index of the item in getData(), or -1.
     */
    public int getItemPosition(@Nullable T item) {
        // indexOf compares with equals, so the first equal item is found.
        return item != null && !data.isEmpty() ? data.indexOf(item) : -1;
    }

    /**
     * Uses list itself as the adapter's data (no copy); null means an empty list.
     */
    public void setNewInstance(@Nullable List<T> list) {
        // The same instance means there is nothing to swap and no refresh.
        if (list == this.data) {
            return;
        }
        this.data = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    /**
     * Replaces the content of the current data list with the items of list.
     */
    public void setList(@Nullable Collection<? extends T> list) {
        if (list != this.data) {
            // A different list is copied into the current data object, which keeps its identity.
            this.data.clear();
            if (list != null && !list.isEmpty()) {
                this.data.addAll(list);
            }
        } else if (list != null && !list.isEmpty()) {
            // When list is the data list itself, clearing first would empty the source, so its
            // items are copied aside before the clear.
            List<T> copy = new ArrayList<T>(list);
            this.data.clear();
            this.data.addAll(copy);
        } else {
            this.data.clear();
        }
        notifyDataSetChanged();
    }

    public void setDiffCallback(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    /**
     * Uses list as the adapter's data like setNewInstance, but with a diff callback set only the rows
     * that changed are notified (when both lists have items).
     */
    public void setDiffNewData(@Nullable List<T> list) {
        final List<T> oldList = this.data;
        final List<T> newList = list != null ? list : new ArrayList<T>();
        // A full refresh is used instead of diffing when there is no callback or when either side
        // is empty.
        if (diffCallback == null || oldList.isEmpty() || newList.isEmpty()) {
            setNewInstance(newList);
            return;
        }
        final DiffUtil.ItemCallback<T> callback = diffCallback;
        // calculateDiff runs on the calling thread and compares oldList with newList through the
        // callback.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return callback.areItemsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return callback.areContentsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
            }
        });
        // data is switched before dispatch, so that when RecyclerView reacts to the notifications
        // it reads the new list.
        this.data = newList;
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                // Diff positions are data indexes; adding the header count turns them into adapter
                // positions.
                notifyItemRangeInserted(position + getHeaderLayoutCount(), count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position + getHeaderLayoutCount(), count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition + getHeaderLayoutCount(), toPosition + getHeaderLayoutCount());
            }

            @Override
            public void onChanged(int position, int count, @Nullable Object payload) {
                notifyItemRangeChanged(position + getHeaderLayoutCount(), count, payload);
            }
        });
    }

    public void setData(int index, T item) {
        // Indexes at or past the end are ignored.
        if (index >= data.size()) {
            return;
        }
        data.set(index, item);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void addData(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position + getHeaderLayoutCount());
        // compatibilityDataSizeChanged(1) triggers a full refresh when this insert brought the
        // size to 1, that is, when the list was empty and the empty row must give way.
        compatibilityDataSizeChanged(1);
    }

    public void addData(T item) {
        data.add(item);
        // The new item is the last data row: with a header and a list that now has 4 items, that
        // is adapter position 4.
        notifyItemInserted(data.size() + getHeaderLayoutCount() - 1);
        compatibilityDataSizeChanged(1);
    }

    public void addData(int position, @NonNull Collection<? extends T> newData) {
        data.addAll(position, newData);
        notifyItemRangeInserted(position + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        data.addAll(newData);
        // The first inserted adapter position: appending 2 items to 3 with a header gives 5 - 2 +
        // 1 = 4.
        notifyItemRangeInserted(data.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void removeAt(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        // Passing 0 refreshes everything when the list has just become empty, so the empty row can
        // appear. The range change that follows rebinds the rows after the removed one.
        compatibilityDataSizeChanged(0);
        notifyItemRangeChanged(internalPosition, data.size() - internalPosition);
    }

    public void remove(T item) {
        int index = data.indexOf(item);
        if (index == -1) {
            return;
        }
        removeAt(index);
    }

    /**
     * When the list has just changed between empty and non-empty, the empty row and the item rows
     * swap, so everything is redrawn.
     */
    protected void compatibilityDataSizeChanged(int size) {
        // size is the number of items just added, or 0 after a removal. Equality means the list
        // went from empty to non-empty or the reverse: adding 3 items to an empty list leaves size
        // 3.
        if (data.size() == size) {
            notifyDataSetChanged();
        }
    }

    // endregion
}
