/*
 * Builds the date-time picker start arguments from a six-value tuple, turning the map location
 * into a delivery RentalLocation with an unknown address type, empty memo and unknown delivery
 * option.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.lib.common.Tuple6
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import app.uri.emptyString

object DateTimePickerArgsMapper : (
    Tuple6<Interval, Optional<LongRange>, Optional<LongRange>, Location, Boolean, Optional<LongRange>>
) -> DateTimePickerActivity.StartArgs {
    override fun invoke(tuple: Tuple6<Interval, Optional<LongRange>, Optional<LongRange>, Location, Boolean, Optional<LongRange>>): DateTimePickerActivity.StartArgs {
        // The sixth tuple value, thirdRange, is passed last, after firstRange and secondRange, and
        // the boolean goes second, right after the interval.
        val (interval, firstRange, secondRange, location, flag, thirdRange) = tuple
        // Each absent range becomes a null argument through getOrNull.
        return DateTimePickerActivity.StartArgs(
            interval,
            flag,
            RentalLocation(
                addressType = AddressType.UNKNOWN_ADDRESS_TYPE,
                memo = emptyString(),
                data = RentalLocation.Data.DeliveryLocation(
                    deliveryLocation = location.toLocation(),
                ),
            ),
            CarRentalOption.UNKNOWN_DELIVERY_OPTION,
            firstRange.getOrNull(),
            secondRange.getOrNull(),
            thirdRange.getOrNull(),
        )
    }
}
