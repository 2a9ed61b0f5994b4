package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.Singles as l_2
import kr.mellevo.protocol.server.CarRentalRegulationTerm
import rx.single.irrelevant

internal class RegulationTermLoader(
    private val term: CarRentalRegulationTerm,
) : (Any) -> q0_2<*> {

    /**
     * Throws ClassCastException unless the value is Unit; the term click is tracked, then Unit
     * passes through.
     */
    override fun invoke(it: Any): q0_2<*> {
        it as Unit
        return l_2.irrelevant(TermsGuideClickAction(term)).map { _ -> it }
    }
}
