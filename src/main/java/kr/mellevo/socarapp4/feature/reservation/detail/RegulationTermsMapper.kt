/*
 * Maps each incoming signal to a Single built by Singles.irrelevant from a
 * TermsCheckboxClickLogger for the given terms. The value of that Single is then replaced by the
 * original signal, so downstream receives the signal itself rather than the logger's result.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalRegulationTerms
import io.reactivex.rxkotlin.Singles
import rx.single.irrelevant
import io.reactivex.SingleSource

class RegulationTermsMapper(private val terms: CarRentalRegulationTerms): (Any) -> SingleSource<Any> {
    override fun invoke(signal: Any): SingleSource<Any> {
        return Singles.irrelevant(TermsCheckboxClickLogger(terms))
            .map(ConstantValueFunction(signal))
    }

    /**
     * Ignores its input and returns the value captured at construction.
     */
    class ConstantValueFunction(private val value: Any): (Any) -> Any {
        override fun invoke(irrelevant: Any): Any = value
    }
}
