/*
 * Connects the fragment's fields to views in its layout and wires two clicks: the date field calls
 * onDatePickerClick and the submit button calls onSubmitClick. The constructor assigns every field
 * and listener, and unbind reverses this once, clearing the fields and listeners so the views are
 * no longer referenced.
 */
package com.telmebex.emilkprosupport.ui.installation.request;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmebex.emilkprosupport.R;

public class RequestInstallationFragment_ViewBinding implements Unbinder {
  private RequestInstallationFragment target;

  /**
   * Kept so unbind can remove the date field's listener.
   */
  private View view7f080098;

  /**
   * Kept so unbind can remove the submit button's listener.
   */
  private View view7f08005a;

  public RequestInstallationFragment_ViewBinding(final RequestInstallationFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or of the wrong type, naming the field in the message.
    target.edContactPerson = Utils.findRequiredViewAsType(source, R.id.ed_contact_person, "field 'edContactPerson'", EditText.class);
    target.edContactNo = Utils.findRequiredViewAsType(source, R.id.ed_contact_no, "field 'edContactNo'", EditText.class);
    // The date field is both a bound field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.ed_installation_date, "field 'edInstallationDate' and method 'onDatePickerClick'");
    target.edInstallationDate = Utils.castView(view, R.id.ed_installation_date, "field 'edInstallationDate'", EditText.class);
    view7f080098 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely, so a double tap does not
    // open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatePickerClick();
      }
    });
    target.chkSiteReady = Utils.findRequiredViewAsType(source, R.id.chk_site_ready, "field 'chkSiteReady'", CheckBox.class);
    target.chkDeviceReady = Utils.findRequiredViewAsType(source, R.id.chk_device_ready, "field 'chkDeviceReady'", CheckBox.class);
    target.edMessage = Utils.findRequiredViewAsType(source, R.id.ed_message, "field 'edMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClick'");
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    RequestInstallationFragment target = this.target;
    // A second call throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edContactPerson = null;
    target.edContactNo = null;
    target.edInstallationDate = null;
    target.chkSiteReady = null;
    target.chkDeviceReady = null;
    target.edMessage = null;

    view7f080098.setOnClickListener(null);
    view7f080098 = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
  }
}
