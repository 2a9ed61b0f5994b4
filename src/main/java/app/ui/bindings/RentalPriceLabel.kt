/*
 * Builds the price label by formatting the lowest best-fee price with toWon and inserting it into
 * the _won string resource.
 */
package app.ui.bindings

import app.format.toWon
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class RentalPriceLabel(
    private val activity: DateTimeSliderActivity
) : (Optional<CarClass>) -> String {

    override fun invoke(option: Optional<CarClass>): String {
        val carClass = option.getOrNull()

        return activity.context.getString(
            mellevo.Mellevo.R.string._won,
            carClass?.bestCarRentalFee?.lowestPrice.toWon(
                elseValue = DateTimeSliderActivity.dashText.repeat(3)
            )
        )
    }
}
