/*
 * Maps the interval, the duration-error flag, the rental option and the delivery-support flag to
 * header display data. The interval and the error flag pass through unchanged. A header string and
 * a text color are chosen from whether the reservation counts as delivery, which needs both
 * delivery support and a DELIVERY option.
 */
package app.telrevik

import android.content.res.ColorStateList
import app.device2.getColorStateListCompat
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import mellevo.Mellevo.R

class ReservationHeaderMapper(
    private val activity: DateTimePickerActivity
) : (Tuple4<Optional<Interval>, Boolean, Optional<CarRentalOption>, Boolean>) -> Tuple4<Optional<Interval>, Boolean, String, ColorStateList> {

    override fun invoke(tuple: Tuple4<Optional<Interval>, Boolean, Optional<CarRentalOption>, Boolean>): Tuple4<Optional<Interval>, Boolean, String, ColorStateList> {
        val (interval, durationError, carRentalOption, hasDeliverySupport) = tuple
        // An empty carRentalOption gives false through getOrFalse, so delivery is off whenever the
        // option is unknown.
        val isDelivery = hasDeliverySupport && carRentalOption.map { it == CarRentalOption.DELIVERY }.getOrFalse()
        val text = activity.context.getString(when (isDelivery) {
            true -> R.string.nvrtimeset_header
            false -> R.string.default_set_time_main
        })
        // Tertiary is used only for delivery without a duration error. For example, delivery with
        // durationError true falls back to secondary. The !! throws if the lookup returns null.
        val textColor = activity.context.getColorStateListCompat(when (isDelivery && !durationError) {
            true -> R.color.tertiary
            false -> R.color.secondary
        })!!

        return Tuple4(interval, durationError, text, textColor)
    }
}
