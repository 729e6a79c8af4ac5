/*
 * BaseAdapter that fills a spinner from a list of ProblemList entries. Each row is the platform's
 * one-line list item, with the left padding removed and the entry's device type name as its text.
 */
package com.telmebex.emilkprosupport.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmebex.emilkprosupport.data.model.ProblemList;

import java.util.List;

public class SpinnerDamageAdapter extends BaseAdapter {
    private List<ProblemList> problemLists;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Keeps the list reference it is given, so getCount reflects that list's size at the time of
     * each call.
     */
    SpinnerDamageAdapter(List<ProblemList> problemList, Context context) {
        this.problemLists = problemList;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return problemLists.size();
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
        // A fresh row is inflated on every call and the view passed in is not reused.
        view = inflater.inflate(android.R.layout.simple_list_item_1, null);

        // Sets only the left padding to zero and keeps the top, right and bottom padding the
        // layout gave.
        view.setPadding(0, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        TextView tvName = view.findViewById(android.R.id.text1);
        tvName.setText(problemLists.get(i).getDeviceTypeName());

        return view;

    }

}
