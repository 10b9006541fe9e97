/*
 * Builds WorkSelectionViewModel instances from six providers. The static create method wraps the
 * providers in a factory. Each get call then asks every provider for one value, in constructor
 * order, and passes the six values to newInstance, which calls the view model constructor.
 * newInstance can also be called directly when the dependencies are already at hand.
 */
package com.alletro.sdk.ui.requests.createrequest.workselection;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.data.suppliers.SuppliersRepository;
import com.alletro.sdk.domain.GetWorksUseCase;
import com.alletro.sdk.services.main.Configuration;
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkSelectionViewModel_Factory implements Factory<WorkSelectionViewModel> {
  /**
   * Each provider is stored once and called only inside get, so whether a value is new or reused
   * is decided by the provider on each call, not cached here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RequestCreationService> requestCreationServiceProvider;

  private final Provider<GetWorksUseCase> getWorksUseCaseProvider;

  private final Provider<SuppliersRepository> suppliersRepositoryProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so factories come only from create. It assigns fields and checks nothing, so a null
   * provider only shows up when get calls it.
   */
  private WorkSelectionViewModel_Factory(Provider<Context> contextProvider,
      Provider<RequestCreationService> requestCreationServiceProvider,
      Provider<GetWorksUseCase> getWorksUseCaseProvider,
      Provider<SuppliersRepository> suppliersRepositoryProvider,
      Provider<Configuration> configProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.requestCreationServiceProvider = requestCreationServiceProvider;
    this.getWorksUseCaseProvider = getWorksUseCaseProvider;
    this.suppliersRepositoryProvider = suppliersRepositoryProvider;
    this.configProvider = configProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WorkSelectionViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in this order. If one
    // throws, no view model is built.
    return newInstance(contextProvider.get(), requestCreationServiceProvider.get(), getWorksUseCaseProvider.get(), suppliersRepositoryProvider.get(), configProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * The only way to obtain the factory. It stores the providers without calling any of them, so
   * nothing is created until get runs.
   */
  public static WorkSelectionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RequestCreationService> requestCreationServiceProvider,
      Provider<GetWorksUseCase> getWorksUseCaseProvider,
      Provider<SuppliersRepository> suppliersRepositoryProvider,
      Provider<Configuration> configProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WorkSelectionViewModel_Factory(contextProvider, requestCreationServiceProvider, getWorksUseCaseProvider, suppliersRepositoryProvider, configProvider, savedStateHandleProvider);
  }

  public static WorkSelectionViewModel newInstance(Context context,
      RequestCreationService requestCreationService, GetWorksUseCase getWorksUseCase,
      SuppliersRepository suppliersRepository, Configuration config,
      SavedStateHandle savedStateHandle) {
    // Each call yields a new view model object. The argument order here must match the
    // constructor's parameter order.
    return new WorkSelectionViewModel(context, requestCreationService, getWorksUseCase, suppliersRepository, config, savedStateHandle);
  }
}
