/*
 * Forwards a no-argument call to the activity's view model as onExit.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import kotlin.Function0

class ExitAction(private val activity: RentDetailActivity): Function0<Unit> {

    override fun invoke() {
        activity.viewModel.onExit()
    }
}
