/*
 * Fills CustomerApp's package-private mDataManager field. injectMembers takes a value from the
 * provider on each call. The static injectMDataManager sets an instance the caller already holds.
 */
package com.telmebex.emilkprosupport;

import com.telmebex.emilkprosupport.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerApp_MembersInjector implements MembersInjector<CustomerApp> {
  private final Provider<DataManager> mDataManagerProvider;

  public CustomerApp_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<CustomerApp> create(Provider<DataManager> mDataManagerProvider) {
    return new CustomerApp_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(CustomerApp instance) {
    // Nothing is cached here, so each call asks the provider again.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(CustomerApp instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
