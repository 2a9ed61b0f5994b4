/*
 * Supplies a ContextSupplier for the favorites location list by calling
 * FavoritesLocationListModule.provideContextSupplier on each get(). The call has no inputs, and a
 * null return is turned into a NullPointerException.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class FavoritesContextSupplierProvider implements Factory<ContextSupplier> {
  public final FavoritesLocationListModule module;

  public FavoritesContextSupplierProvider(FavoritesLocationListModule module) {
    this.module = module;
  }

  public static FavoritesContextSupplierProvider create(FavoritesLocationListModule module) {
    return new FavoritesContextSupplierProvider(module);
  }

  public static ContextSupplier provideContextSupplier(FavoritesLocationListModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }
}
