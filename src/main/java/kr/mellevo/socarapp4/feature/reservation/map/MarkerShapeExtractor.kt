/*
 * Starts building a marker item: it reads the marker's shape, null when the marker is absent, and
 * wraps it as an optional for MarkerShapeToItemMapper. That mapper gets the same view model and
 * marker.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class MarkerShapeExtractor(
    private val model: RentMapViewModel
) : Function1<Optional<MarkerV2>, SingleSource<out Optional<MapMarkerV2Item>>> {

    override fun invoke(optional: Optional<MarkerV2>): SingleSource<out Optional<MapMarkerV2Item>> {
        return Single.just(optional.getOrNull()?.shape.asOptional())
            .flatMap(MarkerShapeToItemMapper(model, optional))
    }
}
