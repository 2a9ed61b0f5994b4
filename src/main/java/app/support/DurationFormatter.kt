/*
 * Formats a millisecond duration as localized day, hour and minute parts joined by single spaces.
 * For example, 90061000 ms gives 1 day, 1 hour and 1 minute, and the leftover second is dropped.
 * Without a context it returns emptyString().
 */
package app.support

import android.content.Context
import app.uri.emptyString
import mellevo.Mellevo.R
import java.util.concurrent.TimeUnit

fun Long.toDurationTime(context: Context?): String {
    val millis = this
    // Without a context no string resources can be loaded, so no text is built.
    if (context == null) {
        return emptyString()
    }
    val days = TimeUnit.MILLISECONDS.toDays(millis)
    val millisWithoutDays = millis - TimeUnit.DAYS.toMillis(days)
    val hours = TimeUnit.MILLISECONDS.toHours(millisWithoutDays)
    val millisWithoutDaysAndHours = millisWithoutDays - TimeUnit.HOURS.toMillis(hours)
    // Seconds and milliseconds left over are truncated, so 59 seconds gives 0 minutes here.
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisWithoutDaysAndHours)
    return buildString {
        var hasTime = false
        if (days > 0) {
            hasTime = true
            append(days)
            append(context.getString(R.string.reservation_time_gap_day))
        }
        if (hours > 0) {
            if (hasTime) {
                append(" ")
            }
            hasTime = true
            append(hours)
            append(context.getString(R.string.reservation_time_gap_hour))
        }
        if (minutes > 0) {
            if (hasTime) {
                append(" ")
            }
            append(minutes)
            append(context.getString(R.string.reservation_time_gap_minute))
        }
        // The text is blank when every part is zero or negative, that is, under one minute or a
        // negative input, so it shows 0 minutes instead.
        if (isBlank()) {
            append(0)
            append(context.getString(R.string.reservation_time_gap_minute))
        }
    }
}
