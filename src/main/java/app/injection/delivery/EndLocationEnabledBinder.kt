package app.injection.delivery

import kotlin.jvm.internal.Lambda
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity

class EndLocationEnabledBinder(
    val activity: DeliveryLocationHomeActivity
) :
    Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        // Both views get the same negated value, so they are enabled or disabled together.
        activity.binding.containerDeliveryEndLocation.deliveryLocationChange.isEnabled = b.not()
        activity.binding.containerDeliveryEndLocation.containerDeliveryLocation.isEnabled = b.not()
    }
}
