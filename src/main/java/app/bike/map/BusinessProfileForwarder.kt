/*
 * Hands each Optional business profile, including an empty one, straight to
 * selectedCorpBusinessProfile.onNext on the view model, with no filtering.
 */
package app.bike.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

class BusinessProfileForwarder(
    private val viewModel: BikeMapViewModel,
) : (Optional<BusinessProfile>) -> Unit by {
    viewModel.selectedCorpBusinessProfile.onNext(it)
}
