/*
 * Holds how one map marker is drawn: an optional label text and colour, a priority, a required
 * image type, optional image data and an action. The secondary constructor builds it from a server
 * MarkerShape.
 */
package kr.mellevo.socarapp4.common.view.map.marker.v2

import app.uri.toColorInt
import app.uri.trimToNull
import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.MarkerAction
import kr.mellevo.protocol.server.MarkerShape
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet

@JsonClass(generateAdapter = true)
data class MapMarkerV2Shape(
    val annotatedText: String? = null,
    val annotatedColor: Int? = null,
    val priority: Int? = null,
    val markerImageType: String,
    val markerImageDataSet: MarkerImageDataSet? = null,
    val currentAction: MarkerAction? = null,
) {
    /**
     * The label text goes through trimToNull and the colour through toColorInt; currentAction is
     * not set and keeps its null default.
     */
    constructor(
        type: String,
        imageDataSet: MarkerImageDataSet?,
        shape: MarkerShape,
    ) : this(
        annotatedText = shape.annotation?.text?.value?.trimToNull(),
        annotatedColor = shape.annotation?.color?.value?.toColorInt(),
        priority = shape.priority,
        markerImageType = type,
        markerImageDataSet = imageDataSet,
    )
}
