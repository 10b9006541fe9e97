/*
 * Stores the class name string that serves as the lazy key of the KeyModule boolean entry, beside
 * a field typed as the view model.
 */
package com.alletro.sdk.ui.base.datepicker.daterange;

public final class DateRangePickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DateRangePickerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alletro.sdk.ui.base.datepicker.daterange.DateRangePickerViewModel";
}
