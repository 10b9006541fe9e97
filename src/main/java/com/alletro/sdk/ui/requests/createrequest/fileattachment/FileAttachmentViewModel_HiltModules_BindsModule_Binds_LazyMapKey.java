package com.alletro.sdk.ui.requests.createrequest.fileattachment;

/**
 * A utility class to provide the {@link dagger.multibindings.LazyClassKey} for a {@link
 * dagger.multibindings.IntoMap} &#64;{@link dagger.Binds} method in a Dagger module.
 */
public final class FileAttachmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed field keeps FileAttachmentViewModel referenced alongside its key name.
   */
  static FileAttachmentViewModel keepFieldType;

  /**
   * Must equal FileAttachmentViewModel's fully qualified name; update it if the class moves.
   */
  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.createrequest.fileattachment.FileAttachmentViewModel";
}
