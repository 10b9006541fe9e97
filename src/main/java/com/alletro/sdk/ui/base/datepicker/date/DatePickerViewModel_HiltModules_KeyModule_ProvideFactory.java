/*
 * Supplies the key module's true value through one shared factory instance. Every get delegates to
 * the module's static provide method, and the result is boxed to Boolean.
 */
package com.alletro.sdk.ui.base.datepicker.date;

import dagger.internal.Factory;

public final class DatePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DatePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DatePickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, on the first create call, and every caller then shares it.
   */
  private static final class InstanceHolder {
    static final DatePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DatePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
