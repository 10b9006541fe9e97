/*
 * Builds RequestDescriptionTextVoiceInputViewModel objects for dependency injection. The factory
 * stores five providers: context, text field state handler, request creation service, audio
 * processing and audio player state handler. On each get call it draws one value from each
 * provider and hands them to newInstance, which runs the constructor. Because only the providers
 * are kept, each get call creates a new view model, and whether the five dependencies are shared
 * across view models is decided by the providers, not here. Its layout matches the text-only
 * factory, with the two audio dependencies added.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice;

import android.content.Context;

import com.alletro.sdk.services.AudioProcessing;
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler;
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService;
import com.alletro.sdk.ui.requests.main.AudioPlayerStateHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestDescriptionTextVoiceInputViewModel_Factory implements Factory<RequestDescriptionTextVoiceInputViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TextFieldStateHandler> textFieldStateHandlerProvider;

  private final Provider<RequestCreationService> requestCreationServiceProvider;

  private final Provider<AudioProcessing> audioProcessingProvider;

  private final Provider<AudioPlayerStateHandler> audioPlayerStateHandlerProvider;

  /**
   * Private, so create is the only way to build one. All five fields are final and are set once,
   * here.
   */
  private RequestDescriptionTextVoiceInputViewModel_Factory(Provider<Context> contextProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<RequestCreationService> requestCreationServiceProvider,
      Provider<AudioProcessing> audioProcessingProvider,
      Provider<AudioPlayerStateHandler> audioPlayerStateHandlerProvider) {
    this.contextProvider = contextProvider;
    this.textFieldStateHandlerProvider = textFieldStateHandlerProvider;
    this.requestCreationServiceProvider = requestCreationServiceProvider;
    this.audioProcessingProvider = audioProcessingProvider;
    this.audioPlayerStateHandlerProvider = audioPlayerStateHandlerProvider;
  }

  @Override
  public RequestDescriptionTextVoiceInputViewModel get() {
    // The providers are called in the constructor's parameter order, from context through to the
    // audio player handler. Adding or reordering a dependency means changing this call,
    // newInstance and create together.
    return newInstance(contextProvider.get(), textFieldStateHandlerProvider.get(), requestCreationServiceProvider.get(), audioProcessingProvider.get(), audioPlayerStateHandlerProvider.get());
  }

  public static RequestDescriptionTextVoiceInputViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<RequestCreationService> requestCreationServiceProvider,
      Provider<AudioProcessing> audioProcessingProvider,
      Provider<AudioPlayerStateHandler> audioPlayerStateHandlerProvider) {
    return new RequestDescriptionTextVoiceInputViewModel_Factory(contextProvider, textFieldStateHandlerProvider, requestCreationServiceProvider, audioProcessingProvider, audioPlayerStateHandlerProvider);
  }

  /**
   * Static entry for callers that already hold all five dependencies. get also calls it, so the
   * constructor is invoked in one place.
   */
  public static RequestDescriptionTextVoiceInputViewModel newInstance(Context context,
      TextFieldStateHandler textFieldStateHandler, RequestCreationService requestCreationService,
      AudioProcessing audioProcessing, AudioPlayerStateHandler audioPlayerStateHandler) {
    return new RequestDescriptionTextVoiceInputViewModel(context, textFieldStateHandler, requestCreationService, audioProcessing, audioPlayerStateHandler);
  }
}
