package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.MarkerShape
import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class MarkerShapeToItemMapper(
    private val model: RentMapViewModel,
    private val marker: Optional<MarkerV2>
) : Function1<Optional<MarkerShape>, q0_2<out Optional<MapMarkerV2Item>>> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(option: Optional<MarkerShape>): q0_2<out Optional<MapMarkerV2Item>> {
        // Without a shape no image lookup happens and an empty item is emitted directly.
        return if (option.isDefined) {
            k0_2.just(option.getOrThrow())
                .flatMap(MarkerShapeImageLoader(model, marker))
                .map(OptionalOfValue) as q0_2<out Optional<MapMarkerV2Item>>
        } else {
            k0_2.just(Optional.none())
        }
    }
}
