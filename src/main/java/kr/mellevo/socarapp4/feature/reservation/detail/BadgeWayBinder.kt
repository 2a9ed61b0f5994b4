/*
 * Reflects an optional string on the bottom sheet's badge: it is shown with the value when
 * present, and hidden with null text when empty.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import app.ui.extensions.setVisible

class BadgeWayBinder(private val owner: ReservationLocationBottomSheet) : (Optional<String>) -> Unit {
    override fun invoke(optional: Optional<String>) {
        owner.apply {
            binding.badgeWay.setVisible(optional.isDefined)
            binding.badgeWay.text = optional.getOrNull()
        }
    }
}
