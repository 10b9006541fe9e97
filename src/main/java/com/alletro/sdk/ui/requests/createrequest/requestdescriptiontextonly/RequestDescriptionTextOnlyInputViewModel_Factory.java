/*
 * Builds RequestDescriptionTextOnlyInputViewModel objects for dependency injection. create stores
 * three providers: context, text field state handler and request creation service. Each get call
 * draws one value from each provider and hands the values to newInstance, which runs the
 * constructor. The factory keeps only the providers, so every get call returns a fresh view model.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextonly;

import android.content.Context;

import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler;
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestDescriptionTextOnlyInputViewModel_Factory implements Factory<RequestDescriptionTextOnlyInputViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TextFieldStateHandler> textFieldStateHandlerProvider;

  private final Provider<RequestCreationService> requestCreationServiceProvider;

  /**
   * Reachable only through create. The three providers are kept as given and never reassigned.
   */
  private RequestDescriptionTextOnlyInputViewModel_Factory(Provider<Context> contextProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<RequestCreationService> requestCreationServiceProvider) {
    this.contextProvider = contextProvider;
    this.textFieldStateHandlerProvider = textFieldStateHandlerProvider;
    this.requestCreationServiceProvider = requestCreationServiceProvider;
  }

  @Override
  public RequestDescriptionTextOnlyInputViewModel get() {
    // The providers are called in parameter order: context, then text field handler, then request
    // creation service.
    return newInstance(contextProvider.get(), textFieldStateHandlerProvider.get(), requestCreationServiceProvider.get());
  }

  public static RequestDescriptionTextOnlyInputViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<RequestCreationService> requestCreationServiceProvider) {
    return new RequestDescriptionTextOnlyInputViewModel_Factory(contextProvider, textFieldStateHandlerProvider, requestCreationServiceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers. get delegates here,
   * so the argument order must match the constructor.
   */
  public static RequestDescriptionTextOnlyInputViewModel newInstance(Context context,
      TextFieldStateHandler textFieldStateHandler,
      RequestCreationService requestCreationService) {
    return new RequestDescriptionTextOnlyInputViewModel(context, textFieldStateHandler, requestCreationService);
  }
}
