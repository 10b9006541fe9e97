/*
 * Registers ApplicantFullNameConfirmationViewModel in Dagger maps keyed lazily by its class:
 * BindsModule maps it in as a ViewModel, and KeyModule adds a true entry under the same key.
 */
package com.alletro.sdk.ui.requests.createrequest.fullnameconfirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApplicantFullNameConfirmationViewModel_HiltModules {
  private ApplicantFullNameConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ApplicantFullNameConfirmationViewModel.class)
    public abstract ViewModel binds(ApplicantFullNameConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApplicantFullNameConfirmationViewModel.class)
    public static boolean provide() {
      // The boolean carries nothing beyond the entry existing under this key.
      return true;
    }
  }
}
