package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Flowable as l_2
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import org.reactivestreams.Publisher as b_2

/**
 * Replaces any error with one empty marker set, so the stream continues and the map shows no
 * markers instead of terminating.
 */
object EmptyMarkerSetOnError : (Throwable) -> b_2<Set<MapMarkerV2Item>> {
    override fun invoke(it: Throwable): b_2<Set<MapMarkerV2Item>> {
        return l_2.just(mutableSetOf())
    }
}
