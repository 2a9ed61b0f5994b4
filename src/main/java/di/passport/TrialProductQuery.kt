package di.passport

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import rx.single.subscribeOnIo

class TrialProductQuery(
  private val activity: PassportSuspendActivity
) : (Unit) -> SingleSource<out Boolean> {
    /**
     * Takes only the first value and subscribes on the IO scheduler, so callers get one result.
     */
    override fun invoke(unit: Unit): SingleSource<out Boolean> {
        return activity.viewModel.isTrialProduct
            .first()
            .subscribeOnIo()
    }
}
