/*
 * Maps each signal to a Single built by Singles.irrelevant from ReservationConfirmClickLambda.
 * That Single's value is replaced by the original signal, so downstream receives the signal
 * unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import rx.single.irrelevant
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationConfirmClickLambda

class SignalPassThroughMapper: (Any) -> SingleSource<Any?> {
    override fun invoke(signal: Any): SingleSource<Any?> =
        Singles.irrelevant(ReservationConfirmClickLambda).map(ConstantSignalFunction(signal))

    /**
     * Discards its input and returns the value captured at construction.
     */
    class ConstantSignalFunction(private val value: Any): (Any) -> Any? {
        override fun invoke(irrelevant: Any): Any = value
    }
}
