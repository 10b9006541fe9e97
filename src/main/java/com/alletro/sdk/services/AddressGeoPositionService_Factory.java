/*
 * Hands AddressGeoPositionService objects to Dagger without any dependencies: get delegates to
 * newInstance, which constructs a new service each time it runs.
 */
package com.alletro.sdk.services;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressGeoPositionService_Factory implements Factory<AddressGeoPositionService> {
  @Override
  public AddressGeoPositionService get() {
    return newInstance();
  }

  public static AddressGeoPositionService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressGeoPositionService newInstance() {
    return new AddressGeoPositionService();
  }

  // The shared factory is created only when create first touches INSTANCE, through Java's lazy
  // class initialization.
  private static final class InstanceHolder {
    static final AddressGeoPositionService_Factory INSTANCE = new AddressGeoPositionService_Factory();
  }
}
