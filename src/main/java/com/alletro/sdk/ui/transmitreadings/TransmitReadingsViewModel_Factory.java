/*
 * Assembles a TransmitReadingsViewModel from a SavedStateHandle, the placements repository and a
 * MeterToItemMapper. The factory keeps a provider for each of the three and can be built only
 * through create(). Each get() resolves all three providers and hands the values to newInstance,
 * which calls the constructor in the same order. Callers that already hold the objects can call
 * newInstance directly.
 */
package com.alletro.sdk.ui.transmitreadings;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.data.placements.PlacementsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransmitReadingsViewModel_Factory implements Factory<TransmitReadingsViewModel> {
  /**
   * The SavedStateHandle is resolved anew on every get(), so each view model receives whatever
   * handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlacementsRepository> placementsRepositoryProvider;

  private final Provider<MeterToItemMapper> meterToItemMapperProvider;

  private TransmitReadingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<MeterToItemMapper> meterToItemMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.placementsRepositoryProvider = placementsRepositoryProvider;
    this.meterToItemMapperProvider = meterToItemMapperProvider;
  }

  @Override
  public TransmitReadingsViewModel get() {
    // Builds a new view model on every call. The providers are queried in constructor order, and
    // an exception from any of them stops construction.
    return newInstance(savedStateHandleProvider.get(), placementsRepositoryProvider.get(), meterToItemMapperProvider.get());
  }

  public static TransmitReadingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<MeterToItemMapper> meterToItemMapperProvider) {
    return new TransmitReadingsViewModel_Factory(savedStateHandleProvider, placementsRepositoryProvider, meterToItemMapperProvider);
  }

  /**
   * Because the three parameter types differ, a mismatch in order with the constructor cannot
   * compile.
   */
  public static TransmitReadingsViewModel newInstance(SavedStateHandle savedStateHandle,
      PlacementsRepository placementsRepository, MeterToItemMapper meterToItemMapper) {
    return new TransmitReadingsViewModel(savedStateHandle, placementsRepository, meterToItemMapper);
  }
}
