/*
 * Assembles a DataConfirmationViewModel from fourteen collaborators: a Context, a
 * RequestCreationService and twelve mappers, handlers, a URI service and a use case. create()
 * hands one provider per collaborator to the private constructor, which only stores them, so
 * nothing is fetched until get(). Each get() then asks every provider once, in declaration order.
 * It passes the fourteen results to newInstance(), which calls the view model's constructor with
 * them in that same order.
 */
package com.alletro.sdk.ui.requests.createrequest.dataconfirmation;

import android.content.Context;

import com.alletro.sdk.domain.requestcreation.GetRequestStateUseCase;
import com.alletro.sdk.models.requests.RequestToAdditionalInputFieldStatesMapper;
import com.alletro.sdk.services.UriService;
import com.alletro.sdk.ui.base.inputfield.AdditionalFieldEventHandler;
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler;
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService;
import com.alletro.sdk.ui.requests.editrequest.mapper.ClippedFileTableItemToFileCreationFormMapper;
import com.alletro.sdk.ui.requests.editrequest.mapper.FileCreationFormToClippedFileTableItemMapper;
import com.alletro.sdk.ui.requests.editrequest.mapper.FileUriToClippedFileItemMapper;
import com.alletro.sdk.ui.requests.editrequest.mapper.InputFieldStateToInputFieldValueMapper;
import com.alletro.sdk.ui.requests.requestdetails.mapper.RequestPaymentMethodToUserFriendlyTextMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every provider field is final and set only by the constructor, so a factory's collaborators are
 * fixed once create() returns.
 */
public final class DataConfirmationViewModel_Factory implements Factory<DataConfirmationViewModel> {
  /**
   * Supplies the Context passed first to the view model; which Context it yields is decided by
   * this provider's binding.
   */
  private final Provider<Context> contextProvider;

  /**
   * CreateRequestViewModel in the parent package also depends on RequestCreationService. Whether
   * both view models get one shared instance depends on how this provider is scoped.
   */
  private final Provider<RequestCreationService> requestCreationServiceProvider;

  private final Provider<DefaultSpinnerItemMapper> defaultSpinnerItemMapperProvider;

  private final Provider<TextFieldStateHandler> textFieldStateHandlerProvider;

  private final Provider<FileCreationFormToClippedFileTableItemMapper> fileCreationFormToClippedFileTableItemMapperProvider;

  private final Provider<FileUriToClippedFileItemMapper> fileUriToClippedFileItemMapperProvider;

  private final Provider<UriService> uriServiceProvider;

  private final Provider<GetRequestStateUseCase> getRequestStateUseCaseProvider;

  private final Provider<WorkToWorkSpinnerItemMapper> workToWorkSpinnerItemMapperProvider;

  private final Provider<ClippedFileTableItemToFileCreationFormMapper> clippedFileTableItemToFileCreationFormMapperProvider;

  private final Provider<RequestPaymentMethodToUserFriendlyTextMapper> requestPaymentMethodToUserFriendlyTextMapperProvider;

  private final Provider<AdditionalFieldEventHandler> additionalFieldEventHandlerProvider;

  private final Provider<RequestToAdditionalInputFieldStatesMapper> requestToAdditionalInputFieldStatesMapperProvider;

  /**
   * Last of the fourteen providers; it is asked last in get(), and its value is the final
   * constructor argument.
   */
  private final Provider<InputFieldStateToInputFieldValueMapper> inputFieldStateToInputFieldValueMapperProvider;

  /**
   * Private: instances come only from create(), which passes its arguments through in the same
   * order.
   */
  private DataConfirmationViewModel_Factory(Provider<Context> contextProvider,
      Provider<RequestCreationService> requestCreationServiceProvider,
      Provider<DefaultSpinnerItemMapper> defaultSpinnerItemMapperProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<FileCreationFormToClippedFileTableItemMapper> fileCreationFormToClippedFileTableItemMapperProvider,
      Provider<FileUriToClippedFileItemMapper> fileUriToClippedFileItemMapperProvider,
      Provider<UriService> uriServiceProvider,
      Provider<GetRequestStateUseCase> getRequestStateUseCaseProvider,
      Provider<WorkToWorkSpinnerItemMapper> workToWorkSpinnerItemMapperProvider,
      Provider<ClippedFileTableItemToFileCreationFormMapper> clippedFileTableItemToFileCreationFormMapperProvider,
      Provider<RequestPaymentMethodToUserFriendlyTextMapper> requestPaymentMethodToUserFriendlyTextMapperProvider,
      Provider<AdditionalFieldEventHandler> additionalFieldEventHandlerProvider,
      Provider<RequestToAdditionalInputFieldStatesMapper> requestToAdditionalInputFieldStatesMapperProvider,
      Provider<InputFieldStateToInputFieldValueMapper> inputFieldStateToInputFieldValueMapperProvider) {
    // The providers are stored as given, with no null checks, so a null provider shows up only
    // later as a NullPointerException in get().
    this.contextProvider = contextProvider;
    this.requestCreationServiceProvider = requestCreationServiceProvider;
    this.defaultSpinnerItemMapperProvider = defaultSpinnerItemMapperProvider;
    this.textFieldStateHandlerProvider = textFieldStateHandlerProvider;
    this.fileCreationFormToClippedFileTableItemMapperProvider = fileCreationFormToClippedFileTableItemMapperProvider;
    this.fileUriToClippedFileItemMapperProvider = fileUriToClippedFileItemMapperProvider;
    this.uriServiceProvider = uriServiceProvider;
    this.getRequestStateUseCaseProvider = getRequestStateUseCaseProvider;
    this.workToWorkSpinnerItemMapperProvider = workToWorkSpinnerItemMapperProvider;
    this.clippedFileTableItemToFileCreationFormMapperProvider = clippedFileTableItemToFileCreationFormMapperProvider;
    this.requestPaymentMethodToUserFriendlyTextMapperProvider = requestPaymentMethodToUserFriendlyTextMapperProvider;
    this.additionalFieldEventHandlerProvider = additionalFieldEventHandlerProvider;
    this.requestToAdditionalInputFieldStatesMapperProvider = requestToAdditionalInputFieldStatesMapperProvider;
    this.inputFieldStateToInputFieldValueMapperProvider = inputFieldStateToInputFieldValueMapperProvider;
  }

  /**
   * Builds a new view model on each call; the factory itself keeps no view model.
   */
  @Override
  public DataConfirmationViewModel get() {
    // Java evaluates these arguments left to right, so the Context provider runs first and the
    // InputFieldStateToInputFieldValueMapper provider last. If any provider throws, those after it
    // are never asked and no view model is created. Each provider is called exactly once per
    // get(), so a provider that returns new objects gives every view model its own copy.
    return newInstance(contextProvider.get(), requestCreationServiceProvider.get(), defaultSpinnerItemMapperProvider.get(), textFieldStateHandlerProvider.get(), fileCreationFormToClippedFileTableItemMapperProvider.get(), fileUriToClippedFileItemMapperProvider.get(), uriServiceProvider.get(), getRequestStateUseCaseProvider.get(), workToWorkSpinnerItemMapperProvider.get(), clippedFileTableItemToFileCreationFormMapperProvider.get(), requestPaymentMethodToUserFriendlyTextMapperProvider.get(), additionalFieldEventHandlerProvider.get(), requestToAdditionalInputFieldStatesMapperProvider.get(), inputFieldStateToInputFieldValueMapperProvider.get());
  }

  /**
   * Provider is invariant in its type argument and the fourteen element types differ. Passing two
   * providers in swapped positions therefore fails to compile rather than miswiring at run time.
   */
  public static DataConfirmationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RequestCreationService> requestCreationServiceProvider,
      Provider<DefaultSpinnerItemMapper> defaultSpinnerItemMapperProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<FileCreationFormToClippedFileTableItemMapper> fileCreationFormToClippedFileTableItemMapperProvider,
      Provider<FileUriToClippedFileItemMapper> fileUriToClippedFileItemMapperProvider,
      Provider<UriService> uriServiceProvider,
      Provider<GetRequestStateUseCase> getRequestStateUseCaseProvider,
      Provider<WorkToWorkSpinnerItemMapper> workToWorkSpinnerItemMapperProvider,
      Provider<ClippedFileTableItemToFileCreationFormMapper> clippedFileTableItemToFileCreationFormMapperProvider,
      Provider<RequestPaymentMethodToUserFriendlyTextMapper> requestPaymentMethodToUserFriendlyTextMapperProvider,
      Provider<AdditionalFieldEventHandler> additionalFieldEventHandlerProvider,
      Provider<RequestToAdditionalInputFieldStatesMapper> requestToAdditionalInputFieldStatesMapperProvider,
      Provider<InputFieldStateToInputFieldValueMapper> inputFieldStateToInputFieldValueMapperProvider) {
    // No provider is called here, so creating the factory has no effect on the collaborators.
    return new DataConfirmationViewModel_Factory(contextProvider, requestCreationServiceProvider, defaultSpinnerItemMapperProvider, textFieldStateHandlerProvider, fileCreationFormToClippedFileTableItemMapperProvider, fileUriToClippedFileItemMapperProvider, uriServiceProvider, getRequestStateUseCaseProvider, workToWorkSpinnerItemMapperProvider, clippedFileTableItemToFileCreationFormMapperProvider, requestPaymentMethodToUserFriendlyTextMapperProvider, additionalFieldEventHandlerProvider, requestToAdditionalInputFieldStatesMapperProvider, inputFieldStateToInputFieldValueMapperProvider);
  }

  /**
   * Lets a caller that already holds all fourteen collaborators build the view model without
   * providers. The parameter order mirrors get() and the constructor call below.
   */
  public static DataConfirmationViewModel newInstance(Context context,
      RequestCreationService requestCreationService,
      DefaultSpinnerItemMapper defaultSpinnerItemMapper,
      TextFieldStateHandler textFieldStateHandler,
      FileCreationFormToClippedFileTableItemMapper fileCreationFormToClippedFileTableItemMapper,
      FileUriToClippedFileItemMapper fileUriToClippedFileItemMapper, UriService uriService,
      GetRequestStateUseCase getRequestStateUseCase,
      WorkToWorkSpinnerItemMapper workToWorkSpinnerItemMapper,
      ClippedFileTableItemToFileCreationFormMapper clippedFileTableItemToFileCreationFormMapper,
      RequestPaymentMethodToUserFriendlyTextMapper requestPaymentMethodToUserFriendlyTextMapper,
      AdditionalFieldEventHandler additionalFieldEventHandler,
      RequestToAdditionalInputFieldStatesMapper requestToAdditionalInputFieldStatesMapper,
      InputFieldStateToInputFieldValueMapper inputFieldStateToInputFieldValueMapper) {
    // Arguments go to the constructor unchanged and in parameter order. Adding or reordering a
    // constructor parameter needs matching edits to the fields, the constructor, get(), create()
    // and this method.
    return new DataConfirmationViewModel(context, requestCreationService, defaultSpinnerItemMapper, textFieldStateHandler, fileCreationFormToClippedFileTableItemMapper, fileUriToClippedFileItemMapper, uriService, getRequestStateUseCase, workToWorkSpinnerItemMapper, clippedFileTableItemToFileCreationFormMapper, requestPaymentMethodToUserFriendlyTextMapper, additionalFieldEventHandler, requestToAdditionalInputFieldStatesMapper, inputFieldStateToInputFieldValueMapper);
  }
}
