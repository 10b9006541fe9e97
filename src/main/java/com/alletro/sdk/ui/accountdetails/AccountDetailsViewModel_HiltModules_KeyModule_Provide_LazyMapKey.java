package com.alletro.sdk.ui.accountdetails;

/**
 * The keys of the map for @{@link dagger.Provides} methods for  {@link AccountDetailsViewModel} at {@link AccountDetailsViewModel_HiltModules.KeyModule#provide()}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Must hold the same class name as the binds key so both maps use one key.
  public static String lazyClassKeyName = "com.alletro.sdk.ui.accountdetails.AccountDetailsViewModel";

  static AccountDetailsViewModel keepFieldType;
}
