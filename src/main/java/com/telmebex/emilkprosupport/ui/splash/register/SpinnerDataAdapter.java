/*
 * Adapts a list of MachineData to an AdapterView by showing each machine's name in a one-line
 * platform text row. The count and the row text both come from the list passed at construction,
 * and the adapter keeps a reference to that list rather than a copy.
 */
package com.telmebex.emilkprosupport.ui.splash.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmebex.emilkprosupport.data.model.MachineData;

import java.util.List;

public class SpinnerDataAdapter extends BaseAdapter {

    private List<MachineData> machineList;
    private Context context;
    private LayoutInflater inflater;

    public SpinnerDataAdapter(List<MachineData> machineList, Context context) {
        this.machineList = machineList;
        this.context = context;
        // The inflater is fetched once from the given context and reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return machineList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Every call inflates a new row rather than reusing the view argument.
        View v = inflater.inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        // Only the left padding changes, to zero; top, right and bottom keep the layout's own
        // values.
        v.setPadding(0, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());

        TextView text = v.findViewById(android.R.id.text1);
        // Position i indexes the list directly, so it must be below getCount.
        text.setText(machineList.get(i).getMachineName());

        return v;
    }
}
