/*
 * Branches on whether a shape exists. With one, it loads the image and builds the item through
 * MarkerShapeImageLoader, then wraps the item; without one, it emits an empty optional at once.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.MarkerShape
import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class MarkerShapeToItemMapper(
    private val model: RentMapViewModel,
    private val marker: Optional<MarkerV2>
) : Function1<Optional<MarkerShape>, SingleSource<out Optional<MapMarkerV2Item>>> {

    /**
     * The unchecked cast turns the Optional<Any> from OptionalOfValue into the declared item type.
     * It holds because the loader only emits MapMarkerV2Item values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(option: Optional<MarkerShape>): SingleSource<out Optional<MapMarkerV2Item>> {
        return if (option.isDefined) {
            Single.just(option.getOrThrow())
                .flatMap(MarkerShapeImageLoader(model, marker))
                .map(OptionalOfValue) as SingleSource<out Optional<MapMarkerV2Item>>
        } else {
            Single.just(Optional.none())
        }
    }
}
