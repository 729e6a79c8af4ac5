/*
 * Connects HistoryActivity's view fields to the views in its layout and later disconnects them.
 * The constructor looks up each id under a root view and stores the cast result in the matching
 * field. unbind nulls the same fields and drops the target, so a binding can be cleared exactly
 * once.
 */
package com.telmebex.emilkprosupport.ui.history;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidnetworking.widget.ANImageView;
import com.telmebex.emilkprosupport.R;

public class HistoryActivity_ViewBinding implements Unbinder {
    private HistoryActivity target;

    public HistoryActivity_ViewBinding(HistoryActivity target) {
        // When no root is given, the window's decor view is searched, which covers all the content
        // set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another class raises an exception
        // that names the field using the quoted description.
        target.imgDevice = Utils.findRequiredViewAsType(source, R.id.img_device, "field 'imgDevice'", ANImageView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        target.tvSerialNo = Utils.findRequiredViewAsType(source, R.id.tv_serial_no, "field 'tvSerialNo'", TextView.class);
        target.tvInstallationDate = Utils.findRequiredViewAsType(source, R.id.tv_installation_date, "field 'tvInstallationDate'", TextView.class);
        target.rvComplaintHistory = Utils.findRequiredViewAsType(source, R.id.rvComplaintHistory, "field 'rvComplaintHistory'", RecyclerView.class);
        target.tvComplaintVerify = Utils.findRequiredViewAsType(source, R.id.txt_complaint_verify, "field 'tvComplaintVerify'", TextView.class);
        target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        HistoryActivity target = this.target;
        // A second unbind fails fast instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgDevice = null;
        target.tvDeviceName = null;
        target.tvSerialNo = null;
        target.tvInstallationDate = null;
        target.rvComplaintHistory = null;
        target.tvComplaintVerify = null;
        target.txtNoData = null;
        target.toolbar = null;
    }
}
