/*
 * Passes only LocationUpdateSignal instances; every other value, other signal types included, is
 * dropped.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel

object LocationUpdateSignalFilter2 : io.reactivex.functions.Predicate<Any> {
    override fun test(t: Any) = t is FavoritesLocationMapViewModel.LocationUpdateSignal
}
