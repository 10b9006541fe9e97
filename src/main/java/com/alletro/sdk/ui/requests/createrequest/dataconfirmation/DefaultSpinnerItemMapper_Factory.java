/*
 * Supplies DefaultSpinnerItemMapper objects built with no arguments. get() and newInstance()
 * return a new mapper per call, while create() always returns the one factory in InstanceHolder.
 */
package com.alletro.sdk.ui.requests.createrequest.dataconfirmation;

import dagger.internal.Factory;

public final class DefaultSpinnerItemMapper_Factory implements Factory<DefaultSpinnerItemMapper> {
  @Override
  public DefaultSpinnerItemMapper get() {
    return newInstance();
  }

  public static DefaultSpinnerItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultSpinnerItemMapper newInstance() {
    return new DefaultSpinnerItemMapper();
  }

  private static final class InstanceHolder {
    static final DefaultSpinnerItemMapper_Factory INSTANCE = new DefaultSpinnerItemMapper_Factory();
  }
}
