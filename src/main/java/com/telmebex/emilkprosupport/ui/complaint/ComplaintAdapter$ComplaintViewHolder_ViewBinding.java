/*
 * Looks up the four TextViews of a complaint row by id and stores them in the holder's fields,
 * then sets them back to null on unbind. findRequiredViewAsType fails at bind time when a view
 * with the id is missing or of another type.
 */
package com.telmebex.emilkprosupport.ui.complaint;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmebex.emilkprosupport.R;

public class ComplaintAdapter$ComplaintViewHolder_ViewBinding implements Unbinder {
  private ComplaintAdapter.ComplaintViewHolder target;

  public ComplaintAdapter$ComplaintViewHolder_ViewBinding(
      ComplaintAdapter.ComplaintViewHolder target, View source) {
    this.target = target;

    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvSerialNo = Utils.findRequiredViewAsType(source, R.id.tv_serial_no, "field 'tvSerialNo'", TextView.class);
    target.tvComplaintDate = Utils.findRequiredViewAsType(source, R.id.tv_complaint_date, "field 'tvComplaintDate'", TextView.class);
    target.tvComplaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintAdapter.ComplaintViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.tvSerialNo = null;
    target.tvComplaintDate = null;
    // Nulling the fields lets the holder drop its view references.
    target.tvComplaint = null;
  }
}
