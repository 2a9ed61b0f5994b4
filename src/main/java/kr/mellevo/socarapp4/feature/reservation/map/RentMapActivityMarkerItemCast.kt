package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import io.reactivex.functions.Function as o_2

/**
 * Unchecked cast; any item not a MapMarkerV2Item throws ClassCastException.
 */
internal object RentMapActivityMarkerItemCast : o_2<Any, MapMarkerV2Item> {

    override fun apply(item: Any): MapMarkerV2Item = item as MapMarkerV2Item
}
