/*
 * Builds RateRequestBottomSheetEventHandler objects for Dagger from a single TextFieldStateHandler
 * provider. create wraps the provider, get resolves it on each call and newInstance passes the
 * result to the constructor, so every get returns a new handler.
 */
package com.alletro.sdk.ui.requests.requestdetails;

import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RateRequestBottomSheetEventHandler_Factory implements Factory<RateRequestBottomSheetEventHandler> {
  private final Provider<TextFieldStateHandler> textFieldStateHandlerProvider;

  private RateRequestBottomSheetEventHandler_Factory(
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider) {
    this.textFieldStateHandlerProvider = textFieldStateHandlerProvider;
  }

  @Override
  public RateRequestBottomSheetEventHandler get() {
    // The handler itself is new on every call; any sharing of text field state between handlers
    // comes only from how the TextFieldStateHandler provider is bound.
    return newInstance(textFieldStateHandlerProvider.get());
  }

  public static RateRequestBottomSheetEventHandler_Factory create(
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider) {
    return new RateRequestBottomSheetEventHandler_Factory(textFieldStateHandlerProvider);
  }

  public static RateRequestBottomSheetEventHandler newInstance(
      TextFieldStateHandler textFieldStateHandler) {
    return new RateRequestBottomSheetEventHandler(textFieldStateHandler);
  }
}
