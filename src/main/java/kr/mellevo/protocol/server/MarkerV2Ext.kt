/*
 * Turns a server MarkerImage into a MarkerImageDataSet, keying each action image by the marker
 * type plus the action name.
 */
package kr.mellevo.protocol.server

import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageData
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet

private const val KEY_JOIN_SEPARATOR = "_"

fun MarkerImage.asMarkerImageDataSet(): MarkerImageDataSet? {
    val defaultMarkerImageData = image?.let { MarkerImageData(key = type, data = it) }
    // Skips UNKNOWN actions and entries without an image; toMap keeps the last image for a
    // repeated action.
    val actionMarkerImageDatas = actionImages
        // drop if action is unknown
        .filterNot { it.action == MarkerAction.UNKNOWN_MARKER_ACTION }
        .mapNotNull {
            it.image?.let { image ->
                it.action to MarkerImageData(key = it.action.deriveKey(type), data = image)
            }
        }.toMap()

    // Without a default image the result is null, and any action images are discarded.
    return defaultMarkerImageData?.let {
        MarkerImageDataSet(
            normal = it,
            actionMarkerImageMap = actionMarkerImageDatas
        )
    }
}

/**
 * The key is the id, an underscore, then the enum constant's name.
 */
fun MarkerAction.deriveKey(id: String): String = "$id$KEY_JOIN_SEPARATOR$name"
