/*
 * Handles a pick in the profile selection dialog. It logs the click, passes the chosen profile to
 * rentMapViewModel, then dismisses the given dialog. The chosen profile may be an empty Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectDialogFragment

internal class ProfileSelectHandler(
    private val activity: RentMapActivity,
    private val profileDialog: ProfileSelectDialogFragment
) : (Optional<BusinessProfile>) -> Unit {

    override fun invoke(optional: Optional<BusinessProfile>) {
        with(activity) {
            // Logging comes before onSelectProfile, so the click is recorded even if handling the
            // selection throws.
            rentMapViewModel.logSelectProfileClick()
            rentMapViewModel.onSelectProfile(optional)
            profileDialog.dismiss()
        }
    }
}
