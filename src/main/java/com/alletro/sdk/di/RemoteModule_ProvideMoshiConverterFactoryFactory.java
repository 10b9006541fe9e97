/*
 * Wraps a Moshi instance in a Retrofit MoshiConverterFactory via
 * RemoteModule.provideMoshiConverterFactory. The Moshi comes from a provider read on each get().
 * The result is the same type that the Retrofit factories in this package take as their converter
 * input.
 */
package com.alletro.sdk.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RemoteModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final RemoteModule module;

  /**
   * Held as a provider so the Moshi instance is resolved only when a converter factory is
   * requested.
   */
  private final Provider<Moshi> moshiProvider;

  private RemoteModule_ProvideMoshiConverterFactoryFactory(RemoteModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    // Each get() makes a fresh module call, and this class keeps no converter factory.
    return provideMoshiConverterFactory(module, moshiProvider.get());
  }

  public static RemoteModule_ProvideMoshiConverterFactoryFactory create(RemoteModule module,
      Provider<Moshi> moshiProvider) {
    return new RemoteModule_ProvideMoshiConverterFactoryFactory(module, moshiProvider);
  }

  public static MoshiConverterFactory provideMoshiConverterFactory(RemoteModule instance,
      Moshi moshi) {
    // A null converter factory throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshiConverterFactory(moshi));
  }
}
