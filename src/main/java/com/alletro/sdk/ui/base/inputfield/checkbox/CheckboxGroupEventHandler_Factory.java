/*
 * Builds CheckboxGroupEventHandler through its no-argument constructor. create() always returns
 * the single factory kept in InstanceHolder, while get() and newInstance() return a new handler on
 * every call.
 */
package com.alletro.sdk.ui.base.inputfield.checkbox;

import dagger.internal.Factory;

public final class CheckboxGroupEventHandler_Factory implements Factory<CheckboxGroupEventHandler> {
  @Override
  public CheckboxGroupEventHandler get() {
    return newInstance();
  }

  public static CheckboxGroupEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckboxGroupEventHandler newInstance() {
    return new CheckboxGroupEventHandler();
  }

  private static final class InstanceHolder {
    static final CheckboxGroupEventHandler_Factory INSTANCE = new CheckboxGroupEventHandler_Factory();
  }
}
