package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.protocol.server.CarRentalRegulationTerm
import rx.single.irrelevant

internal class RegulationTermLoader(
    private val term: CarRentalRegulationTerm,
) : (Any) -> SingleSource<*> {

    /**
     * Throws ClassCastException unless the value is Unit; the term click is tracked, then Unit
     * passes through.
     */
    override fun invoke(it: Any): SingleSource<*> {
        it as Unit
        return Singles.irrelevant(TermsGuideClickAction(term)).map { _ -> it }
    }
}
