package kr.mellevo.socarapp4.feature.reservation.detail

import com.squareup.moshi.JsonClass
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.CarRentalRegulation
import kr.mellevo.protocol.server.CarRentalRegulationTerm
import kr.mellevo.protocol.server.CarRentalRegulationTerms
import kr.mellevo.protocol.server.CombinedItemType
import kr.mellevo.protocol.server.CouponDiscountOption
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.MobileVoucherAmountDiscountOption
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.RentalDiscountError
import kr.mellevo.protocol.server.RentalDiscountOption
import kr.mellevo.protocol.server.billing.PaymentType
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import ui.recycler.Item
import app.relay.StateRelay
import app.state.FieldOnly

final class ReservationViewModel : BaseViewModel() {

    /**
     * Starts as Optional.None, so observers see an empty value until a combined reservation type
     * is pushed.
     */
    @field:FieldOnly
    val combinedReservationType = StateRelay<Optional<CombinedReservationType>>(initialValue = Optional.None)

    data class WebAuthenticationSignal(val url: String) : Signal
    data class ZoneDetailSignal(val zoneId: String, val serviceTypes: List<ServiceType>) : Signal
    /**
     * Both exclusion lists default to empty, which leaves no payment type or id marked
     * unavailable.
     */
    data class ShowSubCardList(
        val selectedCard: PaymentCard?,
        val bizProfileId: String?,
        val unavailablePaymentTypeList: List<PaymentType> = listOf(),
        val unavailablePaymentIdList: List<String> = listOf()
    ) : Signal
    data class ShowSnackbarSignal(val message: String) : Signal

    sealed class TermItemHolder : Item {
        data class Term(val regulation: CarRentalRegulation, val terms: CarRentalRegulationTerms, val term: CarRentalRegulationTerm) : TermItemHolder() {
            override fun contentEquals(other: Item): Boolean {
                // Always returning false makes every Term item count as changed content, so each
                // list update rebinds all term rows even when the data is the same.
                return false
            }
        }
    }

    /**
     * The last three fields have defaults, so callers that only care about the selections can
     * leave them out: the coupon is not marked as user-chosen, recommended options are off, and
     * the type is unspecified.
     */
    @JsonClass(generateAdapter = true)
    class ValidationData(
        val itinerary: Optional<ItineraryLocationDetail>,
        val selectInsurance: Optional<InsuranceOption>,
        val selectedCard: Optional<PaymentCard>,
        val selectedSubCard: Optional<PaymentCard>,
        val coupon: Optional<CouponDiscountOption>,
        val selectedAdditionalDiscountOptionId: Optional<String>,
        val discountOption: List<RentalDiscountOption>,
        val credit: Credit,
        val vouchers: Optional<List<Voucher>>,
        val isCouponUserSelected: Boolean = false,
        val useRecommendedDiscountOptions: Boolean = false,
        val combinedItemType: CombinedItemType = CombinedItemType.COMBINED_ITEM_TYPE_UNSPECIFIED,
    )

    /**
     * discountMessage may be null, and discountError may be empty.
     */
    @JsonClass(generateAdapter = true)
    class ValidationResult(val discountMessage: String?, val discountError: List<RentalDiscountError>)

    @JsonClass(generateAdapter = true)
    data class Voucher(
        val balance: Int,
        val voucherInfo: MobileVoucherAmountDiscountOption.MobileVoucherAmount
    )

}
