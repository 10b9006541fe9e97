/*
 * Creates ServiceUnavailableViewModel objects for Dagger: create wraps a Context provider, and get
 * pulls a Context from it and passes it to newInstance.
 */
package com.alletro.sdk.ui.requests.createrequest.serviceunavailable;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceUnavailableViewModel_Factory implements Factory<ServiceUnavailableViewModel> {
  private final Provider<Context> contextProvider;

  private ServiceUnavailableViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceUnavailableViewModel get() {
    // Each call asks the provider again and constructs a new view model, so nothing is cached
    // here.
    return newInstance(contextProvider.get());
  }

  public static ServiceUnavailableViewModel_Factory create(Provider<Context> contextProvider) {
    return new ServiceUnavailableViewModel_Factory(contextProvider);
  }

  public static ServiceUnavailableViewModel newInstance(Context context) {
    return new ServiceUnavailableViewModel(context);
  }
}
