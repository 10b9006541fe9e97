/*
 * Creates SupplierSelectionViewModel objects from three providers, for a Context, a
 * SuppliersRepository and a RequestCreationService, which the private constructor stores in final
 * fields. Callers obtain a factory through create; get then reads one value from each provider and
 * hands them to newInstance, which calls the view model constructor.
 */
package com.alletro.sdk.ui.requests.createrequest.supplierselection;

import android.content.Context;

import com.alletro.sdk.data.suppliers.SuppliersRepository;
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SupplierSelectionViewModel_Factory implements Factory<SupplierSelectionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SuppliersRepository> suppliersRepositoryProvider;

  private final Provider<RequestCreationService> requestCreationServiceProvider;

  private SupplierSelectionViewModel_Factory(Provider<Context> contextProvider,
      Provider<SuppliersRepository> suppliersRepositoryProvider,
      Provider<RequestCreationService> requestCreationServiceProvider) {
    this.contextProvider = contextProvider;
    this.suppliersRepositoryProvider = suppliersRepositoryProvider;
    this.requestCreationServiceProvider = requestCreationServiceProvider;
  }

  @Override
  public SupplierSelectionViewModel get() {
    // Every call queries all three providers again and constructs a fresh view model, so nothing
    // is cached in this factory.
    return newInstance(contextProvider.get(), suppliersRepositoryProvider.get(), requestCreationServiceProvider.get());
  }

  public static SupplierSelectionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SuppliersRepository> suppliersRepositoryProvider,
      Provider<RequestCreationService> requestCreationServiceProvider) {
    return new SupplierSelectionViewModel_Factory(contextProvider, suppliersRepositoryProvider, requestCreationServiceProvider);
  }

  /**
   * Builds the view model from ready-made values without any providers, taking them in the same
   * order as the constructor.
   */
  public static SupplierSelectionViewModel newInstance(Context context,
      SuppliersRepository suppliersRepository, RequestCreationService requestCreationService) {
    return new SupplierSelectionViewModel(context, suppliersRepository, requestCreationService);
  }
}
