/*
 * Login screen that collects a mobile number and sends it to the presenter. The number goes with
 * the last known location, the device id, the getDeviceIMEI result and the stored fcm_token, and
 * the presenter replies through onLoginDone. On success the OTP fragment replaces this one in the
 * fragment container, while the register label swaps in RegisterFragment instead. Both controls
 * stay disabled until camera and storage-write permissions are granted, either in the runtime
 * dialog (request code 100) or after returning from the app settings screen (request code 103).
 */
package com.telmebex.emilkprosupport.ui.splash.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BaseFragment;
import com.telmebex.emilkprosupport.di.component.ActivityComponent;
import com.telmebex.emilkprosupport.ui.splash.otp.OtpFragment;
import com.telmebex.emilkprosupport.ui.splash.register.RegisterFragment;
import com.telmebex.emilkprosupport.utils.CommonUtils;
import com.telmebex.emilkprosupport.utils.LocaleHelper;
import com.telmebex.emilkprosupport.utils.SharedPrefUtil;
import com.google.android.gms.common.util.Strings;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment implements LoginView {

    @BindView(R.id.ed_contact_no)
    EditText edMobileNo;
    @BindView(R.id.lblRegister)
    TextView LblRegister;
    @BindView(R.id.btnLogin)
    Button BtnLogin;
    @BindView(R.id.constraintLayout)
    CardView cvMainView;
    @BindView(R.id.sign_up_privacy)
    TextView signUpPrivacy;

    /**
     * Created in setUp, so getLocation must not run before setUp.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Stays null until the last-location task succeeds with a non-null result, and is never
     * cleared after that.
     */
    private Location mLastLocation;
    /**
     * Set through injection in onCreateView; it remains null if no activity component was
     * available.
     */
    private LoginPresenter<LoginView> presenter;
    /**
     * Requested together under request code 100; permissionsGranted checks these same two entries.
     */
    private String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Called through LoginFragment_MembersInjector when component.inject(this) runs.
     */
    @Inject
    public void setPresenter(LoginPresenterImpl<LoginView> presenter) {
        this.presenter = presenter;
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ActivityComponent component = getActivityComponent();
        // Without an activity component, nothing is injected, bound or attached, and the view is
        // returned with its bound fields unset.
        if (component != null) {
            component.inject(this);
            // Binding happens after injection and before onAttach, so the view fields exist by the
            // time the presenter can call back. The unbinder is stored through setUnbinder.
            setUnbinder(ButterKnife.bind(this, view));
            presenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        // LinkMovementMethod makes links inside the privacy text respond to taps.
        signUpPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // The request is asynchronous, so mLastLocation fills in only when the task completes,
        // possibly after the user has already pressed login.
        getLocation();

        // A non-blank "mobile" argument pre-fills the number field; a missing or blank one leaves
        // the field as the layout set it.
        if (getArguments() != null) {
            if (!Strings.isEmptyOrWhitespace(getArguments().getString("mobile"))) {
                edMobileNo.setText(getArguments().getString("mobile"));
            }
        }

        // When permissions are missing, the buttons start disabled. They are re-enabled only by
        // onRequestPermissionsGranted or by onActivityResult with code 103.
        if (permissionsGranted()) {
            LblRegister.setEnabled(true);
            BtnLogin.setEnabled(true);
        } else {
            requestPermissions(PERMISSIONS, 100);
            LblRegister.setEnabled(false);
            BtnLogin.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the saved language every time the fragment resumes, including after coming
        // back from the settings screen.
        LocaleHelper.setLocale(getContext(), SharedPrefUtil.getLanguage(getContext()));
    }

    @Override
    public void onDestroyView() {
        // Detaches before the view goes away, so later callbacks that check isViewAttached() stop
        // touching this view.
        presenter.onDetach();
        super.onDestroyView();
    }

    @OnClick({R.id.lblRegister, R.id.btnLogin})
    void onClick(View view) {
        // One handler serves both bound views and dispatches on the view id.
        switch (view.getId()) {
            case R.id.lblRegister:
                // replace removes this fragment from the container, so its view is destroyed and
                // onDestroyView detaches the presenter.
                getActivity().getSupportFragmentManager().beginTransaction().replace(
                        R.id.fragment_container, RegisterFragment.newInstance()).commit();
                break;
            case R.id.btnLogin:
                // mLastLocation is set by getLocation once the last known location arrives, so the
                // location may still be null; the presenter then sends empty lat/lng.
                presenter.doLogin(edMobileNo.getText().toString(), mLastLocation, CommonUtils.getDeviceId(getActivity()),
                        CommonUtils.getDeviceIMEI(getActivity()), SharedPrefUtil
                                .getStringPreference(getActivity(), "fcm_token"));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103 is the return from the app settings screen, where the permissions asked for under 100
        // may have been granted.
        if (requestCode == 103) {
            // This only enables the buttons. If permissions are still missing, they stay disabled
            // and nothing is requested again.
            if (permissionsGranted()) {
                LblRegister.setEnabled(true);
                BtnLogin.setEnabled(true);
            }
        }
    }

    private boolean permissionsGranted() {
        // Both permissions must be granted; missing either one keeps login and register disabled.
        return ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // All granted only when every result is PERMISSION_GRANTED (0)
                int resultSum = 0;
                for (int grantResult : grantResults) {
                    resultSum += grantResult;
                }
                // An empty result array, as when the request is cancelled, counts as a denial.
                // Because a denial is -1, results {0, -1} sum to -1 and lead to the settings
                // snackbar.
                if (grantResults.length > 0 && resultSum == PackageManager.PERMISSION_GRANTED) {
                    onRequestPermissionsGranted(requestCode);
                } else {
                    // Any denial leads to the settings prompt rather than a second runtime
                    // request.
                    openAppSetting();
                }
                break;
        }
    }

    /**
     * Only request code 100 is handled; any other code leaves the buttons as they are.
     */
    private void onRequestPermissionsGranted(int requestCode) {
        switch (requestCode) {
            case 100:
                LblRegister.setEnabled(true);
                BtnLogin.setEnabled(true);
                break;
        }
    }

    /**
     * The snackbar stays until the user acts on it. Its action opens this app's details settings
     * and expects request code 103 back in onActivityResult.
     */
    private void openAppSetting() {
        // Showing snackbar with settings to get enable permissions manually
        final Snackbar snackbar = Snackbar.make(cvMainView, getString(R.string.please_enable_permission),
                Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.WHITE);
        snackbar.setAction("ENABLE", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                // These two flags keep the settings screen out of the back stack and the recents
                // list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult.
                startActivityForResult(intent, 103);
            }
        }).show();
    }

    /**
     * The listener is tied to the activity and is removed when the activity stops. A failed or
     * empty result leaves mLastLocation unchanged.
     */
    private void getLocation() {
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(getActivity(), task -> {
                    if (task.isSuccessful() && task.getResult() != null) {
                        mLastLocation = task.getResult();
                    }
                });
    }

    @Override
    public void onLoginDone(boolean isSuccess, String message) {
        // Success always moves to the OTP fragment. On failure, the message is shown if it has any
        // text; otherwise the generic string resource is shown.
        if (isSuccess) {
            getActivity().getSupportFragmentManager().beginTransaction().replace(
                    R.id.fragment_container, OtpFragment.getInstance()).commit();
        } else if (!Strings.isEmptyOrWhitespace(message)) {
            onError(message);
        } else {
            onError(R.string.something_went_wrong);
        }
    }
}
