/*
 * Reads the current subscription view from the suspend view model as a Single and ignores its Unit
 * input.
 */
package di.passport

import io.reactivex.SingleSource as q0_2
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import rx.single.subscribeOnIo

class SubscriptionViewQuery(
  private val activity: PassportSuspendActivity
) : (Unit) -> q0_2<out Optional<SubscriptionView>> {
    override fun invoke(unit: Unit): q0_2<out Optional<SubscriptionView>> {
        // Only the first emitted value is taken, so later updates to the subscription view do not
        // reach this query, and the subscription runs through subscribeOnIo.
        return activity.viewModel.subscriptionView
            .first()
            .subscribeOnIo()
    }
}
