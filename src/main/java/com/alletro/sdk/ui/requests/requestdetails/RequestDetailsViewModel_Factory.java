/*
 * Creates RequestDetailsViewModel instances for Dagger from eleven providers covering link
 * handling, the main service, downloads, a mapper bundle, messenger and request repositories,
 * audio player state, the rate-request bottom sheet handler, the pager service, an Android Context
 * and a SavedStateHandle. create stores the providers; each get call resolves all eleven in a
 * fixed order and forwards them to newInstance, which calls the constructor in that same order.
 * Nothing is cached, so every get yields a new view model, while each dependency's lifetime is
 * decided by its own binding.
 */
package com.alletro.sdk.ui.requests.requestdetails;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.data.messenger.MessengerRepository;
import com.alletro.sdk.data.requests.RequestsRepository;
import com.alletro.sdk.services.DownloadService;
import com.alletro.sdk.services.RequestPagerService;
import com.alletro.sdk.services.link.LinkHandler;
import com.alletro.sdk.services.main.AlletroService;
import com.alletro.sdk.ui.requests.main.AudioPlayerStateHandler;
import com.alletro.sdk.ui.requests.requestdetails.mapper.RequestDetailsViewModelMappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestDetailsViewModel_Factory implements Factory<RequestDetailsViewModel> {
  private final Provider<LinkHandler> linkHandlerProvider;

  private final Provider<AlletroService> alletroServiceProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  /**
   * A single bundle type is injected here instead of the separate mappers, so mapper dependencies
   * are added inside that bundle without touching this factory's parameter list.
   */
  private final Provider<RequestDetailsViewModelMappers> mappersProvider;

  /**
   * MessengerRepository is also injected into RequestMessengerViewModel_Factory; both view models
   * see one instance only if the binding is scoped.
   */
  private final Provider<MessengerRepository> messengerRepositoryProvider;

  /**
   * AudioPlayerStateHandler is also a dependency of RequestToItemMapper_Factory; whether both
   * receive the same instance depends on its binding's scope.
   */
  private final Provider<AudioPlayerStateHandler> audioPlayerStateHandlerProvider;

  /**
   * If this provider is backed by RateRequestBottomSheetEventHandler_Factory, every get here
   * produces a fresh handler, and with it a fresh lookup of its TextFieldStateHandler.
   */
  private final Provider<RateRequestBottomSheetEventHandler> rateRequestBottomSheetEventHandlerProvider;

  /**
   * RequestPagerService is shared as a dependency type with RequestMessengerViewModel_Factory; the
   * two view models see the same instance only when that binding is scoped.
   */
  private final Provider<RequestPagerService> requestPagerServiceProvider;

  private final Provider<RequestsRepository> requestsRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private RequestDetailsViewModel_Factory(Provider<LinkHandler> linkHandlerProvider,
      Provider<AlletroService> alletroServiceProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<RequestDetailsViewModelMappers> mappersProvider,
      Provider<MessengerRepository> messengerRepositoryProvider,
      Provider<AudioPlayerStateHandler> audioPlayerStateHandlerProvider,
      Provider<RateRequestBottomSheetEventHandler> rateRequestBottomSheetEventHandlerProvider,
      Provider<RequestPagerService> requestPagerServiceProvider,
      Provider<RequestsRepository> requestsRepositoryProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.linkHandlerProvider = linkHandlerProvider;
    this.alletroServiceProvider = alletroServiceProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.mappersProvider = mappersProvider;
    this.messengerRepositoryProvider = messengerRepositoryProvider;
    this.audioPlayerStateHandlerProvider = audioPlayerStateHandlerProvider;
    this.rateRequestBottomSheetEventHandlerProvider = rateRequestBottomSheetEventHandlerProvider;
    this.requestPagerServiceProvider = requestPagerServiceProvider;
    this.requestsRepositoryProvider = requestsRepositoryProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RequestDetailsViewModel get() {
    // Arguments are passed by position and must follow newInstance's parameter order exactly; each
    // provider is asked once per call, so a view model never mixes values from two lookups of the
    // same provider.
    return newInstance(linkHandlerProvider.get(), alletroServiceProvider.get(), downloadServiceProvider.get(), mappersProvider.get(), messengerRepositoryProvider.get(), audioPlayerStateHandlerProvider.get(), rateRequestBottomSheetEventHandlerProvider.get(), requestPagerServiceProvider.get(), requestsRepositoryProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static RequestDetailsViewModel_Factory create(Provider<LinkHandler> linkHandlerProvider,
      Provider<AlletroService> alletroServiceProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<RequestDetailsViewModelMappers> mappersProvider,
      Provider<MessengerRepository> messengerRepositoryProvider,
      Provider<AudioPlayerStateHandler> audioPlayerStateHandlerProvider,
      Provider<RateRequestBottomSheetEventHandler> rateRequestBottomSheetEventHandlerProvider,
      Provider<RequestPagerService> requestPagerServiceProvider,
      Provider<RequestsRepository> requestsRepositoryProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Each call creates a separate factory object holding its own eleven providers; no shared
    // holder is used because the providers differ between calls.
    return new RequestDetailsViewModel_Factory(linkHandlerProvider, alletroServiceProvider, downloadServiceProvider, mappersProvider, messengerRepositoryProvider, audioPlayerStateHandlerProvider, rateRequestBottomSheetEventHandlerProvider, requestPagerServiceProvider, requestsRepositoryProvider, contextProvider, savedStateHandleProvider);
  }

  public static RequestDetailsViewModel newInstance(LinkHandler linkHandler,
      AlletroService alletroService, DownloadService downloadService,
      RequestDetailsViewModelMappers mappers, MessengerRepository messengerRepository,
      AudioPlayerStateHandler audioPlayerStateHandler,
      RateRequestBottomSheetEventHandler rateRequestBottomSheetEventHandler,
      RequestPagerService requestPagerService, RequestsRepository requestsRepository,
      Context context, SavedStateHandle savedStateHandle) {
    // Forwards the resolved dependencies to the constructor unchanged, with no null checks, so any
    // validation rests with RequestDetailsViewModel.
    return new RequestDetailsViewModel(linkHandler, alletroService, downloadService, mappers, messengerRepository, audioPlayerStateHandler, rateRequestBottomSheetEventHandler, requestPagerService, requestsRepository, context, savedStateHandle);
  }
}
