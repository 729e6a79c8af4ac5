/*
 * Produces DevicePresenter objects for injection by pulling a DevicePresenterImpl from
 * presenterProvider and returning it via ActivityModule.provideDevicePresenter, which passes the
 * same object back as the interface.
 */
package com.telmebex.emilkprosupport.di.module;

import com.telmebex.emilkprosupport.ui.device.DevicePresenter;
import com.telmebex.emilkprosupport.ui.device.DevicePresenterImpl;
import com.telmebex.emilkprosupport.ui.device.DeviceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivityModule_ProvideDevicePresenterFactory implements Factory<DevicePresenter<DeviceView>> {
  private final ActivityModule module;

  private final Provider<DevicePresenterImpl<DeviceView>> presenterProvider;

  // The module is stored only to call its provide method; no other ActivityModule state is used by
  // this factory.
  public ActivityModule_ProvideDevicePresenterFactory(ActivityModule module,
      Provider<DevicePresenterImpl<DeviceView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DevicePresenter<DeviceView> get() {
    // presenterProvider.get() runs on each request, so scoping, if any, comes from that provider
    // rather than this factory.
    return provideDevicePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideDevicePresenterFactory create(ActivityModule module,
      Provider<DevicePresenterImpl<DeviceView>> presenterProvider) {
    return new ActivityModule_ProvideDevicePresenterFactory(module, presenterProvider);
  }

  public static DevicePresenter<DeviceView> provideDevicePresenter(ActivityModule instance,
      DevicePresenterImpl<DeviceView> presenter) {
    // Guards the non-nullable binding: a null from the module becomes an immediate exception
    // instead of a null field in the view.
    return Preconditions.checkNotNull(instance.provideDevicePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
