/*
 * Supplies NameFormatter to Dagger with no dependencies; create returns one shared factory, and
 * each get constructs a new formatter.
 */
package com.alletro.sdk.services;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NameFormatter_Factory implements Factory<NameFormatter> {
  @Override
  public NameFormatter get() {
    return newInstance();
  }

  public static NameFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NameFormatter newInstance() {
    return new NameFormatter();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily on the first create call.
     */
    static final NameFormatter_Factory INSTANCE = new NameFormatter_Factory();
  }
}
