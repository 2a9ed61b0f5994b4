/*
 * Compares a chosen marker item with the previous selection, returning the item both as a change
 * and as the new selection.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class MarkerSelectionMapper(
    private val item: MapMarkerV2Item
) : Function1<Optional<MapMarkerV2Item>, Pair<Optional<MapMarkerV2Item>?, Optional<MapMarkerV2Item>>> {

    override fun invoke(optional: Optional<MapMarkerV2Item>): Pair<Optional<MapMarkerV2Item>?, Optional<MapMarkerV2Item>> {
        // Uses equals; an empty previous selection never matches, so a first pick always counts as
        // a change.
        val lastItem = optional.getOrNull()
        return Pair(
            // null when the item is already the last one
            first = Optional(item)
                .takeIf { lastItem != item },

            second = Optional(item)
        )
    }
}
