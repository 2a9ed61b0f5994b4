/*
 * Sets up the rent and return date-time pickers from optional saved times and optional allowed
 * ranges. Each missing value falls back to an offset from the current clock. The resulting
 * selected dates and min/max bounds are passed to initDateTime on both pickers through the
 * activity's binding.
 */
package app.telrevik

import app.format.currentMillis
import java.util.Date
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.LongRange
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

class DateTimePickerInitializer(
    private val activity: DateTimePickerActivity
) : (Tuple4<Optional<Long>, Optional<Long>, Optional<LongRange>, Optional<LongRange>>) -> Unit {

    override fun invoke(tuple: Tuple4<Optional<Long>, Optional<Long>, Optional<LongRange>, Optional<LongRange>>) {
        val (rentalTime, returnTime, pickerRentalTimeRange, pickerReturnTimeRange) = tuple
        // Read once so that every fallback below is measured from the same instant.
        val currentTime = Long.currentMillis()

        val pickerRent = Date(rentalTime.getOrElse(currentTime))
        // With no return time and no return range, this matches the fallback return minimum, so
        // the picker opens at its earliest allowed return.
        val pickerReturn = Date(returnTime.getOrElse(currentTime + DateTimePickerActivity.FORTY_MINUTES))

        // The minimum rental offset is added only when no server range start is given, so the
        // earliest rental matches the range start when one is present.
        val rentMin = pickerRentalTimeRange.map { it.start }.getOrElse(currentTime + DateTimePickerActivity.TEN_MINUTES)
        val pickerRentMin = Date(rentMin)
        // Each bound is read separately, so a range with only a usable start still falls back
        // independently for its end whenever the range itself is empty.
        val pickerRentMax = Date(pickerRentalTimeRange.map { it.end }.getOrElse(currentTime + DateTimePickerActivity.NINETY_DAYS))
        val pickerReturnMin = Date(pickerReturnTimeRange.map { it.start }.getOrElse(currentTime + DateTimePickerActivity.FORTY_MINUTES))
        val pickerReturnMax = Date(pickerReturnTimeRange.map { it.end }.getOrElse(currentTime + DateTimePickerActivity.HUNDRED_FIVE_DAYS))

        with(activity.binding) {
            rentDateTimePicker.initDateTime(pickerRent, pickerRentMin, pickerRentMax, 10)
            returnDateTimePicker.initDateTime(pickerReturn, pickerReturnMin, pickerReturnMax, 10)
        }
    }
}
