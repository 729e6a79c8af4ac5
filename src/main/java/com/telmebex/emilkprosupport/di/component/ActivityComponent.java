/*
 * Declares the Dagger graph that fills the @Inject members of the listed activities and fragments,
 * combining ActivityModule with the bindings that ApplicationComponent exposes. Because
 * ApplicationComponent is a component dependency rather than a parent of a subcomponent, only its
 * provision methods (the qualified Context, the Application and the DataManager) are visible here.
 */
package com.telmebex.emilkprosupport.di.component;

import com.telmebex.emilkprosupport.di.PerActivity;
import com.telmebex.emilkprosupport.di.module.ActivityModule;
import com.telmebex.emilkprosupport.ui.account.AccountFragment;
import com.telmebex.emilkprosupport.ui.changelanguage.ChangeLanguageFragment;
import com.telmebex.emilkprosupport.ui.cms.CmsFragment;
import com.telmebex.emilkprosupport.ui.complaint.ComplaintFragment;
import com.telmebex.emilkprosupport.ui.device.DeviceFragment;
import com.telmebex.emilkprosupport.ui.history.HistoryActivity;
import com.telmebex.emilkprosupport.ui.home.HomeFragment;
import com.telmebex.emilkprosupport.ui.inquiry.InquiryFragment;
import com.telmebex.emilkprosupport.ui.installation.InstallationFragment;
import com.telmebex.emilkprosupport.ui.installation.request.RequestInstallationFragment;
import com.telmebex.emilkprosupport.ui.main.MainActivity;
import com.telmebex.emilkprosupport.ui.notification.NotificationActivity;
import com.telmebex.emilkprosupport.ui.splash.SplashActivity;
import com.telmebex.emilkprosupport.ui.splash.login.LoginFragment;
import com.telmebex.emilkprosupport.ui.splash.otp.OtpFragment;
import com.telmebex.emilkprosupport.ui.splash.register.RegisterFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * The overload is chosen by the argument's static type, so a subclass passed as one of these
     * types gets only that type's members injected.
     */
    void inject(SplashActivity splashActivity);

    void inject(MainActivity mainActivity);

    void inject(HistoryActivity historyActivity);

    void inject(DeviceFragment deviceFragment);

    void inject(AccountFragment accountFragment);

    void inject(InquiryFragment inquiryFragment);

    void inject(HomeFragment homeFragment);

    void inject(InstallationFragment installationFragment);

    void inject(RequestInstallationFragment requestInstallationFragment);

    void inject(ComplaintFragment complaintFragment);

    void inject(ChangeLanguageFragment changeLanguageFragment);

    void inject(CmsFragment cmsFragment);

    void inject(NotificationActivity activity);
    void inject(LoginFragment loginFragment);

    void inject(OtpFragment otpFragment);
    void inject(RegisterFragment registerFragment);
}
