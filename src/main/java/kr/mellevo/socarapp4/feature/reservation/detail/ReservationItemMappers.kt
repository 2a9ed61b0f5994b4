package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.AdditionalDiscountOption
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.CarRentalRegulation
import kr.mellevo.socarapp4.feature.reservation.detail.expression.RegulationInformationExpression

// The row mappers ReservationViewModel's item list applies (written from that use).

/** The rental option of an itinerary. */
object CarRentalOptionOf : (ReservationViewModel.ItineraryLocationDetail) -> CarRentalOption {
    override fun invoke(it: ReservationViewModel.ItineraryLocationDetail): CarRentalOption = it.rentalOption
}

/** Regulations that carry an information block. */
object InformationRegulationFilter : (CarRentalRegulation) -> Boolean {
    override fun invoke(it: CarRentalRegulation): Boolean = it.information != null
}

/** The information block of a regulation as an expression; null without one. */
object InformationRuleMapper : (CarRentalRegulation) -> RegulationInformationExpression? {
    override fun invoke(it: CarRentalRegulation): RegulationInformationExpression? =
        it.information?.let(RegulationInformationExpression::create)
}

/** An information row as a list row. */
object RegulationInformationHolderMapper : (ReservationViewModel.ItemHolder.RegulationInformation) -> ReservationViewModel.ItemHolder {
    override fun invoke(it: ReservationViewModel.ItemHolder.RegulationInformation): ReservationViewModel.ItemHolder = it
}

/** An additional discount option as its row. */
object AdditionalDiscountOptionMapper : (AdditionalDiscountOption.Option) -> ReservationViewModel.ItemHolder {
    override fun invoke(it: AdditionalDiscountOption.Option): ReservationViewModel.ItemHolder =
        ReservationViewModel.ItemHolder.AdditionalDiscount(it)
}
