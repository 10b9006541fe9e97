/*
 * Supplies FileUriToClippedFileItemMapper objects to Dagger, each built around a UriService.
 * create() keeps the UriService provider, and get() pulls a UriService from it on each call and
 * passes it to newInstance(), which calls the constructor.
 */
package com.alletro.sdk.ui.requests.editrequest.mapper;

import com.alletro.sdk.services.UriService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileUriToClippedFileItemMapper_Factory implements Factory<FileUriToClippedFileItemMapper> {
  private final Provider<UriService> uriServiceProvider;

  /**
   * Private, so create() is the only way to obtain a factory.
   */
  private FileUriToClippedFileItemMapper_Factory(Provider<UriService> uriServiceProvider) {
    this.uriServiceProvider = uriServiceProvider;
  }

  @Override
  public FileUriToClippedFileItemMapper get() {
    return newInstance(uriServiceProvider.get());
  }

  public static FileUriToClippedFileItemMapper_Factory create(
      Provider<UriService> uriServiceProvider) {
    return new FileUriToClippedFileItemMapper_Factory(uriServiceProvider);
  }

  public static FileUriToClippedFileItemMapper newInstance(UriService uriService) {
    return new FileUriToClippedFileItemMapper(uriService);
  }
}
