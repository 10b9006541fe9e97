/*
 * Registers TransmitReadingsViewModel under its class key in two maps. BindsModule adds the view
 * model to a ViewModel map, and KeyModule adds true to a Boolean map. Both entries use the same
 * LazyClassKey so the two maps stay aligned.
 */
package com.alletro.sdk.ui.transmitreadings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransmitReadingsViewModel_HiltModules {
  /**
   * The outer class only groups the modules and cannot be instantiated.
   */
  private TransmitReadingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransmitReadingsViewModel.class)
    public abstract ViewModel binds(TransmitReadingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransmitReadingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
