/*
 * Binds AccountFragment to its inflated layout with ButterKnife. The constructor looks up each
 * view, assigns it to the fragment's field, and wires the terms, privacy, FAQ and help views to
 * onViewClicked through debouncing listeners. It keeps those four views so unbind can detach their
 * listeners, and unbind clears every field it set. Fields are usable only between construction and
 * unbind, and unbind may be called just once.
 */
package com.telmebex.emilkprosupport.ui.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmebex.emilkprosupport.R;

public class AccountFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its already-cleared
     * marker.
     */
    private AccountFragment target;

    /**
     * Views that carry click listeners, kept only so unbind can remove those listeners.
     */
    private View view7f08005b;
    private View view7f080057;
    private View view7f080053;
    private View view7f080054;

    public AccountFragment_ViewBinding(final AccountFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text only names the field in that error.
        target.tvContactPerson = Utils.findRequiredViewAsType(source, R.id.tvContactPerson, "field 'tvContactPerson'", TextView.class);
        target.tvMobileNo = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNo'", TextView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
        target.tvVlccCode = Utils.findRequiredViewAsType(source, R.id.tvVlccCode, "field 'tvVlccCode'", TextView.class);
        target.tvVlccName = Utils.findRequiredViewAsType(source, R.id.tvVlccName, "field 'tvVlccName'", TextView.class);
        target.btn_logout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btn_logout'", TextView.class);
        target.btnChangeLanguage = Utils.findRequiredViewAsType(source, R.id.btn_change_language, "field 'btnChangeLanguage'", TextView.class);
        // Terms and privacy are both stored in a field and wired to onViewClicked, so the view is
        // found once and then cast separately.
        view = Utils.findRequiredView(source, R.id.btn_terms_condition, "field 'btnTermsCondition' and method 'onViewClicked'");
        target.btnTermsCondition = Utils.castView(view, R.id.btn_terms_condition, "field 'btnTermsCondition'", TextView.class);
        view7f08005b = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has handled
        // the previous one, so a quick double tap pushes the CMS fragment only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_privacy_policy, "field 'btnPrivacyPolicy' and method 'onViewClicked'");
        target.btnPrivacyPolicy = Utils.castView(view, R.id.btn_privacy_policy, "field 'btnPrivacyPolicy'", TextView.class);
        view7f080057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // FAQ and help have no field, only the click method, so just the listener holder is kept.
        view7f080053 = Utils.findRequiredView(source, R.id.btn_faq, "method 'onViewClicked'");
        view7f080053.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view7f080054 = Utils.findRequiredView(source, R.id.btn_help, "method 'onViewClicked'");
        view7f080054.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountFragment target = this.target;
        // A second call fails at once instead of clearing already-null fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContactPerson = null;
        target.tvMobileNo = null;
        target.tvProjectName = null;
        target.tvVlccCode = null;
        target.tvVlccName = null;
        target.btn_logout = null;
        target.btnChangeLanguage = null;
        target.btnTermsCondition = null;
        target.btnPrivacyPolicy = null;

        // Removing the listeners drops the anonymous classes' captured reference to the fragment.
        view7f08005b.setOnClickListener(null);
        view7f08005b = null;
        view7f080057.setOnClickListener(null);
        view7f080057 = null;
        view7f080053.setOnClickListener(null);
        view7f080053 = null;
        view7f080054.setOnClickListener(null);
        view7f080054 = null;
    }
}
