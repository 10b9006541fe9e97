/*
 * Builds ConsumptionHistoryViewModel objects for Dagger. create stores six providers, and each
 * call to get asks every provider for one value and hands all six to newInstance, which calls the
 * view model constructor with new. Nothing is cached here, so two get calls give two separate view
 * models, even when a provider returns the same dependency both times.
 */
package com.alletro.sdk.ui.consumptionhistory;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.data.placements.PlacementsRepository;
import com.alletro.sdk.services.DownloadService;
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper;
import com.alletro.sdk.services.main.Configuration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsumptionHistoryViewModel_Factory implements Factory<ConsumptionHistoryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlacementsRepository> placementsRepositoryProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  private final Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory. Each field keeps
   * its provider unchanged, and no dependency is fetched until get runs.
   */
  private ConsumptionHistoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider,
      Provider<Configuration> configProvider, Provider<Context> contextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.placementsRepositoryProvider = placementsRepositoryProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.analyticsServiceWrapperProvider = analyticsServiceWrapperProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsumptionHistoryViewModel get() {
    // The providers are read in the order of the constructor parameters: saved state, placements,
    // downloads, analytics, configuration, then context. If one provider fails, the exception
    // stops construction and no view model is returned. Because every parameter has a distinct
    // type, a reordered call fails to compile instead of mixing up the arguments.
    return newInstance(savedStateHandleProvider.get(), placementsRepositoryProvider.get(), downloadServiceProvider.get(), analyticsServiceWrapperProvider.get(), configProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without calling any of them, so a dependency
   * that cannot be built yet does not fail at this point.
   */
  public static ConsumptionHistoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider,
      Provider<Configuration> configProvider, Provider<Context> contextProvider) {
    return new ConsumptionHistoryViewModel_Factory(savedStateHandleProvider, placementsRepositoryProvider, downloadServiceProvider, analyticsServiceWrapperProvider, configProvider, contextProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the providers. get
   * funnels through here so the constructor call exists in only one place.
   */
  public static ConsumptionHistoryViewModel newInstance(SavedStateHandle savedStateHandle,
      PlacementsRepository placementsRepository, DownloadService downloadService,
      AnalyticsServiceWrapper analyticsServiceWrapper, Configuration config, Context context) {
    return new ConsumptionHistoryViewModel(savedStateHandle, placementsRepository, downloadService, analyticsServiceWrapper, config, context);
  }
}
