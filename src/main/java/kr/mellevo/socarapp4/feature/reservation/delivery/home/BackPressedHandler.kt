package kr.mellevo.socarapp4.feature.reservation.delivery.home

import rx.single.Irrelevant as BackPressEvent

internal class BackPressedHandler(private val activity: DeliveryHomeActivity) : (BackPressEvent) -> Unit {
    override fun invoke(it: BackPressEvent) {
        // Routes through the dispatcher so registered back callbacks still get the event.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
