/*
 * Constructs AccountDetailsViewModel objects from six dependencies: the saved state handle, the
 * placements and accounts repositories, the analytics wrapper, the account info mapper and an
 * Android Context. The six providers are fixed when create() runs and are kept in final fields.
 * get() reads each provider and hands the results to newInstance, which calls the view model
 * constructor with the arguments in the same order. The factory holds no other state.
 */
package com.alletro.sdk.ui.accountdetails;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.data.accounts.AccountsRepository;
import com.alletro.sdk.data.placements.PlacementsRepository;
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper;
import com.alletro.sdk.ui.accountdetails.mapper.AccountFullToInfoItemMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountDetailsViewModel_Factory implements Factory<AccountDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlacementsRepository> placementsRepositoryProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider;

  private final Provider<AccountFullToInfoItemMapper> accountFullToInfoItemMapperProvider;

  private final Provider<Context> contextProvider;

  // Private, so instances come only from create(). The arguments are stored without null checks.
  private AccountDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider,
      Provider<AccountFullToInfoItemMapper> accountFullToInfoItemMapperProvider,
      Provider<Context> contextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.placementsRepositoryProvider = placementsRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.analyticsServiceWrapperProvider = analyticsServiceWrapperProvider;
    this.accountFullToInfoItemMapperProvider = accountFullToInfoItemMapperProvider;
    this.contextProvider = contextProvider;
  }

  // Calls the providers left to right in constructor order, from the saved state handle to the
  // context, and builds a new view model on every call. If a provider throws, the remaining
  // providers are not called and no view model is made.
  @Override
  public AccountDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), placementsRepositoryProvider.get(), accountsRepositoryProvider.get(), analyticsServiceWrapperProvider.get(), accountFullToInfoItemMapperProvider.get(), contextProvider.get());
  }

  // This is the only public way to get this factory. It stores the six providers and resolves none
  // of them until get() is called.
  public static AccountDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider,
      Provider<AccountFullToInfoItemMapper> accountFullToInfoItemMapperProvider,
      Provider<Context> contextProvider) {
    return new AccountDetailsViewModel_Factory(savedStateHandleProvider, placementsRepositoryProvider, accountsRepositoryProvider, analyticsServiceWrapperProvider, accountFullToInfoItemMapperProvider, contextProvider);
  }

  // Passes its arguments straight through in the same order, so it can build the view model from
  // values already in hand without any providers.
  public static AccountDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      PlacementsRepository placementsRepository, AccountsRepository accountsRepository,
      AnalyticsServiceWrapper analyticsServiceWrapper,
      AccountFullToInfoItemMapper accountFullToInfoItemMapper, Context context) {
    return new AccountDetailsViewModel(savedStateHandle, placementsRepository, accountsRepository, analyticsServiceWrapper, accountFullToInfoItemMapper, context);
  }
}
