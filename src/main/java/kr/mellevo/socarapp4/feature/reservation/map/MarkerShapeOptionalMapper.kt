/*
 * Resolves an optional marker shape into an optional marker item without failing on empty input.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.MarkerShape
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class MarkerShapeOptionalMapper(
    private val viewModel: RentMapViewModel,
    private val optional: Optional<*>
) : Function1<Optional<MarkerShape>, SingleSource<out Optional<MapMarkerV2Item>>> {
    override fun invoke(option: Optional<MarkerShape>): SingleSource<out Optional<MapMarkerV2Item>> =
        when (option.isDefined()) {
            // A defined shape goes through the image lookup, and the built item is wrapped back
            // into an Optional.
            true -> Single.just(option.getOrThrow())
                .flatMap(MarkerImageLookup(viewModel, optional))
                .map(WrapOptionalMarker)
            // No shape means no marker item, and the empty Optional is emitted at once.
            false -> Single.just(Optional.none<MapMarkerV2Item>())
        }
}
