/*
 * Builds ApplicantFullNameConfirmationViewModel objects for Dagger from four providers: a user
 * repository, an Android Context, a text field state handler and the request creation service.
 * create stores the providers. Each get call pulls one value from each provider, in constructor
 * order, and hands them to newInstance.
 */
package com.alletro.sdk.ui.requests.createrequest.fullnameconfirmation;

import android.content.Context;

import com.alletro.sdk.data.user.UserRepository;
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler;
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplicantFullNameConfirmationViewModel_Factory implements Factory<ApplicantFullNameConfirmationViewModel> {
  /**
   * Held as providers, not values, so every get asks each binding again rather than reusing the
   * first result.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TextFieldStateHandler> textFieldStateHandlerProvider;

  private final Provider<RequestCreationService> requestCreationServiceProvider;

  /**
   * Private, so instances come only from create.
   */
  private ApplicantFullNameConfirmationViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<RequestCreationService> requestCreationServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
    this.textFieldStateHandlerProvider = textFieldStateHandlerProvider;
    this.requestCreationServiceProvider = requestCreationServiceProvider;
  }

  @Override
  public ApplicantFullNameConfirmationViewModel get() {
    // Order must match newInstance's parameters: repository, context, handler, service.
    return newInstance(userRepositoryProvider.get(), contextProvider.get(), textFieldStateHandlerProvider.get(), requestCreationServiceProvider.get());
  }

  public static ApplicantFullNameConfirmationViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<RequestCreationService> requestCreationServiceProvider) {
    // Nothing is resolved here; the providers are first called on get.
    return new ApplicantFullNameConfirmationViewModel_Factory(userRepositoryProvider, contextProvider, textFieldStateHandlerProvider, requestCreationServiceProvider);
  }

  public static ApplicantFullNameConfirmationViewModel newInstance(
      UserRepository userRepository, Context context,
      TextFieldStateHandler textFieldStateHandler,
      RequestCreationService requestCreationService) {
    // Static, so the view model can be built from plain values without providers.
    return new ApplicantFullNameConfirmationViewModel(userRepository, context, textFieldStateHandler, requestCreationService);
  }
}
