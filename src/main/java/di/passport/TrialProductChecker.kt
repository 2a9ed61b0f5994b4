package di.passport

import el.q0_2
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import mm.f0_2
import rx.single.subscribeOnIo
import zm.l_2

/** 이용권 종류 검사 RX */
class TrialProductChecker(
    val activity: PassportSuspendActivity,
) : l_2<f0_2, q0_2<out Boolean>> {
    /**
     * Takes only the first emission, so the check completes once and runs on the IO scheduler.
     */
    override fun invoke(it: f0_2): q0_2<out Boolean> =
        activity.viewModel.isTrialProduct().first().subscribeOnIo()
}
