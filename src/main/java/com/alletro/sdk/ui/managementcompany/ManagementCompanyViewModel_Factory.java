/*
 * Builds ManagementCompanyViewModel for Dagger from four dependency providers. create() stores
 * them unresolved. get() resolves all four at call time and forwards them through newInstance to
 * the constructor, so every get() produces a new view model.
 */
package com.alletro.sdk.ui.managementcompany;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.data.suppliers.SuppliersRepository;
import com.alletro.sdk.services.link.LinkHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManagementCompanyViewModel_Factory implements Factory<ManagementCompanyViewModel> {
  /**
   * Held as providers so that no dependency is built before get().
   */
  private final Provider<SuppliersRepository> suppliersRepositoryProvider;

  private final Provider<LinkHandler> linkHandlerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ManagementCompanyViewModel_Factory(
      Provider<SuppliersRepository> suppliersRepositoryProvider,
      Provider<LinkHandler> linkHandlerProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.suppliersRepositoryProvider = suppliersRepositoryProvider;
    this.linkHandlerProvider = linkHandlerProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ManagementCompanyViewModel get() {
    // Order must match newInstance: suppliers repository, link handler, context, then saved state
    // handle.
    return newInstance(suppliersRepositoryProvider.get(), linkHandlerProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * The four provider types all differ, so a reordered argument list fails to compile instead of
   * miswiring.
   */
  public static ManagementCompanyViewModel_Factory create(
      Provider<SuppliersRepository> suppliersRepositoryProvider,
      Provider<LinkHandler> linkHandlerProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ManagementCompanyViewModel_Factory(suppliersRepositoryProvider, linkHandlerProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers build the view model from ready-made dependencies. get() uses it too, keeping one
   * construction path.
   */
  public static ManagementCompanyViewModel newInstance(SuppliersRepository suppliersRepository,
      LinkHandler linkHandler, Context context, SavedStateHandle savedStateHandle) {
    return new ManagementCompanyViewModel(suppliersRepository, linkHandler, context, savedStateHandle);
  }
}
