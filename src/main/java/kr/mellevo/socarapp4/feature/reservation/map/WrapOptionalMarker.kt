/*
 * Wraps a built marker item in a defined Optional, the form MarkerShapeOptionalMapper emits.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

object WrapOptionalMarker : Function1<MapMarkerV2Item, Optional<MapMarkerV2Item>> {
    override fun invoke(it: MapMarkerV2Item): Optional<MapMarkerV2Item> = Optional(it)
}
