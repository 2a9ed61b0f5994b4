/*
 * Shows or hides the parking fee policy in both the pin detail panel and the parking detail panel.
 * Both texts come from the same Optional string, so the two panels always agree.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional

class ParkingFeePolicyBinder(
    private val activity: LocationMapActivity,
) : (Optional<String>) -> Unit {
    override fun invoke(optional: Optional<String>) {
        val hasText = optional.isDefined

        val feePolicy = optional.orNull

        with(activity) {
            binding.locationMapPinDetail.deliveryParkingFeePolicyContainer.setVisible(hasText)
            binding.locationMapParkingDetail.mapParkingDetailDescFeePolicyContainer.setVisible(hasText)
            // Text is set only when a value is defined. When the Optional is empty, the containers
            // are hidden and keep whatever text they had before.
            if (hasText) {
                binding.locationMapPinDetail.deliveryParkingFeePolicyText.setText(feePolicy)
                binding.locationMapParkingDetail.mapParkingDetailDescFeePolicyText.setText(feePolicy)
            }
        }
    }
}
