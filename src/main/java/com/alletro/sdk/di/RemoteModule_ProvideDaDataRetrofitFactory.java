/*
 * Builds a Retrofit via RemoteModule.provideDaDataRetrofit from a MoshiConverterFactory and an
 * OkHttpClient. Unlike the auth Retrofit factory, it takes no Configuration, so the module
 * receives only these two inputs. Both are read from their providers on each get().
 */
package com.alletro.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RemoteModule_ProvideDaDataRetrofitFactory implements Factory<Retrofit> {
  private final RemoteModule module;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  /**
   * The client bound here determines the interceptors and settings used by this Retrofit's calls.
   */
  private final Provider<OkHttpClient> clientProvider;

  private RemoteModule_ProvideDaDataRetrofitFactory(RemoteModule module,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The converter factory is fetched before the client, and nothing is cached.
    return provideDaDataRetrofit(module, moshiConverterFactoryProvider.get(), clientProvider.get());
  }

  public static RemoteModule_ProvideDaDataRetrofitFactory create(RemoteModule module,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    return new RemoteModule_ProvideDaDataRetrofitFactory(module, moshiConverterFactoryProvider, clientProvider);
  }

  public static Retrofit provideDaDataRetrofit(RemoteModule instance,
      MoshiConverterFactory moshiConverterFactory, OkHttpClient client) {
    // A null Retrofit throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDaDataRetrofit(moshiConverterFactory, client));
  }
}
