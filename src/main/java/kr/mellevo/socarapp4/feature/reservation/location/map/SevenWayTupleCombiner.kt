/*
 * Combines seven latest values into one Tuple7: the change reason, map state, return region, page
 * type, a flag, the marker set and the selected marker. The return type is Any, so readers must
 * cast the result back to the Tuple7 shape before destructuring it.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.geo.MapChangeReason
import kr.mellevo.lib.common.Tuple7
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

internal class SevenWayTupleCombiner : io.reactivex.functions.Function7<
    Optional<MapChangeReason>,
    Optional<MapState>,
    Optional<DeliveryReturnRegion>,
    LocationMapViewModel.PageType,
    Boolean,
    Set<MapMarkerV2Item>,
    Optional<MapMarkerV2Item>,
    Any
> {

    override fun apply(
        t1: Optional<MapChangeReason>,
        t2: Optional<MapState>,
        t3: Optional<DeliveryReturnRegion>,
        t4: LocationMapViewModel.PageType,
        t5: Boolean,
        t6: Set<MapMarkerV2Item>,
        t7: Optional<MapMarkerV2Item>
    ): Any {
        // The argument order t1 to t7 is the slot layout that ZoomReadinessFilter destructures,
        // with the map state in the second slot.
        return Tuple7(t1, t2, t3, t4, t5, t6, t7)
    }

}
