package kr.mellevo.socarapp4.feature.passport.suspend.defence

import io.reactivex.SingleSource
import rx.single.subscribeOnIo

class TrialProductLoader(
    val activity: PassportSuspendDefenceActivity
) : (Unit) -> SingleSource<out Boolean> {
    /**
     * Takes only the first emission and subscribes on the IO scheduler, so the lookup stays off
     * the main thread.
     */
    override fun invoke(unit: Unit): SingleSource<out Boolean> = activity.viewModel.isTrialProduct.first().subscribeOnIo()
}
