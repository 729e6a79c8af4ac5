/*
 * Factory binding for ComplaintPresenter. It holds the ActivityModule and a provider of
 * ComplaintPresenterImpl and, on get(), combines them by passing the implementation through the
 * module. The module returns the implementation as the interface type.
 */
package com.telmebex.emilkprosupport.di.module;

import com.telmebex.emilkprosupport.ui.complaint.ComplaintPresenter;
import com.telmebex.emilkprosupport.ui.complaint.ComplaintPresenterImpl;
import com.telmebex.emilkprosupport.ui.complaint.ComplaintView;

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
public final class ActivityModule_ProvideComplaintPresenterFactory implements Factory<ComplaintPresenter<ComplaintView>> {
  private final ActivityModule module;

  private final Provider<ComplaintPresenterImpl<ComplaintView>> presenterProvider;

  // Both arguments are stored as given; neither is checked for null until get() uses them.
  public ActivityModule_ProvideComplaintPresenterFactory(ActivityModule module,
      Provider<ComplaintPresenterImpl<ComplaintView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ComplaintPresenter<ComplaintView> get() {
    // Resolves the implementation anew at each call, so the factory itself never pins a presenter
    // to one activity.
    return provideComplaintPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideComplaintPresenterFactory create(ActivityModule module,
      Provider<ComplaintPresenterImpl<ComplaintView>> presenterProvider) {
    return new ActivityModule_ProvideComplaintPresenterFactory(module, presenterProvider);
  }

  public static ComplaintPresenter<ComplaintView> provideComplaintPresenter(ActivityModule instance,
      ComplaintPresenterImpl<ComplaintView> presenter) {
    // Also callable statically with an implementation already in hand; a null from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideComplaintPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
