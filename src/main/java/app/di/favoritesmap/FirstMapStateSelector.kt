/*
 * Mapper that ignores the map change reason and returns the first value of the view model's
 * mapState as a single-value source.
 */
package app.di.favoritesmap

import io.reactivex.SingleSource
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel
import app.geo.MapChangeReason

internal class FirstMapStateSelector(
        private val viewModel: FavoritesLocationMapViewModel
) : (Optional<MapChangeReason>) -> SingleSource<out Optional<MapState>> {
    override fun invoke(it: Optional<MapChangeReason>) = viewModel.mapState.first()
}
