/*
 * Builds TorchServiceImpl for Dagger from an Android Context provider; create keeps the provider,
 * and each get fetches the Context and passes it to newInstance, which constructs the service.
 */
package com.alletro.sdk.services.camera;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TorchServiceImpl_Factory implements Factory<TorchServiceImpl> {
  private final Provider<Context> contextProvider;

  private TorchServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TorchServiceImpl get() {
    // The Context is fetched anew on each get call.
    return newInstance(contextProvider.get());
  }

  public static TorchServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new TorchServiceImpl_Factory(contextProvider);
  }

  public static TorchServiceImpl newInstance(Context context) {
    return new TorchServiceImpl(context);
  }
}
