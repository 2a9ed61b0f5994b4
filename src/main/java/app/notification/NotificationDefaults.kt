/*
 * Vibration pattern and light colour resource shared by NotificationChannel2 entries.
 */
package app.notification

import mellevo.Mellevo.R

object NotificationDefaults {
    val durations: List<Long> = listOf(100L, 400L, 125L, 400L)
    val whiteColor: Int = R.color.white
}
