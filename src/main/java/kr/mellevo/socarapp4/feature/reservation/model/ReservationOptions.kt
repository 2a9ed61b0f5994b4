/*
 * Groups one reservation's settings (car class, time interval, start and end pins, rental option,
 * billing and insurance choices) into an immutable value that Moshi serializes through the
 * generated ReservationOptionsJsonAdapter.
 */
package kr.mellevo.socarapp4.feature.reservation.model

import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.RentalBilling
import kr.mellevo.socarapp4.common.model.PinLocationDetail

/**
 * insuranceOption is the only nullable property, and combinedReservationType is the only one with
 * a default, which gives the adapter its bitmask and default-constructor path.
 */
@JsonClass(generateAdapter = true)
data class ReservationOptions(
    val carClass: CarClass,
    val interval: Interval,
    val startPoint: PinLocationDetail,
    val endPoint: PinLocationDetail,
    val rentalOption: CarRentalOption,
    val billing: RentalBilling,
    val insuranceOption: InsuranceOption?,
    val insuranceOptions: List<InsuranceOption>,
    val combinedReservationType: CombinedReservationType = CombinedReservationType.UNKNOWN_RESERVATION_TYPE,
)
