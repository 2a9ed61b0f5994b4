/*
 * Shows the activity's tooltip for the emitted business profile type, always passing true as the
 * second argument.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.protocol.server.businessProfile.BusinessProfile

internal class ProfileTooltipHandler(
    private val activity: DeliveryHomeActivity
) : (BusinessProfile.Type) -> Unit {
    override fun invoke(it: BusinessProfile.Type) {
        activity.showProfileTooltip(it, true)
    }
}
