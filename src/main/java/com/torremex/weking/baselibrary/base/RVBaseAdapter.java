/*
 * Adapter set up by chained setters. The layout id and the data list must be set before
 * RecyclerView asks for rows. Each row then inflates that layout, and the listener binds the
 * position, item and binding.
 */
package com.torremex.weking.baselibrary.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter that inflates one data-binding layout per row and lets the listener bind
 * each row's data to it.
 */
public class RVBaseAdapter extends RecyclerView.Adapter<RVBaseAdapter.BindingHolder> {
    private int layoutId;
    private List<?> data;
    private OnItemDataListener itemDataListener;

    public RVBaseAdapter setLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /**
     * Keeps the given list itself, so later changes to it show after notifyDataSetChanged.
     */
    public RVBaseAdapter setData(List<?> data) {
        this.data = data;
        return this;
    }

    public RVBaseAdapter setItemDataListener(OnItemDataListener itemDataListener) {
        this.itemDataListener = itemDataListener;
        return this;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        if (itemDataListener != null) {
            // With no listener the rows are inflated but never filled.
            itemDataListener.onItemData(position, data.get(position), holder.binding);
        }
        // Runs the pending bindings now, so the row shows the new item before it is drawn rather
        // than on a later frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData.
        return data == null ? 0 : data.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemDataListener {
        void onItemData(int position, Object data, ViewDataBinding itemBinding);
    }
}
