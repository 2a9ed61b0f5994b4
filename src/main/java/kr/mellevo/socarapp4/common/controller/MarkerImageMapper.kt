/*
 * Turns a server MarkerImage into a pair keyed by its type, with its converted MarkerImageDataSet
 * as the value, which may be null.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.server.MarkerImage
import kr.mellevo.protocol.server.asMarkerImageDataSet
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet

object MarkerImageMapper : (MarkerImage) -> Pair<String, MarkerImageDataSet?> {
    override fun invoke(markerImage: MarkerImage): Pair<String, MarkerImageDataSet?> {
        return markerImage.type to markerImage.asMarkerImageDataSet()
    }
}
