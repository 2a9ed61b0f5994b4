/*
 * Maps the current marker selection to the next one when this item is tapped: a different or empty
 * selection yields this item, while a selection equal to it yields an empty optional.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class SelectedMarkerFilter(private val item: MapMarkerV2Item) : (Optional<MapMarkerV2Item>) -> Optional<MapMarkerV2Item> {
    override fun invoke(it: Optional<MapMarkerV2Item>): Optional<MapMarkerV2Item> {
        val selected = it.getOrNull()
        // Selecting the already selected marker clears the selection
        return (if (selected == item) null else item).asOptional()
    }
}
