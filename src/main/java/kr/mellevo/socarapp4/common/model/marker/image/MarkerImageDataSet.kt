/*
 * Groups a marker's default image with the image to use for each MarkerAction.
 */
package kr.mellevo.socarapp4.common.model.marker.image

import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.MarkerAction

@JsonClass(generateAdapter = true)
data class MarkerImageDataSet(
    val normal: MarkerImageData,
    val actionMarkerImageMap: Map<MarkerAction, MarkerImageData>
)
