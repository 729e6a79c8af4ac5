/*
 * Binds the single status TextView of a header row to the holder, and clears it on unbind.
 */
package com.telmebex.emilkprosupport.ui.complaint;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmebex.emilkprosupport.R;

public class ComplaintAdapter$StatusViewHolder_ViewBinding implements Unbinder {
  private ComplaintAdapter.StatusViewHolder target;

  public ComplaintAdapter$StatusViewHolder_ViewBinding(ComplaintAdapter.StatusViewHolder target,
      View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintAdapter.StatusViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
  }
}
