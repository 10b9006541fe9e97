/*
 * Supplies CheckedRequestCreationFormToRequestUpdateForm objects built with no arguments: get()
 * and newInstance() return a new one per call, and create() returns one shared factory.
 */
package com.alletro.sdk.ui.requests.createrequest;

import dagger.internal.Factory;

public final class CheckedRequestCreationFormToRequestUpdateForm_Factory implements Factory<CheckedRequestCreationFormToRequestUpdateForm> {
  @Override
  public CheckedRequestCreationFormToRequestUpdateForm get() {
    return newInstance();
  }

  public static CheckedRequestCreationFormToRequestUpdateForm_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckedRequestCreationFormToRequestUpdateForm newInstance() {
    return new CheckedRequestCreationFormToRequestUpdateForm();
  }

  /**
   * The JVM initializes this class only when create() first reads INSTANCE, so the shared factory
   * is built once.
   */
  private static final class InstanceHolder {
    static final CheckedRequestCreationFormToRequestUpdateForm_Factory INSTANCE = new CheckedRequestCreationFormToRequestUpdateForm_Factory();
  }
}
