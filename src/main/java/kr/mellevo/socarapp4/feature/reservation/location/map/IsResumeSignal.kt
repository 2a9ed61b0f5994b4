/*
 * Predicate over a marker-and-lifecycle pair. It ignores the marker and passes only when the
 * lifecycle event is RESUME.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import app.lifecycle.LifecycleEvent

object IsResumeSignal : (Pair<Optional<MapMarkerV2Item>, LifecycleEvent>) -> Boolean {
    override fun invoke(pair: Pair<Optional<MapMarkerV2Item>, LifecycleEvent>): Boolean {
        return pair.second == LifecycleEvent.RESUME
    }
}
