/*
 * Adapter that shows each SpinnerItem's value in the platform's one-line text row. It keeps the
 * caller's list itself rather than a copy, and uses each row's position as its id.
 */
package com.telmebex.emilkprosupport.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each SpinnerItem's value; getItem gives the SpinnerItem itself.
 */
public class BaseSpinnerAdapter extends BaseAdapter {

    private final List<? extends SpinnerItem> items;
    private final LayoutInflater inflater;

    public BaseSpinnerAdapter(Context context, List<? extends SpinnerItem> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SpinnerItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id points to the same item only while the list
        // order stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given and inflates a new one otherwise. BaseAdapter
        // draws drop-down rows through this same method.
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).getValue());
        return convertView;
    }
}
