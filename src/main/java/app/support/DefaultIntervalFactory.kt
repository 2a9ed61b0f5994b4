/*
 * Builds a four-hour Interval that starts on a ten-minute mark 10 to 19 minutes after the current
 * time, with seconds and milliseconds zeroed.
 */
package app.support

import app.uri.AppCalendar
import kr.mellevo.protocol.Interval
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.roundToInt

object DefaultIntervalFactory {

    fun createDefault(): Interval {
        return AppCalendar.getInstance().run {
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)

            val currentMinute = get(Calendar.MINUTE)
            // Minute 23 rounds up to 30 and then 40, so the delta is 17; minute 30 stays at 30,
            // giving 40 and a delta of 10.
            val initialMinute = ceil(currentMinute / 10.0) * 10
            val requiredStartMinute = (initialMinute + 10).roundToInt()
            val deltaStartMinute = requiredStartMinute - currentMinute

            val endMinute = TimeUnit.HOURS.toMinutes(4).toInt()

            // Adding past 60 rolls into the next hour; for example, minute 55 becomes 60 and then
            // 70, so the start moves 15 minutes to :10.
            add(Calendar.MINUTE, deltaStartMinute)

            val startAt = timeInMillis
            add(Calendar.MINUTE, endMinute)
            val endAt = timeInMillis

            Interval(startAt, endAt)
        }
    }
}
