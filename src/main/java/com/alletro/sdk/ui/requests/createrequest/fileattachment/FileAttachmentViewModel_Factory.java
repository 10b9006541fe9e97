/*
 * Builds FileAttachmentViewModel objects for Dagger from five providers: a URI-to-clipped-file
 * mapper, a URI service, the request creation service, a clipped-file-to-creation-form mapper and
 * an Android Context. create stores the providers once. Each later get call pulls a value from
 * every provider and passes them, in constructor order, through newInstance.
 */
package com.alletro.sdk.ui.requests.createrequest.fileattachment;

import android.content.Context;

import com.alletro.sdk.services.UriService;
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService;
import com.alletro.sdk.ui.requests.editrequest.mapper.ClippedFileTableItemToFileCreationFormMapper;
import com.alletro.sdk.ui.requests.editrequest.mapper.FileUriToClippedFileItemMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileAttachmentViewModel_Factory implements Factory<FileAttachmentViewModel> {
  /**
   * Providers are held rather than values, so each get asks them again; whether that yields a
   * shared or a new object depends on how each binding is scoped.
   */
  private final Provider<FileUriToClippedFileItemMapper> fileUriToClippedFileItemMapperProvider;

  private final Provider<UriService> uriServiceProvider;

  private final Provider<RequestCreationService> requestCreationServiceProvider;

  private final Provider<ClippedFileTableItemToFileCreationFormMapper> clippedFileToUpdateFormMapperProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only from create.
   */
  private FileAttachmentViewModel_Factory(
      Provider<FileUriToClippedFileItemMapper> fileUriToClippedFileItemMapperProvider,
      Provider<UriService> uriServiceProvider,
      Provider<RequestCreationService> requestCreationServiceProvider,
      Provider<ClippedFileTableItemToFileCreationFormMapper> clippedFileToUpdateFormMapperProvider,
      Provider<Context> contextProvider) {
    this.fileUriToClippedFileItemMapperProvider = fileUriToClippedFileItemMapperProvider;
    this.uriServiceProvider = uriServiceProvider;
    this.requestCreationServiceProvider = requestCreationServiceProvider;
    this.clippedFileToUpdateFormMapperProvider = clippedFileToUpdateFormMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileAttachmentViewModel get() {
    // Argument order matches newInstance and so the view model constructor; the five providers are
    // each called once per get, left to right.
    return newInstance(fileUriToClippedFileItemMapperProvider.get(), uriServiceProvider.get(), requestCreationServiceProvider.get(), clippedFileToUpdateFormMapperProvider.get(), contextProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get.
   */
  public static FileAttachmentViewModel_Factory create(
      Provider<FileUriToClippedFileItemMapper> fileUriToClippedFileItemMapperProvider,
      Provider<UriService> uriServiceProvider,
      Provider<RequestCreationService> requestCreationServiceProvider,
      Provider<ClippedFileTableItemToFileCreationFormMapper> clippedFileToUpdateFormMapperProvider,
      Provider<Context> contextProvider) {
    return new FileAttachmentViewModel_Factory(fileUriToClippedFileItemMapperProvider, uriServiceProvider, requestCreationServiceProvider, clippedFileToUpdateFormMapperProvider, contextProvider);
  }

  /**
   * Static, so callers that hold plain values can build the view model without going through
   * providers.
   */
  public static FileAttachmentViewModel newInstance(FileUriToClippedFileItemMapper fileUriToClippedFileItemMapper,
      UriService uriService, RequestCreationService requestCreationService,
      ClippedFileTableItemToFileCreationFormMapper clippedFileToUpdateFormMapper, Context context) {
    return new FileAttachmentViewModel(fileUriToClippedFileItemMapper, uriService, requestCreationService, clippedFileToUpdateFormMapper, context);
  }
}
