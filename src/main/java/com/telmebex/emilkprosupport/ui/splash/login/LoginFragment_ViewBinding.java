/*
 * Connects LoginFragment to its layout by looking up five views by id and storing them in the
 * fragment's fields. It routes clicks on the register label and the login button to the fragment's
 * single onClick method. It keeps its own references to those two clickable views so that unbind
 * can remove their listeners as well as null the fragment's fields.
 */
package com.telmebex.emilkprosupport.ui.splash.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmebex.emilkprosupport.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View lblRegisterView;

  private View btnLoginView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.edMobileNo = Utils.findRequiredViewAsType(source, R.id.ed_contact_no, "field 'edMobileNo'", EditText.class);
    // If the id is absent, findRequiredView fails with the quoted description, so a layout change
    // that drops a view shows up at bind time.
    view = Utils.findRequiredView(source, R.id.lblRegister, "field 'LblRegister' and method 'onClick'");
    target.LblRegister = Utils.castView(view, R.id.lblRegister, "field 'LblRegister'", TextView.class);
    lblRegisterView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which
    // forwards the view to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'BtnLogin' and method 'onClick'");
    target.BtnLogin = Utils.castView(view, R.id.btnLogin, "field 'BtnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining two views are stored only and get no listeners.
    target.cvMainView = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'cvMainView'", CardView.class);
    target.signUpPrivacy = Utils.findRequiredViewAsType(source, R.id.sign_up_privacy, "field 'signUpPrivacy'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edMobileNo = null;
    target.LblRegister = null;
    target.BtnLogin = null;
    target.cvMainView = null;
    target.signUpPrivacy = null;

    // Listeners are removed so these views no longer reference the fragment through the anonymous
    // listener classes.
    lblRegisterView.setOnClickListener(null);
    lblRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
