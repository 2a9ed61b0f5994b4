/*
 * Shows the chosen return location in the return-location section: it sets the location name and
 * shows either the zone icon or the delivery icon.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class ReturnLocationUpdater(private val activity: ReturnFeeActivity) : (Optional<PinLocationDetail>) -> Unit {
    override fun invoke(detailOptional: Optional<PinLocationDetail>) {
        // An empty Optional leaves all three views unchanged.
        detailOptional.orNull?.let { detail ->
            with(activity.binding.returnLocationTime) {
                locationName.text = detail.anyName
                iconZone.setVisible(detail.isZone)
                iconDelivery.setVisible(detail.isNotZone)
            }
        }
    }
}
