/*
 * Shows the chosen pin location's name and uses its zone flags to set the zone icon and the
 * delivery icon visible or hidden.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import app.ui.extensions.setVisible

internal class LocationNameBinder(private val activity: ReturnFeeActivity) : (Optional<PinLocationDetail>) -> Unit {
    override fun invoke(it: Optional<PinLocationDetail>) {
        // An empty optional leaves the name and icons as they were.
        it.getOrNull()?.let {
            activity.binding.rentLocationTime.locationName.text = it.anyName
            activity.binding.rentLocationTime.iconZone.setVisible(it.isZone)
            activity.binding.rentLocationTime.iconDelivery.setVisible(it.isNotZone)
        }
    }
}
