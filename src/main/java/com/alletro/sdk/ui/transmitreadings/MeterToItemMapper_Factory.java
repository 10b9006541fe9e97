/*
 * Supplies MeterToItemMapper instances, which need no dependencies. get() and newInstance() each
 * construct a new mapper, while create() always returns the same shared factory.
 */
package com.alletro.sdk.ui.transmitreadings;

import dagger.internal.Factory;

public final class MeterToItemMapper_Factory implements Factory<MeterToItemMapper> {
  @Override
  public MeterToItemMapper get() {
    return newInstance();
  }

  public static MeterToItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeterToItemMapper newInstance() {
    return new MeterToItemMapper();
  }

  /**
   * The JVM initializes this holder once, on first access, so every caller shares one factory.
   */
  private static final class InstanceHolder {
    static final MeterToItemMapper_Factory INSTANCE = new MeterToItemMapper_Factory();
  }
}
