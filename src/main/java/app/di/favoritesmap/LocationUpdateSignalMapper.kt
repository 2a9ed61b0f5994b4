/*
 * Casts a signal to LocationUpdateSignal. An item of any other type throws ClassCastException.
 */
package app.di.favoritesmap

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel

internal val locationUpdateSignalMapper = Function<Any, FavoritesLocationMapViewModel.LocationUpdateSignal> { it as FavoritesLocationMapViewModel.LocationUpdateSignal }
