package di.passport

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import kotlin.Unit
import rx.single.subscribeOnIo
import kotlin.Function1

/** 이용권 종류 검사 RX */
class TrialProductChecker(
    val activity: PassportSuspendActivity,
) : Function1<Unit, SingleSource<out Boolean>> {
    /**
     * Takes only the first emission, so the check completes once and runs on the IO scheduler.
     */
    override fun invoke(it: Unit): SingleSource<out Boolean> =
        activity.viewModel.isTrialProduct.first().subscribeOnIo()
}
