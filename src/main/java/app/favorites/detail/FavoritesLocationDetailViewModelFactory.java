/*
 * Supplies FavoritesLocationDetailViewModel by asking FavoritesLocationDetailModule each time get
 * is called; no instance is cached here. The static method does the same for callers holding a
 * module instance.
 */
package app.favorites.detail;

import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesLocationDetailViewModelFactory implements Factory<FavoritesLocationDetailViewModel> {
  public final FavoritesLocationDetailModule module;

  public FavoritesLocationDetailViewModelFactory(FavoritesLocationDetailModule module) {
    this.module = module;
  }

  public static FavoritesLocationDetailViewModelFactory create(FavoritesLocationDetailModule module) {
    return new FavoritesLocationDetailViewModelFactory(module);
  }

  public static FavoritesLocationDetailViewModel providesFavoritesLocationDetailViewModel(
      FavoritesLocationDetailModule instance) {
    // checkNotNullFromProvides turns a null view model from the module into an exception at
    // provision time.
    return Preconditions.checkNotNullFromProvides(instance.providesFavoritesLocationDetailViewModel());
  }

  @Override
  public FavoritesLocationDetailViewModel get() {
    return providesFavoritesLocationDetailViewModel(module);
  }
}
