/*
 * Handles a confirm-location click by having the activity's view model confirm the location first
 * and then log the click under the vroom_search_home page.
 */
package app.injection.delivery

import kotlin.jvm.internal.Lambda
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity

class ConfirmLocationClickHandler(
    val activity: DeliveryLocationHomeActivity
) :
    Lambda<Unit>(1),
    Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        activity.viewModel.confirmLocation()
        activity.viewModel.logClick("vroom_search_home")
    }
}
