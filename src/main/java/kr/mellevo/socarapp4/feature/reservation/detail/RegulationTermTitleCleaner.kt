package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalRegulationTerm
import app.uri.emptyString

/**
 * 약관 제목에서 [ReservationViewModel.MODIFIER_TERM]에 해당하는 부분을 제거하고 앞뒤 공백을 정리합니다.
 */
object RegulationTermTitleCleaner : Function1<CarRentalRegulationTerm, String> {
    /**
     * Removes every occurrence of MODIFIER_TERM and then trims, so a title made only of the
     * modifier becomes an empty string.
     */
    override fun invoke(term: CarRentalRegulationTerm): String = term.title
        .replace(ReservationViewModel.MODIFIER_TERM, emptyString())
        .trim()
}
