/*
 * Builds RequestDescriptionVoiceRecordingViewModel instances for Dagger. It keeps one provider for
 * each constructor dependency and asks each provider for a value whenever get is called. create
 * stores the providers once, and get hands their values to newInstance, which calls the view model
 * constructor directly. All three paths keep the same argument order: audio recorder, request
 * creation service, URI service, context.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording;

import android.content.Context;

import com.alletro.sdk.services.UriService;
import com.alletro.sdk.services.audio.AudioRecorder;
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestDescriptionVoiceRecordingViewModel_Factory implements Factory<RequestDescriptionVoiceRecordingViewModel> {
  private final Provider<AudioRecorder> audioRecorderProvider;

  private final Provider<RequestCreationService> requestCreationServiceProvider;

  private final Provider<UriService> uriServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only from create; the providers are stored as given and are not
   * asked for values until get runs.
   */
  private RequestDescriptionVoiceRecordingViewModel_Factory(
      Provider<AudioRecorder> audioRecorderProvider,
      Provider<RequestCreationService> requestCreationServiceProvider,
      Provider<UriService> uriServiceProvider, Provider<Context> contextProvider) {
    this.audioRecorderProvider = audioRecorderProvider;
    this.requestCreationServiceProvider = requestCreationServiceProvider;
    this.uriServiceProvider = uriServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestDescriptionVoiceRecordingViewModel get() {
    // Each call asks all four providers again, so whether a dependency is shared or new depends on
    // how it is bound, not on this factory.
    return newInstance(audioRecorderProvider.get(), requestCreationServiceProvider.get(), uriServiceProvider.get(), contextProvider.get());
  }

  public static RequestDescriptionVoiceRecordingViewModel_Factory create(
      Provider<AudioRecorder> audioRecorderProvider,
      Provider<RequestCreationService> requestCreationServiceProvider,
      Provider<UriService> uriServiceProvider, Provider<Context> contextProvider) {
    return new RequestDescriptionVoiceRecordingViewModel_Factory(audioRecorderProvider, requestCreationServiceProvider, uriServiceProvider, contextProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding plain objects can build the view
   * model without any providers.
   */
  public static RequestDescriptionVoiceRecordingViewModel newInstance(
      AudioRecorder audioRecorder, RequestCreationService requestCreationService,
      UriService uriService, Context context) {
    return new RequestDescriptionVoiceRecordingViewModel(audioRecorder, requestCreationService, uriService, context);
  }
}
