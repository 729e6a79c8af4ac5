/*
 * Screen for sending an inquiry, made of a device-type spinner, quantity and message fields, and a
 * submit button. onCreateView injects the presenter, binds the views and attaches the fragment as
 * the presenter's view. setUp sets the toolbar title and asks the presenter for device types,
 * which come back through onDeviceTypeFetched and fill the spinner. On submit, the selected
 * entry's key is converted to an int and sent with the typed text, and the result arrives in
 * onInquiryDone. onDestroyView detaches the presenter before the view goes away.
 */
package com.telmebex.emilkprosupport.ui.inquiry;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BaseFragment;
import com.telmebex.emilkprosupport.data.model.DeviceList;
import com.telmebex.emilkprosupport.di.component.ActivityComponent;
import com.telmebex.emilkprosupport.ui.main.MainActivity;
import com.telmebex.emilkprosupport.ui.widget.BaseSpinnerAdapter;
import com.telmebex.emilkprosupport.ui.widget.SpinnerItem;
import com.telmebex.emilkprosupport.utils.CommonUtils;
import com.telmebex.emilkprosupport.utils.LocaleHelper;
import com.telmebex.emilkprosupport.utils.SharedPrefUtil;

import java.util.List;

import javax.inject.Inject;

public class InquiryFragment extends BaseFragment implements InquiryView {

    /**
     * Set by Dagger through setPresenter and null until injection has run.
     */
    private InquiryPresenter<InquiryView> presenter;

    @BindView(R.id.sp_device)
    Spinner spDevice;
    @BindView(R.id.ed_quantity)
    EditText edQuantity;
    @BindView(R.id.ed_message)
    EditText edMessage;

    private BaseSpinnerAdapter adapter;

    public static InquiryFragment getInstance() {
        return new InquiryFragment();
    }

    /**
     * Takes the concrete InquiryPresenterImpl, which Dagger supplies through
     * InquiryFragment_MembersInjector, and stores it under the interface type.
     */
    @Inject
    public void setPresenter(InquiryPresenterImpl<InquiryView> presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inquiry, container, false);

        ActivityComponent component = getActivityComponent();
        // Injection, view binding and attaching happen only when an activity component exists;
        // otherwise the inflated view is returned unbound.
        if (component != null) {
            component.inject(this);
            setUnbinder(ButterKnife.bind(this, view));
            // Attaching comes after ButterKnife.bind, so any callback the presenter makes can
            // already reach the bound views.
            presenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super.onDestroyView, so late network results see no
        // attached view and are dropped.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {
        ((MainActivity) getActivity()).updateToolbarTitle(getString(R.string.title_inquiry));
        // Starts the device type request; its answer fills the spinner through
        // onDeviceTypeFetched.
        presenter.onViewPrepared();
    }

    @OnClick(R.id.btn_submit)
    public void btnSubmitClick() {
        // A blank key marks the placeholder entry, and no entry at all means the device types did
        // not load, so the submit is ignored without any message.
        if (spDevice.getSelectedItem() == null || TextUtils.isEmpty(((SpinnerItem) spDevice.getSelectedItem()).getKey())) {
            return;
        }
        // The key is converted with CommonUtils.stringToInt, while quantity and message are sent
        // as raw text and the presenter does the checks.
        presenter.onSubmitClick(CommonUtils.stringToInt(((SpinnerItem) spDevice.getSelectedItem()).getKey()),
                edQuantity.getText().toString(), edMessage.getText().toString());
    }

    @Override
    public void onInquiryDone(boolean isDone) {
        // On success both text fields are cleared and the spinner keeps its selection, ready for
        // another inquiry.
        if (isDone) {
            showMessage(getString(R.string.txt_inquiry_submitted));
            edMessage.setText("");
            edQuantity.setText("");
        } else {
            onError(R.string.something_went_wrong);
        }
    }

    @Override
    public void onDeviceTypeFetched(List<DeviceList> deviceTypes) {
        // A null or empty list leaves the current adapter in place, so the spinner keeps earlier
        // items or stays empty.
        if (deviceTypes != null && !deviceTypes.isEmpty()) {
            adapter = new BaseSpinnerAdapter(getActivity(), deviceTypes);
            spDevice.setAdapter(adapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the saved language on every resume, so a language chosen elsewhere takes
        // effect when the user returns here.
        LocaleHelper.setLocale(getContext(), SharedPrefUtil.getLanguage(getContext()));
    }

}
