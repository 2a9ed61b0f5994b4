/*
 * Adds computed values, overlap and clamping operations, and display text to Interval, treating
 * both endpoints as epoch-millisecond timestamps for Date and the app.format helpers. The text
 * builders join the two endpoints, formatted either by the shared private patterns at the bottom
 * or by app.format helpers. Most of them show only the time of the end when both ends fall on the
 * same day.
 */
package kr.mellevo.protocol

import app.format.isSameDay
import app.format.toCalendar
import app.format.toDateTimeStringWithDotted
import app.format.toFullDateTimeString
import app.format.toScheduleFormat

import app.support.toDurationTime

import app.uri.SeoulDateFormat

import mellevo.Mellevo.MellevoApplication

import java.util.Calendar
import java.util.Date

import kotlin.math.max
import kotlin.math.min

/**
 * Signed: negative when endAt is before startAt.
 */
val Interval.duration: Long
  get() = endAt - startAt

// Number of calendar months the interval touches, counting both the first and the last month.
val Interval.monthCount: Int
  get() {
    // min/max let the count work even when the endpoints are reversed. Example: a start in
    // November (MONTH 10) and an end in February of the next year (MONTH 1) give 1*12 + (1 - 10) +
    // 1 = 4.
    val startAtMonth = min(startAt, endAt)
    val endAtMonth = max(startAt, endAt)

    return startAtMonth.toCalendar().run {
      endAtMonth.toCalendar().let { calendar ->
        (calendar[Calendar.YEAR] - get(Calendar.YEAR)) * MONTHS_IN_A_YEAR + (calendar[Calendar.MONTH] - get(Calendar.MONTH)) + 1
      }
    }
  }

fun Interval.isIntersect(interval: Interval): Boolean {
  // Uses strict comparisons, so intervals that only touch, such as 0..10 and 10..20, do not
  // intersect.
  return (endAt > interval.startAt) && (interval.endAt > startAt)
}

fun Interval.flatten(): List<Long> {
  return listOf(startAt, endAt)
}

fun Interval.coerceIn(range: Interval): Interval {
  // Each endpoint is clamped on its own. An interval wholly outside collapses onto one edge, e.g.
  // 50..60 in 10..40 gives 40..40. range.startAt must not exceed range.endAt, or Long.coerceIn
  // throws IllegalArgumentException.
  return Interval(
    startAt.coerceIn(range.startAt, range.endAt),
    endAt.coerceIn(range.startAt, range.endAt)
  )
}

fun Interval.toDateFormattedText(): String {
  // On the same day the end shows only "H:mm", giving text like "<start> - 18:30".
  val endText = if (startAt.isSameDay(endAt)) {
    dayFormat.format(Date(endAt))
  } else {
    endAt.toDateTimeStringWithDotted()
  }
  return startAt.toDateTimeStringWithDotted() + " - " + endText
}

fun Interval.toDateFullFormattedText(isEndAtUndefined: Boolean = false): String {
  val startText = fullFormat.format(Date(startAt))
  // Open-ended intervals print the start followed by a bare "~". A same-day end is joined without
  // spaces around "~", while a different-day end gets spaces.
  return if (isEndAtUndefined) {
    startText + "~"
  } else if (startAt.isSameDay(endAt)) {
    startText + "~" + dayFormat.format(Date(endAt))
  } else {
    startText + " ~ " + fullFormat.format(Date(endAt))
  }
}

fun Interval.toDateYearFormattedText(): String {
  val startText = yearFormat.format(Date(startAt))
  return if (startAt.isSameDay(endAt)) {
    startText + "~" + dayFormat.format(Date(endAt))
  } else {
    startText + " ~ " + yearFormat.format(Date(endAt))
  }
}

fun Interval.toDurationTime(): String {
  // Formats through the application-wide MellevoApplication.context.
  return (endAt - startAt).toDurationTime(MellevoApplication.context)
}

fun Interval.toFullDateTimeString(): String {
  return startAt.toFullDateTimeString() + " ~ " + endAt.toFullDateTimeString()
}

fun Interval.toScheduleFormattedText(): String {
  return startAt.toScheduleFormat() + " - " + endAt.toScheduleFormat()
}

const val MONTHS_IN_A_YEAR = 12

/**
 * Shared by the text builders above. day keeps only the time, year adds month, day and weekday,
 * and full also adds a two-digit year.
 */
private val dayFormat = SeoulDateFormat("H:mm")
private val yearFormat = SeoulDateFormat("M.d.(E) H:mm")
private val fullFormat = SeoulDateFormat("yy.M.d.(E) H:mm")
