/*
 * Connects an OtpFragment to its layout. The constructor looks up the OTP edit text and the submit
 * button in the given root view and routes debounced button clicks to onSubmitClick. unbind
 * reverses this exactly once, clearing the field reference and the click listener.
 */
package com.telmebex.emilkprosupport.ui.splash.otp;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmebex.emilkprosupport.R;

public class OtpFragment_ViewBinding implements Unbinder {
  private OtpFragment target;

  private View view7f080050;

  public OtpFragment_ViewBinding(final OtpFragment target, View source) {
    this.target = target;

    View view;
    target.edOtp = Utils.findRequiredViewAsType(source, R.id.edOtp, "field 'edOtp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmitClick'");
    view7f080050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    OtpFragment target = this.target;
    // A second unbind finds the target already nulled and throws, so bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edOtp = null;

    view7f080050.setOnClickListener(null);
    view7f080050 = null;
  }
}
