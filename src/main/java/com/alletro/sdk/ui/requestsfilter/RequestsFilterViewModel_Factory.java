/*
 * Assembles a RequestsFilterViewModel from ten dependencies: two repositories, checkbox-state
 * mappers for request kinds and for placements, the pager and filter services, a status-to-label
 * mapper, the date-range converter and an Android Context. The factory stores one Provider per
 * dependency, and create() is the only way to build it. Each get() resolves every provider at that
 * moment and forwards the values, in a fixed order, to newInstance, which calls the view-model
 * constructor. newInstance can also be called on its own with objects the caller already holds,
 * bypassing the providers entirely.
 */
package com.alletro.sdk.ui.requestsfilter;

import android.content.Context;

import com.alletro.sdk.data.placements.PlacementsRepository;
import com.alletro.sdk.data.requests.RequestsRepository;
import com.alletro.sdk.models.requests.RequestStatusToLabelMapper;
import com.alletro.sdk.services.RequestPagerService;
import com.alletro.sdk.services.RequestsFilterService;
import com.alletro.sdk.ui.base.inputfield.checkbox.CheckboxGroupEventHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestsFilterViewModel_Factory implements Factory<RequestsFilterViewModel> {
  /**
   * These fields hold providers rather than resolved objects. Building the factory therefore
   * resolves nothing; each dependency is fetched only when get() runs.
   */
  private final Provider<CheckboxGroupEventHandler> checkboxGroupEventHandlerProvider;

  private final Provider<RequestsRepository> requestsRepositoryProvider;

  private final Provider<PlacementsRepository> placementsRepositoryProvider;

  private final Provider<RequestKindToCheckboxStateMapper> requestKindToCheckboxStateMapperProvider;

  private final Provider<PlacementToCheckboxStateMapper> placementToCheckboxStateMapperProvider;

  /**
   * Supplies the RequestPagerService, which is passed sixth to the view-model constructor.
   */
  private final Provider<RequestPagerService> requestsPagerServiceProvider;

  private final Provider<RequestsFilterService> requestsFilterServiceProvider;

  private final Provider<RequestStatusToLabelMapper> requestStatusToLabelMapperProvider;

  private final Provider<DateRangeUtcToDisplayedDateRange> dateRangeUtcToDisplayedDateRangeProvider;

  /**
   * The Context is resolved last and becomes the final constructor argument.
   */
  private final Provider<Context> contextProvider;

  /**
   * This constructor is private, so factories come only from create(). All ten parameter types
   * differ, so if the order here, in create() and in newInstance drifts apart, the code fails to
   * compile instead of silently passing a dependency into the wrong slot.
   */
  private RequestsFilterViewModel_Factory(
      Provider<CheckboxGroupEventHandler> checkboxGroupEventHandlerProvider,
      Provider<RequestsRepository> requestsRepositoryProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<RequestKindToCheckboxStateMapper> requestKindToCheckboxStateMapperProvider,
      Provider<PlacementToCheckboxStateMapper> placementToCheckboxStateMapperProvider,
      Provider<RequestPagerService> requestsPagerServiceProvider,
      Provider<RequestsFilterService> requestsFilterServiceProvider,
      Provider<RequestStatusToLabelMapper> requestStatusToLabelMapperProvider,
      Provider<DateRangeUtcToDisplayedDateRange> dateRangeUtcToDisplayedDateRangeProvider,
      Provider<Context> contextProvider) {
    this.checkboxGroupEventHandlerProvider = checkboxGroupEventHandlerProvider;
    this.requestsRepositoryProvider = requestsRepositoryProvider;
    this.placementsRepositoryProvider = placementsRepositoryProvider;
    this.requestKindToCheckboxStateMapperProvider = requestKindToCheckboxStateMapperProvider;
    this.placementToCheckboxStateMapperProvider = placementToCheckboxStateMapperProvider;
    this.requestsPagerServiceProvider = requestsPagerServiceProvider;
    this.requestsFilterServiceProvider = requestsFilterServiceProvider;
    this.requestStatusToLabelMapperProvider = requestStatusToLabelMapperProvider;
    this.dateRangeUtcToDisplayedDateRangeProvider = dateRangeUtcToDisplayedDateRangeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestsFilterViewModel get() {
    // Resolves the providers left to right in field order and builds a new view model on every
    // call. If any provider throws, no view model is created and the exception reaches the caller.
    // Providers resolved before the failing one have already run.
    return newInstance(checkboxGroupEventHandlerProvider.get(), requestsRepositoryProvider.get(), placementsRepositoryProvider.get(), requestKindToCheckboxStateMapperProvider.get(), placementToCheckboxStateMapperProvider.get(), requestsPagerServiceProvider.get(), requestsFilterServiceProvider.get(), requestStatusToLabelMapperProvider.get(), dateRangeUtcToDisplayedDateRangeProvider.get(), contextProvider.get());
  }

  /**
   * Wraps the given providers without checking them. A null provider fails only at the first
   * get(), with a NullPointerException when it is dereferenced.
   */
  public static RequestsFilterViewModel_Factory create(
      Provider<CheckboxGroupEventHandler> checkboxGroupEventHandlerProvider,
      Provider<RequestsRepository> requestsRepositoryProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<RequestKindToCheckboxStateMapper> requestKindToCheckboxStateMapperProvider,
      Provider<PlacementToCheckboxStateMapper> placementToCheckboxStateMapperProvider,
      Provider<RequestPagerService> requestsPagerServiceProvider,
      Provider<RequestsFilterService> requestsFilterServiceProvider,
      Provider<RequestStatusToLabelMapper> requestStatusToLabelMapperProvider,
      Provider<DateRangeUtcToDisplayedDateRange> dateRangeUtcToDisplayedDateRangeProvider,
      Provider<Context> contextProvider) {
    return new RequestsFilterViewModel_Factory(checkboxGroupEventHandlerProvider, requestsRepositoryProvider, placementsRepositoryProvider, requestKindToCheckboxStateMapperProvider, placementToCheckboxStateMapperProvider, requestsPagerServiceProvider, requestsFilterServiceProvider, requestStatusToLabelMapperProvider, dateRangeUtcToDisplayedDateRangeProvider, contextProvider);
  }

  /**
   * Called by get() and also usable directly by callers that already hold every dependency. It
   * does nothing beyond invoking the view-model constructor with the arguments in the same order.
   */
  public static RequestsFilterViewModel newInstance(
      CheckboxGroupEventHandler checkboxGroupEventHandler, RequestsRepository requestsRepository,
      PlacementsRepository placementsRepository,
      RequestKindToCheckboxStateMapper requestKindToCheckboxStateMapper,
      PlacementToCheckboxStateMapper placementToCheckboxStateMapper,
      RequestPagerService requestsPagerService, RequestsFilterService requestsFilterService,
      RequestStatusToLabelMapper requestStatusToLabelMapper,
      DateRangeUtcToDisplayedDateRange dateRangeUtcToDisplayedDateRange, Context context) {
    return new RequestsFilterViewModel(checkboxGroupEventHandler, requestsRepository, placementsRepository, requestKindToCheckboxStateMapper, placementToCheckboxStateMapper, requestsPagerService, requestsFilterService, requestStatusToLabelMapper, dateRangeUtcToDisplayedDateRange, context);
  }
}
