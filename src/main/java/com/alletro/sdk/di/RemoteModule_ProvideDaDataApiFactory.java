/*
 * Derives a DaDataApi from a Retrofit through RemoteModule.provideDaDataApi. The Retrofit is
 * pulled from its provider on each get(), so the API is bound to whatever Retrofit that provider
 * is wired to.
 */
package com.alletro.sdk.di;

import com.alletro.sdk.data.dadata.remote.DaDataApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideDaDataApiFactory implements Factory<DaDataApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RemoteModule_ProvideDaDataApiFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DaDataApi get() {
    // No result is kept; each call fetches a Retrofit and asks the module again.
    return provideDaDataApi(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideDaDataApiFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideDaDataApiFactory(module, retrofitProvider);
  }

  public static DaDataApi provideDaDataApi(RemoteModule instance, Retrofit retrofit) {
    // A null API throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDaDataApi(retrofit));
  }
}
