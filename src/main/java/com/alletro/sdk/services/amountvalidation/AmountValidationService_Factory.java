/*
 * Builds AmountValidationService for Dagger from an Android Context provider. create wraps the
 * provider, and each get fetches a Context and passes it to newInstance, which constructs the
 * service.
 */
package com.alletro.sdk.services.amountvalidation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmountValidationService_Factory implements Factory<AmountValidationService> {
  private final Provider<Context> contextProvider;

  private AmountValidationService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AmountValidationService get() {
    return newInstance(contextProvider.get());
  }

  public static AmountValidationService_Factory create(Provider<Context> contextProvider) {
    return new AmountValidationService_Factory(contextProvider);
  }

  // A static entry point for building the service directly from a Context, without a provider.
  public static AmountValidationService newInstance(Context context) {
    return new AmountValidationService(context);
  }
}
