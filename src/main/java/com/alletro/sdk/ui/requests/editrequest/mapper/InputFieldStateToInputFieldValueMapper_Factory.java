/*
 * Hands Dagger new InputFieldStateToInputFieldValueMapper objects: get() calls newInstance(),
 * which uses the no-argument constructor, so each call yields a fresh mapper.
 */
package com.alletro.sdk.ui.requests.editrequest.mapper;

import dagger.internal.Factory;

public final class InputFieldStateToInputFieldValueMapper_Factory implements Factory<InputFieldStateToInputFieldValueMapper> {
  @Override
  public InputFieldStateToInputFieldValueMapper get() {
    return newInstance();
  }

  /**
   * Returns the same factory object every time, because the factory holds no state.
   */
  public static InputFieldStateToInputFieldValueMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InputFieldStateToInputFieldValueMapper newInstance() {
    return new InputFieldStateToInputFieldValueMapper();
  }

  private static final class InstanceHolder {
    static final InputFieldStateToInputFieldValueMapper_Factory INSTANCE = new InputFieldStateToInputFieldValueMapper_Factory();
  }
}
