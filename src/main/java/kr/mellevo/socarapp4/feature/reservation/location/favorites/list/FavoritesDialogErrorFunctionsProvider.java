/*
 * Supplies the ReleaseErrorHandler for the favorites location list from
 * FavoritesLocationListModule.provideDialogErrorFunctions, with no dependencies of its own.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class FavoritesDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
  public final FavoritesLocationListModule module;

  public FavoritesDialogErrorFunctionsProvider(FavoritesLocationListModule module) {
    this.module = module;
  }

  public static FavoritesDialogErrorFunctionsProvider create(
      FavoritesLocationListModule module) {
    return new FavoritesDialogErrorFunctionsProvider(module);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(
      FavoritesLocationListModule module) {
    // A null from the module raises a NullPointerException here, so a missing handler shows up at
    // creation rather than at the first error it should handle.
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }
}
