/*
 * Screen for requesting an installation: six bound form controls are read on submit and passed as
 * raw text and flags to the presenter, which validates them and calls back
 * onRequestInstallationDone. The presenter arrives through setPresenter during injection in
 * onCreateView, is attached right after binding and is detached in onDestroyView. Tapping the date
 * field opens a picker whose choice returns through onDateSet as text, and a successful request
 * clears the form.
 */
package com.telmebex.emilkprosupport.ui.installation.request;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BaseFragment;
import com.telmebex.emilkprosupport.di.component.ActivityComponent;
import com.telmebex.emilkprosupport.ui.main.MainActivity;
import com.telmebex.emilkprosupport.utils.dialog.MyDatePickerDialog;

import javax.inject.Inject;

public class RequestInstallationFragment extends BaseFragment implements RequestInstallationView, MyDatePickerDialog.DatePickerCallback {

    @BindView(R.id.ed_contact_person)
    EditText edContactPerson;
    @BindView(R.id.ed_contact_no)
    EditText edContactNo;
    @BindView(R.id.ed_installation_date)
    EditText edInstallationDate;
    @BindView(R.id.chk_site_ready)
    CheckBox chkSiteReady;
    @BindView(R.id.chk_device_ready)
    CheckBox chkDeviceReady;
    @BindView(R.id.ed_message)
    EditText edMessage;


    /**
     * Typed by the interface but only assigned in setPresenter, so it stays null until injection
     * runs.
     */
    RequestInstallationPresenter<RequestInstallationView> presenter;
    @Inject
    public void setPresenter(RequestInstallationPresenterImpl<RequestInstallationView> presenter)
    {
        this.presenter=presenter;
    }
    public static RequestInstallationFragment getInstance()
    {
        return new RequestInstallationFragment();
    }
    public RequestInstallationFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_installation, container, false);
        ActivityComponent component = this.getActivityComponent();
        // Injection, binding and attaching happen only when an activity component exists;
        // otherwise the view is returned unbound.
        if (component != null) {
            component.inject(this);
            setUnbinder(ButterKnife.bind(this, view));
            // Must follow inject, since presenter is still null before it.
            this.presenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detached before the superclass tears down the view.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {
        ((MainActivity)getActivity()).updateToolbarTitle(getString(R.string.title_req_installation));

    }
    @OnClick(R.id.btn_submit)
    public void onSubmitClick()
    {
        // Passes raw field text; blank and phone-number checks are left to the presenter.
        presenter.onSubmitClick(edContactPerson.getText().toString(),edContactNo.getText().toString()
        ,edInstallationDate.getText().toString(),chkSiteReady.isChecked(),chkDeviceReady.isChecked()
                ,edMessage.getText().toString());
    }
    @OnClick(R.id.ed_installation_date)
    public void onDatePickerClick()
    {
        MyDatePickerDialog dialog=new MyDatePickerDialog(getContext(),this);
        dialog.openDatePickerDialog();
    }

    @Override
    public void onRequestInstallationDone(boolean isSuccess) {
        if (isSuccess)
        {
            showMessage(getString(R.string.txt_installation_requested));
            resetControls();
        }
        else
        {
            onError(getString(R.string.something_went_wrong));
        }
    }
    private void resetControls()
    {
        edContactNo.setText("");
        edContactPerson.setText("");
        edInstallationDate.setText("");
        edMessage.setText("");
        chkDeviceReady.setChecked(false);
        chkSiteReady.setChecked(false);
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        // Month arrives zero-based, so one is added before padding: index 2 becomes "03" and index
        // 10 becomes "11". The day is not padded, so day 5 is written as "5".
        edInstallationDate.setText(day+"/"+((month+1)<10?"0"+(month+1):(month+1))+"/"+year)  ;
    }
}
