/*
 * Builds FileCreationFormToClippedFileTableItemMapper for Dagger, passing it a
 * FileIdentifierToUriMapper. create() stores the provider of that dependency in a new factory, and
 * each get() call asks the provider for a value and hands it to newInstance(), which runs the
 * constructor. Callers that already hold a FileIdentifierToUriMapper can call newInstance()
 * directly and skip the provider.
 */
package com.alletro.sdk.ui.requests.editrequest.mapper;

import com.alletro.sdk.models.requests.FileIdentifierToUriMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileCreationFormToClippedFileTableItemMapper_Factory implements Factory<FileCreationFormToClippedFileTableItemMapper> {
  private final Provider<FileIdentifierToUriMapper> fileIdentifierToUriMapperProvider;

  private FileCreationFormToClippedFileTableItemMapper_Factory(
      Provider<FileIdentifierToUriMapper> fileIdentifierToUriMapperProvider) {
    this.fileIdentifierToUriMapperProvider = fileIdentifierToUriMapperProvider;
  }

  @Override
  public FileCreationFormToClippedFileTableItemMapper get() {
    // The provider is queried on every call, so whether each mapper gets a fresh
    // FileIdentifierToUriMapper or a shared one depends on that provider.
    return newInstance(fileIdentifierToUriMapperProvider.get());
  }

  public static FileCreationFormToClippedFileTableItemMapper_Factory create(
      Provider<FileIdentifierToUriMapper> fileIdentifierToUriMapperProvider) {
    return new FileCreationFormToClippedFileTableItemMapper_Factory(fileIdentifierToUriMapperProvider);
  }

  public static FileCreationFormToClippedFileTableItemMapper newInstance(
      FileIdentifierToUriMapper fileIdentifierToUriMapper) {
    return new FileCreationFormToClippedFileTableItemMapper(fileIdentifierToUriMapper);
  }
}
