/*
 * Builds CreateAccountViewModel objects for Dagger. create stores seven providers, and each call
 * to get pulls one value from every provider and passes them to newInstance, which invokes the
 * view model constructor with new. Nothing is cached, so every get returns a fresh view model. The
 * provider order here differs from the consumption history factory, because it follows this view
 * model's own constructor.
 */
package com.alletro.sdk.ui.createaccount;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.data.placements.PlacementsRepository;
import com.alletro.sdk.data.services.ServiceRepository;
import com.alletro.sdk.data.suppliers.SuppliersRepository;
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper;
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private final Provider<SuppliersRepository> suppliersRepositoryProvider;

  private final Provider<PlacementsRepository> placementsRepositoryProvider;

  private final Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider;

  private final Provider<TextFieldStateHandler> textFieldStateHandlerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory. It stores the
   * providers without calling any of them.
   */
  private CreateAccountViewModel_Factory(
      Provider<SuppliersRepository> suppliersRepositoryProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServiceRepository> serviceRepositoryProvider) {
    this.suppliersRepositoryProvider = suppliersRepositoryProvider;
    this.placementsRepositoryProvider = placementsRepositoryProvider;
    this.analyticsServiceWrapperProvider = analyticsServiceWrapperProvider;
    this.textFieldStateHandlerProvider = textFieldStateHandlerProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // Seven lookups run in constructor order: suppliers, placements, analytics, text field state,
    // context, saved state, then services. Context and SavedStateHandle sit in fifth and sixth
    // place, not at the start. An exception from any provider aborts the call before a view model
    // exists. Because the types differ, a wrongly ordered argument list will not compile.
    return newInstance(suppliersRepositoryProvider.get(), placementsRepositoryProvider.get(), analyticsServiceWrapperProvider.get(), textFieldStateHandlerProvider.get(), contextProvider.get(), savedStateHandleProvider.get(), serviceRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the providers as given. No dependency is resolved until get is
   * called.
   */
  public static CreateAccountViewModel_Factory create(
      Provider<SuppliersRepository> suppliersRepositoryProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServiceRepository> serviceRepositoryProvider) {
    return new CreateAccountViewModel_Factory(suppliersRepositoryProvider, placementsRepositoryProvider, analyticsServiceWrapperProvider, textFieldStateHandlerProvider, contextProvider, savedStateHandleProvider, serviceRepositoryProvider);
  }

  /**
   * Constructs the view model directly from resolved values, which lets callers skip the
   * providers. get routes through here so the constructor call appears only once.
   */
  public static CreateAccountViewModel newInstance(SuppliersRepository suppliersRepository,
      PlacementsRepository placementsRepository, AnalyticsServiceWrapper analyticsServiceWrapper,
      TextFieldStateHandler textFieldStateHandler, Context context,
      SavedStateHandle savedStateHandle, ServiceRepository serviceRepository) {
    return new CreateAccountViewModel(suppliersRepository, placementsRepository, analyticsServiceWrapper, textFieldStateHandler, context, savedStateHandle, serviceRepository);
  }
}
