/*
 * Creates RequestsViewModel instances for Dagger from nine dependencies: a request pager service,
 * the requests and user repositories, a requests filter service, the RequestsViewModelMappers
 * bundle, an audio player state handler, a rate request bottom sheet event handler, an Android
 * Context and a SavedStateHandle. create() stores the nine providers, and get() reads one value
 * from each and passes them to newInstance(), which calls the RequestsViewModel constructor. The
 * BindsModule in RequestsViewModel_HiltModules maps RequestsViewModel.class to a ViewModel, so
 * instances built this way are reachable by that class key.
 */
package com.alletro.sdk.ui.requests.main;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.data.requests.RequestsRepository;
import com.alletro.sdk.data.user.UserRepository;
import com.alletro.sdk.services.RequestPagerService;
import com.alletro.sdk.services.RequestsFilterService;
import com.alletro.sdk.ui.requests.requestdetails.RateRequestBottomSheetEventHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestsViewModel_Factory implements Factory<RequestsViewModel> {
  private final Provider<RequestPagerService> requestPagerServiceProvider;

  private final Provider<RequestsRepository> requestsRepositoryProvider;

  private final Provider<RequestsFilterService> requestsFilterServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the five-mapper bundle that RequestsViewModelMappers_Factory knows how to assemble.
   */
  private final Provider<RequestsViewModelMappers> mappersProvider;

  private final Provider<AudioPlayerStateHandler> audioPlayerStateHandlerProvider;

  private final Provider<RateRequestBottomSheetEventHandler> rateRequestBottomSheetEventHandlerProvider;

  private final Provider<Context> contextProvider;

  /**
   * The provider is read only inside get(), so each RequestsViewModel receives whatever handle the
   * provider yields at that moment rather than one fixed when the factory was created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only create() calls this constructor. Providers are kept as given and not invoked here, so
   * building the factory triggers no dependency construction.
   */
  private RequestsViewModel_Factory(Provider<RequestPagerService> requestPagerServiceProvider,
      Provider<RequestsRepository> requestsRepositoryProvider,
      Provider<RequestsFilterService> requestsFilterServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RequestsViewModelMappers> mappersProvider,
      Provider<AudioPlayerStateHandler> audioPlayerStateHandlerProvider,
      Provider<RateRequestBottomSheetEventHandler> rateRequestBottomSheetEventHandlerProvider,
      Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.requestPagerServiceProvider = requestPagerServiceProvider;
    this.requestsRepositoryProvider = requestsRepositoryProvider;
    this.requestsFilterServiceProvider = requestsFilterServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mappersProvider = mappersProvider;
    this.audioPlayerStateHandlerProvider = audioPlayerStateHandlerProvider;
    this.rateRequestBottomSheetEventHandlerProvider = rateRequestBottomSheetEventHandlerProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RequestsViewModel get() {
    // All nine provider reads happen left to right on every call, so nothing is cached between
    // view models unless a provider caches it. An exception from any provider aborts construction
    // before later providers run.
    return newInstance(requestPagerServiceProvider.get(), requestsRepositoryProvider.get(), requestsFilterServiceProvider.get(), userRepositoryProvider.get(), mappersProvider.get(), audioPlayerStateHandlerProvider.get(), rateRequestBottomSheetEventHandlerProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static RequestsViewModel_Factory create(
      Provider<RequestPagerService> requestPagerServiceProvider,
      Provider<RequestsRepository> requestsRepositoryProvider,
      Provider<RequestsFilterService> requestsFilterServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RequestsViewModelMappers> mappersProvider,
      Provider<AudioPlayerStateHandler> audioPlayerStateHandlerProvider,
      Provider<RateRequestBottomSheetEventHandler> rateRequestBottomSheetEventHandlerProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RequestsViewModel_Factory(requestPagerServiceProvider, requestsRepositoryProvider, requestsFilterServiceProvider, userRepositoryProvider, mappersProvider, audioPlayerStateHandlerProvider, rateRequestBottomSheetEventHandlerProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Parameters follow the RequestsViewModel constructor order. All nine types differ, so a
   * misordered call fails to compile rather than passing a dependency into the wrong slot.
   */
  public static RequestsViewModel newInstance(RequestPagerService requestPagerService,
      RequestsRepository requestsRepository, RequestsFilterService requestsFilterService,
      UserRepository userRepository, RequestsViewModelMappers mappers,
      AudioPlayerStateHandler audioPlayerStateHandler,
      RateRequestBottomSheetEventHandler rateRequestBottomSheetEventHandler, Context context,
      SavedStateHandle savedStateHandle) {
    return new RequestsViewModel(requestPagerService, requestsRepository, requestsFilterService, userRepository, mappers, audioPlayerStateHandler, rateRequestBottomSheetEventHandler, context, savedStateHandle);
  }
}
