/*
 * Builds EnterReadingsViewModel instances for Dagger from seven dependency providers. create()
 * stores the providers without calling them. get() resolves every provider at that moment and
 * hands the results to newInstance, which calls the view model constructor in a fixed argument
 * order. Because get() constructs anew each time, two get() calls produce two distinct view model
 * objects.
 */
package com.alletro.sdk.ui.enterreadings;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.data.placements.PlacementsRepository;
import com.alletro.sdk.data.services.ServiceRepository;
import com.alletro.sdk.services.UriService;
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper;
import com.alletro.sdk.services.camera.TorchService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnterReadingsViewModel_Factory implements Factory<EnterReadingsViewModel> {
  /**
   * Providers are kept instead of values so that no dependency is obtained until get() runs; each
   * field is final and set once in the constructor.
   */
  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider;

  private final Provider<PlacementsRepository> placementsRepositoryProvider;

  private final Provider<TorchService> torchServiceProvider;

  private final Provider<UriService> uriServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so the only way to get a factory is create().
   */
  private EnterReadingsViewModel_Factory(Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<TorchService> torchServiceProvider, Provider<UriService> uriServiceProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.analyticsServiceWrapperProvider = analyticsServiceWrapperProvider;
    this.placementsRepositoryProvider = placementsRepositoryProvider;
    this.torchServiceProvider = torchServiceProvider;
    this.uriServiceProvider = uriServiceProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EnterReadingsViewModel get() {
    // Resolves the providers in the same order as newInstance's parameters. The SavedStateHandle
    // is fetched at this call, so each view model gets whatever handle its provider supplies at
    // that time.
    return newInstance(serviceRepositoryProvider.get(), analyticsServiceWrapperProvider.get(), placementsRepositoryProvider.get(), torchServiceProvider.get(), uriServiceProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point taking the same seven providers, in the same order, as the private
   * constructor. All seven provider types differ, so a reordered argument list fails to compile
   * rather than wiring the wrong dependency.
   */
  public static EnterReadingsViewModel_Factory create(
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<TorchService> torchServiceProvider, Provider<UriService> uriServiceProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EnterReadingsViewModel_Factory(serviceRepositoryProvider, analyticsServiceWrapperProvider, placementsRepositoryProvider, torchServiceProvider, uriServiceProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller build the view model from ready-made dependencies without any provider. get()
   * also goes through here, so the constructor call exists in one place.
   */
  public static EnterReadingsViewModel newInstance(ServiceRepository serviceRepository,
      AnalyticsServiceWrapper analyticsServiceWrapper,
      PlacementsRepository placementsRepository, TorchService torchService,
      UriService uriService, Context context, SavedStateHandle savedStateHandle) {
    return new EnterReadingsViewModel(serviceRepository, analyticsServiceWrapper, placementsRepository, torchService, uriService, context, savedStateHandle);
  }
}
