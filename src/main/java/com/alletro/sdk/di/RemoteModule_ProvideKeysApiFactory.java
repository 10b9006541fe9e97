/*
 * Turns a Retrofit into a KeysApi through RemoteModule.provideKeysApi. The Retrofit provider is
 * stored at construction and read on each get(), so the API is bound to whichever Retrofit that
 * provider is wired to.
 */
package com.alletro.sdk.di;

import com.alletro.sdk.data.keys.remote.KeysApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideKeysApiFactory implements Factory<KeysApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RemoteModule_ProvideKeysApiFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KeysApi get() {
    // Retrofit is resolved lazily, and this class keeps no KeysApi between calls.
    return provideKeysApi(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideKeysApiFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideKeysApiFactory(module, retrofitProvider);
  }

  public static KeysApi provideKeysApi(RemoteModule instance, Retrofit retrofit) {
    // A null API throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideKeysApi(retrofit));
  }
}
