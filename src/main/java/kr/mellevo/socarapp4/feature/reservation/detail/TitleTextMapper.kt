/*
 * Picks the reservation title text by asking the view model, passing whether the combined
 * reservation type counts as KTX.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.isKtx
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType

class TitleTextMapper(
    val activity: ReservationActivity
) : Function1<Optional<CombinedReservationType>, CharSequence> {

    override operator fun invoke(it: Optional<CombinedReservationType>): CharSequence {
        // An empty Optional becomes null here, and isKtx is then read on that nullable value.
        val item = it.getOrNull()
        val isKtx = item.isKtx

        return activity.viewModel.getTitleText(isKtx)
    }
}
