package app.format

import android.os.SystemClock

import app.uri.AppCalendar
import app.uri.SeoulDateFormat
import app.uri.emptyString
import app.format.isSameDay
import app.uri.isToday
import app.uri.isTomorrow
import app.uri.isYesterday
import app.uri.setEndOfDay
import app.uri.setStartOfDay

import java.text.Format
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.absoluteValue

/* 시간심부름을 위한 도구 */

/** 일정 표시 포맷: M/d (E) HH:mm */
private val scheduleFormat = SeoulDateFormat("M/d (E) HH:mm")

/** 하루의 밀리초: 하루의 길이를 지정함 */
private val dayMillis = TimeUnit.DAYS.toMillis(1L)

/* 시간 처리 확장 */

/**
 * 주어진 시간 단위 [timeUnit]의 [value]배 길이로 나눈 나머지(밀리초)를 반환한다.
 */
fun Long.rem(timeUnit: TimeUnit, value: Long = 1): Long {
    return this % timeUnit.toMillis(value)
}

fun Long.floor(timeUnit: TimeUnit, value: Long = 1L): Long {
    return this - rem(timeUnit, value)
}

fun Long.ceil(timeUnit: TimeUnit, value: Long = 1L): Long {
    // Rounds up to the next multiple of the unit, e.g. 61000 ms to minutes gives 120000 and an
    // exact 60000 stays 60000; rem follows Kotlin %, so negative inputs are not rounded the same
    // way.
    return (timeUnit.toMillis(value) + this - 1).floor(timeUnit, value)
}

/* 날짜 처리 확장 */

/**
 * 시작과 끝이 같은 날짜인지 판단한다.
 *
 * 두 시각의 차이가 하루(24시간) 미만이고 캘린더 상 같은 날짜인 경우에만 같은 날짜로 판단한다.
 */
fun Long.isSameDay(other: Long): Boolean {
    // The under-one-day check keeps the same calendar date in different months or years from
    // counting as the same day.
    return (this - other).absoluteValue < dayMillis && toCalendar().isSameDay(other.toCalendar())
}

/** True when both calendars stand on the same calendar date. */
fun Calendar.isSameDay(other: Calendar): Boolean =
    get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

/**
 * 날짜와 시간이 분 단위까지 같은지 판단한다.
 */
fun Long.isSameDateTime(other: Long): Boolean {
    // A new format is built on every call; the minute-level comparison ignores seconds.
    val format: Format = SeoulDateFormat("yyyyMMddHH:mm")
    return format.format(this) == format.format(other)
}

fun Long.toCalendar(): Calendar {
    val instance = AppCalendar.getInstance()
    instance.timeInMillis = this
    return instance
}

/* 시간 정보 취득 */

/**
 * 타임스탬프가 현재 시각 이후인지 판단한다.
 *
 * true: 현재 시각 < 타임 스탬프,
 * false: 현재 시간 >= 타임 스탬프
 */
fun Long.isFutureElapse(): Boolean = Long.elapsedMillis() < this

/**
 * Compares against time since boot, so this must be an elapsedRealtime value, not wall-clock time.
 */
fun Long.isPastElapse(): Boolean = this < Long.elapsedMillis()

fun Long.isFutureMillis(): Boolean = Long.currentMillis() < this

/**
 * Compares against wall-clock millis, so this must be a currentTimeMillis value.
 */
fun Long.isPastMillis(): Boolean = this < Long.currentMillis()

/* 시간 */

/**
 * 디바이스가 부팅된 후 경과한 시간을 밀리초 단위로 반환한다.
 *
 * 기기가 잠든 상태였던 시간도 포함한다.
 */
fun Long.Companion.elapsedMillis(): Long = SystemClock.elapsedRealtime()

/**
 * 현재 시각을 밀리초 단위로 반환한다.
 */
fun Long.Companion.currentMillis(): Long = System.currentTimeMillis()

/* 화면 정보 단위 포매팅 */

/**
 * 남은 시간을 시간과 분 단위로 포매팅하여 반환한다.
 *
 * @param fromImpl 감소시키는 시작값
 * @param destImpl 카운트 다운이 끝나는 값
 * @param roundMinuteImpl 분단위 커팅의 길이
 */
fun getRemainTimeStringFloorFromSecond(
    fromImpl: Long,
    destImpl: Long,
    roundMinuteImpl: Int,
): String {
    // A destination in the past clamps to zero, which gives an empty string.
    val timeGap = (destImpl - fromImpl).coerceAtLeast(minimumValue = 0)

    // Whole days are dropped; only the hours within the day are shown, e.g. a 26-hour gap shows as
    // 2 hours.
    val hourStr: String = TimeUnit.MILLISECONDS.toHours(timeGap.rem(timeUnit = TimeUnit.DAYS)).takeIf { it > 0 }
        ?.let { toUnitString(TimeUnit.HOURS, it) + " " } ?: emptyString()

    // With roundMinuteImpl 10, a remainder of 37 minutes shows as 30 minutes; a remainder under 10
    // minutes still produces a "0" minute string, and zero causes division by zero.
    val minStr: String = TimeUnit.MILLISECONDS.toSeconds(timeGap.rem(timeUnit = TimeUnit.HOURS)).takeIf { it > 0 }
        ?.let { seconds ->
            // 초를 분으로 바꾸면서 roundMinuteImpl 분 단위로 버림
            toUnitString(
                TimeUnit.MINUTES,
                seconds / (TimeUnit.MINUTES.toSeconds(1) * roundMinuteImpl) * roundMinuteImpl,
            )
        } ?: emptyString()

    return "$hourStr$minStr"
}

/**
 * 남은 시간을 주어진 최소 단위(minimumTimeUnit) 미만의 시간 유닛은 반영하지 않고 대략적인 크기를 알아볼 수 있도록 포매팅한다.
 *
 * @param dest 카운트 다운이 끝나는 값
 * @param minimumTimeUnit 최소 분해 시간 유닛 - 이것 보다 작은 유닛은 버림(truncate) 또는 올림
 * @param roundedDown 최소 시간 유닛 미만 버림 여부 (false인 경우 올림)
 * @param emptyIfZero 남은 시간이 0인 경우 빈 문자열 반환 여부
 */
fun Long.getRemainingDateString(
    dest: Long,
    minimumTimeUnit: TimeUnit = TimeUnit.MINUTES,
    roundedDown: Boolean = false,
    emptyIfZero: Boolean = false,
): String {
    val timeGap = (dest - this).coerceAtLeast(minimumValue = 0)
    // Rounding happens before zero is checked, so with the default ceil a 1 ms gap shows as 1
    // minute.
    val roundedTimeGap = if (roundedDown) timeGap.floor(minimumTimeUnit) else timeGap.ceil(minimumTimeUnit)

    // Zero shows as "0" of the minimum unit unless emptyIfZero is set.
    if (roundedTimeGap == 0L) {
        return when {
            emptyIfZero -> emptyString()
            else -> toUnitString(minimumTimeUnit, duration = 0L)
        }
    }

    // Zero-valued units are left out, e.g. 1 day 0 hours 5 minutes gives just the day and minute
    // parts joined by a space.
    return listOfNotNull(
        TimeUnit.MILLISECONDS.toDays(roundedTimeGap).takeIf { it > 0 }?.let {
            toUnitString(TimeUnit.DAYS, duration = it)
        },
        TimeUnit.MILLISECONDS.toHours(roundedTimeGap.rem(timeUnit = TimeUnit.DAYS)).takeIf { it > 0 }?.let {
            toUnitString(TimeUnit.HOURS, duration = it)
        },
        TimeUnit.MILLISECONDS.toMinutes(roundedTimeGap.rem(timeUnit = TimeUnit.HOURS)).takeIf { it > 0 }?.let {
            toUnitString(TimeUnit.MINUTES, duration = it)
        },
        TimeUnit.MILLISECONDS.toSeconds(roundedTimeGap.rem(timeUnit = TimeUnit.MINUTES)).takeIf { it > 0 }?.let {
            toUnitString(TimeUnit.SECONDS, duration = it)
        },
    ).joinToString(separator = " ")
}

fun toHourString(timestamp: Long): String {
    return "${TimeUnit.MILLISECONDS.toHours(timestamp)}시간"
}

fun toMinuteString(timestamp: Long): String {
    return "${TimeUnit.MILLISECONDS.toMinutes(timestamp)}분"
}

fun Long.toScheduleFormat(): String {
    val date = Date(this)
    return scheduleFormat.format(date)
}

fun Long.toFullDateTimeString(): String {
    return SeoulDateFormat("yyyy/MM/dd").format(Date(this))
}

/**
 * [기준 시간][baseMillis]이 속한 날의 시작 시각을 반환하는 함수
 *
 * 이 메소드는 항상 캘린더의 시분초 범위를 0으로 초기화한 시간을 반영한다.
 */
fun getStartTimeOfDay(baseMillis: Long) = baseMillis.toCalendar().apply { setStartOfDay() }.timeInMillis

/**
 * [기준 시간][baseMillis]이 속한 날의 끝 시각을 반환하는 함수
 *
 * 이 메소드는 항상 캘린더의 시분초 범위를 23:59:59.999로 초기화한 시점을 반영한다.
 */
fun getEndTimeOfDay(baseMillis: Long) = baseMillis.toCalendar().apply { setEndOfDay() }.timeInMillis

/**
 * 타임스탬프를 특정 형식으로 표현하는 문자열로 바꾼다.
 *
 * @param includeAmPm 오전/오후 표기 필요 여부.
 */
fun Long.toTimeString(includeAmPm: Boolean = false): String {
    val pattern = if (includeAmPm) "a hh시" else "HH:mm"
    val date = Date(this)
    return SeoulDateFormat(pattern).format(date)
}

/**
 * 타임스탬프를 기준으로 주간 정보를 포함하여 날짜를 특정 형식의 문자열로 변환한다.
 *
 * ** 예시 **
 *
 * | 입력(M/d HH:mm) | 변환(M/d (E) HH:mm) |
 * |-----------------|---------------------|
 * | 1/5 11:30       | 1/5 (금) 11:30      |
 * | 12/5 10:54      | 12/5 (토) 10:54     |
 * | 3/13 13:51      | 3/13 (일) 13:51     |
 * | 7/20 09:38      | 7/20 (토) 09:38     |
 * [today]는 타임 스탬프가 어제, 오늘, 내일을 가리키는 경우 어제, 오늘, 내일로 표현한다.
 */
fun Long.toDateTimeString(today: Boolean = true): String {
    val calendar = toCalendar()
    val pattern = when {
        // Relative dates are checked against the AppCalendar calendar, while the text is formatted
        // with SeoulDateFormat.
        today && calendar.isYesterday() -> "어제 HH:mm"
        today && calendar.isToday() -> "오늘 HH:mm"
        today && calendar.isTomorrow() -> "내일 HH:mm"
        else -> "M/d (E) HH:mm" // 그 외의 경우
    }
    return SeoulDateFormat(pattern).format(Date(this))
}

fun Long.toDateTimeStringWithDotted(today: Boolean = true): String {
    val calendar = toCalendar()
    val pattern = when {
        today && calendar.isYesterday() -> "어제 H:mm"
        today && calendar.isToday() -> "오늘 H:mm"
        today && calendar.isTomorrow() -> "내일 H:mm"
        else -> "M. d. (E) H:mm" // 그 외의 경우
    }
    return SeoulDateFormat(pattern).format(Date(this))
}

fun Long.toDateDayString(today: Boolean = true): String {
    val calendar = toCalendar()
    val pattern = when {
        today && calendar.isYesterday() -> "어제 (E)"
        today && calendar.isToday() -> "오늘 (E)"
        today && calendar.isTomorrow() -> "내일 (E)"
        else -> "M/d (E)" // 그 외의 경우
    }
    return SeoulDateFormat(pattern).format(Date(this))
}

/**
 * Changes a timestamp to representative string of the datetime value.
 *
 * @param today determines if yesterday, today or tomorrow is shown instead of the date
 * @param day determines if day of the week is needed
 */
fun Long.toDateString(
    today: Boolean = true,
    day: Boolean = false,
): String {
    val calendar = toCalendar()
    val pattern = when {
        today && calendar.isYesterday() -> "어제" // format for yesterday
        today && calendar.isToday() -> "오늘" // format for today
        today && calendar.isTomorrow() -> "내일" // format for tomorrow
        day -> "M/d (E)" // format with day of the week
        else -> "M/d" // format without day of the week
    }
    return SeoulDateFormat(pattern).format(Date(this))
}

fun Long.toDurationFormattingTime(): String {
    // Any day other than today, including past days, gets the "내일" prefix.
    val pattern = if (toCalendar().isToday()) "HH:mm" else "내일 HH:mm"
    return SeoulDateFormat(pattern).format(Date(this))
}

/**
 * Changes a timestamp to representative string of the time value.
 * The date is omitted when the datetime value is today.
 */
fun Long.toDateTimeStringSkipToday(): String {
    val pattern = if (toCalendar().isToday()) "HH:mm" else "M/d (E) HH:mm"
    return SeoulDateFormat(pattern).format(Date(this))
}
