/*
 * Maps an optional marker item to an optional of its zone by applying MarkerZoneGetter through
 * Optional.map.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class OptionalZoneMapper : Function1<Optional<MapMarkerV2Item>, Optional<Zone>> {
    override fun invoke(option: Optional<MapMarkerV2Item>) = option.map(MarkerZoneGetter())
}
