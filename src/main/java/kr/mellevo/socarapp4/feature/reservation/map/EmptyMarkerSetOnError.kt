/*
 * Error fallback for a marker stream: whatever the throwable, it swaps the failed flowable for one
 * that emits a single empty marker set.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Flowable
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import org.reactivestreams.Publisher

object EmptyMarkerSetOnError : (Throwable) -> Publisher<Set<MapMarkerV2Item>> {
    override fun invoke(it: Throwable): Publisher<Set<MapMarkerV2Item>> {
        return Flowable.just(mutableSetOf())
    }
}
