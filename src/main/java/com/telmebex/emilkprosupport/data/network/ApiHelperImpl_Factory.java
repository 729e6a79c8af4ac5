/*
 * Dagger factory for ApiHelperImpl. get() asks the ApiHeader provider for an instance on every
 * call and passes it to the constructor. The static create() and newInstance() give the same
 * result without an existing factory.
 */
package com.telmebex.emilkprosupport.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHelperImpl_Factory implements Factory<ApiHelperImpl> {
  private final Provider<ApiHeader> apiHeaderProvider;

  public ApiHelperImpl_Factory(Provider<ApiHeader> apiHeaderProvider) {
    this.apiHeaderProvider = apiHeaderProvider;
  }

  @Override
  public ApiHelperImpl get() {
    return newInstance(apiHeaderProvider.get());
  }

  public static ApiHelperImpl_Factory create(Provider<ApiHeader> apiHeaderProvider) {
    return new ApiHelperImpl_Factory(apiHeaderProvider);
  }

  public static ApiHelperImpl newInstance(ApiHeader apiHeader) {
    return new ApiHelperImpl(apiHeader);
  }
}
