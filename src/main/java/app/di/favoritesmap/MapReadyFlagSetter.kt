/*
 * Pushes true onto isLocationChecking for every map change, ignoring the reason;
 * MapErrorFlagResetter sets the same subject back to false on errors.
 */
package app.di.favoritesmap

import app.geo.MapChangeReason
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel

class MapReadyFlagSetter(private val viewModel: FavoritesLocationMapViewModel) : (MapChangeReason) -> Unit {
    override fun invoke(reason: MapChangeReason) {
        viewModel.isLocationChecking.onNext(true)
    }
}
