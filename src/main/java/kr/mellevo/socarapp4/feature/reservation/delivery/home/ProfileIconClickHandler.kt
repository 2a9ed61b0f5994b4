/*
 * Handles a profile icon tap, given the selected profile, the list of all profiles and a Ktx flag.
 * It always logs a profile_icon click for vroom_home. It then shows either a profile tooltip or
 * the profile selection popup.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class ProfileIconClickHandler(
    private val activity: DeliveryHomeActivity,
) : (Triple<Optional<BusinessProfile>, List<BusinessProfile>, Boolean>) -> Unit {
    override fun invoke(profileData: Triple<Optional<BusinessProfile>, List<BusinessProfile>, Boolean>) {
        val (select, profileList, isKtx) = profileData

        AnalyticsEvent.Click(
            name = "profile_icon",
            screenName = "vroom_home"
        ).logAnalytics()

        if (isKtx) {
            val type = select.getOrNull()?.type
            // Inside this branch isKtx is true, so the second argument is always false. The type
            // is null when no profile is selected.
            activity.showProfileTooltip(type, !isKtx)
        } else {
            activity.showProfileSelectPopup(select, profileList)
        }
    }
}
