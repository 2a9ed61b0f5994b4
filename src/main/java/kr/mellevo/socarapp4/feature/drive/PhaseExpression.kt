/*
 * Turns a rental view into what the drive screen shows: a start caption, an end time, text and bar
 * tint colour resource ids, and the max and current values of a progress bar. `create` reads the
 * rental interval and progress state, picks a branch by state, and fills the fields, leaving the
 * class defaults wherever a branch does not set them. `@JsonClass` asks Moshi code generation for
 * an adapter, so instances can be stored or passed as JSON.
 */
package kr.mellevo.socarapp4.feature.drive

import app.format.currentMillis
import app.format.getRemainingDateString
import app.format.toDateTimeString
import app.uri.emptyString
import com.squareup.moshi.JsonClass
import java.util.concurrent.TimeUnit
import kr.mellevo.protocol.server.CarRentalViewV2
import kr.mellevo.protocol.server.driving.CarRentalProgress.*
import mellevo.Mellevo.R
import mellevo.Mellevo.MellevoApplication

/**
 * The `progressMax` and `progressNow` defaults are both 1, so any branch that leaves them unset
 * yields a ratio of 1 to 1.
 */
@JsonClass(generateAdapter = true)
data class PhaseExpression(
    val startText: String = emptyString(),
    val startTextTint: Int = R.color.drivingmode_blue040,

    val endText: String = emptyString(),
    val endTextTint: Int = R.color.drivingmode_blue040,

    val progressMax: Int = 1,
    val progressNow: Int = 1,
    val progressTint: Int = R.color.drivingmode_blue040,
) {

    companion object {
        @Suppress("SpellCheckingInspection")
        val appContext: MellevoApplication get() = MellevoApplication.context

        /**
         * A null view or missing interval makes both `startAt` and `endAt` equal `now`, and a null
         * progress becomes `UNKNOWN_PROGRESS_STATE`; no branch names that state, so it reaches
         * `else` and gets all defaults.
         */
        fun create(v: CarRentalViewV2?): PhaseExpression {
            val now = Long.currentMillis()
            val startAt = v?.carRental?.interval?.startAt ?: now
            val endAt = v?.carRental?.interval?.endAt ?: now
            val progress = v?.progress ?: UNKNOWN_PROGRESS_STATE

            return when (progress) {
                // `RESERVED` shows the start time in the caption and keeps the default progress
                // values.
                RESERVED -> {
                    PhaseExpression(
                        startText = appContext.getString(
                            R.string.drive_mode_time_state_reserved,
                            startAt.toDateTimeString()
                        ),
                        startTextTint = R.color.drivingmode_blue040,

                        endText = endAt.toDateTimeString(false),
                        endTextTint = R.color.drivingmode_blue040,

                        progressTint = R.color.drivingmode_blue040,
                    )
                }
                // The bar max is the rental length, clamped to at least 1 so equal start and end
                // values never give a zero max, and to at most `Int.MAX_VALUE` so long spans
                // saturate instead of overflowing `toInt`. The current value is the time left
                // until `endAt`, clamped to 0 once `endAt` has passed. Example: `startAt` 0,
                // `endAt` 3600000 and `now` 900000 give `progressMax` 3600000 and `progressNow`
                // 2700000.
                DELIVERING,
                -> {
                    PhaseExpression(
                        startText = appContext.getString(
                            R.string.drive_mode_time_state_reserved,
                            startAt.toDateTimeString()
                        ),
                        startTextTint = R.color.drivingmode_blue040,

                        endText = endAt.toDateTimeString(false),
                        endTextTint = R.color.drivingmode_blue040,

                        progressMax = (endAt - startAt).coerceIn(1L, Int.MAX_VALUE.toLong()).toInt(),
                        progressNow = (endAt - now).coerceIn(0L, Int.MAX_VALUE.toLong()).toInt(),
                        progressTint = R.color.drivingmode_blue040,
                    )
                }
                // `DELIVERED` computes the same bar as `DELIVERING`, but its caption shows the
                // time remaining from `now` to `startAt` instead of the start date.
                DELIVERED -> {
                    PhaseExpression(
                        startText = appContext.getString(
                            R.string.drive_mode_time_state_ready_to_prepare_driving_android,
                            now.getRemainingDateString(startAt, TimeUnit.MINUTES)
                        ),
                        startTextTint = R.color.drivingmode_blue040,

                        endText = endAt.toDateTimeString(false),
                        endTextTint = R.color.drivingmode_blue040,

                        progressMax = (endAt - startAt).coerceIn(1L, Int.MAX_VALUE.toLong()).toInt(),
                        progressNow = (endAt - now).coerceIn(0L, Int.MAX_VALUE.toLong()).toInt(),
                        progressTint = R.color.drivingmode_blue040,
                    )
                }
                // These states use the same caption as `DELIVERED` but keep the default progress
                // values.
                READY,
                PREPARE_DRIVING,
                -> {
                    PhaseExpression(
                        startText = appContext.getString(
                            R.string.drive_mode_time_state_ready_to_prepare_driving_android,
                            now.getRemainingDateString(startAt, TimeUnit.MINUTES)
                        ),
                        startTextTint = R.color.drivingmode_blue040,

                        endText = endAt.toDateTimeString(false),
                        endTextTint = R.color.drivingmode_blue040,

                        progressTint = R.color.drivingmode_blue040,
                    )
                }
                // While riding, the caption counts the time from `now` to `endAt`, and the bar
                // uses the same length and remaining-time formula as `DELIVERING`.
                RIDE_DELAYED,
                DRIVING,
                BEFORE_RETURN,
                -> {
                    PhaseExpression(
                        startText = appContext.getString(
                            R.string.drive_mode_time_state_ride_delayed_to_before_return,
                            now.getRemainingDateString(endAt, TimeUnit.MINUTES)
                        ),
                        startTextTint = R.color.drivingmode_blue040,

                        endText = endAt.toDateTimeString(false),
                        endTextTint = R.color.drivingmode_blue040,

                        progressMax = (endAt - startAt).coerceIn(1L, Int.MAX_VALUE.toLong()).toInt(),
                        progressNow = (endAt - now).coerceIn(0L, Int.MAX_VALUE.toLong()).toInt(),
                        progressTint = R.color.drivingmode_blue040,
                    )
                }
                // The receiver and argument are swapped relative to the other branches, so `endAt`
                // is measured against `now`. `trim` strips surrounding whitespace from the
                // formatted caption, the caption and bar are tinted red, and the end time gets the
                // placeholder colour.
                RETURN_DELAYED -> {
                    PhaseExpression(
                        startText = appContext.getString(
                            R.string.drive_mode_time_state_return_delayed,
                            endAt.getRemainingDateString(now, TimeUnit.MINUTES, false, true)
                        ).trim(),
                        startTextTint = R.color.red050,

                        endText = endAt.toDateTimeString(false),
                        endTextTint = R.color.drivingmode_disablePlaceholder,

                        progressTint = R.color.red050,
                    )
                }
                else -> {
                    // This gives empty texts, blue tints and the 1-to-1 progress defaults.
                    PhaseExpression()
                }
            }
        }
    }
}
