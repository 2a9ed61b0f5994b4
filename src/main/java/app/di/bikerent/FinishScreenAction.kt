/*
 * Closes the bike rent scan activity with its paging finish transition when invoked.
 */
package app.di.bikerent

import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity

internal class FinishScreenAction(private val activity: BikeRentScanActivity) : () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition().asPaging()
    }
}
