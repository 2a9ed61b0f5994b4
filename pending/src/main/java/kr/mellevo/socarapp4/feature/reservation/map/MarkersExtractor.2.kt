package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.server.GetMarkersV2Result
import kr.mellevo.protocol.server.MarkerV2

/**
 * Takes the marker list out of a server result.
 */
internal object MarkersExtractor : (GetMarkersV2Result) -> List<MarkerV2> {
    override fun invoke(
        markersV2Result: GetMarkersV2Result,
    ) = markersV2Result.markers
}
