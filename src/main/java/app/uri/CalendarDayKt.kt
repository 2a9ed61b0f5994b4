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

/** Moves the calendar to 23:59:59.999 of its day. */
fun Calendar.setEndOfDay() {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}

/** True when the calendar's day is yesterday in the calendar's own time zone. */
fun Calendar.isYesterday(): Boolean = (clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }.isToday()

/** True when the calendar's day is tomorrow in the calendar's own time zone. */
fun Calendar.isTomorrow(): Boolean = (clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }.isToday()
