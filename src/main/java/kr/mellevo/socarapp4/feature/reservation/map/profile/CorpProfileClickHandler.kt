/*
 * Click callback for a corporate profile row that pushes that row's business profile to both the
 * view model's selectProfile relay and the fragment's subject.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile

import kr.mellevo.optional.asOptional

class CorpProfileClickHandler(
    private val fragment: ProfileSelectDialogFragment,
    private val profile: ProfileSelectViewModel.ItemHolder.CorpProfile
) : (Unit) -> Unit {
    override fun invoke(v: Unit) {
        fragment.viewModel.selectProfile.onNext(profile.businessProfile.asOptional())
        fragment.selectedProfilesSubject.onNext(profile.businessProfile.asOptional())
    }
}
