/*
 * Shows the OTP entry screen. After inflating its layout, it injects its presenter through the
 * activity component, binds the edit text and submit button, and attaches itself as the
 * presenter's view. A submit tap passes the typed text to the presenter, which later calls
 * onOtpVerified. A valid result opens the main activity and finishes the current one; otherwise a
 * generic error message is shown. The locale is reapplied from the stored language each time the
 * fragment resumes.
 */
package com.telmebex.emilkprosupport.ui.splash.otp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BaseFragment;
import com.telmebex.emilkprosupport.di.component.ActivityComponent;
import com.telmebex.emilkprosupport.ui.main.MainActivity;
import com.telmebex.emilkprosupport.utils.LocaleHelper;
import com.telmebex.emilkprosupport.utils.SharedPrefUtil;

import javax.inject.Inject;

public class OtpFragment extends BaseFragment implements OtpView {
    @BindView(R.id.edOtp)
    EditText edOtp;

    /**
     * Assigned through setPresenter when the activity component injects this fragment.
     */
    OtpPresenter<OtpView> presenter;

    public OtpFragment() {
        // Required empty public constructor
    }

    @Inject
    public void setPresenter(OtpPresenterImpl<OtpView> presenter) {
        this.presenter = presenter;
    }

    public static OtpFragment getInstance() {
        return new OtpFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otp, container, false);
        // Injection, view binding and presenter attachment all happen only when a component
        // exists, so without one the view is returned with no click handling wired.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnbinder(ButterKnife.bind(this, view));
            presenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    protected void setUp(View view) {

    }

    @OnClick(R.id.btnSubmit)
    public void onSubmitClick() {
        presenter.onOtpEnter(edOtp.getText().toString());
    }

    @Override
    public void onOtpVerified(boolean isValid) {
        if (isValid) {
            startActivity(MainActivity.getStartIntent(getContext()));
            getActivity().finish();
        } else {
            onError(getString(R.string.something_went_wrong));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        LocaleHelper.setLocale(getContext(),SharedPrefUtil.getLanguage(getContext()));
    }
}
