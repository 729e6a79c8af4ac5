/*
 * Builds an ApiHeader through its constructor from a ProtectedApiHeader. get asks the provider for
 * the protected header each time and wraps it in a new ApiHeader, caching nothing. The static
 * newInstance does the same for a header the caller already holds.
 */
package com.telmebex.emilkprosupport.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHeader_Factory implements Factory<ApiHeader> {
  private final Provider<ApiHeader.ProtectedApiHeader> protectedApiHeaderProvider;

  public ApiHeader_Factory(Provider<ApiHeader.ProtectedApiHeader> protectedApiHeaderProvider) {
    this.protectedApiHeaderProvider = protectedApiHeaderProvider;
  }

  @Override
  public ApiHeader get() {
    // A new ApiHeader is made on every call, even if the provider returns the same protected
    // header.
    return newInstance(protectedApiHeaderProvider.get());
  }

  public static ApiHeader_Factory create(
      Provider<ApiHeader.ProtectedApiHeader> protectedApiHeaderProvider) {
    return new ApiHeader_Factory(protectedApiHeaderProvider);
  }

  public static ApiHeader newInstance(ApiHeader.ProtectedApiHeader protectedApiHeader) {
    return new ApiHeader(protectedApiHeader);
  }
}
