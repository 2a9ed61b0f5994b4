/*
 * Factory that obtains the FavoritesLocationMapViewModel from FavoritesLocationMapModule on each
 * get. It forwards whatever the module returns, after rejecting null, and adds no caching or
 * scoping of its own.
 */
package app.di.favoritesmap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel;

public final class FavoritesLocationMapViewModelFactory implements Factory<FavoritesLocationMapViewModel> {
    public final FavoritesLocationMapModule module;

    public FavoritesLocationMapViewModelFactory(FavoritesLocationMapModule module) {
        this.module = module;
    }

    public static FavoritesLocationMapViewModelFactory create(FavoritesLocationMapModule module) {
        return new FavoritesLocationMapViewModelFactory(module);
    }

    public static FavoritesLocationMapViewModel provideFavoritesLocationMapViewModel(FavoritesLocationMapModule instance) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException at
        // provision time.
        return Preconditions.checkNotNullFromProvides(instance.provideFavoritesLocationMapViewModel());
    }

    @Override
    public FavoritesLocationMapViewModel get() {
        return provideFavoritesLocationMapViewModel(module);
    }
}
