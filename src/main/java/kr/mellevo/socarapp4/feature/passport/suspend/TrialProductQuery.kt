/*
 * Turns a suspend signal into a Single with the first value of the view model's isTrialProduct,
 * with subscribeOnIo applied.
 */
package kr.mellevo.socarapp4.feature.passport.suspend

import io.reactivex.SingleSource
import rx.single.subscribeOnIo

class TrialProductQuery(private val activity: PassportSuspendActivity) :
    (SuspendViewModel.SuspendSignal) -> SingleSource<out Boolean> {

    override fun invoke(it: SuspendViewModel.SuspendSignal) =
        activity.viewModel.isTrialProduct.first().subscribeOnIo()
}
