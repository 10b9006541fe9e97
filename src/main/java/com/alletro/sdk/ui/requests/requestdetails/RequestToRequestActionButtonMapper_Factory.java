/*
 * Builds RequestToRequestActionButtonMapper objects for Dagger from an Android Context provider;
 * create wraps the provider, and get resolves the Context on each call and hands it to
 * newInstance, which constructs a new mapper.
 */
package com.alletro.sdk.ui.requests.requestdetails;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestToRequestActionButtonMapper_Factory implements Factory<RequestToRequestActionButtonMapper> {
  private final Provider<Context> contextProvider;

  private RequestToRequestActionButtonMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestToRequestActionButtonMapper get() {
    // A new mapper is built per call; which Context it receives is decided entirely by the bound
    // provider.
    return newInstance(contextProvider.get());
  }

  public static RequestToRequestActionButtonMapper_Factory create(
      Provider<Context> contextProvider) {
    return new RequestToRequestActionButtonMapper_Factory(contextProvider);
  }

  public static RequestToRequestActionButtonMapper newInstance(Context context) {
    return new RequestToRequestActionButtonMapper(context);
  }
}
