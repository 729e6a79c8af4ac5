package com.telmebex.emilkprosupport.di.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.telmebex.emilkprosupport.di.ActivityContext;
import com.telmebex.emilkprosupport.ui.account.AccountPresenter;
import com.telmebex.emilkprosupport.ui.account.AccountPresenterImpl;
import com.telmebex.emilkprosupport.ui.account.AccountView;
import com.telmebex.emilkprosupport.ui.changelanguage.ChangeLanguagePresenter;
import com.telmebex.emilkprosupport.ui.changelanguage.ChangeLanguagePresenterImpl;
import com.telmebex.emilkprosupport.ui.changelanguage.ChangeLanguageView;
import com.telmebex.emilkprosupport.ui.cms.CmsPresenter;
import com.telmebex.emilkprosupport.ui.cms.CmsPresenterImpl;
import com.telmebex.emilkprosupport.ui.cms.CmsView;
import com.telmebex.emilkprosupport.ui.complaint.ComplaintPresenter;
import com.telmebex.emilkprosupport.ui.complaint.ComplaintPresenterImpl;
import com.telmebex.emilkprosupport.ui.complaint.ComplaintView;
import com.telmebex.emilkprosupport.ui.device.DevicePresenter;
import com.telmebex.emilkprosupport.ui.device.DevicePresenterImpl;
import com.telmebex.emilkprosupport.ui.device.DeviceView;
import com.telmebex.emilkprosupport.ui.home.HomePresenter;
import com.telmebex.emilkprosupport.ui.home.HomePresenterImpl;
import com.telmebex.emilkprosupport.ui.home.HomeView;
import com.telmebex.emilkprosupport.ui.inquiry.InquiryPresenter;
import com.telmebex.emilkprosupport.ui.inquiry.InquiryPresenterImpl;
import com.telmebex.emilkprosupport.ui.inquiry.InquiryView;
import com.telmebex.emilkprosupport.ui.installation.InstallationPresenter;
import com.telmebex.emilkprosupport.ui.installation.InstallationPresenterImpl;
import com.telmebex.emilkprosupport.ui.installation.InstallationView;
import com.telmebex.emilkprosupport.ui.installation.request.RequestInstallationPresenter;
import com.telmebex.emilkprosupport.ui.installation.request.RequestInstallationPresenterImpl;
import com.telmebex.emilkprosupport.ui.installation.request.RequestInstallationView;
import com.telmebex.emilkprosupport.ui.main.MainPresenter;
import com.telmebex.emilkprosupport.ui.main.MainPresenterImpl;
import com.telmebex.emilkprosupport.ui.main.MainView;
import com.telmebex.emilkprosupport.ui.notification.NotificationPresenter;
import com.telmebex.emilkprosupport.ui.notification.NotificationPresenterImpl;
import com.telmebex.emilkprosupport.ui.notification.NotificationView;
import com.telmebex.emilkprosupport.ui.splash.SplashPresenter;
import com.telmebex.emilkprosupport.ui.splash.SplashPresenterImpl;
import com.telmebex.emilkprosupport.ui.splash.SplashView;
import com.telmebex.emilkprosupport.ui.splash.login.LoginPresenter;
import com.telmebex.emilkprosupport.ui.splash.login.LoginPresenterImpl;
import com.telmebex.emilkprosupport.ui.splash.login.LoginView;
import com.telmebex.emilkprosupport.ui.splash.otp.OtpPresenter;
import com.telmebex.emilkprosupport.ui.splash.otp.OtpPresenterImpl;
import com.telmebex.emilkprosupport.ui.splash.otp.OtpView;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProviderImpl;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Bindings scoped to one activity; a new module, and so new objects, exists for each activity that
 * builds one.
 */
@dagger.Module
public class ActivityModule {

    /**
     * Held for the module's lifetime, so anything it provides can keep the activity reachable for
     * as long as it lives.
     */
    private AppCompatActivity mActivity;

    /**
     * Module that creates the objects used by an activity
     *
     * @param activity object AppCompatActivity
     */
    public ActivityModule(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Provide activity context
     *
     * @return the context for an activity
     */
    @Provides
    @ActivityContext
    Context provideContext() {
        // The activity itself is returned as a Context under the ActivityContext qualifier, so
        // that it differs from the application context binding.
        return mActivity;
    }

    /**
     * Provide activity to other objects
     *
     * @return the activity
     */
    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    /**
     * Provide CompositeDisposable object
     *
     * @return the CompositeDisposable for an activity
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        // Unscoped: every injection point receives its own new CompositeDisposable, so two classes
        // injected in the same activity do not share one.
        return new CompositeDisposable();
    }

    /**
     * Provide SchedulerProvider
     *
     * @return SchedulerProvider
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        // A new SchedulerProviderImpl is returned on each request because the method has no scope.
        return new SchedulerProviderImpl();
    }

    /**
     * @param presenter concrete presenter implementation
     * @return concrete presenter as {@link AccountPresenter}
     */
    @Provides
    AccountPresenter<AccountView> provideAccountPresenter(
            AccountPresenterImpl<AccountView> presenter) {
        // Each presenter method below only narrows the concrete implementation to its interface;
        // the implementation is built by its own injectable constructor, and views bind to it
        // through the interface type.
        return presenter;
    }

    /**
     * @param presenter concrete presenter implementation
     * @return concrete presenter as {@link ChangeLanguagePresenter}
     */
    @Provides
    ChangeLanguagePresenter<ChangeLanguageView> provideChangeLanguagePresenter(
            ChangeLanguagePresenterImpl<ChangeLanguageView> presenter) {
        return presenter;
    }

    /**
     * @param presenter concrete presenter implementation
     * @return concrete presenter as {@link CmsPresenter}
     */
    @Provides
    CmsPresenter<CmsView> provideCmsPresenter(
            CmsPresenterImpl<CmsView> presenter) {
        return presenter;
    }

    /**
     * @param presenter concrete presenter implementation
     * @return concrete presenter as {@link ComplaintPresenter}
     */
    @Provides
    ComplaintPresenter<ComplaintView> provideComplaintPresenter(
            ComplaintPresenterImpl<ComplaintView> presenter) {
        return presenter;
    }

    /**
     * @param presenter concrete presenter implementation
     * @return concrete presenter as {@link DevicePresenter}
     */
    @Provides
    DevicePresenter<DeviceView> provideDevicePresenter(
            DevicePresenterImpl<DeviceView> presenter) {
        return presenter;
    }

    /**
     * @param presenter concrete presenter implementation
     * @return concrete presenter as {@link HomePresenter}
     */
    @Provides
    HomePresenter<HomeView> provideHomePresenter(
            HomePresenterImpl<HomeView> presenter) {
        return presenter;
    }

    /**
     * @param presenter concrete presenter implementation
     * @return concrete presenter as {@link InquiryPresenter}
     */
    @Provides
    InquiryPresenter<InquiryView> provideInquiryPresenter(
            InquiryPresenterImpl<InquiryView> presenter) {
        return presenter;
    }

    /**
     * @param presenter concrete presenter implementation
     * @return concrete presenter as {@link InstallationPresenter}
     */
    @Provides
    InstallationPresenter<InstallationView> provideInstallationPresenter(
            InstallationPresenterImpl<InstallationView> presenter) {
        return presenter;
    }

    /**
     * @param presenter concrete presenter implementation
     * @return concrete presenter as {@link MainPresenter}
     */
    @Provides
    MainPresenter<MainView> provideMainPresenter(
            MainPresenterImpl presenter) {
        // Unlike most presenters here, MainPresenterImpl and SplashPresenterImpl are taken without
        // a type argument.
        return presenter;
    }

    /**
     * @param presenter concrete presenter implementation
     * @return concrete presenter as {@link NotificationPresenter}
     */
    @Provides
    NotificationPresenter<NotificationView> provideNotificationPresenter(
            NotificationPresenterImpl<NotificationView> presenter) {
        return presenter;
    }

    /**
     * @param presenter concrete presenter implementation
     * @return concrete presenter as {@link OtpPresenter}
     */
    @Provides
    OtpPresenter<OtpView> provideOtpPresenter(
            OtpPresenterImpl<OtpView> presenter) {
        return presenter;
    }

    /**
     * @param presenter concrete presenter implementation
     * @return concrete presenter as {@link LoginPresenter}
     */
    @Provides
    LoginPresenter<LoginView> provideLoginPresenter(
            LoginPresenterImpl<LoginView> presenter) {
        return presenter;
    }

    /**
     * @param presenter concrete presenter implementation
     * @return concrete presenter as {@link RequestInstallationPresenter}
     */
    @Provides
    RequestInstallationPresenter<RequestInstallationView> provideRequestInstallationPresenter(
            RequestInstallationPresenterImpl<RequestInstallationView> presenter) {
        return presenter;
    }

    /**
     * @param presenter concrete presenter implementation
     * @return concrete presenter as {@link SplashPresenter}
     */
    @Provides
    SplashPresenter<SplashView> provideSplashPresenter(
            SplashPresenterImpl presenter) {
        return presenter;
    }
}
