/*
 * Handles the profile more click from the profile select dialog: it logs the click through the
 * view model, requests CorpBusinessActivity as a scene, then dismisses the dialog.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.business.corp.CorpBusinessActivity
import kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectDialogFragment

class ProfileMoreClickHandler(
    val activity: RentMapActivity,
    val fragment: ProfileSelectDialogFragment,
) : Function1<Irrelevant, Unit> {
    override fun invoke(event: Irrelevant) {
        activity.rentMapViewModel.logProfileMoreClick()
        activity.activity.requestActivity(CorpBusinessActivity::class.java)
            .asScene()
        fragment.dismiss()
    }
}
