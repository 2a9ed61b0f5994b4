/*
 * Builds a Calendar set to the Seoul time zone and the Korean locale.
 */
package app.uri

import java.util.Calendar

object AppCalendar {
    fun getInstance(): Calendar {
        return Calendar.getInstance(SeoulTimeZone.INSTANCE, KoreaLocale.INSTANCE)
    }
}
