package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.Singles as l_2
import kr.mellevo.protocol.server.GetInsuranceOptionsResult
import rx.single.irrelevant

/**
 * Publishes the options as a side effect, then emits the original result so it stays in the
 * stream; an input of another type throws ClassCastException.
 */
class InsuranceOptionsHandler(private val model: ReservationViewModel) : (Any) -> q0_2<*> {
    override fun invoke(it: Any): q0_2<*> {
        val insuranceOptions = it as GetInsuranceOptionsResult
        return l_2
            .irrelevant(InsuranceOptionsPublisher(model, insuranceOptions))
            .map(ConstantValueFunction(it))
    }
}
