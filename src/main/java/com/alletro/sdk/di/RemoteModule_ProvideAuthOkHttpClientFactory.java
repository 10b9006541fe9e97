/*
 * Supplies an OkHttpClient built by RemoteModule.provideAuthOkHttpClient from a
 * VersionHeadersInterceptor and an Android Context. Both inputs arrive through providers held from
 * construction and are resolved together on each get(). The static helper then passes them to the
 * module and rejects a null client. Every call shares the same RemoteModule instance.
 */
package com.alletro.sdk.di;

import android.content.Context;

import com.alletro.sdk.data.remote.VersionHeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class RemoteModule_ProvideAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RemoteModule module;

  private final Provider<VersionHeadersInterceptor> versionHeadersInterceptorProvider;

  private final Provider<Context> contextProvider;

  private RemoteModule_ProvideAuthOkHttpClientFactory(RemoteModule module,
      Provider<VersionHeadersInterceptor> versionHeadersInterceptorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.versionHeadersInterceptorProvider = versionHeadersInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are read in order, interceptor then context, and both providers are queried on
    // every call because this factory keeps no client.
    return provideAuthOkHttpClient(module, versionHeadersInterceptorProvider.get(), contextProvider.get());
  }

  public static RemoteModule_ProvideAuthOkHttpClientFactory create(RemoteModule module,
      Provider<VersionHeadersInterceptor> versionHeadersInterceptorProvider,
      Provider<Context> contextProvider) {
    return new RemoteModule_ProvideAuthOkHttpClientFactory(module, versionHeadersInterceptorProvider, contextProvider);
  }

  public static OkHttpClient provideAuthOkHttpClient(RemoteModule instance,
      VersionHeadersInterceptor versionHeadersInterceptor, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthOkHttpClient(versionHeadersInterceptor, context));
  }
}
