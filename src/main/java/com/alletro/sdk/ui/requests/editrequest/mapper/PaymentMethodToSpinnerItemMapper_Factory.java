/*
 * Supplies PaymentMethodToSpinnerItemMapper objects to Dagger, each given an Android Context.
 * get() reads a Context from the stored provider at call time and passes it to newInstance(),
 * which invokes the constructor, while create() wraps the provider in a new factory.
 */
package com.alletro.sdk.ui.requests.editrequest.mapper;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentMethodToSpinnerItemMapper_Factory implements Factory<PaymentMethodToSpinnerItemMapper> {
  private final Provider<Context> contextProvider;

  private PaymentMethodToSpinnerItemMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentMethodToSpinnerItemMapper get() {
    return newInstance(contextProvider.get());
  }

  public static PaymentMethodToSpinnerItemMapper_Factory create(
      Provider<Context> contextProvider) {
    return new PaymentMethodToSpinnerItemMapper_Factory(contextProvider);
  }

  public static PaymentMethodToSpinnerItemMapper newInstance(Context context) {
    return new PaymentMethodToSpinnerItemMapper(context);
  }
}
