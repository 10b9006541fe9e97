/*
 * Supplies PaymentService to Dagger without dependencies: create returns the same factory held
 * lazily in InstanceHolder, and get builds a new service on each call.
 */
package com.alletro.sdk.services;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentService_Factory implements Factory<PaymentService> {
  @Override
  public PaymentService get() {
    return newInstance();
  }

  public static PaymentService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentService newInstance() {
    return new PaymentService();
  }

  private static final class InstanceHolder {
    static final PaymentService_Factory INSTANCE = new PaymentService_Factory();
  }
}
