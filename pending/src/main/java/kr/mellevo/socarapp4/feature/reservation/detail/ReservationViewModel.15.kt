package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalRegulation
import kr.mellevo.protocol.server.CarRentalRegulationAgreement
import kr.mellevo.protocol.server.CarRentalRegulationRule
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.detail.expression.CarSpecExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.DrivePriceExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.InsuranceExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.LocationExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.PaymentExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.RegulationInformationExpression
import ui.recycler.Item
import term.Term

class ReservationViewModel : BaseViewModel() {

    /**
     * Signals are plain classes without equals, so every emitted instance is distinct from every
     * other, even of the same type.
     */
    class EmptySignal : Signal

    class ChangeReturnSignal : Signal

    class CartCompleteSignal : Signal

    class DeliveryMemoRequiredSignal : Signal

    class BusinessProfileMissingSignal : Signal

    // Rows of the reservation detail list.
    sealed class ItemHolder : Item {
        data class Header(val title: String) : ItemHolder()
        data class Location(val locationExpression: LocationExpression) : ItemHolder()
        /**
         * Object rows carry no data; every occurrence is the same instance and compares equal to
         * the others.
         */
        object Skeleton : ItemHolder()
        object LoadingIndicator : ItemHolder()
        object Divider : ItemHolder()
        object Spacer : ItemHolder()
        object Footer : ItemHolder()
        object Separator : ItemHolder()
        /**
         * The rule may be null, so this row has to be built and shown even without one.
         */
        data class RegulationRule(val rule: CarRentalRegulationRule?) : ItemHolder()
        data class DrivePriceDetail(val drivePriceExpression: DrivePriceExpression) : ItemHolder()
        data class Payment(val paymentExpression: PaymentExpression) : ItemHolder()
        data class DeliveryAdditional(val startLocationMemo: String?) : ItemHolder()
        /**
         * The agreement is nullable while the regulation is not; a row always has a regulation but
         * may lack an agreement.
         */
        data class RegulationAgreement(
            val regulation: CarRentalRegulation,
            val agreement: CarRentalRegulationAgreement?,
        ) : ItemHolder()

        data class CarDetail(val carSpecExpression: CarSpecExpression) : ItemHolder()
        /**
         * Data-class equality still compares the whole expression, so a row whose option id is
         * unchanged but whose expression differs counts as the same item with changed content.
         */
        data class Insurance(val insuranceExpression: InsuranceExpression) : ItemHolder() {
            // Two insurance rows denote the same item when their insurance option ids match.
            override fun identityEquals(other: Item): Boolean =
                other is Insurance && insuranceExpression.insuranceOption.id == other.insuranceExpression.insuranceOption.id
        }

        data class RegulationInformation(val regulationInformationExpression: RegulationInformationExpression) : ItemHolder()
        object EmptyPlaceholder : ItemHolder()
        data class RegulationSubtitle(val text: String) : ItemHolder()
        object DividerItem : ItemHolder()

    }

    companion object {
        /**
         * A single Term created once and shared by every ReservationViewModel instance.
         */
        val MODIFIER_TERM: Term = Term()
    }
}
