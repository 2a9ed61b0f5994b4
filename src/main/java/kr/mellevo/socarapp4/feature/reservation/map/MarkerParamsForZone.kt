/*
 * Builds marker-fetch params that select the markers of one zone, fixed at construction, for any
 * interval passed in.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.GetMarkerV2Params

class MarkerParamsForZone(
    private val zoneId: String
) : Function1<Interval, GetMarkerV2Params> {
    override fun invoke(it: Interval) = GetMarkerV2Params(
        interval = it,
        selector = GetMarkerV2Params.Selector.ZoneId(
            zoneId = zoneId
        )
    )
}
