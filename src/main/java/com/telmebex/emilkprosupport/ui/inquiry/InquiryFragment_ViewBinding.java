/*
 * ButterKnife binding for InquiryFragment. The constructor finds the spinner, both text fields and
 * the submit button in the source view, and wires the button to btnSubmitClick. unbind reverses
 * this by nulling the fields and removing the listener, and it can run only once.
 */
package com.telmebex.emilkprosupport.ui.inquiry;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmebex.emilkprosupport.R;

public class InquiryFragment_ViewBinding implements Unbinder {
  private InquiryFragment target;

  private View view7f08005a;

  public InquiryFragment_ViewBinding(final InquiryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that message.
    target.spDevice = Utils.findRequiredViewAsType(source, R.id.sp_device, "field 'spDevice'", Spinner.class);
    target.edQuantity = Utils.findRequiredViewAsType(source, R.id.ed_quantity, "field 'edQuantity'", EditText.class);
    target.edMessage = Utils.findRequiredViewAsType(source, R.id.ed_message, "field 'edMessage'", EditText.class);
    // The button is kept in a field so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'btnSubmitClick'");
    view7f08005a = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not submit the
    // same inquiry twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    InquiryFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spDevice = null;
    target.edQuantity = null;
    target.edMessage = null;

    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
  }
}
