package com.alletro.sdk.ui.managementcompany;

/**
 * Holds the class name used as the lazy map key for {@link ManagementCompanyViewModel}.
 */
public final class ManagementCompanyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This typed field keeps ManagementCompanyViewModel referenced, so code shrinking does not drop
   * it.
   */
  static ManagementCompanyViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, because it stands in for the class as the
   * map key.
   */
  public static String lazyClassKeyName = "com.alletro.sdk.ui.managementcompany.ManagementCompanyViewModel";
}
