/*
 * Predicate over an optional marker item paired with a lifecycle event. It returns true when the
 * marker optional is empty, and the event is not read.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.lifecycle.LifecycleEvent
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

object MarkerListEmptyCheck : (Pair<Optional<MapMarkerV2Item>, LifecycleEvent>) -> Boolean {
    override fun invoke(it: Pair<Optional<MapMarkerV2Item>, LifecycleEvent>): Boolean {
        val (optional) = it
        return optional.isEmpty()
    }
}
