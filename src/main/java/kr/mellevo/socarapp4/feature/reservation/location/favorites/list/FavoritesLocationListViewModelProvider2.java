/*
 * Produces a FavoritesListViewModel by calling
 * FavoritesLocationListViewModelProvider.providesFavoritesLocationListViewModel on every get(). A
 * null result throws a NullPointerException, and whether the same instance comes back each time is
 * decided by the module or the binding's scope.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesLocationListViewModelProvider2 implements Factory<FavoritesListViewModel> {
  /**
   * Note that the module type here is named FavoritesLocationListViewModelProvider, while this
   * factory class carries the "2" suffix.
   */
  public final FavoritesLocationListViewModelProvider module;

  public FavoritesLocationListViewModelProvider2(FavoritesLocationListViewModelProvider module) {
    this.module = module;
  }

  public static FavoritesLocationListViewModelProvider2 create(
      FavoritesLocationListViewModelProvider module) {
    return new FavoritesLocationListViewModelProvider2(module);
  }

  public static FavoritesListViewModel providesFavoritesLocationListViewModel(
      FavoritesLocationListViewModelProvider module) {
    return Preconditions.checkNotNullFromProvides(module.providesFavoritesLocationListViewModel());
  }

  @Override
  public FavoritesListViewModel get() {
    return providesFavoritesLocationListViewModel(module);
  }
}
