/*
 * Registers RequestPaymentMethodSelectionViewModel in Hilt's view model map through two Dagger
 * modules sharing one lazy class key.
 */
package com.alletro.sdk.ui.requests.createrequest.requestpaymentmethodselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestPaymentMethodSelectionViewModel_HiltModules {
  private RequestPaymentMethodSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel under its class key, so a lookup by that key builds it
     * from its injected constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RequestPaymentMethodSelectionViewModel.class)
    public abstract ViewModel binds(RequestPaymentMethodSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a constant true under the same key; only the entry's presence is used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RequestPaymentMethodSelectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
