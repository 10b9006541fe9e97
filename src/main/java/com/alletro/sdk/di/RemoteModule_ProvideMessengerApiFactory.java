/*
 * Turns a Retrofit into a MessengerApi through RemoteModule.provideMessengerApi. The module
 * instance is fixed at creation, while the Retrofit is taken from its provider each time get()
 * runs.
 */
package com.alletro.sdk.di;

import com.alletro.sdk.data.messenger.MessengerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideMessengerApiFactory implements Factory<MessengerApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RemoteModule_ProvideMessengerApiFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessengerApi get() {
    // Nothing is cached here, so every call fetches a Retrofit and asks the module for a fresh
    // result.
    return provideMessengerApi(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideMessengerApiFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideMessengerApiFactory(module, retrofitProvider);
  }

  public static MessengerApi provideMessengerApi(RemoteModule instance, Retrofit retrofit) {
    // A null API throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessengerApi(retrofit));
  }
}
