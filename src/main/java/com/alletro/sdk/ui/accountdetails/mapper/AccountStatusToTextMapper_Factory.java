/*
 * Creates AccountStatusToTextMapper objects, each holding an Android Context taken from a
 * provider.
 */
package com.alletro.sdk.ui.accountdetails.mapper;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountStatusToTextMapper_Factory implements Factory<AccountStatusToTextMapper> {
  private final Provider<Context> contextProvider;

  private AccountStatusToTextMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Reads the Context provider on every call and returns a new mapper, so two calls give two
  // mappers even when the Context is the same.
  @Override
  public AccountStatusToTextMapper get() {
    return newInstance(contextProvider.get());
  }

  // Stores the provider only and resolves nothing.
  public static AccountStatusToTextMapper_Factory create(Provider<Context> contextProvider) {
    return new AccountStatusToTextMapper_Factory(contextProvider);
  }

  public static AccountStatusToTextMapper newInstance(Context context) {
    return new AccountStatusToTextMapper(context);
  }
}
