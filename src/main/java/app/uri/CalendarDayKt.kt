package app.uri

import java.util.Calendar

/** Moves the calendar to 00:00:00.000 of its day. */
fun Calendar.setStartOfDay() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** True when the calendar's day is today in the calendar's own time zone. */
fun Calendar.isToday(): Boolean {
    val now = Calendar.getInstance(timeZone)
    return get(Calendar.YEAR) == now.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
}
