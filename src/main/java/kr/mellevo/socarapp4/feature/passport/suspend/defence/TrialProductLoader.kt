/*
 * Takes the first value of the view model's trial-product stream as a single result, with
 * subscribeOnIo applied.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import io.reactivex.SingleSource as q0_2
import rx.single.subscribeOnIo

class TrialProductLoader(
    val activity: PassportSuspendDefenceActivity
) : (Unit) -> q0_2<out Boolean> {
    override fun invoke(unit: Unit): q0_2<out Boolean> = activity.viewModel.isTrialProduct.first().subscribeOnIo()
}
