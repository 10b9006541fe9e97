/*
 * Supplies the AuthInterceptor from MainModule.INSTANCE. The factory takes no dependencies, so
 * create() hands back one shared instance from a holder class.
 */
package com.alletro.sdk.di;

import com.alletro.sdk.data.remote.auth.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor();
  }

  public static MainModule_ProvideAuthInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthInterceptor provideAuthInterceptor() {
    // Each get() calls the module again because this class caches nothing, and a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideAuthInterceptor());
  }

  private static final class InstanceHolder {
    static final MainModule_ProvideAuthInterceptorFactory INSTANCE = new MainModule_ProvideAuthInterceptorFactory();
  }
}
