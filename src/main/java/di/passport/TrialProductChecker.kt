/*
 * Each call builds a new Boolean source from first() of the view model's isTrialProduct, with
 * subscribeOnIo applied. The Unit argument is not used.
 */
package di.passport

import io.reactivex.SingleSource as q0_2
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import kotlin.Unit as f0_2
import rx.single.subscribeOnIo
import kotlin.Function1 as l_2

/** 이용권 종류 검사 RX */
class TrialProductChecker(
    val activity: PassportSuspendActivity,
) : l_2<f0_2, q0_2<out Boolean>> {
    override fun invoke(it: f0_2): q0_2<out Boolean> =
        activity.viewModel.isTrialProduct.first().subscribeOnIo()
}
