/*
 * Builds DateTimePickerActivity start arguments from a Tuple6. Its slots hold the selected
 * interval, the start and end ranges, the isUserSelected flag, a PinLocationDetail and the
 * duration. The optional slots become nullable fields, and the pin detail supplies both the start
 * point and the rental option.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.lib.common.Tuple6
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import app.uri.emptyString

internal object StartArgsMapper : Function1<Tuple6<Optional<Interval>, Optional<LongRange>, Optional<LongRange>, Boolean, PinLocationDetail, Optional<LongRange>>, DateTimePickerActivity.StartArgs> {

    override fun invoke(tuple: Tuple6<Optional<Interval>, Optional<LongRange>, Optional<LongRange>, Boolean, PinLocationDetail, Optional<LongRange>>): DateTimePickerActivity.StartArgs {
        // Empty optionals in slots one, two, three and six all become null in StartArgs.
        val selectedInterval = tuple.component1().getOrNull()
        val startAtRange = tuple.component2().getOrNull()
        val endAtRange = tuple.component3().getOrNull()
        // The start point is always a DeliveryLocation built from the pin's anyLocation, and it
        // keeps the pin's address type.
        val location = RentalLocation(
            addressType = tuple.component5().type,
            memo = emptyString(),
            data = RentalLocation.Data.DeliveryLocation(tuple.component5().anyLocation.toLocation())
        )
        // A pin whose zoneData or zone is null maps to DELIVERY, and any pin with a zone maps to
        // UNKNOWN_DELIVERY_OPTION.
        val carRentalOption = when (tuple.component5().zoneData?.zone) {
            null -> CarRentalOption.DELIVERY
            else -> CarRentalOption.UNKNOWN_DELIVERY_OPTION
        }
        val isUser = tuple.component4()
        val duration = tuple.component6().getOrNull()
        return DateTimePickerActivity.StartArgs(
            selectedInterval = selectedInterval,
            isUserSelected = isUser,
            startPoint = location,
            rentalOption = carRentalOption,
            startAtRange = startAtRange,
            endAtRange = endAtRange,
            duration = duration
        )
    }
}
