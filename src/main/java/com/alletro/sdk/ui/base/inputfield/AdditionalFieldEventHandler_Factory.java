/*
 * Builds AdditionalFieldEventHandler instances from four handler providers, one each for
 * radio-button groups, checkbox groups, text fields and spinners. The static create() wraps the
 * providers in a new factory. get() draws one value from each provider and passes them to
 * newInstance(), which calls the constructor in the order radio button, checkbox, text field,
 * spinner.
 */
package com.alletro.sdk.ui.base.inputfield;

import com.alletro.sdk.ui.base.inputfield.checkbox.CheckboxGroupEventHandler;
import com.alletro.sdk.ui.base.inputfield.radiobutton.RadioButtonGroupEventHandler;
import com.alletro.sdk.ui.base.inputfield.spinner.SpinnerStateHandler;
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdditionalFieldEventHandler_Factory implements Factory<AdditionalFieldEventHandler> {
  private final Provider<RadioButtonGroupEventHandler> radioButtonGroupEventHandlerProvider;

  private final Provider<CheckboxGroupEventHandler> checkboxGroupEventHandlerProvider;

  private final Provider<TextFieldStateHandler> textFieldStateHandlerProvider;

  /**
   * Holds the provider of the SpinnerStateHandler, which reaches the constructor as the fourth
   * argument under the parameter name comboBoxStateHandler.
   */
  private final Provider<SpinnerStateHandler> comboBoxStateHandlerProvider;

  private AdditionalFieldEventHandler_Factory(
      Provider<RadioButtonGroupEventHandler> radioButtonGroupEventHandlerProvider,
      Provider<CheckboxGroupEventHandler> checkboxGroupEventHandlerProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<SpinnerStateHandler> comboBoxStateHandlerProvider) {
    this.radioButtonGroupEventHandlerProvider = radioButtonGroupEventHandlerProvider;
    this.checkboxGroupEventHandlerProvider = checkboxGroupEventHandlerProvider;
    this.textFieldStateHandlerProvider = textFieldStateHandlerProvider;
    this.comboBoxStateHandlerProvider = comboBoxStateHandlerProvider;
  }

  @Override
  public AdditionalFieldEventHandler get() {
    // Each call yields a new AdditionalFieldEventHandler. The checkbox, radio-button and spinner
    // factories shown here build a fresh handler on each get(), so the inner handlers are shared
    // only if a provider wraps them in a scope.
    return newInstance(radioButtonGroupEventHandlerProvider.get(), checkboxGroupEventHandlerProvider.get(), textFieldStateHandlerProvider.get(), comboBoxStateHandlerProvider.get());
  }

  public static AdditionalFieldEventHandler_Factory create(
      Provider<RadioButtonGroupEventHandler> radioButtonGroupEventHandlerProvider,
      Provider<CheckboxGroupEventHandler> checkboxGroupEventHandlerProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<SpinnerStateHandler> comboBoxStateHandlerProvider) {
    return new AdditionalFieldEventHandler_Factory(radioButtonGroupEventHandlerProvider, checkboxGroupEventHandlerProvider, textFieldStateHandlerProvider, comboBoxStateHandlerProvider);
  }

  /**
   * Lets a caller that already holds the four handlers build one without going through providers.
   */
  public static AdditionalFieldEventHandler newInstance(
      RadioButtonGroupEventHandler radioButtonGroupEventHandler,
      CheckboxGroupEventHandler checkboxGroupEventHandler,
      TextFieldStateHandler textFieldStateHandler, SpinnerStateHandler comboBoxStateHandler) {
    return new AdditionalFieldEventHandler(radioButtonGroupEventHandler, checkboxGroupEventHandler, textFieldStateHandler, comboBoxStateHandler);
  }
}
