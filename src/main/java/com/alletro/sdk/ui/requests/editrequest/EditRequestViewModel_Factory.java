/*
 * Creates EditRequestViewModel instances from fourteen providers. These cover repositories,
 * services, field handlers, a mapper bundle, a date-time service, an Android Context and a
 * SavedStateHandle. create captures the providers. get pulls one value from each, in constructor
 * order, and hands them to newInstance, which forwards them by position to the view model
 * constructor. The mappers provider supplies an EditRequestPresentationMappers, the bundle that
 * EditRequestPresentationMappers_Factory assembles, so the view model receives those eight mappers
 * as a single argument.
 */
package com.alletro.sdk.ui.requests.editrequest;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.data.placements.PlacementsRepository;
import com.alletro.sdk.data.requests.RequestsRepository;
import com.alletro.sdk.data.suppliers.SuppliersRepository;
import com.alletro.sdk.data.user.UserRepository;
import com.alletro.sdk.models.requests.RequestToAdditionalInputFieldStatesMapper;
import com.alletro.sdk.services.RequestPagerService;
import com.alletro.sdk.services.UriService;
import com.alletro.sdk.ui.base.inputfield.AdditionalFieldEventHandler;
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler;
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService;
import com.alletro.sdk.ui.requests.editrequest.mapper.FileUriToClippedFileItemMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditRequestViewModel_Factory implements Factory<EditRequestViewModel> {
  /**
   * Fields mirror the constructor's parameter order. The constructor, get, create and newInstance
   * must stay aligned by position whenever a dependency is added, removed or moved.
   */
  private final Provider<RequestsRepository> requestsRepositoryProvider;

  private final Provider<PlacementsRepository> placementsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RequestPagerService> requestPagerServiceProvider;

  /**
   * This mapper is passed to the view model on its own rather than through the mapper bundle.
   */
  private final Provider<FileUriToClippedFileItemMapper> fileUriToClippedFileItemMapperProvider;

  private final Provider<UriService> uriServiceProvider;

  private final Provider<AdditionalFieldEventHandler> additionalFieldEventHandlerProvider;

  private final Provider<TextFieldStateHandler> textFieldStateHandlerProvider;

  /**
   * Supplies the mapper bundle. Whether each view model gets a new bundle depends on this
   * provider, not on this factory.
   */
  private final Provider<EditRequestPresentationMappers> mappersProvider;

  private final Provider<DateTimeService> dateTimeServiceProvider;

  /**
   * Like the file-URI mapper, this mapper sits outside the bundle and reaches the view model as a
   * separate argument.
   */
  private final Provider<RequestToAdditionalInputFieldStatesMapper> requestToAdditionalInputFieldStatesMapperProvider;

  private final Provider<SuppliersRepository> suppliersRepositoryProvider;

  /**
   * Context and SavedStateHandle come last in every argument list, so get fetches them after all
   * repositories, services and mappers.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only from create. It only assigns fields, so no dependency is
   * created until get runs, and a null provider fails only at that point.
   */
  private EditRequestViewModel_Factory(Provider<RequestsRepository> requestsRepositoryProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RequestPagerService> requestPagerServiceProvider,
      Provider<FileUriToClippedFileItemMapper> fileUriToClippedFileItemMapperProvider,
      Provider<UriService> uriServiceProvider,
      Provider<AdditionalFieldEventHandler> additionalFieldEventHandlerProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<EditRequestPresentationMappers> mappersProvider,
      Provider<DateTimeService> dateTimeServiceProvider,
      Provider<RequestToAdditionalInputFieldStatesMapper> requestToAdditionalInputFieldStatesMapperProvider,
      Provider<SuppliersRepository> suppliersRepositoryProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.requestsRepositoryProvider = requestsRepositoryProvider;
    this.placementsRepositoryProvider = placementsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.requestPagerServiceProvider = requestPagerServiceProvider;
    this.fileUriToClippedFileItemMapperProvider = fileUriToClippedFileItemMapperProvider;
    this.uriServiceProvider = uriServiceProvider;
    this.additionalFieldEventHandlerProvider = additionalFieldEventHandlerProvider;
    this.textFieldStateHandlerProvider = textFieldStateHandlerProvider;
    this.mappersProvider = mappersProvider;
    this.dateTimeServiceProvider = dateTimeServiceProvider;
    this.requestToAdditionalInputFieldStatesMapperProvider = requestToAdditionalInputFieldStatesMapperProvider;
    this.suppliersRepositoryProvider = suppliersRepositoryProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditRequestViewModel get() {
    // The fourteen provider calls are evaluated left to right. If any throws, the view model is
    // not constructed and the values already obtained are not passed on.
    return newInstance(requestsRepositoryProvider.get(), placementsRepositoryProvider.get(), userRepositoryProvider.get(), requestPagerServiceProvider.get(), fileUriToClippedFileItemMapperProvider.get(), uriServiceProvider.get(), additionalFieldEventHandlerProvider.get(), textFieldStateHandlerProvider.get(), mappersProvider.get(), dateTimeServiceProvider.get(), requestToAdditionalInputFieldStatesMapperProvider.get(), suppliersRepositoryProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * The public way to build the factory. It wraps the providers without calling any of them.
   */
  public static EditRequestViewModel_Factory create(
      Provider<RequestsRepository> requestsRepositoryProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RequestPagerService> requestPagerServiceProvider,
      Provider<FileUriToClippedFileItemMapper> fileUriToClippedFileItemMapperProvider,
      Provider<UriService> uriServiceProvider,
      Provider<AdditionalFieldEventHandler> additionalFieldEventHandlerProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<EditRequestPresentationMappers> mappersProvider,
      Provider<DateTimeService> dateTimeServiceProvider,
      Provider<RequestToAdditionalInputFieldStatesMapper> requestToAdditionalInputFieldStatesMapperProvider,
      Provider<SuppliersRepository> suppliersRepositoryProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditRequestViewModel_Factory(requestsRepositoryProvider, placementsRepositoryProvider, userRepositoryProvider, requestPagerServiceProvider, fileUriToClippedFileItemMapperProvider, uriServiceProvider, additionalFieldEventHandlerProvider, textFieldStateHandlerProvider, mappersProvider, dateTimeServiceProvider, requestToAdditionalInputFieldStatesMapperProvider, suppliersRepositoryProvider, contextProvider, savedStateHandleProvider);
  }

  public static EditRequestViewModel newInstance(RequestsRepository requestsRepository,
      PlacementsRepository placementsRepository, UserRepository userRepository,
      RequestPagerService requestPagerService,
      FileUriToClippedFileItemMapper fileUriToClippedFileItemMapper, UriService uriService,
      AdditionalFieldEventHandler additionalFieldEventHandler,
      TextFieldStateHandler textFieldStateHandler, EditRequestPresentationMappers mappers,
      DateTimeService dateTimeService,
      RequestToAdditionalInputFieldStatesMapper requestToAdditionalInputFieldStatesMapper,
      SuppliersRepository suppliersRepository, Context context, SavedStateHandle savedStateHandle) {
    // Each call constructs a new EditRequestViewModel. Direct callers must supply all fourteen
    // dependencies themselves, in exactly this order.
    return new EditRequestViewModel(requestsRepository, placementsRepository, userRepository, requestPagerService, fileUriToClippedFileItemMapper, uriService, additionalFieldEventHandler, textFieldStateHandler, mappers, dateTimeService, requestToAdditionalInputFieldStatesMapper, suppliersRepository, context, savedStateHandle);
  }
}
