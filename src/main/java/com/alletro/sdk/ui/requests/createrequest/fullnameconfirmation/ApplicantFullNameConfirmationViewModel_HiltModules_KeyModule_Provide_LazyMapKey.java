package com.alletro.sdk.ui.requests.createrequest.fullnameconfirmation;

/**
 * A utility class to provide the {@link dagger.multibindings.LazyClassKey} for a {@link
 * dagger.multibindings.IntoMap} &#64;{@link dagger.Provides} method in a Dagger module.
 */
public final class ApplicantFullNameConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Typed field keeps ApplicantFullNameConfirmationViewModel referenced together with its key
   * name.
   */
  static ApplicantFullNameConfirmationViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name; update it whenever the class is renamed or
   * moved.
   */
  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.createrequest.fullnameconfirmation.ApplicantFullNameConfirmationViewModel";
}
