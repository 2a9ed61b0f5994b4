/*
 * Lets through only items that are MapMarkerV2Item instances, for filtering a stream of mixed
 * objects.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

object MapMarkerV2Predicate : Predicate<Any> {
    override fun test(it: Any) = it is MapMarkerV2Item
}
