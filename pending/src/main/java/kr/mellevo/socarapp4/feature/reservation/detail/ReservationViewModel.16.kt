package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.CarRentalRegulation
import kr.mellevo.protocol.server.CarRentalRegulationTerms
import kr.mellevo.protocol.server.Itinerary
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.detail.expression.RentalTimeExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.SubPaymentExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.TotalPriceExpression
import ui.recycler.Item

class ReservationViewModel : BaseViewModel() {

    class EmptySignal : BaseViewModel.Signal

    /**
     * Sealed, so a when over ItemHolder must cover every row kind listed here; adding a subclass
     * breaks such exhaustive matches until they handle it.
     */
    sealed class ItemHolder : Item {
        object Divider : ItemHolder()
        object DividerItem : ItemHolder()

        /**
         * terms and termItemSummary may be null while termItemHolders is always a list, possibly
         * empty.
         */
        data class RegulationTerms(
            val regulation: CarRentalRegulation,
            val terms: CarRentalRegulationTerms?,
            val termItemHolders: List<TermItemHolder>,
            val termItemSummary: String?
        ) : ItemHolder()

        data class RentalTime(
            val rentalTimeExpression: RentalTimeExpression
        ) : ItemHolder()

        object SpacerItem : ItemHolder()

        data class SubPayment(
            val subPaymentExpression: SubPaymentExpression
        ) : ItemHolder()

        data class TotalPrice(
            val totalPriceExpression: TotalPriceExpression,
            val isKtx: Boolean
        ) : ItemHolder()
    }

    /**
     * The annotation is kept with generateAdapter = true, as on LocationBottomSheetData, so every
     * field here is part of that generated adapter's shape.
     */
    @com.squareup.moshi.JsonClass(generateAdapter = true)
    data class ItineraryLocationDetail(
        val carClass: CarClass,
        val interval: Interval,
        val startLocation: PinLocationDetail,
        val endLocation: PinLocationDetail,
        val rentalOption: CarRentalOption
    ) {
        /**
         * Builds the Itinerary from the car class's id alone, not the whole CarClass, and converts
         * both pins with toRentalLocation; interval and rentalOption pass through as given.
         */
        fun toItinerary(): Itinerary = Itinerary(
            carClass.id,
            interval,
            startLocation.toRentalLocation(),
            endLocation.toRentalLocation(),
            rentalOption
        )
    }

    @com.squareup.moshi.JsonClass(generateAdapter = true)
    data class LocationBottomSheetData(
        val startLocation: PinLocationDetail,
        val endLocation: PinLocationDetail,
        val returnChangeAvailable: Boolean,
        val zoneOnewayAvailable: Boolean,
        val onewayBannerVisible: Boolean
    )

    /**
     * Subclasses IllegalStateException, so code catching that type also catches this.
     */
    class LongWaitException : IllegalStateException()

    class DeliveryMemoRequiredSignal : BaseViewModel.Signal

    class BusinessProfileMissingSignal : BaseViewModel.Signal
}
