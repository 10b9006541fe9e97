/*
 * Supplies the KeyModule boolean for DateRangePickerViewModel. get() forwards to
 * KeyModule.provide(), which returns true, and create() hands out one shared factory.
 */
package com.alletro.sdk.ui.base.datepicker.daterange;

import dagger.internal.Factory;

public final class DateRangePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DateRangePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DateRangePickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first read of INSTANCE in create(), so every
   * create() call returns the same object.
   */
  private static final class InstanceHolder {
    static final DateRangePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DateRangePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
