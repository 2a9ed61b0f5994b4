/*
 * Tags an optional marker image set with a fixed prefix by mapping it through
 * KeyedMarkerImagePairMapper. The unchecked cast restores the pair type that the mapper's Any?
 * signature drops.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet

internal class MarkerImagePairMapper(private val prefix: String) : Function1<Optional<out MarkerImageDataSet>, Optional<Pair<String, MarkerImageDataSet>>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Optional<out MarkerImageDataSet>): Optional<Pair<String, MarkerImageDataSet>> = p1.map(KeyedMarkerImagePairMapper(prefix)) as Optional<Pair<String, MarkerImageDataSet>>
}
