package kr.mellevo.socarapp4.feature.reservation.delivery.home

import app.di.delivery.DeliveryTimeCheckFragment
import rx.single.Irrelevant
import kotlin.jvm.internal.Lambda

class RouteRentTimeAndDismissAction(
    private val activity: DeliveryHomeActivity,
    private val dialog: DeliveryTimeCheckFragment,
) : Lambda<Unit>(1), (Irrelevant) -> Unit {
    /**
     * A negative click routes to rent time with true before closing the dialog.
     */
    override fun invoke(click: Irrelevant) {
        activity.viewModel.routeRentTime(true)
        dialog.dismiss()
    }
}
