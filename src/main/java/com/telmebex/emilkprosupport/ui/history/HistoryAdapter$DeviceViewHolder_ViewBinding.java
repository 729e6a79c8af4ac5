/*
 * Connects the five text fields of a HistoryAdapter row holder to views inside that row and clears
 * them again. The constructor searches only the given row view, so each id resolves within its own
 * row. unbind drops the target, nulls the fields and may be called only once.
 */
package com.telmebex.emilkprosupport.ui.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmebex.emilkprosupport.R;

public class HistoryAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
    private HistoryAdapter.DeviceViewHolder target;

    public HistoryAdapter$DeviceViewHolder_ViewBinding(HistoryAdapter.DeviceViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: an absent id or a view that is not a TextView throws, and the
        // message names the field.
        target.txtComplaintCreatedDate = Utils.findRequiredViewAsType(source, R.id.txtComplaintCreatedDate, "field 'txtComplaintCreatedDate'", TextView.class);
        target.txtComplaintResolveDate = Utils.findRequiredViewAsType(source, R.id.txtComplaintResolveDate, "field 'txtComplaintResolveDate'", TextView.class);
        target.txtComplaintResolveStatus = Utils.findRequiredViewAsType(source, R.id.txtComplaintResolveStatus, "field 'txtComplaintResolveStatus'", TextView.class);
        target.txtComplaintRemark = Utils.findRequiredViewAsType(source, R.id.txtComplaintRemark, "field 'txtComplaintRemark'", TextView.class);
        target.txtComplaintResolveBy = Utils.findRequiredViewAsType(source, R.id.txtComplaintResolveBy, "field 'txtComplaintResolveBy'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryAdapter.DeviceViewHolder target = this.target;
        // Unbinding twice throws rather than repeating the clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtComplaintCreatedDate = null;
        target.txtComplaintResolveDate = null;
        target.txtComplaintResolveStatus = null;
        target.txtComplaintRemark = null;
        target.txtComplaintResolveBy = null;
    }
}
