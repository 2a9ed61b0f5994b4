/*
 * Casts a view-model signal to EmptySignal for an RxJava map step.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object ErrorSignalCast : Function<BaseViewModel.Signal, BaseViewModel.EmptySignal> {

    override fun apply(it: BaseViewModel.Signal): BaseViewModel.EmptySignal {
        // Any other signal type throws ClassCastException, so filter first, for example with
        // ErrorSignalFilter.
        return it as BaseViewModel.EmptySignal
    }
}
