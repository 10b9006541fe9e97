/*
 * Builds RadioButtonGroupEventHandler through its no-argument constructor. create() always returns
 * the single factory kept in InstanceHolder, while get() and newInstance() return a new handler on
 * every call.
 */
package com.alletro.sdk.ui.base.inputfield.radiobutton;

import dagger.internal.Factory;

public final class RadioButtonGroupEventHandler_Factory implements Factory<RadioButtonGroupEventHandler> {
  @Override
  public RadioButtonGroupEventHandler get() {
    return newInstance();
  }

  public static RadioButtonGroupEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadioButtonGroupEventHandler newInstance() {
    return new RadioButtonGroupEventHandler();
  }

  private static final class InstanceHolder {
    static final RadioButtonGroupEventHandler_Factory INSTANCE = new RadioButtonGroupEventHandler_Factory();
  }
}
