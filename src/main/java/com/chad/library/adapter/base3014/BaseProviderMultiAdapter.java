/*
 * Routes each row to a provider object chosen by view type. getItemType picks the type for a data
 * position, the base adapter asks for a holder of that type, and the provider registered under it
 * creates the row, binds it and handles its clicks. A provider has to be registered through
 * addItemProvider before any row of its type is created or bound; otherwise an
 * IllegalStateException is thrown. Provider click handlers are installed only for the events the
 * adapter itself has no listener for.
 */
package com.chad.library.adapter.base3014;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base3014.provider.BaseItemProvider;
import com.chad.library.adapter.base3014.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Adapter whose row kinds are each handled by a BaseItemProvider: the provider registered for an
 * item's type creates and binds its row. Row clicks go to the provider unless the adapter has its
 * own listener for them.
 */
public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Providers keyed by their itemViewType, so a type maps to at most one provider.
     */
    private final SparseArray<BaseItemProvider<T>> mItemProviders = new SparseArray<>();

    public BaseProviderMultiAdapter(@Nullable List<T> data) {
        // The layout id is 0 because rows are never inflated from it: onCreateDefViewHolder is
        // overridden and asks the provider instead.
        super(0, data);
    }

    public BaseProviderMultiAdapter() {
        this(null);
    }

    /**
     * The item type (a provider's itemViewType) of the item at position.
     */
    protected abstract int getItemType(@NonNull List<? extends T> data, int position);

    /**
     * Registers a provider under its itemViewType; a later provider with the same type replaces it.
     */
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        // The adapter is handed to the provider before the put, so the provider knows its adapter
        // before it can be asked for any row.
        provider.setAdapter(this);
        mItemProviders.put(provider.getItemViewType(), provider);
    }

    @Nullable
    protected BaseItemProvider<T> getItemProvider(int viewType) {
        return mItemProviders.get(viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The base getItemViewType calls this with a data index, after the header row has already
        // been subtracted. The returned value must match a registered provider's type.
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseItemProvider<T> provider = requireProvider(viewType);
        // The context is set before onCreateViewHolder so the provider can already use it while
        // building the row.
        provider.setContext(parent.getContext());
        BaseViewHolder holder = provider.onCreateViewHolder(parent, viewType);
        // After this returns, the base onCreateViewHolder wires the click listeners and then calls
        // onItemViewHolderCreated.
        provider.onViewHolderCreated(holder, viewType);
        return holder;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        // The holder's view type picks the provider, so the same provider that created the row
        // also binds it.
        requireProvider(holder.getItemViewType()).convert(holder, item);
    }

    @Override
    protected void bindViewClickListener(@NonNull final BaseViewHolder viewHolder, final int viewType) {
        // Adapter-level listeners are set first. Each block below fills in only where the adapter
        // has no listener, so an adapter listener takes precedence over the provider's handler.
        super.bindViewClickListener(viewHolder, viewType);
        final BaseItemProvider<T> provider = getItemProvider(viewType);
        if (provider == null) {
            return;
        }
        if (getOnItemClickListener() == null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Positions are read at click time as data indexes; a click on a row that has
                    // been removed or lies outside the data is dropped.
                    int position = dataPosition(viewHolder);
                    if (position >= 0) {
                        provider.onClick(viewHolder, v, getData().get(position), position);
                    }
                }
            });
        }
        if (getOnItemLongClickListener() == null) {
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = dataPosition(viewHolder);
                    // When the row is gone, the long press is reported as not consumed.
                    return position >= 0
                            && provider.onLongClick(viewHolder, v, getData().get(position), position);
                }
            });
        }
        if (getOnItemChildClickListener() == null) {
            // This uses the provider's own id set, not the adapter's childClickViewIds.
            for (Integer id : provider.getChildClickViewIds()) {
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
                        int position = dataPosition(viewHolder);
                        if (position >= 0) {
                            provider.onChildClick(viewHolder, v, getData().get(position), position);
                        }
                    }
                });
            }
        }
    }

    /**
     * Turns the holder's current adapter position into a data index, or -1. For example, with a
     * header, adapter position 3 gives 2; a position at or past the data size (the footer) gives
     * -1.
     */
    private int dataPosition(BaseViewHolder viewHolder) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return -1;
        }
        position -= getHeaderLayoutCount();
        return position < getData().size() ? position : -1;
    }

    /**
     * Fails with an exception naming the type rather than producing a null holder or leaving a row
     * unbound.
     */
    private BaseItemProvider<T> requireProvider(int viewType) {
        BaseItemProvider<T> provider = getItemProvider(viewType);
        if (provider == null) {
            throw new IllegalStateException("ViewType: " + viewType
                    + " no such provider found，please use addItemProvider() first!");
        }
        return provider;
    }
}
