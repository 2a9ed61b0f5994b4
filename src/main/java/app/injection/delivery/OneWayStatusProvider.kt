/*
 * On each trigger, takes the first isOneWay value as a Single that errors if the stream ends
 * empty, subscribed via subscribeOnIo.
 */
package app.injection.delivery

import rx.single.subscribeOnIo
import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity

class OneWayStatusProvider(private val activity: DeliveryLocationHomeActivity) : Function1<Unit, SingleSource<out Boolean>> {
    override fun invoke(trigger: Unit): SingleSource<out Boolean> {
        return activity.viewModel.isOneWay.firstOrError().subscribeOnIo()
    }
}
