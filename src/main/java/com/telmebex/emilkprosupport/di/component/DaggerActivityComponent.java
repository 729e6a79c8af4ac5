/*
 * Wires each screen (activities and fragments) to its presenter. Every presenter is built from
 * three inputs: the DataManager from the ApplicationComponent, plus a SchedulerProvider and a
 * CompositeDisposable from the ActivityModule. Most screens get a newly constructed presenter on
 * each inject call, built by the private getter methods below. The request-installation screen
 * instead gets one presenter per component instance, held by a DoubleCheck provider chain that
 * initialize sets up. Callers obtain a component only through Builder, with both the module and
 * the application component set, and then call inject once per screen instance.
 */
package com.telmebex.emilkprosupport.di.component;

import com.telmebex.emilkprosupport.data.DataManager;
import com.telmebex.emilkprosupport.di.module.ActivityModule;
import com.telmebex.emilkprosupport.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import com.telmebex.emilkprosupport.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import com.telmebex.emilkprosupport.ui.account.AccountFragment;
import com.telmebex.emilkprosupport.ui.account.AccountFragment_MembersInjector;
import com.telmebex.emilkprosupport.ui.account.AccountPresenterImpl;
import com.telmebex.emilkprosupport.ui.account.AccountView;
import com.telmebex.emilkprosupport.ui.changelanguage.ChangeLanguageFragment;
import com.telmebex.emilkprosupport.ui.changelanguage.ChangeLanguageFragment_MembersInjector;
import com.telmebex.emilkprosupport.ui.changelanguage.ChangeLanguagePresenterImpl;
import com.telmebex.emilkprosupport.ui.changelanguage.ChangeLanguageView;
import com.telmebex.emilkprosupport.ui.cms.CmsFragment;
import com.telmebex.emilkprosupport.ui.cms.CmsFragment_MembersInjector;
import com.telmebex.emilkprosupport.ui.cms.CmsPresenterImpl;
import com.telmebex.emilkprosupport.ui.cms.CmsView;
import com.telmebex.emilkprosupport.ui.complaint.ComplaintFragment;
import com.telmebex.emilkprosupport.ui.complaint.ComplaintFragment_MembersInjector;
import com.telmebex.emilkprosupport.ui.complaint.ComplaintPresenterImpl;
import com.telmebex.emilkprosupport.ui.complaint.ComplaintView;
import com.telmebex.emilkprosupport.ui.device.DeviceFragment;
import com.telmebex.emilkprosupport.ui.device.DeviceFragment_MembersInjector;
import com.telmebex.emilkprosupport.ui.device.DevicePresenterImpl;
import com.telmebex.emilkprosupport.ui.device.DeviceView;
import com.telmebex.emilkprosupport.ui.history.HistoryActivity;
import com.telmebex.emilkprosupport.ui.history.HistoryActivity_MembersInjector;
import com.telmebex.emilkprosupport.ui.history.HistoryPresenterImpl;
import com.telmebex.emilkprosupport.ui.history.HistoryView;
import com.telmebex.emilkprosupport.ui.home.HomeFragment;
import com.telmebex.emilkprosupport.ui.home.HomeFragment_MembersInjector;
import com.telmebex.emilkprosupport.ui.home.HomePresenterImpl;
import com.telmebex.emilkprosupport.ui.home.HomeView;
import com.telmebex.emilkprosupport.ui.inquiry.InquiryFragment;
import com.telmebex.emilkprosupport.ui.inquiry.InquiryFragment_MembersInjector;
import com.telmebex.emilkprosupport.ui.inquiry.InquiryPresenterImpl;
import com.telmebex.emilkprosupport.ui.inquiry.InquiryView;
import com.telmebex.emilkprosupport.ui.installation.InstallationFragment;
import com.telmebex.emilkprosupport.ui.installation.InstallationFragment_MembersInjector;
import com.telmebex.emilkprosupport.ui.installation.InstallationPresenterImpl;
import com.telmebex.emilkprosupport.ui.installation.InstallationView;
import com.telmebex.emilkprosupport.ui.installation.request.RequestInstallationFragment;
import com.telmebex.emilkprosupport.ui.installation.request.RequestInstallationFragment_MembersInjector;
import com.telmebex.emilkprosupport.ui.installation.request.RequestInstallationPresenterImpl;
import com.telmebex.emilkprosupport.ui.installation.request.RequestInstallationPresenterImpl_Factory;
import com.telmebex.emilkprosupport.ui.installation.request.RequestInstallationView;
import com.telmebex.emilkprosupport.ui.main.MainActivity;
import com.telmebex.emilkprosupport.ui.main.MainActivity_MembersInjector;
import com.telmebex.emilkprosupport.ui.main.MainPresenterImpl;
import com.telmebex.emilkprosupport.ui.main.MainView;
import com.telmebex.emilkprosupport.ui.notification.NotificationActivity;
import com.telmebex.emilkprosupport.ui.notification.NotificationActivity_MembersInjector;
import com.telmebex.emilkprosupport.ui.notification.NotificationPresenterImpl;
import com.telmebex.emilkprosupport.ui.notification.NotificationView;
import com.telmebex.emilkprosupport.ui.splash.SplashActivity;
import com.telmebex.emilkprosupport.ui.splash.SplashActivity_MembersInjector;
import com.telmebex.emilkprosupport.ui.splash.SplashPresenterImpl;
import com.telmebex.emilkprosupport.ui.splash.SplashView;
import com.telmebex.emilkprosupport.ui.splash.login.LoginFragment;
import com.telmebex.emilkprosupport.ui.splash.login.LoginFragment_MembersInjector;
import com.telmebex.emilkprosupport.ui.splash.login.LoginPresenterImpl;
import com.telmebex.emilkprosupport.ui.splash.login.LoginView;
import com.telmebex.emilkprosupport.ui.splash.otp.OtpFragment;
import com.telmebex.emilkprosupport.ui.splash.otp.OtpFragment_MembersInjector;
import com.telmebex.emilkprosupport.ui.splash.otp.OtpPresenterImpl;
import com.telmebex.emilkprosupport.ui.splash.otp.OtpView;
import com.telmebex.emilkprosupport.ui.splash.register.RegisterFragment;
import com.telmebex.emilkprosupport.ui.splash.register.RegisterFragment_MembersInjector;
import com.telmebex.emilkprosupport.ui.splash.register.RegisterPresenterImpl;
import com.telmebex.emilkprosupport.ui.splash.register.RegisterView;
import com.telmebex.emilkprosupport.utils.rx.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Unchecked and rawtypes warnings are suppressed across the whole class. Each instance is tied to
 * one ActivityModule and one ApplicationComponent, fixed at construction. The only state that
 * carries over between inject calls is the cached request-installation presenter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent implements ActivityComponent {
  // Queried again every time a presenter is built or the DataManager provider is read. Presenters
  // therefore receive whatever instance the application component returns at that moment; this
  // class keeps no DataManager of its own.
  private final ApplicationComponent applicationComponent;

  // Passed to the module's static provide methods on every presenter build. Whether two presenters
  // share a SchedulerProvider or CompositeDisposable depends entirely on what those module methods
  // return.
  private final ActivityModule activityModule;

  // This provider, and the two below it, exist only to feed the request-installation presenter
  // factory. They are assigned in initialize rather than in the constructor, which is why they are
  // not final.
  private Provider<DataManager> getDataManagerProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  // Wrapped in DoubleCheck, so its first get() constructs the presenter and every later get() on
  // this component returns that same object.
  private Provider<RequestInstallationPresenterImpl<RequestInstallationView>> requestInstallationPresenterImplProvider;

  // Private, so Builder.build is the only way in, and it has already rejected a null for either
  // argument. Both fields are stored before initialize runs; initialize reads the parameters
  // directly, so it does not depend on that ordering.
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.activityModule = activityModuleParam;
    initialize(activityModuleParam, applicationComponentParam);
  }

  // Returns a new, empty Builder on each call. Nothing is validated until build() runs.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new presenter on each call, passing the constructor arguments in the order
  // DataManager, SchedulerProvider, CompositeDisposable. If the application component returns
  // null, checkNotNull throws NullPointerException with the quoted message before the presenter is
  // constructed. Every getter below follows the same three-argument pattern for its own screen
  // type.
  private SplashPresenterImpl<SplashView> getSplashPresenterImplOfSplashView() {
    return new SplashPresenterImpl<SplashView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  // Called once per inject(MainActivity), so injecting two MainActivity instances yields two
  // separate presenter objects.
  private MainPresenterImpl<MainView> getMainPresenterImplOfMainView() {
    return new MainPresenterImpl<MainView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private LoginPresenterImpl<LoginView> getLoginPresenterImplOfLoginView() {
    return new LoginPresenterImpl<LoginView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private RegisterPresenterImpl<RegisterView> getRegisterPresenterImplOfRegisterView() {
    return new RegisterPresenterImpl<RegisterView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private HomePresenterImpl<HomeView> getHomePresenterImplOfHomeView() {
    return new HomePresenterImpl<HomeView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private ComplaintPresenterImpl<ComplaintView> getComplaintPresenterImplOfComplaintView() {
    return new ComplaintPresenterImpl<ComplaintView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  // Same construction as the other getters. The empty parameter list simply wraps onto the next
  // line.
  private InstallationPresenterImpl<InstallationView> getInstallationPresenterImplOfInstallationView(
      ) {
    return new InstallationPresenterImpl<InstallationView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private InquiryPresenterImpl<InquiryView> getInquiryPresenterImplOfInquiryView() {
    return new InquiryPresenterImpl<InquiryView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private AccountPresenterImpl<AccountView> getAccountPresenterImplOfAccountView() {
    return new AccountPresenterImpl<AccountView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private DevicePresenterImpl<DeviceView> getDevicePresenterImplOfDeviceView() {
    return new DevicePresenterImpl<DeviceView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  // The OTP presenter is not cached either. A new OtpPresenterImpl is constructed every time an
  // OtpFragment is injected.
  private OtpPresenterImpl<OtpView> getOtpPresenterImplOfOtpView() {
    return new OtpPresenterImpl<OtpView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private CmsPresenterImpl<CmsView> getCmsPresenterImplOfCmsView() {
    return new CmsPresenterImpl<CmsView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private HistoryPresenterImpl<HistoryView> getHistoryPresenterImplOfHistoryView() {
    return new HistoryPresenterImpl<HistoryView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private NotificationPresenterImpl<NotificationView> getNotificationPresenterImplOfNotificationView(
      ) {
    return new NotificationPresenterImpl<NotificationView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  // Last of the per-call presenter builders. The request-installation presenter has no getter like
  // this because it comes from the cached provider instead.
  private ChangeLanguagePresenterImpl<ChangeLanguageView> getChangeLanguagePresenterImplOfChangeLanguageView(
      ) {
    return new ChangeLanguagePresenterImpl<ChangeLanguageView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  // Assignment order matters here. The three input providers must be set before the factory on the
  // final line is created, because Java passes their current field values into create, and a field
  // not yet assigned would be passed as null.
  private void initialize(final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Adapts the component's getDataManager method into a Provider, so the factory can fetch the
    // DataManager lazily when the presenter is first built.
    this.getDataManagerProvider = new DataManagerProvider(applicationComponentParam);
    this.provideSchedulerProvider = ActivityModule_ProvideSchedulerProviderFactory.create(activityModuleParam);
    this.provideCompositeDisposableProvider = ActivityModule_ProvideCompositeDisposableFactory.create(activityModuleParam);
    // For example, the first RequestInstallationFragment injected triggers one factory build, and
    // a second fragment injected through the same component receives that same presenter instance.
    this.requestInstallationPresenterImplProvider = DoubleCheck.provider(RequestInstallationPresenterImpl_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider));
  }

  // Each public inject override only forwards to a private helper that sets the presenter. The
  // helper returns the instance, but that return value is ignored here.
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(RegisterFragment registerFragment) {
    injectRegisterFragment(registerFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(ComplaintFragment complaintFragment) {
    injectComplaintFragment(complaintFragment);
  }

  @Override
  public void inject(InstallationFragment installationFragment) {
    injectInstallationFragment(installationFragment);
  }

  @Override
  public void inject(InquiryFragment inquiryFragment) {
    injectInquiryFragment(inquiryFragment);
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    injectAccountFragment(accountFragment);
  }

  @Override
  public void inject(DeviceFragment deviceFragment) {
    injectDeviceFragment(deviceFragment);
  }

  @Override
  public void inject(OtpFragment otpFragment) {
    injectOtpFragment(otpFragment);
  }

  // This is the only inject path whose presenter outlives a single call. Every
  // RequestInstallationFragment injected through this component shares one presenter object.
  @Override
  public void inject(RequestInstallationFragment requestInstallationFragment) {
    injectRequestInstallationFragment(requestInstallationFragment);
  }

  @Override
  public void inject(CmsFragment cmsFragment) {
    injectCmsFragment(cmsFragment);
  }

  @Override
  public void inject(HistoryActivity historyActivity) {
    injectHistoryActivity(historyActivity);
  }

  @Override
  public void inject(NotificationActivity notificationActivity) {
    injectNotificationActivity(notificationActivity);
  }

  // Last of the inject overrides. Like all the others, it performs no null check on the fragment
  // passed in.
  @Override
  public void inject(ChangeLanguageFragment changeLanguageFragment) {
    injectChangeLanguageFragment(changeLanguageFragment);
  }

  // Hands a newly built presenter to the members injector's setter for the presenter field. It
  // returns the same instance it received.
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectSetPresenter(instance, getSplashPresenterImplOfSplashView());
    return instance;
  }

  // Builds the presenter first and then sets it on the activity. A null DataManager therefore
  // fails before the activity is touched.
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectSetPresenter(instance, getMainPresenterImplOfMainView());
    return instance;
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectSetPresenter(instance, getLoginPresenterImplOfLoginView());
    return instance;
  }

  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    RegisterFragment_MembersInjector.injectSetPresenter(instance, getRegisterPresenterImplOfRegisterView());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectSetPresenter(instance, getHomePresenterImplOfHomeView());
    return instance;
  }

  private ComplaintFragment injectComplaintFragment(ComplaintFragment instance) {
    ComplaintFragment_MembersInjector.injectSetPresenter(instance, getComplaintPresenterImplOfComplaintView());
    return instance;
  }

  private InstallationFragment injectInstallationFragment(InstallationFragment instance) {
    InstallationFragment_MembersInjector.injectSetPresenter(instance, getInstallationPresenterImplOfInstallationView());
    return instance;
  }

  private InquiryFragment injectInquiryFragment(InquiryFragment instance) {
    InquiryFragment_MembersInjector.injectSetPresenter(instance, getInquiryPresenterImplOfInquiryView());
    return instance;
  }

  // Same pattern: a new AccountPresenterImpl per call, set through the account fragment's members
  // injector.
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AccountFragment_MembersInjector.injectSetPresenter(instance, getAccountPresenterImplOfAccountView());
    return instance;
  }

  private DeviceFragment injectDeviceFragment(DeviceFragment instance) {
    DeviceFragment_MembersInjector.injectSetPresenter(instance, getDevicePresenterImplOfDeviceView());
    return instance;
  }

  private OtpFragment injectOtpFragment(OtpFragment instance) {
    OtpFragment_MembersInjector.injectSetPresenter(instance, getOtpPresenterImplOfOtpView());
    return instance;
  }

  // Unlike its sibling helpers, this one reads the cached provider. Its first call constructs the
  // presenter through the factory, which pulls from the DataManager, scheduler and disposable
  // providers at that moment.
  private RequestInstallationFragment injectRequestInstallationFragment(
      RequestInstallationFragment instance) {
    // get() blocks briefly on DoubleCheck's lock during the first construction, so concurrent
    // first injections still produce a single presenter.
    RequestInstallationFragment_MembersInjector.injectSetPresenter(instance, requestInstallationPresenterImplProvider.get());
    return instance;
  }

  private CmsFragment injectCmsFragment(CmsFragment instance) {
    CmsFragment_MembersInjector.injectSetPresenter(instance, getCmsPresenterImplOfCmsView());
    return instance;
  }

  // Activities and fragments share one component type, so a history activity injected here gets
  // its DataManager from the same application component as every other screen.
  private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
    HistoryActivity_MembersInjector.injectSetPresenter(instance, getHistoryPresenterImplOfHistoryView());
    return instance;
  }

  private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
    NotificationActivity_MembersInjector.injectSetPresenter(instance, getNotificationPresenterImplOfNotificationView());
    return instance;
  }

  // Final helper. It builds a fresh ChangeLanguagePresenterImpl on every call, just like the other
  // uncached screens.
  private ChangeLanguageFragment injectChangeLanguageFragment(ChangeLanguageFragment instance) {
    ChangeLanguageFragment_MembersInjector.injectSetPresenter(instance, getChangeLanguagePresenterImplOfChangeLanguageView());
    return instance;
  }

  // Collects the two required inputs. Calling a setter twice keeps the last value, and calling
  // build more than once creates independent components, each with its own cached
  // request-installation presenter.
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException, so an unset module and a null module
     * fail at different points.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same immediate null rejection as the module setter, applied to the application component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * If either input was never set, checkBuilderRequirement throws IllegalStateException naming
     * the missing class. The module is checked first, so when both are missing the error reports
     * the ActivityModule.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }

  // Holds no cached value. Each get() asks the application component again, so any scoping of the
  // DataManager is decided there rather than here.
  private static class DataManagerProvider implements Provider<DataManager> {
    private final ApplicationComponent applicationComponent;

    DataManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DataManager get() {
      // A null from getDataManager raises NullPointerException with this message. This can surface
      // on the first request-installation injection rather than when the component is built.
      return Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
