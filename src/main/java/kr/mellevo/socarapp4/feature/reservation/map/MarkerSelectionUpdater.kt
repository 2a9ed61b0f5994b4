/*
 * Marks a marker as selected when its id matches selectedItem's id; otherwise it passes null to
 * setCurrentAction, which clears the action.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.server.MarkerAction
import app.marker.MapMarker

internal class MarkerSelectionUpdater(
    val selectedItem: MapMarker?,
) : (MapMarker) -> MapMarker {

    override fun invoke(
        item: MapMarker,
    ): MapMarker {
        return item.setCurrentAction(
            action = MarkerAction.SELECTED.takeIf {
                item.id == selectedItem?.id
            },
        )
    }
}
