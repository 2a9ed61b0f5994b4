/*
 * Casts any value to LocationCreateSignal and throws for other types, so it fits values already
 * passed by LocationCreateSignalFilter.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel

object LocationCreateSignalCaster : io.reactivex.functions.Function<Any, FavoritesLocationMapViewModel.LocationCreateSignal> {
    override fun apply(t: Any) = t as FavoritesLocationMapViewModel.LocationCreateSignal
}
