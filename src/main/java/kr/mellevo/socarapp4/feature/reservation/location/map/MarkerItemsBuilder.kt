/*
 * Turns server markers, each paired with its image type names, into a set of map items by looking
 * up images already loaded into a map keyed by image name.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Shape

/** Builder for marker map items */
class MarkerItemsBuilder(
    private val markerPairs: List<Pair<MarkerV2, LocationMapViewModel.MarkerImageTypePair>>
) : (Map<String, MarkerImageDataSet>) -> Set<MapMarkerV2Item> {
    /**
     * Example: if the optional name "a" is missing from imagesMap and the default is "b", the item
     * gets name "b" and whatever is stored under "b", which may be null.
     */
    override fun invoke(imagesMap: Map<String, MarkerImageDataSet>): Set<MapMarkerV2Item> =
        markerPairs.map { (marker, visibleImage) ->
            val distanceTag = visibleImage.optional

            // Prefer the optional image when it is loaded, else fall back to the default one
            val (imageName, image) = distanceTag?.let { tag -> imagesMap[tag]?.let { tag to it } }
                ?: (visibleImage.default to imagesMap[visibleImage.default])

            // Every marker must have a non-null shape, or the !! below throws and no set is
            // returned.
            Triple(marker, imageName, image)
        }.map { (marker, tag, image) ->
            MapMarkerV2Item(
                marker,
                MapMarkerV2Shape(tag, image, marker.shape!!)
            )
        }.toSet()
}
