/*
 * Builds the extension-able time message for the current interval from getRemainingDateString,
 * called on the current end with the past interval's end as its argument.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import app.format.getRemainingDateString
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import mellevo.Mellevo.R

class ExtensionAbleTextMapper(
    private val activity: ModifyIntervalActivity,
    private val pastInterval: Optional<Interval>,
) : (Interval) -> String {

    override fun invoke(currentInterval: Interval): String {
        return activity.getString(
            R.string.card_car_return_extension_able_time,
            currentInterval.endAt.getRemainingDateString(
                pastInterval.getOrThrow().endAt
            )
        )
    }


}
