/*
 * Reacts to a chosen pin location detail by marking a route as selected in the view model and
 * showing the map blocker. The detail itself is ignored.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class ReturnMapSelectRouteConsumer(val activity: ReturnMapActivity) : (PinLocationDetail) -> Unit {
    override fun invoke(p1: PinLocationDetail) {
        activity.mapViewModel.onSelectRoute(true)
        activity.binding.mapBlocker.setVisible(true)
    }
}
