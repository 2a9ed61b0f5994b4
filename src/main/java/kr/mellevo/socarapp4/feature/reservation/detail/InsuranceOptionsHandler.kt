/*
 * Casts its input to GetInsuranceOptionsResult and builds a Single from Singles.irrelevant over an
 * InsuranceOptionsPublisher for the view model. It then replaces whatever that emits with the same
 * result via ConstantValueFunction.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.protocol.server.GetInsuranceOptionsResult
import rx.single.irrelevant

class InsuranceOptionsHandler(private val model: ReservationViewModel) : (Any) -> SingleSource<*> {
    override fun invoke(it: Any): SingleSource<*> {
        val insuranceOptions = it as GetInsuranceOptionsResult
        return Singles
            .irrelevant(InsuranceOptionsPublisher(model, insuranceOptions))
            .map(ConstantValueFunction(it))
    }
}
