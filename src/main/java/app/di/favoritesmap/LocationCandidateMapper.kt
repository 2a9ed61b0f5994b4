/*
 * Casts any value to LocationSelectSignal and throws ClassCastException for any other type, so it
 * belongs after a type filter.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel

object LocationCandidateMapper : io.reactivex.functions.Function<Any, FavoritesLocationMapViewModel.LocationSelectSignal> {
    override fun apply(t: Any) = t as FavoritesLocationMapViewModel.LocationSelectSignal
}
