/*
 * Wires an InstallationViewHolder's three TextView fields to the views with matching ids in its
 * item layout, and clears them again on unbind. The constructor does every lookup up front, so a
 * layout missing any of the ids fails when the holder is bound rather than later in onBind.
 */
package com.telmebex.emilkprosupport.ui.installation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmebex.emilkprosupport.R;

public class InstallationAdapter$InstallationViewHolder_ViewBinding implements Unbinder {
  private InstallationAdapter.InstallationViewHolder target;

  public InstallationAdapter$InstallationViewHolder_ViewBinding(InstallationAdapter.InstallationViewHolder target,
      View source) {
    this.target = target;

    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvSerialNo = Utils.findRequiredViewAsType(source, R.id.tv_serial_no, "field 'tvSerialNo'", TextView.class);
    target.tvDispatchDate = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_date, "field 'tvDispatchDate'", TextView.class);
  }

  @Override
  public void unbind() {
    InstallationAdapter.InstallationViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.tvSerialNo = null;
    target.tvDispatchDate = null;
  }
}
