package app.di.bikerent

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity

internal class FinishTransitionOnEventAction(private val activity: BikeRentScanActivity) : (Irrelevant) -> Unit {
    override fun invoke(p1: Irrelevant) {
        // Any signal closes the screen with the paging transition, whatever event arrives.
        activity.activity.finishWithTransition().asPaging()
    }

}
