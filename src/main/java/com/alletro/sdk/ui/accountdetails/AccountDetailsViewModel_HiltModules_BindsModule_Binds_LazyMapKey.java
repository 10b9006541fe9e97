package com.alletro.sdk.ui.accountdetails;

/**
 * The keys of the map for @{@link dagger.Binds} methods for  {@link AccountDetailsViewModel} at {@link AccountDetailsViewModel_HiltModules.BindsModule#binds(AccountDetailsViewModel)}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Must equal the fully qualified name of AccountDetailsViewModel. Renaming or moving that class
  // has to update this string.
  public static String lazyClassKeyName = "com.alletro.sdk.ui.accountdetails.AccountDetailsViewModel";

  static AccountDetailsViewModel keepFieldType;
}
