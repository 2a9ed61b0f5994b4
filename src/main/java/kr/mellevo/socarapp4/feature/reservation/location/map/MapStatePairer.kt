/*
 * Turns any incoming value into a single that takes the view model's first mapState emission and
 * pairs the incoming value with that state.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.SingleSource
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

class MapStatePairer(
    private val viewModel: LocationMapViewModel
) : (Any) -> SingleSource<out Pair<Any, Optional<MapState>>> {
    override fun invoke(it: Any): SingleSource<out Pair<Any, Optional<MapState>>> {
        return viewModel.mapState
            .first()
            .map(LocationMapPropertyExtractor(8) { mapState -> it to mapState })
    }
}
