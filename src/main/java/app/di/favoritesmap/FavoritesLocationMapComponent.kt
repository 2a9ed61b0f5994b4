/*
 * Component contract: plus attaches a module and returns the activity injector, while inject fills
 * the view model directly.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel

interface FavoritesLocationMapComponent {

    fun plus(module: FavoritesLocationMapModule): FavoritesLocationMapActivityInjector

    fun inject(viewModel: FavoritesLocationMapViewModel)
}
