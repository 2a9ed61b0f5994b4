/*
 * Ignores the incoming top-components mode and returns a Single of the first value from the view
 * model's initializeAnimationDone stream.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Single

internal class InitializeAnimationDoneWaiter(
    private val activity: RentMapActivity,
) : (RentMapViewModel.TopComponentsMode) -> Single<Boolean> {
    override fun invoke(
        it: RentMapViewModel.TopComponentsMode,
    ) = activity.rentMapViewModel.initializeAnimationDone.first()
}
