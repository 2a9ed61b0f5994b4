/*
 * Gives a marker the SELECTED action when its id equals the selected marker's id, and a null
 * action otherwise, returning whatever setCurrentAction returns.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.protocol.server.MarkerAction
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

internal class MarkerSelectionMapper(private val selectedMarker: MapMarkerV2Item?) :
    (MapMarkerV2Item) -> MapMarkerV2Item? {

    override fun invoke(item: MapMarkerV2Item): MapMarkerV2Item? {
        return item.setCurrentAction(
            action = item.takeIf {
                it.id == selectedMarker?.id
            }?.let {
                MarkerAction.SELECTED
            }
        )
    }
}
