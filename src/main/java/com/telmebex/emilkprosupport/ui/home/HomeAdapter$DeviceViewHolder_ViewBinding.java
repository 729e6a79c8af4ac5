/*
 * Looks up each widget of a device row by its resource id and stores it in the matching field of
 * the holder passed in, then nulls those fields again on unbind. The constructor must run before
 * unbind, and unbind may run only once per binding, because a second call finds the target already
 * cleared and throws.
 */
package com.telmebex.emilkprosupport.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidnetworking.widget.ANImageView;
import com.telmebex.emilkprosupport.R;

public class HomeAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.DeviceViewHolder target;

  /**
   * Each lookup fails with an error naming the field if source lacks the id or the found view is
   * not of the requested type, so the row layout must contain all thirteen ids.
   */
  public HomeAdapter$DeviceViewHolder_ViewBinding(HomeAdapter.DeviceViewHolder target,
      View source) {
    this.target = target;

    target.imgDevice = Utils.findRequiredViewAsType(source, R.id.img_device, "field 'imgDevice'", ANImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvSerialNo = Utils.findRequiredViewAsType(source, R.id.tv_serial_no, "field 'tvSerialNo'", TextView.class);
    target.tvInstallationDate = Utils.findRequiredViewAsType(source, R.id.tv_installation_date, "field 'tvInstallationDate'", TextView.class);
    target.tvInstallCount = Utils.findRequiredViewAsType(source, R.id.tv_install_count, "field 'tvInstallCount'", TextView.class);
    target.tvComplaintCount = Utils.findRequiredViewAsType(source, R.id.tv_complaint_count, "field 'tvComplaintCount'", TextView.class);
    target.btnComplaint = Utils.findRequiredViewAsType(source, R.id.btn_complaint, "field 'btnComplaint'", TextView.class);
    target.tvWarranty = Utils.findRequiredViewAsType(source, R.id.tv_warranty, "field 'tvWarranty'", TextView.class);
    target.tvComplaintDate = Utils.findRequiredViewAsType(source, R.id.tv_complaint_date, "field 'tvComplaintDate'", TextView.class);
    target.tvAssignBy = Utils.findRequiredViewAsType(source, R.id.tv_assign_by, "field 'tvAssignBy'", TextView.class);
    // The id and the field name differ on this line, so the description string names the field
    // rather than the id.
    target.tvComplaintVerify = Utils.findRequiredViewAsType(source, R.id.txt_complaint_verify, "field 'tvComplaintVerify'", TextView.class);
    target.ivVerify = Utils.findRequiredViewAsType(source, R.id.ivVerify, "field 'ivVerify'", ImageView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'clMain'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.DeviceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields makes any repeat call hit the check above.
    this.target = null;

    target.imgDevice = null;
    target.tvDeviceName = null;
    target.tvSerialNo = null;
    target.tvInstallationDate = null;
    target.tvInstallCount = null;
    target.tvComplaintCount = null;
    target.btnComplaint = null;
    target.tvWarranty = null;
    target.tvComplaintDate = null;
    target.tvAssignBy = null;
    target.tvComplaintVerify = null;
    target.ivVerify = null;
    target.clMain = null;
  }
}
