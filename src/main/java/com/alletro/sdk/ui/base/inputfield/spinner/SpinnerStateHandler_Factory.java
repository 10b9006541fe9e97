/*
 * Builds SpinnerStateHandler through its no-argument constructor. create() returns the single
 * factory in InstanceHolder, and get() and newInstance() each return a new handler.
 */
package com.alletro.sdk.ui.base.inputfield.spinner;

import dagger.internal.Factory;

public final class SpinnerStateHandler_Factory implements Factory<SpinnerStateHandler> {
  @Override
  public SpinnerStateHandler get() {
    return newInstance();
  }

  public static SpinnerStateHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpinnerStateHandler newInstance() {
    return new SpinnerStateHandler();
  }

  private static final class InstanceHolder {
    static final SpinnerStateHandler_Factory INSTANCE = new SpinnerStateHandler_Factory();
  }
}
