package app.format

import java.util.concurrent.TimeUnit

/**
 * Appends the Korean unit suffix directly to the number with no space; the value is printed as
 * given, with no rounding or conversion.
 */
fun TimeUnit.toUnitString(value: Long): String = when (this) {
    TimeUnit.NANOSECONDS -> "${value}나노초"
    TimeUnit.MICROSECONDS -> "${value}마이크로초"
    TimeUnit.MILLISECONDS -> "${value}밀리초"
    TimeUnit.SECONDS -> "${value}초"
    TimeUnit.MINUTES -> "${value}분"
    TimeUnit.HOURS -> "${value}시간"
    TimeUnit.DAYS -> "${value}일"
}

/** The unit string of [duration] in [unit], as DateTimeUtilKt calls it. */
@JvmName("toUnitStringOf")
fun toUnitString(unit: TimeUnit, duration: Long): String = unit.toUnitString(duration)
