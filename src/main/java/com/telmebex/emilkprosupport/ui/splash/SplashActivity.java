/*
 * Launcher screen that inflates the splash layout, binds its views and attaches to the presenter.
 * The presenter then calls back one of three routes: the registration fragment, the OTP fragment
 * or the main activity. Both fragments replace whatever is in the same container. Opening the main
 * activity also finishes the splash, so Back does not lead here again.
 */
package com.telmebex.emilkprosupport.ui.splash;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmebex.emilkprosupport.R;
import com.telmebex.emilkprosupport.base.BaseActivity;
import com.telmebex.emilkprosupport.ui.main.MainActivity;
import com.telmebex.emilkprosupport.ui.splash.otp.OtpFragment;
import com.telmebex.emilkprosupport.ui.splash.register.RegisterFragment;

import javax.inject.Inject;

/**
 * The launcher: shows the logo while the presenter decides between registration, OTP and the main
 * screen.
 */
public class SplashActivity extends BaseActivity implements SplashView {

    @BindView(R.id.fragment_container)
    FrameLayout frameLayout;
    @BindView(R.id.imgview_logo)
    ImageView imgViewLogo;

    SplashPresenter<SplashView> presenter;

    @Inject
    public void setPresenter(SplashPresenterImpl<SplashView> presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, or the bound views are not found.
        // Injection must come before onAttach, because presenter is null until setPresenter runs.
        setContentView(R.layout.activity_splash);
        getActivityComponent().inject(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
    }

    @Override
    public void loadRegistrationFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, RegisterFragment.newInstance()).commitAllowingStateLoss();
    }

    @Override
    public void loadOTPFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, OtpFragment.getInstance()).commitAllowingStateLoss();
    }

    @Override
    public void openMainActivity() {
        startActivity(MainActivity.getStartIntent(this));
        // finish removes the splash from the back stack, so Back from the main screen leaves the
        // app instead.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaches before super tears the activity down, so the presenter no longer holds this
        // view.
        presenter.onDetach();
        super.onDestroy();
    }
}
