/*
 * Builds RequestTypeToTitleMapper objects for Dagger around an Android Context. create() stores
 * the Context provider, and each get() fetches a Context from it and passes it through
 * newInstance() to the constructor.
 */
package com.alletro.sdk.ui.requests.editrequest.mapper;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestTypeToTitleMapper_Factory implements Factory<RequestTypeToTitleMapper> {
  private final Provider<Context> contextProvider;

  private RequestTypeToTitleMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestTypeToTitleMapper get() {
    return newInstance(contextProvider.get());
  }

  public static RequestTypeToTitleMapper_Factory create(Provider<Context> contextProvider) {
    return new RequestTypeToTitleMapper_Factory(contextProvider);
  }

  /**
   * Direct path that skips providers, where the caller supplies the Context.
   */
  public static RequestTypeToTitleMapper newInstance(Context context) {
    return new RequestTypeToTitleMapper(context);
  }
}
