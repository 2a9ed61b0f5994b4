/*
 * Reads whether the current product is a trial from the suspend view model as a Single, subscribed
 * through subscribeOnIo. Only the first value is taken, so later changes to the flag are not seen.
 */
package di.passport

import io.reactivex.SingleSource as q0_2
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import rx.single.subscribeOnIo

class TrialProductQuery(
  private val activity: PassportSuspendActivity
) : (Unit) -> q0_2<out Boolean> {
    override fun invoke(unit: Unit): q0_2<out Boolean> {
        return activity.viewModel.isTrialProduct
            .first()
            .subscribeOnIo()
    }
}
