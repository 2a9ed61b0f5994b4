/*
 * Unwraps a markers response into its list of MarkerV2 entries by returning the result's markers
 * property.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.protocol.server.GetMarkersV2Result
import kr.mellevo.protocol.server.MarkerV2

internal object MarkersExtractor : (GetMarkersV2Result) -> List<MarkerV2> {

    override fun invoke(it: GetMarkersV2Result): List<MarkerV2> = it.markers

}
