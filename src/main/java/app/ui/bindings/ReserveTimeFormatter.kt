/*
 * Inserts the given time text into the reserve_time_after_setting string resource and returns the
 * formatted result.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class ReserveTimeFormatter(
    private val activity: DateTimeSliderActivity
) : (String) -> String {

    override fun invoke(it: String): String {
        return activity.getString(
            mellevo.Mellevo.R.string.reserve_time_after_setting,
            it
        )
    }
}
