/*
 * RxJava mapper that casts each item to MapMarkerV2Item, and an item of another type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import io.reactivex.functions.Function

internal object RentMapActivityMarkerItemCast : Function<Any, MapMarkerV2Item> {

    override fun apply(item: Any): MapMarkerV2Item = item as MapMarkerV2Item
}
