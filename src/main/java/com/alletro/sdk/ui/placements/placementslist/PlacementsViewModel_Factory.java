/*
 * Supplies PlacementsViewModel instances to Dagger from six providers: analytics, the main
 * service, the placement and notification repositories, an item mapper and a Context. create only
 * stores the providers. get() resolves all of them and forwards the results to newInstance, which
 * alone calls the constructor. Calls share no state apart from the final provider fields.
 */
package com.alletro.sdk.ui.placements.placementslist;

import android.content.Context;

import com.alletro.sdk.data.notifications.NotificationsRepository;
import com.alletro.sdk.data.placements.PlacementsRepository;
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper;
import com.alletro.sdk.services.main.AlletroService;
import com.alletro.sdk.ui.placements.placementslist.mapper.PlacementFullToItemMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlacementsViewModel_Factory implements Factory<PlacementsViewModel> {
  private final Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider;

  private final Provider<AlletroService> alletroServiceProvider;

  private final Provider<PlacementsRepository> placementsRepositoryProvider;

  private final Provider<PlacementFullToItemMapper> placementFullToItemMapperProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only from create. Each field is assigned once and never reassigned.
   */
  private PlacementsViewModel_Factory(
      Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider,
      Provider<AlletroService> alletroServiceProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<PlacementFullToItemMapper> placementFullToItemMapperProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.analyticsServiceWrapperProvider = analyticsServiceWrapperProvider;
    this.alletroServiceProvider = alletroServiceProvider;
    this.placementsRepositoryProvider = placementsRepositoryProvider;
    this.placementFullToItemMapperProvider = placementFullToItemMapperProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacementsViewModel get() {
    // Providers are queried left to right in constructor order, and a new view model is returned
    // every time. An exception from any provider aborts the call before the constructor runs.
    return newInstance(analyticsServiceWrapperProvider.get(), alletroServiceProvider.get(), placementsRepositoryProvider.get(), placementFullToItemMapperProvider.get(), notificationsRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Called while wiring the graph. It does not touch the providers, so their dependencies are not
   * built yet.
   */
  public static PlacementsViewModel_Factory create(
      Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider,
      Provider<AlletroService> alletroServiceProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<PlacementFullToItemMapper> placementFullToItemMapperProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<Context> contextProvider) {
    return new PlacementsViewModel_Factory(analyticsServiceWrapperProvider, alletroServiceProvider, placementsRepositoryProvider, placementFullToItemMapperProvider, notificationsRepositoryProvider, contextProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies. The argument order
   * must match the constructor, and since all six types differ, a swap will not compile.
   */
  public static PlacementsViewModel newInstance(AnalyticsServiceWrapper analyticsServiceWrapper,
      AlletroService alletroService, PlacementsRepository placementsRepository,
      PlacementFullToItemMapper placementFullToItemMapper,
      NotificationsRepository notificationsRepository, Context context) {
    return new PlacementsViewModel(analyticsServiceWrapper, alletroService, placementsRepository, placementFullToItemMapper, notificationsRepository, context);
  }
}
