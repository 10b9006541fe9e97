/*
 * Registers RequestDescriptionTextVoiceInputViewModel under its own class key in two maps.
 * BindsModule maps the key to the view model typed as ViewModel, and KeyModule maps the same key
 * to true. The enclosing class only groups the two modules and cannot be instantiated.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestDescriptionTextVoiceInputViewModel_HiltModules {
  private RequestDescriptionTextVoiceInputViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body, because the binding only retypes the injected view model as ViewModel
     * for the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RequestDescriptionTextVoiceInputViewModel.class)
    public abstract ViewModel binds(
        RequestDescriptionTextVoiceInputViewModel requestDescriptionTextVoiceInputViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestDescriptionTextVoiceInputViewModel.class)
    public static boolean provide() {
      // Always true. The entry matters only because the class key is present.
      return true;
    }
  }
}
