/*
 * Tags a present marker image set with the configured marker name as a (name, data) pair; an empty
 * optional stays empty, so nothing is tagged.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet

class ToNamedMarkerImage(
    private val markerName: String
) : Function1<Optional<MarkerImageDataSet>, Optional<Pair<String, MarkerImageDataSet>>> {

    override fun invoke(
        optional: Optional<MarkerImageDataSet>
    ): Optional<Pair<String, MarkerImageDataSet>> = optional.map { markerName to it }
}
