/*
 * Chains the selected itinerary detail into three loads, each step being a function object passed
 * to the view model's streams. Coupons go from detail to itinerary, then to a request, then to
 * getCouponAvailabilities, then to a list pushed into couponAvailabilities. The car class goes
 * from detail to a GetCarClassDetailParams, which is filtered for presence, and its result is
 * pushed into carClassDetail. The delivery memo step keeps only a delivery rental while delivery
 * is enabled, then restores the memo. Absence travels as Optional.none, and the presence
 * predicates must run before the unwrappers.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmptyList
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.CouponAvailability
import kr.mellevo.protocol.server.GetCarClassDetailParams
import kr.mellevo.protocol.server.GetCarClassDetailResult
import kr.mellevo.protocol.server.GetCouponAvailabilitiesParams
import kr.mellevo.protocol.server.GetCouponAvailabilitiesResult
import kr.mellevo.protocol.server.Itinerary

// The steps of the streams ReservationViewModel.onCreate builds (written from that use).

/** The coupon availability request for an itinerary. */
class ItineraryRequestMapper : (Optional<Itinerary>) -> Optional<GetCouponAvailabilitiesParams> {
    /**
     * An absent itinerary yields an absent request, so no coupon call is made for it.
     */
    override fun invoke(itinerary: Optional<Itinerary>): Optional<GetCouponAvailabilitiesParams> =
        itinerary.map { GetCouponAvailabilitiesParams(itinerary = it) }
}

/** Asks for the coupon availabilities; an absent request gives an absent result. */
class ItineraryDetailLoader(private val viewModel: ReservationViewModel) :
    (Optional<GetCouponAvailabilitiesParams>) -> SingleSource<out Optional<GetCouponAvailabilitiesResult>> {
    /**
     * With no request, the loader still emits Single.just(none) rather than nothing. That none
     * becomes an empty list downstream, so couponAvailabilities is cleared instead of keeping
     * coupons from the previous itinerary.
     */
    override fun invoke(params: Optional<GetCouponAvailabilitiesParams>): SingleSource<out Optional<GetCouponAvailabilitiesResult>> =
        params.getOrNull()
            ?.let { viewModel.reservationController.getCouponAvailabilities(it).map { result -> result.asOptional() } }
            ?: Single.just(Optional.none())
}

class ItineraryResultMapper : (Optional<GetCouponAvailabilitiesResult>) -> List<CouponAvailability> {
    /**
     * Worked example: none gives [], and a result holding two availabilities gives that list of
     * two.
     */
    override fun invoke(result: Optional<GetCouponAvailabilitiesResult>): List<CouponAvailability> =
        result.map { it.couponAvailabilities }.getOrEmptyList()
}

class ItineraryResultConsumer(private val viewModel: ReservationViewModel) : (List<CouponAvailability>) -> Unit {
    override fun invoke(availabilities: List<CouponAvailability>) {
        // Every list is published, including an empty one, and it replaces the previous value.
        viewModel.couponAvailabilities.onNext(availabilities)
    }
}

/** The itinerary of the selected detail. */
class ItineraryLocationDetailOptionalMapper : (Optional<ReservationViewModel.ItineraryLocationDetail>) -> Optional<Itinerary> {
    /**
     * toItinerary runs only when a detail is present.
     */
    override fun invoke(detail: Optional<ReservationViewModel.ItineraryLocationDetail>): Optional<Itinerary> =
        detail.map { it.toItinerary() }
}

class ItineraryLocationDetailPresentPredicate : (Optional<Itinerary>) -> Boolean {
    /**
     * This gate has to come before ItineraryLocationDetailIdOptionUnwrapper, because that step
     * throws on an absent value.
     */
    override fun invoke(itinerary: Optional<Itinerary>): Boolean = itinerary.isDefined
}

object ItineraryLocationDetailIdOptionUnwrapper : (Optional<Itinerary>) -> Itinerary {
    /**
     * getOrThrow on an absent itinerary throws, and that would end the stream with an error.
     */
    override fun invoke(itinerary: Optional<Itinerary>): Itinerary = itinerary.getOrThrow()
}

/** The car class detail request for the selected car class. */
class CarRentalOptionMapper : (Optional<ReservationViewModel.ItineraryLocationDetail>) -> Optional<GetCarClassDetailParams> {
    /**
     * The request uses only the car class id of the detail.
     */
    override fun invoke(detail: Optional<ReservationViewModel.ItineraryLocationDetail>): Optional<GetCarClassDetailParams> =
        detail.map { GetCarClassDetailParams(classId = it.carClass.id) }
}

class CarRentalPresentPredicate : (Optional<GetCarClassDetailParams>) -> Boolean {
    /**
     * Filters out absent requests, so a cleared selection makes no car class call.
     */
    override fun invoke(params: Optional<GetCarClassDetailParams>): Boolean = params.isDefined
}

/** The request passes on to CarClassDetailLoader as it is. */
object CarRentalOptionUnwrapper : (Optional<GetCarClassDetailParams>) -> Optional<GetCarClassDetailParams> {
    /**
     * An identity step that keeps the Optional wrapper on the value it passes along.
     */
    override fun invoke(params: Optional<GetCarClassDetailParams>): Optional<GetCarClassDetailParams> = params
}

class CarClassDetailConsumer(private val viewModel: ReservationViewModel) : (Optional<GetCarClassDetailResult>) -> Unit {
    override fun invoke(result: Optional<GetCarClassDetailResult>) {
        // An absent result publishes none, which clears the shown car class.
        viewModel.carClassDetail.onNext(result.map { it.carClass })
    }
}

/** The rental option of the selected detail, for the delivery memo step. */
class DeliveryLocationMapper : (Optional<ReservationViewModel.ItineraryLocationDetail>) -> Optional<CarRentalOption> {
    override fun invoke(detail: Optional<ReservationViewModel.ItineraryLocationDetail>): Optional<CarRentalOption> =
        detail.map { it.rentalOption }
}

/** A delivery rental while delivery is enabled. */
object DeliveryEnabledFilter : (Triple<Optional<String>, Optional<CarRentalOption>, Boolean>) -> Boolean {
    /**
     * The first element is not read. Worked example: (any, DELIVERY, true) gives true, (any,
     * DELIVERY, false) gives false, and (any, none, true) gives false, since getOrNull returns
     * null.
     */
    override fun invoke(triple: Triple<Optional<String>, Optional<CarRentalOption>, Boolean>): Boolean =
        triple.second.getOrNull() == CarRentalOption.DELIVERY && triple.third
}

/** Nothing to restore when the rental is no delivery. */
object DeliveryParkingMemoSkipped : () -> Unit {
    /**
     * A no-op, so the branch for a rental that is not a delivery completes without touching
     * deliveryParkingMemo.
     */
    override fun invoke() = Unit
}

/** Restores the stored delivery parking memo. */
class DeliveryParkingMemoConsumer(private val viewModel: ReservationViewModel) : (String) -> Unit {
    override fun invoke(memo: String) {
        // Republishes the stored memo into deliveryParkingMemo.
        viewModel.deliveryParkingMemo.onNext(memo.asOptional())
    }
}
