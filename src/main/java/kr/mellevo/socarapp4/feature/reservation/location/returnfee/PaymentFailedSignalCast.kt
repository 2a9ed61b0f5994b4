/*
 * Casts a view-model signal to PaymentFailedSignal for an RxJava map step. Any other signal type
 * throws ClassCastException, so the stream must be filtered to that type first.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object PaymentFailedSignalCast : Function<BaseViewModel.Signal, ReturnFeeViewModel.PaymentFailedSignal> {

    override fun apply(it: BaseViewModel.Signal): ReturnFeeViewModel.PaymentFailedSignal {
        return it as ReturnFeeViewModel.PaymentFailedSignal
    }
}
