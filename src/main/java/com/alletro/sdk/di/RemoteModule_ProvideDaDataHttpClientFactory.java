/*
 * Supplies an OkHttpClient that RemoteModule.provideDaDataHttpClient builds from a
 * DaDataAuthorizationInterceptor and an Android Context. Both are held as providers and resolved
 * only inside get(). The static helper forwards them to the module and rejects a null client.
 */
package com.alletro.sdk.di;

import android.content.Context;

import com.alletro.sdk.data.dadata.remote.DaDataAuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class RemoteModule_ProvideDaDataHttpClientFactory implements Factory<OkHttpClient> {
  private final RemoteModule module;

  /**
   * This interceptor type differs from the VersionHeadersInterceptor the auth client factory
   * takes, so the two clients are built with different interceptors.
   */
  private final Provider<DaDataAuthorizationInterceptor> interceptorProvider;

  private final Provider<Context> contextProvider;

  private RemoteModule_ProvideDaDataHttpClientFactory(RemoteModule module,
      Provider<DaDataAuthorizationInterceptor> interceptorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved before the context, and this factory holds no client between
    // calls.
    return provideDaDataHttpClient(module, interceptorProvider.get(), contextProvider.get());
  }

  public static RemoteModule_ProvideDaDataHttpClientFactory create(RemoteModule module,
      Provider<DaDataAuthorizationInterceptor> interceptorProvider,
      Provider<Context> contextProvider) {
    return new RemoteModule_ProvideDaDataHttpClientFactory(module, interceptorProvider, contextProvider);
  }

  public static OkHttpClient provideDaDataHttpClient(RemoteModule instance,
      DaDataAuthorizationInterceptor interceptor, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDaDataHttpClient(interceptor, context));
  }
}
