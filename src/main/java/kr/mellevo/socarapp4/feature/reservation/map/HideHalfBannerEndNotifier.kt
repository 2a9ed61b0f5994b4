/*
 * Runs when the half promotion banner's hide animation ends, and pushes a signal into the
 * activity's stateRelay.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant

internal class HideHalfBannerEndNotifier(private val activity: RentMapActivity) : () -> Unit {

    override fun invoke() {
        activity.stateRelay.onNextIrrelevant()
    }
}
