/*
 * Supplies ClippedFileTableItemToFileCreationFormMapper objects to Dagger: get() delegates to
 * newInstance(), which calls the no-argument constructor, so every call yields a new mapper, while
 * create() always hands out one shared factory.
 */
package com.alletro.sdk.ui.requests.editrequest.mapper;

import dagger.internal.Factory;

public final class ClippedFileTableItemToFileCreationFormMapper_Factory implements Factory<ClippedFileTableItemToFileCreationFormMapper> {
  @Override
  public ClippedFileTableItemToFileCreationFormMapper get() {
    return newInstance();
  }

  public static ClippedFileTableItemToFileCreationFormMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClippedFileTableItemToFileCreationFormMapper newInstance() {
    return new ClippedFileTableItemToFileCreationFormMapper();
  }

  /**
   * Java class initialization builds INSTANCE only once, when create() first reads it.
   */
  private static final class InstanceHolder {
    static final ClippedFileTableItemToFileCreationFormMapper_Factory INSTANCE = new ClippedFileTableItemToFileCreationFormMapper_Factory();
  }
}
