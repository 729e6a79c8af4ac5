/*
 * Dagger factory for ApiHeader.ProtectedApiHeader. get() reads a token and an svc from the two
 * String providers on every call and builds a new header from them. create() and newInstance() let
 * wiring code build the factory or the header directly.
 */
package com.telmebex.emilkprosupport.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHeader_ProtectedApiHeader_Factory implements Factory<ApiHeader.ProtectedApiHeader> {
  private final Provider<String> tokenProvider;

  private final Provider<String> svcProvider;

  public ApiHeader_ProtectedApiHeader_Factory(Provider<String> tokenProvider,
      Provider<String> svcProvider) {
    this.tokenProvider = tokenProvider;
    this.svcProvider = svcProvider;
  }

  @Override
  public ApiHeader.ProtectedApiHeader get() {
    // Token is read before svc, in the constructor's parameter order.
    return newInstance(tokenProvider.get(), svcProvider.get());
  }

  public static ApiHeader_ProtectedApiHeader_Factory create(Provider<String> tokenProvider,
      Provider<String> svcProvider) {
    return new ApiHeader_ProtectedApiHeader_Factory(tokenProvider, svcProvider);
  }

  public static ApiHeader.ProtectedApiHeader newInstance(String token, String svc) {
    return new ApiHeader.ProtectedApiHeader(token, svc);
  }
}
