/*
 * Handles a click with no payload by asking the activity's view model to reset the end location.
 */
package app.injection.delivery

import kotlin.jvm.internal.Lambda
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity

class ResetEndLocationHandler(
    val activity: DeliveryLocationHomeActivity
) :
    Lambda<Unit>(1),
    Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        activity.viewModel.resetEndLocation()
    }
}
