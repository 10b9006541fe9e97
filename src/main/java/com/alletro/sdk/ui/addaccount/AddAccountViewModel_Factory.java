/*
 * Builds the add-account view model for injection by keeping one provider per constructor
 * dependency and resolving them on each request. A container first calls create with the nine
 * providers, then calls get whenever it needs a view model. get pulls a value from each provider
 * and passes them to newInstance, which runs the view model's constructor. The factory holds only
 * the final provider references, so one factory can serve any number of requests.
 */
package com.alletro.sdk.ui.addaccount;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.data.placements.PlacementsRepository;
import com.alletro.sdk.data.suppliers.SuppliersRepository;
import com.alletro.sdk.domain.GetUpdatedPlacementServicesInfoUseCase;
import com.alletro.sdk.services.AccountsService;
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper;
import com.alletro.sdk.services.main.AlletroService;
import com.alletro.sdk.ui.accountdetails.mapper.AccountStatusToTextMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddAccountViewModel_Factory implements Factory<AddAccountViewModel> {
  /**
   * Each provider field is set once in the constructor and read only in get. The nine fields match
   * the view model's constructor parameters one to one.
   */
  private final Provider<SuppliersRepository> suppliersRepositoryProvider;

  private final Provider<AlletroService> alletroServiceProvider;

  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<PlacementsRepository> placementsRepositoryProvider;

  private final Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider;

  private final Provider<AccountStatusToTextMapper> accountStatusToTextMapperProvider;

  private final Provider<GetUpdatedPlacementServicesInfoUseCase> getUpdatedPlacementServicesInfoUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only through create. The providers are stored as given and not
   * checked here, so a null provider fails only when get reads it.
   */
  private AddAccountViewModel_Factory(Provider<SuppliersRepository> suppliersRepositoryProvider,
      Provider<AlletroService> alletroServiceProvider,
      Provider<AccountsService> accountsServiceProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider,
      Provider<AccountStatusToTextMapper> accountStatusToTextMapperProvider,
      Provider<GetUpdatedPlacementServicesInfoUseCase> getUpdatedPlacementServicesInfoUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.suppliersRepositoryProvider = suppliersRepositoryProvider;
    this.alletroServiceProvider = alletroServiceProvider;
    this.accountsServiceProvider = accountsServiceProvider;
    this.placementsRepositoryProvider = placementsRepositoryProvider;
    this.analyticsServiceWrapperProvider = analyticsServiceWrapperProvider;
    this.accountStatusToTextMapperProvider = accountStatusToTextMapperProvider;
    this.getUpdatedPlacementServicesInfoUseCaseProvider = getUpdatedPlacementServicesInfoUseCaseProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddAccountViewModel get() {
    // Each call asks every provider again, left to right in argument order, and builds a new view
    // model. Whether the dependencies are new or shared is decided by the providers, not here. An
    // exception from any provider ends the call before the constructor runs.
    return newInstance(suppliersRepositoryProvider.get(), alletroServiceProvider.get(), accountsServiceProvider.get(), placementsRepositoryProvider.get(), analyticsServiceWrapperProvider.get(), accountStatusToTextMapperProvider.get(), getUpdatedPlacementServicesInfoUseCaseProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only wraps the providers and resolves none of them, so a factory can be created before any
   * dependency is ready.
   */
  public static AddAccountViewModel_Factory create(
      Provider<SuppliersRepository> suppliersRepositoryProvider,
      Provider<AlletroService> alletroServiceProvider,
      Provider<AccountsService> accountsServiceProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider,
      Provider<AccountStatusToTextMapper> accountStatusToTextMapperProvider,
      Provider<GetUpdatedPlacementServicesInfoUseCase> getUpdatedPlacementServicesInfoUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddAccountViewModel_Factory(suppliersRepositoryProvider, alletroServiceProvider, accountsServiceProvider, placementsRepositoryProvider, analyticsServiceWrapperProvider, accountStatusToTextMapperProvider, getUpdatedPlacementServicesInfoUseCaseProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Bypasses the providers and calls the constructor directly with ready values, so get and any
   * other caller use one construction path. The parameter order mirrors the constructor, and
   * because all nine types differ, a swapped argument would not compile.
   */
  public static AddAccountViewModel newInstance(SuppliersRepository suppliersRepository,
      AlletroService alletroService, AccountsService accountsService,
      PlacementsRepository placementsRepository, AnalyticsServiceWrapper analyticsServiceWrapper,
      AccountStatusToTextMapper accountStatusToTextMapper,
      GetUpdatedPlacementServicesInfoUseCase getUpdatedPlacementServicesInfoUseCase,
      Context context, SavedStateHandle savedStateHandle) {
    return new AddAccountViewModel(suppliersRepository, alletroService, accountsService, placementsRepository, analyticsServiceWrapper, accountStatusToTextMapper, getUpdatedPlacementServicesInfoUseCase, context, savedStateHandle);
  }
}
