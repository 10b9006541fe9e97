/*
 * Creates RequestMessengerViewModel instances for Dagger from seven providers: request pager
 * service, placements repository, messenger repository, a messages-to-items mapper, a text field
 * state handler, an Android Context and a SavedStateHandle. create captures the providers, get
 * resolves all seven on each call, and newInstance passes them positionally into the view model
 * constructor. The argument order in get, newInstance and the constructor has to stay aligned,
 * since the chain forwards values by position and adds no checks of its own.
 */
package com.alletro.sdk.ui.requests.messenger;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.data.messenger.MessengerRepository;
import com.alletro.sdk.data.messenger.RequestMessagesToMessengerItemsMapper;
import com.alletro.sdk.data.placements.PlacementsRepository;
import com.alletro.sdk.services.RequestPagerService;
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestMessengerViewModel_Factory implements Factory<RequestMessengerViewModel> {
  /**
   * RequestPagerService is also requested by RequestDetailsViewModel_Factory; the two view models
   * share one instance only if its binding is scoped.
   */
  private final Provider<RequestPagerService> requestPagerServiceProvider;

  private final Provider<PlacementsRepository> placementsRepositoryProvider;

  /**
   * MessengerRepository is likewise a dependency of RequestDetailsViewModel_Factory, with sharing
   * decided by its binding rather than by either factory.
   */
  private final Provider<MessengerRepository> messengerRepositoryProvider;

  private final Provider<RequestMessagesToMessengerItemsMapper> messagesToMessengerItemsMapperProvider;

  private final Provider<TextFieldStateHandler> textFieldStateHandlerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Like the other six, this provider is stored untouched and only read inside get, so the handle
   * the view model receives is whatever the provider yields at creation time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private RequestMessengerViewModel_Factory(
      Provider<RequestPagerService> requestPagerServiceProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<MessengerRepository> messengerRepositoryProvider,
      Provider<RequestMessagesToMessengerItemsMapper> messagesToMessengerItemsMapperProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.requestPagerServiceProvider = requestPagerServiceProvider;
    this.placementsRepositoryProvider = placementsRepositoryProvider;
    this.messengerRepositoryProvider = messengerRepositoryProvider;
    this.messagesToMessengerItemsMapperProvider = messagesToMessengerItemsMapperProvider;
    this.textFieldStateHandlerProvider = textFieldStateHandlerProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RequestMessengerViewModel get() {
    // Each call resolves every provider anew and builds a new view model; the factory keeps no
    // result, so two get calls give two distinct view models.
    return newInstance(requestPagerServiceProvider.get(), placementsRepositoryProvider.get(), messengerRepositoryProvider.get(), messagesToMessengerItemsMapperProvider.get(), textFieldStateHandlerProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Unlike the no-argument factories this one is not shared through a holder: each call wraps its
   * own set of providers in a new factory object.
   */
  public static RequestMessengerViewModel_Factory create(
      Provider<RequestPagerService> requestPagerServiceProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<MessengerRepository> messengerRepositoryProvider,
      Provider<RequestMessagesToMessengerItemsMapper> messagesToMessengerItemsMapperProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RequestMessengerViewModel_Factory(requestPagerServiceProvider, placementsRepositoryProvider, messengerRepositoryProvider, messagesToMessengerItemsMapperProvider, textFieldStateHandlerProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Takes already resolved dependencies and calls the constructor with them unchanged, performing
   * no null checks or transformation of its own.
   */
  public static RequestMessengerViewModel newInstance(RequestPagerService requestPagerService,
      PlacementsRepository placementsRepository, MessengerRepository messengerRepository,
      RequestMessagesToMessengerItemsMapper messagesToMessengerItemsMapper,
      TextFieldStateHandler textFieldStateHandler, Context context,
      SavedStateHandle savedStateHandle) {
    return new RequestMessengerViewModel(requestPagerService, placementsRepository, messengerRepository, messagesToMessengerItemsMapper, textFieldStateHandler, context, savedStateHandle);
  }
}
