/*
 * Builds TextFieldStateHandler from an Android Context taken from a provider. Unlike the
 * no-argument handler factories, create() makes a new factory on each call, because every factory
 * must keep its own Context provider.
 */
package com.alletro.sdk.ui.base.inputfield.textfield;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TextFieldStateHandler_Factory implements Factory<TextFieldStateHandler> {
  private final Provider<Context> contextProvider;

  private TextFieldStateHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TextFieldStateHandler get() {
    // The Context is read from the provider each time, so each handler gets whatever Context that
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static TextFieldStateHandler_Factory create(Provider<Context> contextProvider) {
    return new TextFieldStateHandler_Factory(contextProvider);
  }

  public static TextFieldStateHandler newInstance(Context context) {
    return new TextFieldStateHandler(context);
  }
}
