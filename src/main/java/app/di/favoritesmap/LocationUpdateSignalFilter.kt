/*
 * Predicate that keeps only LocationSelectSignal values from a stream of mixed signal objects.
 */
package app.di.favoritesmap

import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel
import io.reactivex.functions.Predicate

internal val locationUpdateSignalFilter = Predicate<Any> { it is FavoritesLocationMapViewModel.LocationSelectSignal }
