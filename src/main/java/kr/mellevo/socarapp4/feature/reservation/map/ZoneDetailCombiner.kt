/*
 * Appends a looked-up zone detail to the four values captured from the selection, producing the
 * five-element tuple that ZoneDetailTupleFlow emits.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.lib.common.Tuple5
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.ZoneDetail
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class ZoneDetailCombiner(
    val item: MapMarkerV2Item?,
    val interval: Interval?,
    val userSelected: Boolean?,
    val set: Set<String>?,
) : Function1<Optional<ZoneDetail>, Tuple5<MapMarkerV2Item?, Interval?, Boolean?, Set<String>?, ZoneDetail?>> {
    override fun invoke(zoneDetail: Optional<ZoneDetail>): Tuple5<MapMarkerV2Item?, Interval?, Boolean?, Set<String>?, ZoneDetail?> {
        return Tuple5(
            item,
            interval,
            userSelected,
            set,
            zoneDetail.orNull,
        )
    }
}
