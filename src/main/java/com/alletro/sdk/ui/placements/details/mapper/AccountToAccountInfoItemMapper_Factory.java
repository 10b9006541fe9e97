/*
 * Builds AccountToAccountInfoItemMapper objects for Dagger from three providers: a date-time
 * service, an account-status text mapper and a currency formatter. create stores the providers
 * without resolving them. get() resolves all three and passes them to newInstance, which is the
 * only place that calls the mapper's constructor.
 */
package com.alletro.sdk.ui.placements.details.mapper;

import com.alletro.sdk.services.CurrencyFormatter;
import com.alletro.sdk.ui.accountdetails.mapper.AccountStatusToTextMapper;
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountToAccountInfoItemMapper_Factory implements Factory<AccountToAccountInfoItemMapper> {
  private final Provider<DateTimeService> dateTimeServiceProvider;

  private final Provider<AccountStatusToTextMapper> accountStatusToTextMapperProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private AccountToAccountInfoItemMapper_Factory(Provider<DateTimeService> dateTimeServiceProvider,
      Provider<AccountStatusToTextMapper> accountStatusToTextMapperProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.dateTimeServiceProvider = dateTimeServiceProvider;
    this.accountStatusToTextMapperProvider = accountStatusToTextMapperProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  @Override
  public AccountToAccountInfoItemMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // and each call yields a new mapper object.
    return newInstance(dateTimeServiceProvider.get(), accountStatusToTextMapperProvider.get(), currencyFormatterProvider.get());
  }

  public static AccountToAccountInfoItemMapper_Factory create(
      Provider<DateTimeService> dateTimeServiceProvider,
      Provider<AccountStatusToTextMapper> accountStatusToTextMapperProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new AccountToAccountInfoItemMapper_Factory(dateTimeServiceProvider, accountStatusToTextMapperProvider, currencyFormatterProvider);
  }

  /**
   * Can also be called directly with dependencies already in hand, bypassing the providers. The
   * argument order must match the mapper's constructor.
   */
  public static AccountToAccountInfoItemMapper newInstance(DateTimeService dateTimeService,
      AccountStatusToTextMapper accountStatusToTextMapper, CurrencyFormatter currencyFormatter) {
    return new AccountToAccountInfoItemMapper(dateTimeService, accountStatusToTextMapper, currencyFormatter);
  }
}
