package app.injection.delivery

import rx.single.subscribeOnIo
import io.reactivex.SingleSource as q0_2
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity

/**
 * Takes one current value of isOneWay, subscribed on the IO scheduler; it errors if the stream
 * completes empty.
 */
class OneWayStatusProvider(private val activity: DeliveryLocationHomeActivity) : Function1<Unit, q0_2<out Boolean>> {
    override fun invoke(trigger: Unit): q0_2<out Boolean> {
        return activity.viewModel.isOneWay.firstOrError().subscribeOnIo()
    }
}
