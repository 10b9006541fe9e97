/*
 * Holds the class-name string that keys the binds-module map entry for the date-picker view model.
 */
package com.alletro.sdk.ui.base.datepicker.date;

public final class DatePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DatePickerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alletro.sdk.ui.base.datepicker.date.DatePickerViewModel";
}
