/*
 * Pushes the chosen corporate business profile, or an empty Optional, into the car list view
 * model's selected-profile subject for its subscribers.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

class CorpProfileSelector(
    private val activity: RentMapActivity,
) : (Optional<BusinessProfile>) -> Unit {
    override fun invoke(profile: Optional<BusinessProfile>) {
        activity.carListViewModel.selectedCorpBusinessProfile.onNext(profile)
    }
}
