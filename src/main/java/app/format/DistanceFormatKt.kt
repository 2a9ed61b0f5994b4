/*
 * Converts distances between meters and kilometers and formats them with string resources, using
 * the kilometer format from 1000 meters up.
 */
package app.format

import android.content.Context

import app.debug.R

/* 거리 확장 */

fun Double.toDistanceString(context: Context): String {
    return when {
        // For example, 1500.0 becomes 1.5 kilometers, while 999.9 falls to the meter branch and
        // toInt truncates it to 999.
        this >= 1000 -> context.getString(R.string.format_distance_km, meterToKilometer())
        else -> context.getString(R.string.format_distance_m, toInt())
    }
}

fun Double.meterToKilometer() = div(1000)

/**
 * Dividing by 1000.0 keeps the fraction, so 1500 gives 1.5 rather than 1.
 */
fun Int.meterToKilometer() = div(1000.0)

fun Double.kilometerToMeter() = times(1000.0)

fun Int.kilometerToMeter() = times(1000.0)

fun Double.toKiloString(context: Context): String {
    val kilometer = meterToKilometer()
    return context.getString(R.string.format_distance_km, kilometer)
}
