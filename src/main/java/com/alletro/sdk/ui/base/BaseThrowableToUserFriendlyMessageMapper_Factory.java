/*
 * Builds the throwable-to-message mapper from a context provider. create only wraps the provider.
 * Each get reads a context from it and constructs a mapper through newInstance, which calls the
 * constructor directly with a ready context.
 */
package com.alletro.sdk.ui.base;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BaseThrowableToUserFriendlyMessageMapper_Factory implements Factory<BaseThrowableToUserFriendlyMessageMapper> {
  private final Provider<Context> contextProvider;

  private BaseThrowableToUserFriendlyMessageMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseThrowableToUserFriendlyMessageMapper get() {
    // Reads the provider on every call, so each get yields a separate mapper instance.
    return newInstance(contextProvider.get());
  }

  public static BaseThrowableToUserFriendlyMessageMapper_Factory create(
      Provider<Context> contextProvider) {
    return new BaseThrowableToUserFriendlyMessageMapper_Factory(contextProvider);
  }

  public static BaseThrowableToUserFriendlyMessageMapper newInstance(Context context) {
    return new BaseThrowableToUserFriendlyMessageMapper(context);
  }
}
