/*
 * Supplies branch names from a list of BranchData to an AdapterView, one row per entry. Each row
 * is a platform simple list item showing the branch name at that position. The list is kept by
 * reference and its size is read on every getCount call, so the row count always matches the
 * list's current contents.
 */
package com.telmebex.emilkprosupport.ui.splash.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmebex.emilkprosupport.data.model.BranchData;

import java.util.List;

public class BranchDataAdapter extends BaseAdapter {
    private List<BranchData> branchDataList;
    private Context context;
    private LayoutInflater inflater;

    public BranchDataAdapter(List<BranchData> branchDataList, Context context) {
        this.branchDataList = branchDataList;
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return branchDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the BranchData, so callers needing the entry
        // must index the list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused.
        convertView =  inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        // Only the left padding is set to zero; the top, right and bottom keep the values from the
        // platform layout.
        convertView.setPadding(0, convertView.getPaddingTop(), convertView.getPaddingRight(), convertView.getPaddingBottom());
        TextView textView =  convertView.findViewById(android.R.id.text1);
        textView.setText(branchDataList.get(position).getBranchName());
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
