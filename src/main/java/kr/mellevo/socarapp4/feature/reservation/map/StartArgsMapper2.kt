/*
 * Maps the zipped reservation tuple into DateTimePickerActivity.StartArgs, carrying over the
 * interval, the user-selected flag and the car class's rentalOption.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.lib.common.Tuple6
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import app.uri.emptyString

object StartArgsMapper2 :
    (Tuple6<Interval, Optional<LongRange>, Optional<LongRange>, Boolean, CarClass, PinLocationDetail>) -> DateTimePickerActivity.StartArgs {
    /**
     * The start point is always a delivery location built from the pin's anyLocation, with the
     * pin's type as address type and an empty memo; empty range options become null, and duration
     * is left null.
     */
    override fun invoke(p1: Tuple6<Interval, Optional<LongRange>, Optional<LongRange>, Boolean, CarClass, PinLocationDetail>) = p1.let { (interval, startAtRangeOption, endAtRangeOption, selectedByUser, carClass, data) ->
        DateTimePickerActivity.StartArgs(
            selectedInterval = interval,
            isUserSelected = selectedByUser,
            startPoint = RentalLocation(
                addressType = data.type,
                memo = emptyString(),
                data = RentalLocation.Data.DeliveryLocation(data.anyLocation.toLocation()),
            ),
            rentalOption = carClass.rentalOption,
            startAtRange = startAtRangeOption.getOrNull(),
            endAtRange = endAtRangeOption.getOrNull(),
            duration = null,
        )
    }
}
