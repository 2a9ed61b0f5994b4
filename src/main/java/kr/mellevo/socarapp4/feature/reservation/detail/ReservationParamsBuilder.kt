/*
 * Turns an optional itinerary into the four values needed to validate and request a rental:
 * interval, rental location, validation params and rental option. Each field is read through the
 * getter objects and then given a default, except the interval, which is mandatory.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.ValidateCarRentalIntervalParams
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.uri.emptyString

object ReservationParamsBuilder :
    (Optional<ReservationViewModel.ItineraryLocationDetail>) -> Tuple4<Interval, RentalLocation, ValidateCarRentalIntervalParams, CarRentalOption> {

    override operator fun invoke(
        optionalItineraryDetail: Optional<ReservationViewModel.ItineraryLocationDetail>
    ): Tuple4<Interval, RentalLocation, ValidateCarRentalIntervalParams, CarRentalOption> {
        // The pin is read once and reused for both the location data and the address type.
        val optionalPinLocation = optionalItineraryDetail.map(ItineraryStartLocationGetter)
        // An absent itinerary throws ParamNotFoundException here. Callers must therefore only
        // invoke this once an itinerary exists.
        val interval =
            optionalItineraryDetail.map(ItineraryIntervalGetter)
                .getOrThrow(BaseViewModel.ParamNotFoundException())
        val rentalOption = optionalItineraryDetail.map(ItineraryRentalOptionGetter)
        // Null when the pin has neither a zone nor coordinates. The RentalLocation is then built
        // with no data.
        val locationData = optionalPinLocation.map(PinRentalLocationMapper).getOrNull()
        val addressType =
            optionalPinLocation.map(PinAddressTypeGetter).getOrElse(AddressType.UNKNOWN_ADDRESS_TYPE)
        val location = RentalLocation(
            addressType = addressType,
            memo = emptyString(),
            data = locationData
        )
        // The same resolved option goes into both the validation params and the returned tuple, so
        // the two always agree.
        val option = rentalOption.getOrElse(CarRentalOption.UNKNOWN_DELIVERY_OPTION)
        val validateIntervalParams =
            ValidateCarRentalIntervalParams(interval, location, option)

        return Tuple4(
            interval,
            location,
            validateIntervalParams,
            option
        )
    }
}
