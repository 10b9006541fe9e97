/*
 * Builds AccountFullToInfoItemMapper objects from four dependencies: a DateTimeService, a
 * CurrencyFormatter, a meter item mapper and an account status text mapper. create() stores the
 * four providers. get() resolves each provider and passes the results to newInstance, which calls
 * the mapper constructor with them in the same order.
 */
package com.alletro.sdk.ui.accountdetails.mapper;

import com.alletro.sdk.services.CurrencyFormatter;
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountFullToInfoItemMapper_Factory implements Factory<AccountFullToInfoItemMapper> {
  private final Provider<DateTimeService> dateTimeServiceProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<MeterToAccountInfoScreenItemMapper> meterMapperProvider;

  private final Provider<AccountStatusToTextMapper> accountStatusToTextMapperProvider;

  // Private, so create() is the only way to get a factory. The providers are stored without
  // checks.
  private AccountFullToInfoItemMapper_Factory(Provider<DateTimeService> dateTimeServiceProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<MeterToAccountInfoScreenItemMapper> meterMapperProvider,
      Provider<AccountStatusToTextMapper> accountStatusToTextMapperProvider) {
    this.dateTimeServiceProvider = dateTimeServiceProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.meterMapperProvider = meterMapperProvider;
    this.accountStatusToTextMapperProvider = accountStatusToTextMapperProvider;
  }

  // Resolves the four providers left to right, starting with the date-time service, and returns a
  // new mapper on each call. If any provider throws, no mapper is built.
  @Override
  public AccountFullToInfoItemMapper get() {
    return newInstance(dateTimeServiceProvider.get(), currencyFormatterProvider.get(), meterMapperProvider.get(), accountStatusToTextMapperProvider.get());
  }

  // Resolves nothing here; the providers are read only when get() runs.
  public static AccountFullToInfoItemMapper_Factory create(
      Provider<DateTimeService> dateTimeServiceProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<MeterToAccountInfoScreenItemMapper> meterMapperProvider,
      Provider<AccountStatusToTextMapper> accountStatusToTextMapperProvider) {
    return new AccountFullToInfoItemMapper_Factory(dateTimeServiceProvider, currencyFormatterProvider, meterMapperProvider, accountStatusToTextMapperProvider);
  }

  // Builds the mapper straight from values already resolved, with no providers involved.
  public static AccountFullToInfoItemMapper newInstance(DateTimeService dateTimeService,
      CurrencyFormatter currencyFormatter, MeterToAccountInfoScreenItemMapper meterMapper,
      AccountStatusToTextMapper accountStatusToTextMapper) {
    return new AccountFullToInfoItemMapper(dateTimeService, currencyFormatter, meterMapper, accountStatusToTextMapper);
  }
}
