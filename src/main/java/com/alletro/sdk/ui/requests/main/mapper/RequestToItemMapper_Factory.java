/*
 * Builds RequestToItemMapper objects for Dagger from three providers. create stores the providers
 * once; each get call asks every provider for a current value, in the order placements repository,
 * date-time service, audio player state handler, and passes them to newInstance, which calls the
 * constructor directly. Whether those values are shared or new per call is decided by how each
 * provider is bound, not by this factory.
 */
package com.alletro.sdk.ui.requests.main.mapper;

import com.alletro.sdk.data.placements.PlacementsRepository;
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService;
import com.alletro.sdk.ui.requests.main.AudioPlayerStateHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestToItemMapper_Factory implements Factory<RequestToItemMapper> {
  private final Provider<PlacementsRepository> placementsRepositoryProvider;

  private final Provider<DateTimeService> dateTimeServiceProvider;

  private final Provider<AudioPlayerStateHandler> audioPlayerStateHandlerProvider;

  private RequestToItemMapper_Factory(Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<DateTimeService> dateTimeServiceProvider,
      Provider<AudioPlayerStateHandler> audioPlayerStateHandlerProvider) {
    this.placementsRepositoryProvider = placementsRepositoryProvider;
    this.dateTimeServiceProvider = dateTimeServiceProvider;
    this.audioPlayerStateHandlerProvider = audioPlayerStateHandlerProvider;
  }

  @Override
  public RequestToItemMapper get() {
    // Providers are queried on every call and nothing is cached here, so each get returns a new
    // mapper even when a scoped provider hands back the same dependency each time.
    return newInstance(placementsRepositoryProvider.get(), dateTimeServiceProvider.get(), audioPlayerStateHandlerProvider.get());
  }

  public static RequestToItemMapper_Factory create(
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<DateTimeService> dateTimeServiceProvider,
      Provider<AudioPlayerStateHandler> audioPlayerStateHandlerProvider) {
    return new RequestToItemMapper_Factory(placementsRepositoryProvider, dateTimeServiceProvider, audioPlayerStateHandlerProvider);
  }

  public static RequestToItemMapper newInstance(PlacementsRepository placementsRepository,
      DateTimeService dateTimeService, AudioPlayerStateHandler audioPlayerStateHandler) {
    return new RequestToItemMapper(placementsRepository, dateTimeService, audioPlayerStateHandler);
  }
}
