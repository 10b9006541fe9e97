/*
 * Produces PlacementToPlacementPaymentStatusMapper objects that each take a CurrencyFormatter. The
 * factory keeps the CurrencyFormatter provider given to create(), which does not call it. Each
 * get() fetches a formatter and hands it to newInstance(), the one place the constructor is
 * called.
 */
package com.alletro.sdk.ui.placements.placementslist.mapper;

import com.alletro.sdk.services.CurrencyFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlacementToPlacementPaymentStatusMapper_Factory implements Factory<PlacementToPlacementPaymentStatusMapper> {
  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private PlacementToPlacementPaymentStatusMapper_Factory(
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  @Override
  public PlacementToPlacementPaymentStatusMapper get() {
    // A formatter is requested anew for every mapper built here.
    return newInstance(currencyFormatterProvider.get());
  }

  public static PlacementToPlacementPaymentStatusMapper_Factory create(
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new PlacementToPlacementPaymentStatusMapper_Factory(currencyFormatterProvider);
  }

  public static PlacementToPlacementPaymentStatusMapper newInstance(
      CurrencyFormatter currencyFormatter) {
    return new PlacementToPlacementPaymentStatusMapper(currencyFormatter);
  }
}
