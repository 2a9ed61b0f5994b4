package app.di.bikerent

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity

internal class FinishTransitionOnEventAction(private val activity: BikeRentScanActivity) : (BackPressEvent) -> Unit {
    override fun invoke(p1: BackPressEvent) {
        // Any back press closes the screen with the paging transition, whatever event arrives.
        activity.activity.finishWithTransition().asPaging()
    }

}
