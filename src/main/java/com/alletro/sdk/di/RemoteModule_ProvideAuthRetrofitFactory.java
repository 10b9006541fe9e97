/*
 * Produces a Retrofit by passing a MoshiConverterFactory, an OkHttpClient and a Configuration to
 * RemoteModule.provideAuthRetrofit. The three providers are captured at construction and each is
 * resolved on every get(). The Retrofit is therefore assembled from whichever converter, client
 * and configuration the graph supplies at that time. The static helper performs the module call
 * and refuses a null Retrofit.
 */
package com.alletro.sdk.di;

import com.alletro.sdk.services.main.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RemoteModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  private final RemoteModule module;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  /**
   * Which OkHttpClient arrives here is decided by the binding that feeds this provider, not by
   * this class.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Configuration> configProvider;

  private RemoteModule_ProvideAuthRetrofitFactory(RemoteModule module,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<OkHttpClient> clientProvider, Provider<Configuration> configProvider) {
    this.module = module;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are queried in argument order: converter factory, then client, then configuration.
    // An exception from any one of them stops the Retrofit from being built.
    return provideAuthRetrofit(module, moshiConverterFactoryProvider.get(), clientProvider.get(), configProvider.get());
  }

  public static RemoteModule_ProvideAuthRetrofitFactory create(RemoteModule module,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<OkHttpClient> clientProvider, Provider<Configuration> configProvider) {
    return new RemoteModule_ProvideAuthRetrofitFactory(module, moshiConverterFactoryProvider, clientProvider, configProvider);
  }

  public static Retrofit provideAuthRetrofit(RemoteModule instance,
      MoshiConverterFactory moshiConverterFactory, OkHttpClient client, Configuration config) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRetrofit(moshiConverterFactory, client, config));
  }
}
