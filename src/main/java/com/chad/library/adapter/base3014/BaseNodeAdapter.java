package com.chad.library.adapter.base3014;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base3014.entity.node.BaseNode;
import com.chad.library.adapter.base3014.provider.BaseNodeProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shows a tree of BaseNode as a flat list: each node is followed by its children, depth first.
 * Each node kind is drawn by the BaseNodeProvider registered for its item type.
 */
public abstract class BaseNodeAdapter extends BaseProviderMultiAdapter<BaseNode> {

    public BaseNodeAdapter(@Nullable List<BaseNode> nodeList) {
        super(null);
        if (nodeList != null && !nodeList.isEmpty()) {
            getData().addAll(flatData(nodeList));
        }
    }

    public BaseNodeAdapter() {
        this(null);
    }

    public void addNodeProvider(@NonNull BaseNodeProvider provider) {
        addItemProvider(provider);
    }

    /**
     * The nodes of list and all their descendants become the data, flattened.
     */
    @Override
    public void setNewInstance(@Nullable List<BaseNode> list) {
        super.setNewInstance(flatData(list != null ? list : new ArrayList<BaseNode>()));
    }

    @Override
    public void setList(@Nullable Collection<? extends BaseNode> list) {
        super.setList(flatData(list != null ? list : new ArrayList<BaseNode>()));
    }

    /**
     * Appends the node and its descendants.
     */
    @Override
    public void addData(@NonNull BaseNode node) {
        List<BaseNode> nodes = new ArrayList<>();
        nodes.add(node);
        super.addData(flatData(nodes));
    }

    @NonNull
    protected static List<BaseNode> flatData(@NonNull Collection<? extends BaseNode> list) {
        List<BaseNode> flat = new ArrayList<>();
        for (BaseNode node : list) {
            flat.add(node);
            List<BaseNode> children = node.getChildNode();
            if (children != null && !children.isEmpty()) {
                flat.addAll(flatData(children));
            }
        }
        return flat;
    }
}
