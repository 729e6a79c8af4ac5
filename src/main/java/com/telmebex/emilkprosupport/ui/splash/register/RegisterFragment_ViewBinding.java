/*
 * Binds a RegisterFragment to its inflated layout. The constructor looks up nine required views by
 * id, assigns each one to a fragment field, and attaches a debouncing click listener to the
 * register button, the add-machine label and the login label. All three listeners forward to the
 * fragment's single onClick. The three clickable views are kept in fields so unbind can remove
 * their listeners later. unbind may run only once, and afterwards the fragment's view fields are
 * null again.
 */
package com.telmebex.emilkprosupport.ui.splash.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmebex.emilkprosupport.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  private View view7f0a01c7;

  private View view7f0a0212;

  private View view7f0a0168;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the quoted text only names the field in that error message.
    target.edMobileNo = Utils.findRequiredViewAsType(source, R.id.ed_contact_no, "field 'edMobileNo'", EditText.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_contact_person, "field 'edName'", EditText.class);
    target.edVLCCode = Utils.findRequiredViewAsType(source, R.id.ed_installation_date, "field 'edVLCCode'", EditText.class);
    target.edVLCName = Utils.findRequiredViewAsType(source, R.id.edVLCName, "field 'edVLCName'", EditText.class);
    target.edBMCCode = Utils.findRequiredViewAsType(source, R.id.edBMCCode, "field 'edBMCCode'", EditText.class);
    target.edCompany = Utils.findRequiredViewAsType(source, R.id.edCompany, "field 'edCompany'", EditText.class);
    target.rvMachineList = Utils.findRequiredViewAsType(source, R.id.rvMachineList, "field 'rvMachineList'", RecyclerView.class);
    target.edBranchName = Utils.findRequiredViewAsType(source, R.id.edBranchName, "field 'edBranchName'", SearchableSpinner.class);
    target.signUpPrivacy = Utils.findRequiredViewAsType(source, R.id.sign_up_privacy, "field 'signUpPrivacy'", TextView.class);
    // One local variable is reused for each clickable view, so its value is copied into a field
    // before the next reassignment; this lets unbind reach all three views.
    view = Utils.findRequiredView(source, R.id.btnRegister, "method 'onClick'");
    view7f0a01c7 = view;
    // DebouncingOnClickListener ignores a click that lands before an earlier one has been handled,
    // so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAddMachine, "method 'onClick'");
    view7f0a0212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lblLogin, "method 'onClick'");
    view7f0a0168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException rather than
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edMobileNo = null;
    target.edName = null;
    target.edVLCCode = null;
    target.edVLCName = null;
    target.edBMCCode = null;
    target.edCompany = null;
    target.rvMachineList = null;
    target.edBranchName = null;
    target.signUpPrivacy = null;

    // Removing the listeners also removes the anonymous listeners' hold on the fragment, so after
    // unbind the views no longer reference it.
    view7f0a01c7.setOnClickListener(null);
    view7f0a01c7 = null;
    view7f0a0212.setOnClickListener(null);
    view7f0a0212 = null;
    view7f0a0168.setOnClickListener(null);
    view7f0a0168 = null;
  }
}
