/*
 * Supplies the VersionHeadersInterceptor from MainModule.INSTANCE with no inputs. A single shared
 * factory, created on the first call to create(), serves every request.
 */
package com.alletro.sdk.di;

import com.alletro.sdk.data.remote.VersionHeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideVersionHeaderInterceptorFactory implements Factory<VersionHeadersInterceptor> {
  @Override
  public VersionHeadersInterceptor get() {
    return provideVersionHeaderInterceptor();
  }

  public static MainModule_ProvideVersionHeaderInterceptorFactory create() {
    // The holder class defers construction until this first call, and the JVM guarantees that
    // happens only once.
    return InstanceHolder.INSTANCE;
  }

  public static VersionHeadersInterceptor provideVersionHeaderInterceptor() {
    // Each get() invokes the module method again and throws NullPointerException if it returns
    // null.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideVersionHeaderInterceptor());
  }

  private static final class InstanceHolder {
    static final MainModule_ProvideVersionHeaderInterceptorFactory INSTANCE = new MainModule_ProvideVersionHeaderInterceptorFactory();
  }
}
