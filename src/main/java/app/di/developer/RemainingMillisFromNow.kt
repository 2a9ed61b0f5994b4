/*
 * Returns millis minus Long.currentMillis(), which is negative when millis is the smaller value.
 */
package app.di.developer

import app.format.currentMillis

object RemainingMillisFromNow: (Long) -> Long {

    override fun invoke(millis: Long): Long {
        return millis - Long.currentMillis()
    }
}
