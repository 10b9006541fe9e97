/*
 * Supplies AccountsService to Dagger through a Factory with no dependencies, so get calls
 * newInstance and builds a new service on each call.
 */
package com.alletro.sdk.services;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountsService_Factory implements Factory<AccountsService> {
  @Override
  public AccountsService get() {
    return newInstance();
  }

  public static AccountsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountsService newInstance() {
    return new AccountsService();
  }

  // Java loads this holder class only when create first reads INSTANCE, so the one shared factory
  // is built lazily.
  private static final class InstanceHolder {
    static final AccountsService_Factory INSTANCE = new AccountsService_Factory();
  }
}
