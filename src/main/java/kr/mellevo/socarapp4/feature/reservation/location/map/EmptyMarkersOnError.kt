/*
 * Fits the shape of a resume-on-error function for a marker Flowable, so a failed load becomes a
 * normal emission instead of an error.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.Flowable
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import org.reactivestreams.Publisher

/** Replaces an error with a single empty Optional */
object EmptyMarkersOnError : (Throwable) -> Publisher<Optional<Set<MapMarkerV2Item>>> {
    /**
     * The throwable is never inspected or logged.
     */
    override fun invoke(error: Throwable): Publisher<Optional<Set<MapMarkerV2Item>>> =
        Flowable.just(Optional.none())
}
