/*
 * Builds AccountFullToAccountStatusItemMapper objects from three injected dependencies: a currency
 * formatter, a date-time service and an Android Context. create stores the three providers, and
 * get resolves them in that order and passes them to newInstance, which calls the mapper
 * constructor. Each get call produces a new mapper.
 */
package com.alletro.sdk.ui.placements.details;

import android.content.Context;

import com.alletro.sdk.services.CurrencyFormatter;
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountFullToAccountStatusItemMapper_Factory implements Factory<AccountFullToAccountStatusItemMapper> {
  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<DateTimeService> dateTimeServiceProvider;

  private final Provider<Context> contextProvider;

  private AccountFullToAccountStatusItemMapper_Factory(
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<DateTimeService> dateTimeServiceProvider, Provider<Context> contextProvider) {
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.dateTimeServiceProvider = dateTimeServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountFullToAccountStatusItemMapper get() {
    // Each call queries all three providers again, so the mapper receives whatever instances their
    // bindings supply, whether shared or newly made.
    return newInstance(currencyFormatterProvider.get(), dateTimeServiceProvider.get(), contextProvider.get());
  }

  public static AccountFullToAccountStatusItemMapper_Factory create(
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<DateTimeService> dateTimeServiceProvider, Provider<Context> contextProvider) {
    // Returns a new factory per call, wrapping exactly the providers passed in.
    return new AccountFullToAccountStatusItemMapper_Factory(currencyFormatterProvider, dateTimeServiceProvider, contextProvider);
  }

  public static AccountFullToAccountStatusItemMapper newInstance(
      CurrencyFormatter currencyFormatter, DateTimeService dateTimeService, Context context) {
    // Takes already-resolved values in constructor order, for callers that hold the dependencies
    // and need no provider lookup.
    return new AccountFullToAccountStatusItemMapper(currencyFormatter, dateTimeService, context);
  }
}
