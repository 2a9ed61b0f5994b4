/*
 * Limits a remaining duration in milliseconds to between zero and one day, so 90,000,000 becomes
 * 86,400,000.
 */
package app.di.developer

import java.util.concurrent.TimeUnit

object ClampToOneDay: (Long) -> Long {

    override fun invoke(remainingMillis: Long): Long {
        return remainingMillis.coerceIn(
            minimumValue = 0L,
            maximumValue = TimeUnit.DAYS.toMillis(1)
        )
    }
}
