/*
 * Supplies a PlacementDao to the Dagger graph by asking LocalModule to derive it from an
 * AppDatabase. The database comes from an injected provider on each get(), and the static
 * providePlacementDao step rejects a null result.
 */
package com.alletro.sdk.di;

import com.alletro.sdk.data.local.AppDatabase;
import com.alletro.sdk.data.placements.local.PlacementDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocalModule_ProvidePlacementDaoFactory implements Factory<PlacementDao> {
  private final LocalModule module;

  private final Provider<AppDatabase> databaseProvider;

  private LocalModule_ProvidePlacementDaoFactory(LocalModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlacementDao get() {
    // The database is fetched at call time rather than in the constructor, so building the factory
    // never forces the database to be created.
    return providePlacementDao(module, databaseProvider.get());
  }

  public static LocalModule_ProvidePlacementDaoFactory create(LocalModule module,
      Provider<AppDatabase> databaseProvider) {
    return new LocalModule_ProvidePlacementDaoFactory(module, databaseProvider);
  }

  public static PlacementDao providePlacementDao(LocalModule instance, AppDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.providePlacementDao(database));
  }
}
