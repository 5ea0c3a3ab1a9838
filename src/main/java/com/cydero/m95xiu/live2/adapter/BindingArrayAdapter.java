/*
 * Backs a BaseAdapter list with data-binding layouts. getView inflates the layout for a new row,
 * or reuses the binding attached to a recycled view. It then sets the item at that position into
 * the binding variable and returns the binding's root. getCount treats a null list as empty, but
 * getItem and getView index the list directly, so positions must only be asked for while items is
 * set.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class BindingArrayAdapter<T> extends BaseAdapter {
    
    protected Context context;
    protected List<T> items;
    protected int layoutId;
    /**
     * Binding variable id passed to setVariable; each row's item is assigned to it.
     */
    protected int variableId;

    public BindingArrayAdapter(Context context, List<T> items, int layoutId, int variableId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    public List<T> getItems(){
        return items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // attachToParent is false because the list view adds the returned root itself.
            binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        } else {
            // Only finds a binding for views this adapter inflated through DataBindingUtil, so
            // convertView must come from this adapter.
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.setVariable(variableId, items.get(position));
        return binding.getRoot();
    }
}
