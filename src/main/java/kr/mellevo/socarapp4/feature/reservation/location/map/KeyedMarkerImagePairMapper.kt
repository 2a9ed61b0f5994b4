/*
 * Pairs the fixed prefix with its input, which must be a MarkerImageDataSet or the cast throws.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet

internal class KeyedMarkerImagePairMapper(private val prefix: String) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) = prefix to (p1 as MarkerImageDataSet)
}
