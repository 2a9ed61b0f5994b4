/*
 * Fills the summary texts from a tuple of an optional interval, a selected flag, a placeholder and
 * a color. The title shows the duration only when the flag is set. The duration line shows the
 * formatted interval in the given color. The rent and return lines show the start and end,
 * formatted with the activity's dateFormat.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import android.content.res.ColorStateList
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.toDateFormattedText
import kr.mellevo.protocol.toDurationTime
import mellevo.Mellevo.R

class TimeDetailsBinder(
    private val activity: DateTimePickerActivity
) : (Tuple4<Optional<Interval>, Boolean, String, ColorStateList>) -> Unit {

    override fun invoke(
        data: Tuple4<Optional<Interval>, Boolean, String, ColorStateList>
    ) {
        val interval = data.component1()
        val selectedInterval = data.component2()
        val placeholder = data.component3()
        val color = data.component4()

        // When there is no interval, the start and end lines fall back to this dash string rather
        // than to the placeholder.
        val withoutPlaceholder = activity.context.getString(R.string.dash)

        // With the flag set but no interval, the title still falls back to the placeholder.
        activity.binding.rentTimePickerTitle.text = if (selectedInterval) {
            interval.map {
                val time = it.toDurationTime()
                activity.context.getString(
                    R.string.reserve_time_after_setting,
                    time
                )
            }.getOrElse(placeholder)
        } else {
            placeholder
        }

        activity.binding.rentDurationTimeDetail.text = interval.map {
            it.toDateFormattedText()
        }.getOrElse(placeholder)
        activity.binding.rentDurationTimeDetail.setTextColor(color)

        activity.binding.rentTimeDetail.text = interval.map {
            DateTimePickerActivity.dateFormat.format(it.startAt)
        }.getOrElse(withoutPlaceholder)

        activity.binding.returnTimeDetail.text = interval.map {
            DateTimePickerActivity.dateFormat.format(it.endAt)
        }.getOrElse(withoutPlaceholder)
    }
}
