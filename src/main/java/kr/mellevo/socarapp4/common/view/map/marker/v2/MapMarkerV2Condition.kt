/*
 * Holds the optional annotated text, color, image data and fallback resource id that together
 * describe a marker's look.
 */
package kr.mellevo.socarapp4.common.view.map.marker.v2

import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageData

data class MapMarkerV2Condition(
    val annotatedText: String? = null,
    val annotatedColor: Int? = null,
    val imageData: MarkerImageData? = null,
    val fallbackResource: Int? = null,
)
